#!/usr/bin/env bash
# Android steps Maven can't do; run by exec-maven-plugin in generate-sources.
#   build-android.sh BASEDIR BUILDDIR JAVA_HOME APP_PACKAGE EXTRA_R_PACKAGES(:-separated)
# In : BUILDDIR/aar/{main,test}.cp  (maven-dependency-plugin:build-classpath, AARs only)
# Out: BUILDDIR/aar/x/<aar>/        each AAR unzipped, res/ sanitised for aapt v1
#      BUILDDIR/classes/            classes.jar + libs/*.jar of every main AAR
#      BUILDDIR/test-classes/       same for test-only AARs (androidx.test:monitor, ...)
#      BUILDDIR/generated-sources/r R.java for the app, EXTRA_R_PACKAGES and each AAR package
#      BUILDDIR/resources.ap_       arsc + compiled xml + manifest + assets (Robolectric)
#      BUILDDIR/native/libNative.so from src/main/c/*.c
set -euo pipefail
BASEDIR=$1 BUILDDIR=$2 JHOME=$3 APP_PKG=$4 EXTRA_PKGS=${5:-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARDIR=$BUILDDIR/aar GEN=$BUILDDIR/generated-sources/r
command -v "$AAPT" >/dev/null && [ -f "$FRAMEWORK_RES" ] ||
  { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$AARDIR/x" "$BUILDDIR/classes" "$BUILDDIR/test-classes" "$BUILDDIR/native"
mapfile -t MAIN_AARS < <(tr ':' '\n' < "$AARDIR/main.cp" | sed '/^$/d')
mapfile -t TEST_AARS < <(tr ':' '\n' < "$AARDIR/test.cp" | sed '/^$/d')

sanitize_res() {   # rewrite what aapt v1 rejects in library resources
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  # aapt v1 can't resolve a forward "@id/x" (id created later in the file by @+id/x)
  find "$1" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
}
extract() {        # $1 aar, $2 where its classes go
  local x=$AARDIR/x/$(basename "$1" .aar)
  if [ ! -f "$x/.done" ] || [ "$1" -nt "$x/.done" ]; then
    rm -rf "$x"; mkdir -p "$x"; (cd "$x" && unzip -q -o "$1")
    [ -d "$x/res" ] && sanitize_res "$x/res"
    touch "$x/.done"
  fi
  for j in "$x/classes.jar" "$x"/libs/*.jar; do [ -f "$j" ] && (cd "$2" && unzip -qq -o "$j"); done
  return 0
}
declare -A IS_MAIN=()
for a in "${MAIN_AARS[@]}"; do IS_MAIN[$a]=1; extract "$a" "$BUILDDIR/classes"; done
for a in "${TEST_AARS[@]}"; do [ -n "${IS_MAIN[$a]:-}" ] || extract "$a" "$BUILDDIR/test-classes"; done

# aapt: app res first (wins), then stubs/res, then AARs in Maven class-path order (dependents before deps)
RES_ARGS=(-S "$BASEDIR/src/main/res") PKGS=() ASSETS=()
[ -d "$BASEDIR/stubs/res" ] && RES_ARGS+=(-S "$BASEDIR/stubs/res")   # the stand-ins' resources
[ -n "$EXTRA_PKGS" ] && IFS=: read -r -a PKGS <<<"$EXTRA_PKGS"
for a in "${MAIN_AARS[@]}"; do
  x=$AARDIR/x/$(basename "$a" .aar)
  [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ] && RES_ARGS+=(-S "$x/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n1)
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")   # AAR code needs <its package>.R
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
[ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" -I "$FRAMEWORK_RES" -J "$GEN" --extra-packages "$EXTRA" \
  -F "$BUILDDIR/resources.ap_" > "$BUILDDIR/aapt.log" 2>&1 || { cat "$BUILDDIR/aapt.log" >&2; exit 1; }

# report R.txt symbols missing from the generated R (R.txt also lists the symbols of the
# dependency versions the AAR was built with, so misses are normal unless its code uses them)
APP_R=$GEN/${APP_PKG//.//}/R.java
: > "$AARDIR/r-txt-missing.txt"
for a in "${MAIN_AARS[@]}"; do
  rt=$AARDIR/x/$(basename "$a" .aar)/R.txt; [ -s "$rt" ] || continue
  awk 'NR==FNR { if (match($0, /public static final class [a-z]+/)) c=substr($0, RSTART+26, RLENGTH-26)
                 else if (match($0, /public static (final )?int(\[\])? [A-Za-z0-9_]+/)) {
                   s=substr($0, RSTART, RLENGTH); sub(/.* /, "", s); have[c "." s]=1 }; next }
       !(($2 "." $3) in have) { print FILENAME ": R." $2 "." $3 }' "$APP_R" "$rt" >> "$AARDIR/r-txt-missing.txt"
done

shopt -s nullglob; CSRC=("$BASEDIR"/src/main/c/*.c)
[ ${#CSRC[@]} -eq 0 ] || gcc -shared -fPIC -O2 -Wall -I"$JHOME/include" -I"$JHOME/include/linux" \
  -o "$BUILDDIR/native/libNative.so" "${CSRC[@]}"
echo "build-android.sh: ${#MAIN_AARS[@]} AARs, $(tr ':' '\n' <<<"$EXTRA" | wc -l) R packages," \
  "$(grep -c . "$AARDIR/r-txt-missing.txt" || true) R.txt symbols not in R (target/aar/r-txt-missing.txt)"
