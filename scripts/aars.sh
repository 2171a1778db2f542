#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, resources next to the app's), then
# has Debian's aapt build the R classes and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
target=$root/target
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/aar"
res_args=()
unjar() { # unzip's 11 means only that no META-INF entry was there to leave out
    unzip -q -o "$1" -x 'META-INF/*' -d "$2" || [ $? -eq 11 ]
}
packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
    fi
    if [ -f "$dir/classes.jar" ]; then unjar "$dir/classes.jar" "$target/classes"; fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
# Robolectric's own androidx.test:monitor is an AAR that Maven leaves off the test class path
for aar in $(find "$HOME/.m2/repository/androidx/test/monitor" -name '*.aar' 2>/dev/null | sort | tail -1); do
    unzip -q -o "$aar" classes.jar -d "$target/aar/monitor"
    unjar "$target/aar/monitor/classes.jar" "$target/test-classes"
done
packages+=(com.avast.android.feed eu.inmite.android.fw eu.inmite.android.lib.about com.avast.android.dialogs)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.avast.android.wfinder
PROPS
