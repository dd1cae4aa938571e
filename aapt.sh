#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, then links src/main/res with each AAR's res/ by
# Debian's aapt: R.java for the app and for each library package, and the resource APK
# (target/app.ap_) that Robolectric reads.
set -euo pipefail
target="$1"
cd "$(dirname "$0")"
for aar in "$target"/aars/*.aar; do
  dir="${aar%.aar}"
  [ "$dir" -nt "$aar" ] || { rm -rf "$dir"; unzip -q -o "$aar" -d "$dir"; touch "$dir"; }
done
res=(-S src/main/res)
packages=com.appsflyer:com.anythink.sdk.core
for aar in "$target"/aars/*/; do
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$package" ] && packages="$packages:$package"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  -F "$target/app.ap_" --extra-packages "$packages"
touch "$target/aars/unpacked"
