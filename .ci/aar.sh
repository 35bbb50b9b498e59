#!/usr/bin/env bash
# Unpacks the AARs, patches their res for aapt v1, builds R, resources.ap_ and Robolectric's test config.
set -euo pipefail
T=$PWD/target X=$PWD/target/aar-x R=$PWD/target/generated-sources/r
rm -rf "$X" "$R" && mkdir -p "$X/assets" "$R" "$T/classes" "$T/test-classes/com/android/tools"
RES=() PKGS=()
for a in "$T"/aar/test/*.aar; do
  n=$(basename "$a" .aar) d=$X/$n out=$T/test-classes
  [ -f "$T/aar/main/$n.aar" ] && out=$T/classes
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$X/assets/"
  [ "$out" = "$T/classes" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' -e '/name="android:lStar"/d' {} +
  find "$d/res" -name '*.xml' -exec sed -i 's/\s*android:lStar="[^"]*"//' {} +
  RES+=(-S "$d/res")
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf "$T"/classes/module-info.class "$T"/classes/META-INF/versions
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -A "$X/assets" \
  -I /usr/share/android-framework-res/framework-res.apk --min-sdk-version 21 --target-sdk-version 35 \
  --custom-package app.renlera.sdk --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -J "$R" -F "$T/resources.ap_"
printf '%s\n' "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" "android_merged_assets=$X/assets" \
  "android_resource_apk=$T/resources.ap_" android_custom_package=app.renlera.sdk > "$T/test-classes/com/android/tools/test_config.properties"
