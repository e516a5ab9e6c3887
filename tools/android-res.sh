#!/usr/bin/env bash
# Android "build" steps Maven has no plugin for; run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied the graph's AARs to target/aar/{main,test}.
#   1. explode every AAR; put its classes.jar (+ libs/*.jar) into target/classes (main AARs)
#      or target/test-classes (test-only AARs), so they are on the normal class paths;
#   2. aapt (v1, Debian) links app res + every AAR's res into target/resources.ap_ and
#      generates R.java for the app package and for every library package;
#   3. writes com/android/tools/test_config.properties, which Robolectric reads to find them.
# Usage: android-res.sh BASEDIR BUILD_DIR FRAMEWORK_RES_APK
set -euo pipefail
BASE=$1; T=$2; FRAMEWORK=$3
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
EX=$T/aar-exploded
GEN=$T/generated-sources/r
TMP=$T/aapt-tmp

command -v aapt >/dev/null || { echo "android-res.sh: aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

FRAMEWORK_API=$(aapt dump badging "$FRAMEWORK" 2>/dev/null | sed -n "s/^sdkVersion:'\([0-9]*\)'.*/\1/p")
FRAMEWORK_API=${FRAMEWORK_API:-29}

unzip_into() { # zip dest  (unzip is faster; jar is always there with a JDK)
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
  rm -f "$2/META-INF/MANIFEST.MF"
}

# Resources are written for aapt2 (Android Gradle plugin); rewrite, in a copy, what aapt v1 rejects:
#   <id name="x"/>                                  -> <item type="id" name="x"/>
#   <attr format="dimension" name="android:foo"/>   (re-typing a framework attr) -> <attr name="android:foo"/>
#   <dimen name="x">30%</dimen>                     (fraction dimen, material >= 1.6) -> <item type="dimen" format="fraction">
#   dirs for API levels above the linked framework  (values-v31 -> @android:color/system_*): dropped,
#                                                    the unversioned fallbacks are used instead
#   forward references "@id/x"                      (aapt2 collects ids first, aapt v1 not) -> "@+id/x"
#   res/navigation*/ (aapt v1 has no such type)     -> res/xml*/, "@navigation/" -> "@xml/"; R.navigation
#                                                    is added back to the app's R.java below
normalize_res() { # res-dir
  local r=$1 rd lvl
  find "$r" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -E -i \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)">[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  find "$r" -mindepth 1 -maxdepth 1 -type d | while read -r rd; do
    lvl=$(basename "$rd" | grep -o -- '-v[0-9][0-9]*' | tr -dc 0-9 || true)
    if [ -n "$lvl" ] && [ "$lvl" -gt "$FRAMEWORK_API" ]; then rm -rf "$rd"; fi
  done
  find "$r" -mindepth 1 -maxdepth 1 -type d -name 'navigation*' | while read -r rd; do
    x=$r/xml${rd##*/navigation}; mkdir -p "$x"; cp "$rd"/* "$x"/
    (cd "$rd" && ls) | sed 's/\.xml$//' >> "$T/navigation-names.txt"; rm -rf "$rd"
  done
  find "$r" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g' -e 's#"@navigation/#"@xml/#g'
  find "$r" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#>@navigation/#>@xml/#g'
}

explode() { # aarfile classes-dest
  local aar=$1 dest=$2 name d stamp
  name=$(basename "$aar" .aar); d=$EX/$name
  if [ ! -f "$d/.exploded" ] || [ "$aar" -nt "$d/.exploded" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip_into "$aar" "$d"
    [ -d "$d/res" ] && normalize_res "$d/res"
    touch "$d/.exploded"
  fi
  stamp=$dest/META-INF/aar-classes/$name
  if [ ! -f "$stamp" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip_into "$j" "$dest"; done
    mkdir -p "$(dirname "$stamp")"; touch "$stamp"
  fi
}

mkdir -p "$EX" "$T/classes" "$T/test-classes"
rm -f "$T/navigation-names.txt"
MAIN_AARS=$(ls "$T"/aar/main/*.aar 2>/dev/null | sort || true)
# test-only AARs = all test-classpath AARs minus the main ones
TEST_AARS=$(for a in $(ls "$T"/aar/test/*.aar 2>/dev/null | sort); do [ -f "$T/aar/main/$(basename "$a")" ] || echo "$a"; done)
for a in $MAIN_AARS; do explode "$a" "$T/classes"; done
for a in $TEST_AARS; do explode "$a" "$T/test-classes"; done

# ---- resources: app first (highest priority), then the libraries.
# The app's res is linked from a normalized copy: aapt errors name target/app-res/..., same relative paths.
rm -rf "$T/app-res"; mkdir -p "$T/app-res"; cp -r "$APP_RES"/. "$T/app-res"/; normalize_res "$T/app-res"
S_ARGS=(-S "$T/app-res")
rm -rf "$T/merged-assets"; mkdir -p "$T/merged-assets"
[ -d "$APP_ASSETS" ] && cp -r "$APP_ASSETS"/. "$T/merged-assets"/
for a in $MAIN_AARS; do
  d=$EX/$(basename "$a" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S_ARGS+=(-S "$d/res"); fi
  [ -d "$d/assets" ] && cp -rn "$d/assets"/. "$T/merged-assets"/
done
rm -rf "$TMP"; mkdir -p "$TMP/r" "$GEN"
# --extra-packages: bindings take ids (and ContactUs/Verify R.drawable.ic_error) from the PayPal SDK's R
aapt package -f -m --auto-add-overlay --extra-packages com.paypal.pyplcheckout \
  -M "$MANIFEST" "${S_ARGS[@]}" -A "$T/merged-assets" \
  -I "$FRAMEWORK" \
  -J "$TMP/r" --output-text-symbols "$T" \
  -F "$T/resources.ap_"

APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
APP_R=$TMP/r/${APP_PKG//.//}/R.java
if [ -s "$T/navigation-names.txt" ]; then   # give back R.navigation.* (same ids as R.xml.*)
  nav=$(sort -u "$T/navigation-names.txt" | while read -r n; do
          v=$(awk -v n="$n" '$1=="int" && $2=="xml" && $3==n {print $4}' "$T/R.txt")
          [ -n "$v" ] && printf '        public static final int %s=%s;\n' "$n" "$v"; done)
  printf '%s\n' "$(sed '$d' "$APP_R")" "    public static final class navigation {" "$(printf "$nav")" "    }" "}" > "$APP_R.new"
  mv "$APP_R.new" "$APP_R"
fi

# library R classes: only each library's own symbols (its R.txt), values from the app's R.txt.
# (aapt --extra-packages would write the full app R for each of ~60 packages: ~140 MB of Java.)
declare -A RTXT    # package -> R.txt files of every AAR with that package
for a in $MAIN_AARS; do
  d=$EX/$(basename "$a" .aar)
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] || continue
  if [ -f "$d/R.txt" ]; then RTXT[$p]="${RTXT[$p]:-} $d/R.txt"; else RTXT[$p]="${RTXT[$p]:-} $T/R.txt"; fi  # no R.txt: all symbols
done
NLIB=0
for p in "${!RTXT[@]}"; do
  # shellcheck disable=SC2086
  cat ${RTXT[$p]} | sort -u > "$TMP/lib.txt"
  [ -s "$TMP/lib.txt" ] || continue                                  # no resources: no R class
  out=$TMP/r/${p//.//}/R.java; mkdir -p "$(dirname "$out")"
  awk -v pkg="$p" -f "$BASE/tools/lib-r.awk" "$T/R.txt" "$TMP/lib.txt" > "$out"; NLIB=$((NLIB+1))
done

# copy R.java only when changed, so unchanged sources keep their timestamps; drop stale ones
(cd "$TMP/r" && find . -name R.java) | while read -r f; do
  if ! cmp -s "$TMP/r/$f" "$GEN/$f"; then mkdir -p "$(dirname "$GEN/$f")"; cp "$TMP/r/$f" "$GEN/$f"; fi
done
(cd "$GEN" && find . -name R.java) | while read -r f; do [ -f "$TMP/r/$f" ] || rm -f "$GEN/$f"; done

# ---- Robolectric finds manifest + resources through this file (keys read by\n#      org.robolectric.internal.DefaultManifestFactory in 4.18.1)
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-res.sh: $(echo $MAIN_AARS | wc -w) main AARs, $(echo $TEST_AARS | wc -w) test AARs, $NLIB library R classes, resources.ap_ $(du -h "$T/resources.ap_" | cut -f1)"
