#!/usr/bin/env bash
# Build step, run by exec-maven-plugin in generate-sources (see pom.xml).
#  1. Each AAR copied into $OUT/aars/{main,test} is unpacked into $OUT/aars-unpacked/{main,test}/
#     and its classes.jar extracted into $OUT/classes (main) or $OUT/test-classes (test).
#  2. Debian's aapt links src/main/res and the main AARs' res/ against framework-res.apk and writes
#     R.java (app package + one R per AAR package, same ids) and $OUT/app.ap_ (binary manifest,
#     resources.arsc, res/, assets/), which Robolectric loads.
# Usage: tools/android-prep.sh <project basedir> <build directory>
set -euo pipefail
BASE=$1 OUT=$2
JAR=${JAR:-jar}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# unpack_aar <.aar> <folder to unpack into> <class output folder>
unpack_aar() {
  rm -rf "$2" && mkdir -p "$2" "$3"
  (cd "$2" && "$JAR" xf "$1")
  if [ -f "$2/classes.jar" ]; then (cd "$3" && "$JAR" xf "$2/classes.jar"); fi
  rm -f "$1"
}

shopt -s nullglob
rm -rf "$OUT/aars-unpacked"
res=(-S "$BASE/src/main/res")
pkgs=()
for aar in "$OUT"/aars/main/*.aar; do
  dir="$OUT/aars-unpacked/main/$(basename "$aar" .aar)"
  unpack_aar "$aar" "$dir" "$OUT/classes"
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
done
for aar in "$OUT"/aars/test/*.aar; do
  unpack_aar "$aar" "$OUT/aars-unpacked/test/$(basename "$aar" .aar)" "$OUT/test-classes"
done

extra=$(printf '%s\n' "${pkgs[@]}" | grep . | sort -u | paste -sd: -) || true
gen="$OUT/generated-sources/aapt"
rm -rf "$gen" && mkdir -p "$gen"

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res[@]}" -A "$BASE/src/main/assets" \
  -I "$FRAMEWORK" \
  -J "$gen" \
  ${extra:+--extra-packages "$extra"} \
  -F "$OUT/app.ap_"
