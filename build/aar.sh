#!/usr/bin/env bash
# Puts the AARs that Maven copied into target/aar/<scope> on the class path (their classes.jar and
# libs/*.jar unzipped into target/classes or target/test-classes). For main it also runs aapt, which
# makes R for the app and for every library that reads its own R, and the resource APK that
# Robolectric loads.
set -euo pipefail
scope=$1
top=$(pwd)
t=$top/target
out=$t/classes; [ "$scope" = test ] && out=$t/test-classes
mkdir -p "$out" "$t/aar/x"
for aar in "$t/aar/$scope"/*.aar; do
  name=$(basename "$aar" .aar)
  [ "$scope" = test ] && [ -e "$t/aar/main/$name.aar" ] && continue
  dir=$t/aar/x/$name
  if [ ! -e "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    # aapt v1 rejects <id name="x"/> in value files
    [ -d "$dir/res" ] && grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' || true
    touch "$dir/.done"
  fi
  if [ ! -e "$out/.aar-$name" ]; then
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$j" ] && (cd "$out" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF)
    done
    touch "$out/.aar-$name"
  fi
done

if [ "$scope" = main ]; then
  res=(); pkgs=()
  [ -d src/main/res ] && res=(-S src/main/res)
  for dir in "$t"/aar/x/*/; do
    name=$(basename "$dir")
    [ -e "$t/aar/main/$name.aar" ] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
  rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${res[@]}" -J "$t/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_"
else
  mkdir -p "$out/com/android/tools"
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
    "$top/src/main/AndroidManifest.xml" "$t/resources.ap_" > "$out/com/android/tools/test_config.properties"
fi
