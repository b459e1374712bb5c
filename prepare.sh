#!/bin/sh
# Build step (pom.xml runs it first): fetches the Android libraries of libs.txt, which Maven can't put
# on a class path as AARs, unpacks their classes into target/classes, and makes R and the resource apk
# with Debian's aapt, and the file through which Robolectric finds them.
set -e
cd "$(dirname "$0")"; root=$PWD; mkdir -p target; cd target
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>libs</groupId><artifactId>libs</artifactId><version>1</version><build><plugins><plugin><artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version><executions><execution><phase>validate</phase><goals><goal>copy</goal></goals><configuration><outputDirectory>libs</outputDirectory><artifactItems>'
  awk -F: '{printf "<artifactItem><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></artifactItem>\n", $1, $2, $3, ($4 ? $4 : "jar")}' "$root/libs.txt"
  echo '</artifactItems></configuration></execution></executions></plugin></plugins></build></project>'; } > libs.xml
mvn -q -f libs.xml validate
mkdir -p aar r classes/com/android/tools
unpack() { unzip -qo "$1" -d classes -x 'META-INF/versions/*' module-info.class 2>/dev/null; }
res="" packages=""
for lib in libs/*; do
  case $lib in
    *.jar) unpack "$lib" ;;
    *) dir=aar/$(basename "$lib" .aar); unzip -qo "$lib" -d "$dir"
       for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ ! -f "$jar" ] || unpack "$jar"; done
       [ ! -d "$dir/res" ] || res="$res -S $dir/res"
       [ ! -s "$dir/R.txt" ] || packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")" ;;
  esac
done
# aapt1 reads neither <id> in values nor API 31's android:lStar.
find aar -path '*/res/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' -e '/<attr name="android:lStar"/d' {} +
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" -J r -F resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=norlenex.bollywood.movies\n' \
  "$PWD/resources.ap_" "$root/src/main/AndroidManifest.xml" > classes/com/android/tools/test_config.properties
