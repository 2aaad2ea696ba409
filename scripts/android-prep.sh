#!/usr/bin/env bash
# Android build step that Maven has no plugin for. Run by pom.xml in generate-sources, after the AARs are
# copied to target/aars and the sources staged:
#  1. puts the classes of every AAR on the class path (unpacked into target/classes);
#  2. runs Debian's aapt over the app's resources and those of each AAR that has an R: it writes R.java
#     for the app and for each of those library packages into the staged sources, and the resource
#     package Robolectric loads (target/resources.ap_), named in com/android/tools/test_config.properties.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
cd "$target"
mkdir -p aar aar-res classes staged-src

for kind in aars:classes test-aars:test-classes; do
  src=${kind%%:*} out=${kind##*:}
  [ -d "$src" ] || continue
  mkdir -p "$out"
  for file in "$src"/*.aar; do
    name=$(basename "$file" .aar)
    dir=aar/$name
    if [ ! -f "$dir/.done" ] || [ ! -f "$out/.aar-$name" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -q -o "$file" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
      done
      touch "$dir/.done" "$out/.aar-$name"
    fi
  done
done

# Library resources: only the AARs whose R.txt names resources; aapt 10 needs <id> tags written as items
# and does not know android:lStar (API 31), which androidx.core declares.
packages=() resdirs=()
for dir in aar/*/; do
  name=$(basename "$dir")
  [ -s "$dir/R.txt" ] && [ -d "$dir/res" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  rm -rf "aar-res/$name" && cp -r "$dir/res" "aar-res/$name"
  find "aar-res/$name" -name '*.xml' -path '*values*' -exec sed -i \
    -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"/d' {} +
  resdirs+=(-S "aar-res/$name")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J staged-src -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resdirs[@]}" ${extra:+--extra-packages "$extra"} \
  -I "$framework" -F resources.ap_

mkdir -p classes/com/android/tools
cat > classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.evdanix.app.notify
PROPS
