#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml). It
#  1. lays target/main-sources: src/main/java less the files listed in build-excludes.txt;
#  2. unpacks each AAR that Maven copied into target/aar-files and puts its classes.jar on the class path
#     (target/classes; androidx.test's into target/test-classes, for the tests and the start alone);
#  3. runs Debian's aapt over src/main/res and the AARs' res/: R for the app, for the other R
#     packages that the code imports and for each AAR, and the resource apk that Robolectric loads;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
framework=/usr/share/android-framework-res/framework-res.apk
# The R packages that the code imports besides the manifest's own.
code_r_packages="com.pelrotia.matchmaker.basechat:com.talvetra.baseroom:com.talvetra.momo.android:com.talvetra.uiframework.old:com.talvetra.android.httpbase:talvetra.com.mklibrary"

# 1. sources (and no Kotlin output of an earlier run)
rm -rf "$t/main-sources" "$t/kotlin-classes"; mkdir -p "$t/main-sources"
cp -al "$root/src/main/java/." "$t/main-sources/"
if [ -f "$root/build-excludes.txt" ]; then
  { grep -vE '^\s*(#|$)' "$root/build-excludes.txt" || true; } | sed -E 's/[[:space:]]+#.*$//' | while IFS= read -r f; do
    rm -f "$t/main-sources/$f"
  done
fi

# 2. AAR classes
mkdir -p "$t/classes" "$t/test-classes" "$t/aar-res"
for f in "$t"/aar-files/*.aar; do
  d="$t/aars/$(basename "$f" .aar)"
  [ -d "$d" ] && [ "$d" -nt "$f" ] || { rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
done
# unpacked again whenever target/classes or target/test-classes was cleaned
stamp="$t/classes/.aar-classes"
[ -d "$t/test-classes/androidx/test" ] || rm -f "$stamp"
extra=""
res_args=()
for aar in "$t"/aars/*/; do
  [ -d "$aar" ] || continue
  name=$(basename "$aar")
  dest="$t/classes"
  grep -q 'package="androidx.test' "$aar/AndroidManifest.xml" && dest="$t/test-classes"
  if [ ! -f "$stamp" ] || [ "$aar" -nt "$stamp" ]; then
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -x "META-INF/*" -d "$dest" >/dev/null 2>&1
    for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -x "META-INF/*" -d "$dest" >/dev/null 2>&1; done
  fi
  [ "$dest" = "$t/test-classes" ] && continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # aapt (v1) refuses <id name="x"/> in values: copy them as <item type="id" name="x"/>
    rm -rf "$t/aar-res/$name"; cp -r "$aar/res" "$t/aar-res/$name"
    find "$t/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$t/aar-res/$name")
  fi
  [ -n "$pkg" ] && extra="$extra:$pkg"
done
touch "$stamp"

# 3. aapt
mkdir -p "$t/generated-sources/r"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$root/src/main/res" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "${code_r_packages}${extra}" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"

# 4. Robolectric
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.pelrotia.matchmaker
PROPS
