#!/usr/bin/env bash
# Android build steps that Maven has no plug-in for here: unpacks the AARs that the
# dependency plug-in copied to target/aars, puts their classes on the class path,
# runs Debian's aapt over the app's and the AARs' resources (R.java and the resource
# APK), and writes the test_config.properties that Robolectric reads.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
frameworkRes=/usr/share/android-framework-res/framework-res.apk
[ -f "$frameworkRes" ] || { echo "missing $frameworkRes: apt-get install aapt android-framework-res" >&2; exit 1; }

mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r" \
    "$target/generated-test-resources/com/android/tools"
resArgs=(-S "$base/src/main/res")
packages=(com.yang.base)
for aar in "$target"/aars/*.aar; do
    name="$(basename "$aar" .aar)"
    dir="$target/aar/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        case "$name" in
            *monitor-*|*espresso-*) classesOut="$target/test-classes" ;;
            *) classesOut="$target/classes" ;;
        esac
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && { unzip -qo "$jar" -d "$classesOut" || [ $? -eq 11 ]; }
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resArgs+=(-S "$dir/res")
        pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done

assetArgs=()
[ -d "$base/src/main/assets" ] && assetArgs=(-A "$base/src/main/assets")
extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${resArgs[@]}" "${assetArgs[@]}" \
    -I "$frameworkRes" -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.torvelio.jfps
PROPS
