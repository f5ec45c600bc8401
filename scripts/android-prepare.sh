#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (their classes into target/classes) and
# makes R for the app and for each library package with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-unpacked $T/generated-sources/r $T/test-classes/com/android/tools

resdirs=()
packages=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-unpacked/$name
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
        done
        touch "$dir/.done"
    fi
    # support-compat's res clashes with androidx core's attrs: its classes only
    [ "$name" = support-compat ] && continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

# The video player AAR predates AndroidX: what Jetifier does on a Gradle build, done here on its
# classes (the support and AndroidX appcompat names have the same length, so the bytes swap in place).
perl -0777 -pi -e 's#android/support/v7/(app|view)/#androidx/appcompat/$1/#g' $T/classes/fm/jiecao/jcvideoplayer_lib/*.class

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -A src/main/assets \
    -I $FRAMEWORK -J $T/generated-sources/r -F $T/bbpig.ap_
# The app's own Manifest.java (its JPush permission) is in src/main/java already.
rm -f $T/generated-sources/r/com/lorrabex/bbpig/Manifest.java

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/bbpig.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.lorrabex.bbpig
PROPS
