#!/usr/bin/env bash
# Developer check: compiles the whole tree with javac (no Maven) against the libraries and a
# private R, and prints the errors of the files whose path matches the given regex (all if none).
# Needs one `mvn -q generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt`.
set -uo pipefail
cd "$(dirname "$0")/.."
filter="${1:-.}"
tmp=$(mktemp -d /tmp/check.XXXXXX)
mkdir -p "$tmp/r" "$tmp/out"
dirs=(); pk=()
for d in target/aar-unpacked/*/; do
    n=$(basename "$d"); [ "$n" = support-compat ] && continue
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && dirs+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pk[*]}")
if ! aapt package -f -m --auto-add-overlay --extra-packages "$extra" -M src/main/AndroidManifest.xml \
    -S src/main/res "${dirs[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$tmp/r" > "$tmp/aapt.log" 2>&1; then
    echo "== aapt failed:"; grep -v "libpng warning" "$tmp/aapt.log" | head -40
fi
rm -f "$tmp/r/com/lorrabex/bbpig/Manifest.java"
excl=$(sed -n 's|.*<exclude>\(.*\)</exclude>.*|\1|p' pom.xml)
find src/main/java stubs/java "$tmp/r" -name '*.java' > "$tmp/files"
for e in $excl; do
    pat=$(printf '%s' "$e" | sed 's/\./\\./g; s/\*\*/.*/g; s/\([^.]\)\*/\1[^\/]*/g; s/\$/\\$/g')
    grep -v -E "src/main/java/$pat\$" "$tmp/files" > "$tmp/f2"; mv "$tmp/f2" "$tmp/files"
done
[ "${ALL:-}" = 1 ] && find src/main/java stubs/java "$tmp/r" -name '*.java' > "$tmp/files"
javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 100000 -d "$tmp/out" \
    -cp "$(cat target/cp.txt):target/classes" @"$tmp/files" > "$tmp/javac.log" 2>&1
python3 - "$tmp/javac.log" "$filter" <<'PY'
import re, sys
log, flt = open(sys.argv[1], errors="replace").read(), re.compile(sys.argv[2])
blocks = re.split(r"(?m)^(?=\S+\.java:\d+: )", log)
shown = [b for b in blocks if re.match(r"\S+\.java:\d+: ", b) and flt.search(b.split(":")[0])]
print("".join(shown), end="")
print(f"== {len(shown)} errors in files matching '{sys.argv[2]}' ({log.count(': error:')} in all)")
PY
rm -rf "$tmp"
