#!/bin/bash
# Run by the build after the AARs are fetched into target/aars: unpacks them, puts their classes on
# the class path (androidx.test's monitor on the test class path only), links the app's resources
# with theirs through aapt into R.java and the .ap_ file, and points Robolectric at that file.
set -euo pipefail
cd "$(dirname "$0")"
target=$PWD/target
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    out=$target/classes
    skip=()
    case $aar in
        */monitor-*) out=$target/test-classes ;;
        # The project's own BottomNavigationItemView stands in for Material's.
        */material-*) skip=(-x 'com/google/android/material/bottomnavigation/BottomNavigationItemView*') ;;
    esac
    unzip -qo "$dir/classes.jar" "${skip[@]}" -d "$out"
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<END
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.fenneria.videoplayersax
END
