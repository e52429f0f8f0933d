#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. Called by maven-antrun-plugin; bash + unzip (or the
# JDK's jar) + Debian's aapt only, nothing architecture-specific.
#
#   android-build.sh classes   AAR_DIR OUT_DIR
#       unzip every AAR_DIR/*.aar and its classes.jar (+ libs/*.jar) into OUT_DIR (a module's target/classes)
#   android-build.sh resources
#       env: APP_PACKAGE BASEDIR BUILD_DIR [AAPT FRAMEWORK_RES R_MODE]
#       aapt over src/main/res + the res/ of every BUILD_DIR/aars/*.aar:
#         - BUILD_DIR/resources.ap_ (compiled resources + AndroidManifest.xml)
#         - BUILD_DIR/generated-sources/r: R.java for APP_PACKAGE and every library package
#         - BUILD_DIR/generated-test-resources/robolectric/com/android/tools/test_config.properties
set -euo pipefail
shopt -s nullglob

extract() { # extract ZIP DEST
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

# aars are built for aapt2; make their res/ readable by Debian's aapt (aapt1):
#  "@id/x" forward references in layouts etc.    -> "@+id/x"
#  <id name="x"/> in values                       -> <item type="id" name="x"/>
#  <attr name="android:foo" format="..."/> in declare-styleable -> drop format (framework attrs can't be redefined)
aapt1_compat() {
  local f
  [ -d "$1/res" ] || return 0
  grep -rl --include='*.xml' '"@id/' "$1/res" 2>/dev/null | grep -v '/values' | xargs -r sed -i 's#"@id/#"@+id/#g' || true
  for f in "$1"/res/values*/*.xml; do
    sed -i -e 's#<id \(name="[^"]*"\)[^>]*/>#<item type="id" \1/>#g' \
           -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//g' "$f"
  done
}

# aapt2 lets a <declare-styleable> name an attr that no file defines; aapt1 refuses it. Define each such
# attr (none of the aars defines it) once, in the aar that names it, with a format that takes any value.
undeclared_attrs() {
  local root="$1" dir names n defined
  rm -f "$root"/*/res/values/aapt1-attrs.xml
  # "D name": an <attr> that defines (a format, children, or outside any declare-styleable);
  # "R name": a format-less <attr .../> inside a declare-styleable (only refers to one)
  attr_uses() {
    cat "$@" 2>/dev/null | awk 'BEGIN { RS = "<" }
      /^declare-styleable/ { in_s = 1 } /^\/declare-styleable/ { in_s = 0 }
      /^attr / { if (!match($0, /name="[A-Za-z0-9_]+"/)) next
                 n = substr($0, RSTART + 6, RLENGTH - 7)
                 tag = $0; sub(/>.*/, ">", tag)
                 print ((in_s && tag !~ /format=/ && tag ~ /\/>$/) ? "R " : "D ") n }'
  }
  defined=$(attr_uses "$root"/*/res/values*/*.xml | sed -n 's/^D //p' | sort -u)
  for dir in "$root"/*/; do
    [ -d "$dir/res/values" ] || continue
    names=$(attr_uses "$dir"/res/values*/*.xml | sed -n 's/^R //p' | sort -u | comm -23 - <(echo "$defined"))
    [ -n "$names" ] || continue
    { echo '<resources>'
      for n in $names; do echo "  <attr name=\"$n\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>"; done
      echo '</resources>'; } > "$dir/res/values/aapt1-attrs.xml"
  done
}

explode() { # explode AAR EXPLODED_ROOT -> prints the directory
  local aar="$1" dir
  dir="$2/$(basename "$aar" .aar)"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; extract "$aar" "$dir"; aapt1_compat "$dir"; touch "$dir/.done"
  fi
  echo "$dir"
}

classes() {
  local aars="$1" out="$2" aar dir j n=0
  for aar in "$aars"/*.aar; do
    dir=$(explode "$aar" "$aars/exploded")
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && extract "$j" "$out"
    done
    n=$((n + 1))
  done
  rm -f "$out/META-INF/MANIFEST.MF"
  # aars built against the support library (SmartRefreshLayout's kernel): their classes get androidx names
  if [ -n "${JETIFIER_CP:-}" ]; then java -cp "$JETIFIER_CP" "$(dirname "$0")/Jetifier.java" "$out"; fi
  echo "android-build: classes of $n aars -> $out"
}

resources() {
  : "${AAPT:=aapt}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
  : "${APP_PACKAGE:?}" "${BASEDIR:?}" "${BUILD_DIR:?}"
  local main="$BASEDIR/src/main" gen="$BUILD_DIR/generated-sources/r" apk="$BUILD_DIR/resources.ap_"
  local testcfg="$BUILD_DIR/generated-test-resources/robolectric/com/android/tools"
  command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
  [ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

  local res_args=(-S "$main/res") pkgs=() aar dir pkg
  declare -A lib_rtxt   # library package -> R.txt files of the aars with that package
  for aar in "$BUILD_DIR"/aars/*.aar; do
    dir=$(explode "$aar" "$BUILD_DIR/aars/exploded")
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # a library reads its own R class only if its R.txt is non-empty
    if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then pkgs+=("$pkg"); lib_rtxt[$pkg]+="$dir/R.txt "; fi
  done

  undeclared_attrs "$BUILD_DIR/aars/exploded"
  rm -rf "$gen"; mkdir -p "$gen" "$testcfg" "$BUILD_DIR/r-txt"
  local asset_args=() extra_args=()
  [ -d "$main/assets" ] && asset_args=(-A "$main/assets")
  # R_MODE=rtxt (default): aapt writes the app's R.java + R.txt; each library's R.java is written from the
  #   library's own R.txt with the app's ids (small classes, fast javac), as AGP does.
  # R_MODE=extra: aapt --extra-packages writes the full R.java for every library package (simplest; here
  #   ~60 MB of Java, ~15 s slower).
  if [ "${R_MODE:-rtxt}" = extra ] && [ ${#pkgs[@]} -gt 0 ]; then
    extra_args=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
  fi

  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$main/AndroidManifest.xml" \
    -I "$FRAMEWORK_RES" \
    "${res_args[@]}" "${asset_args[@]}" \
    --custom-package "$APP_PACKAGE" "${extra_args[@]}" \
    --output-text-symbols "$BUILD_DIR/r-txt" \
    -J "$gen" \
    -F "$apk"

  if [ "${R_MODE:-rtxt}" != extra ]; then
    local out
    for pkg in "${!lib_rtxt[@]}"; do
      [ "$pkg" = "$APP_PACKAGE" ] && continue
      out="$gen/${pkg//.//}/R.java"; mkdir -p "$(dirname "$out")"
      # shellcheck disable=SC2086
      cat ${lib_rtxt[$pkg]} | awk -v pkg="$pkg" -f "$(dirname "$0")/r-from-rtxt.awk" "$BUILD_DIR/r-txt/R.txt" - > "$out"
    done
  fi

  cat > "$testcfg/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$main/assets
android_resource_apk=$apk
android_custom_package=$APP_PACKAGE
PROPS
  echo "android-build: aapt $(( ${#res_args[@]} / 2 )) res dirs -> $apk; R for $APP_PACKAGE + ${#pkgs[@]} library packages"
}

cmd="${1:-}"; shift || true
case "$cmd" in
  classes) classes "$@" ;;
  resources) resources ;;
  *) echo "usage: $0 classes AAR_DIR OUT_DIR | resources" >&2; exit 2 ;;
esac
