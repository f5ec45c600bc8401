#!/usr/bin/env bash
# Developer check without Maven: compiles the app, stubs and tests into a private folder and runs
# the given JUnit test classes under Robolectric. Usage: scripts/try-test.sh com.lorrabex.bbpig.AppStartTest [...]
# Needs one `mvn -q generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test`.
set -euo pipefail
cd "$(dirname "$0")/.."
tmp=$(mktemp -d /tmp/trytest.XXXXXX)
trap 'rm -rf "$tmp"' EXIT
mkdir -p "$tmp/r" "$tmp/classes" "$tmp/test-classes/com/android/tools"
dirs=(); pk=()
for d in target/aar-unpacked/*/; do
    n=$(basename "$d"); [ "$n" = support-compat ] && continue
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && dirs+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" -M src/main/AndroidManifest.xml \
    -S src/main/res "${dirs[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J "$tmp/r" -F "$tmp/app.ap_" 2>&1 | grep -v "libpng warning" || true
rm -f "$tmp/r/com/lorrabex/bbpig/Manifest.java"
cp="$(cat target/cp.txt):target/classes"
find src/main/java stubs/java "$tmp/r" -name '*.java' | grep -v HorizontalBoundaryUtil > "$tmp/main.txt"
javac -nowarn -proc:none -encoding UTF-8 -d "$tmp/classes" -cp "$cp" @"$tmp/main.txt" 2>&1 | grep -v "^Note:" || true
find src/test/java stubs/host -name '*.java' > "$tmp/test.txt"
javac -nowarn -proc:none -encoding UTF-8 -d "$tmp/test-classes" -cp "$tmp/classes:$cp" @"$tmp/test.txt" 2>&1 | grep -v "^Note:" || true
cp -r stubs/resources/. src/test/resources/. "$tmp/test-classes/"
cat > "$tmp/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$tmp/app.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.lorrabex.bbpig
PROPS
java -Drobolectric.usePreinstrumentedJars=false -Xmx3g -cp "$tmp/test-classes:$tmp/classes:$cp" org.junit.runner.JUnitCore "$@"
