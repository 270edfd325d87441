#!/usr/bin/env bash
# Build step (exec-maven-plugin, generate-sources): unpacks the AARs that maven-dependency-plugin
# copied to target/aars, puts their classes into target/classes for javac and surefire, and links
# the app's resources with each AAR's through Debian's aapt. R sources go to
# target/generated-sources/r, the resource apk to target/resources.apk, and Robolectric finds both
# through com/android/tools/test_config.properties on the test class path.
set -euo pipefail
target=$1
app=$(cd "$target/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res=()
packages=()
for aar in "$target"/aars/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  rm -rf "$dir"
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for classes in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$classes" ] && (cd "$target/classes" && jar xf "$classes" && rm -rf META-INF)
  done
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$app/src/main/AndroidManifest.xml" -S "$app/src/main/res" "${res[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$app/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.lorvitro.kompaktsynopse
EOF
