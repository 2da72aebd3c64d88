#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. maven-dependency-plugin has copied the AARs
# into target/aars; this unpacks them, puts their classes on the class path (the androidx ones that
# Robolectric brings go to the tests), runs Debian's aapt for R (final ids) and the resource
# package, and tells Robolectric where that package is.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r/kz/dorvotia/ordasatu"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r/kz/dorvotia/ordasatu"
res=()
pkgs=()
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    unzip -qo "$aar" -d "$dir"
    case "$name" in
        androidx.*) out=$T/test-classes ;;
        *) out=$T/classes
           [ -d "$dir/res" ] && res+=(-S "$dir/res")
           pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)") ;;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -qo "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
    done
done
extra=$(printf "%s\n" "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -A src/main/assets -I "$FRAMEWORK" --extra-packages "$extra" \
    -F "$T/ordasatu.ap_"
# Manifest.java is part of the source; aapt writes one for the declared permission.
rm -f "$T/generated-sources/r/kz/dorvotia/ordasatu/Manifest.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/ordasatu.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=kz.dorvotia.ordasatu
PROPS
