#!/usr/bin/env bash
# Turns the AARs copied by maven-dependency-plugin into class path entries and compiled resources.
#   target/aars/main/*.aar -> classes into target/classes,  res/ merged by aapt
#   target/aars/test/*.aar -> classes into target/test-classes
# aapt (v1, Debian package 'aapt') writes R.java for the app and every library package (same ids)
# and target/resources.ap_ (read by Robolectric through test_config.properties).
set -euo pipefail
BASE=$1; OUT=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf "$OUT/aar" "$OUT/generated-sources/r"
mkdir -p "$OUT/classes" "$OUT/test-classes" "$OUT/generated-sources/r"
RES=(); PKGS=()
for kind in main test; do
  dest=$OUT/classes; [ $kind = test ] && dest=$OUT/test-classes
  for aar in "$OUT"/aars/$kind/*.aar; do
    d=$OUT/aar/$kind/$(basename "$aar" .aar)
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$dest"
    done
    if [ $kind = main ]; then
      [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
      [ -s "$d/R.txt" ] && PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
done
# aapt v1 (Android 10) fixups for newer library res:
#  - drop -v31+ qualifier dirs: they use framework resources that API 29's framework-res lacks (material 1.6)
#  - format= on a re-declared android: attr is a redefinition for aapt v1 (constraintlayout 2.x)
#  - aapt2-only <id name=.../> shorthand (lifecycle 2.3+, savedstate 1.1+)
#  - fraction <dimen>30%</dimen> (material 1.6)
#  - @id/x used in one file and created by @+id/x in another (material 1.3+): declare every id up front
rm -rf "$OUT"/aar/main/*/res/*-v3[1-9]*
find "$OUT/aar/main" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' \
  -e 's/<id (name="[^"]*")/<item type="id" \1/g' \
  -e 's|<dimen name="([^"]*)">([0-9.]+%)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' {} +
mkdir -p "$OUT/aar/ids/values"
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$BASE/src/main/res" "$OUT/aar/main" | sort -u | sed -E 's|@\+id/(.*)|<item type="id" name="\1"/>|'
  echo '</resources>'; } > "$OUT/aar/ids/values/ids.xml"
RES+=(-S "$OUT/aar/ids")
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES[@]}" \
  -I "$FRAMEWORK" --extra-packages "$EXTRA" \
  -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_"
# R classes have no dependencies: compile them straight into target/classes
javac -nowarn -encoding UTF-8 --release 11 -d "$OUT/classes" $(find "$OUT/generated-sources/r" -name '*.java')
# dependency:copy never deletes: drop the copies so a changed AAR version leaves no stale file behind
rm -rf "$OUT/aars"
