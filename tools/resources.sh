#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml): unpacks every AAR, puts their classes
# on the class path (target/classes), makes R for the app and for every library package with aapt,
# links the resources into resources.ap_ and writes the test_config.properties Robolectric reads.
# Usage: tools/resources.sh <build dir>
set -euo pipefail
out=$(cd "$1" && pwd)
top=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"

res=(-S "$top/src/main/res")
packages=()
for file in "$out"/aars/*.aar; do
    aar="${file%.aar}/"
    [ "$file" -nt "$aar" ] && rm -rf "$aar" && unzip -qo "$file" -d "$aar"
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"
    done
    if [ -d "${aar}res" ] && [ -n "$(ls -A "${aar}res")" ]; then
        res+=(-S "${aar}res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" "${res[@]}" -A "$top/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
    -F "$out/resources.ap_" --extra-packages "$extra"
# The kept src/main/java/.../Manifest.java already holds the permission name that aapt writes again.
rm -f "$out/generated-sources/r/com/mimetra/pashupatimitra/Manifest.java"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=com.mimetra.pashupatimitra
PROPS
