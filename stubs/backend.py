#!/usr/bin/env python3
"""Stand-in for the app's backend, which can't be had here. Serves GET /settings (its query carries the
device_id and app_version, which the log shows) and GET /categories from backend.json beside it, read
anew on each request. Usage: backend.py [port], 8080 by default."""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import urlparse

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'backend.json')


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        with open(DATA) as f:
            data = json.load(f)
        key = urlparse(self.path).path.strip('/')
        if key not in data:
            self.send_error(404)
            return
        body = json.dumps(data[key]).encode()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler).serve_forever()
