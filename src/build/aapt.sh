#!/usr/bin/env bash
# Resource step of the Maven build (phase generate-sources): unpacks the AARs, puts their classes on the
# class path, compiles their res/ and the app's with Debian's aapt2, links them against the framework-res.apk
# into target/resources.ap_ and R classes, and tells Robolectric where the manifest and the apk are.
# Usage: aapt.sh <basedir> <target> <framework-res.apk>
set -euo pipefail
base=$1; target=$2; framework=$3
here=$(cd "$(dirname "$0")" && pwd)
aars=$target/aar; flat=$target/aapt/flat; gen=$target/generated-sources/r
mkdir -p "$aars" "$flat" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

libs=()
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar); dir=$aars/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && unzip -qq -o "$f" || jar xf "$f")
    # aapt2 2.19 (API 29) predates <macro>, android:lStar and the API 30+ resource folders
    if [ -d "$dir/res" ]; then
      find "$dir/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
      python3 "$here/res-cures.py" "$dir/res"
    fi
    touch "$dir/.done"
  fi
  if [ -f "$dir/classes.jar" ] && [ ! -f "$target/classes/.aar-$name" ]; then
    (cd "$target/classes" && unzip -qq -o "$dir/classes.jar" -x 'META-INF/MANIFEST.MF' || true)
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && (cd "$target/classes" && unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' || true); done
    touch "$target/classes/.aar-$name"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$flat/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$flat/$name.zip"
    libs+=(-R "$flat/$name.zip")
  fi
done

assets=""; [ -d "$base/src/main/assets" ] && assets="$base/src/main/assets"
rm -f "$flat/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
rm -rf "$gen"; mkdir -p "$gen"
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" -o "$target/resources.ap_" \
  --java "$gen" --output-text-symbols "$target/aapt/R.txt" --auto-add-overlay --no-version-vectors --stable-ids "$here/stable-ids.txt" \
  "${libs[@]}" -R "$flat/app.zip" ${assets:+-A "$assets"}
python3 "$here/lib-r.py" "$aars" "$target/aapt/R.txt" "$gen"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.evvetra.crowdfund
EOP
