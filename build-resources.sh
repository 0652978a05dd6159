#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml). Unpacks the AARs that maven-dependency-plugin copied,
# puts their classes on the class path, compiles the app's and the AARs' res/ with Debian's aapt into
# target/app.ap_ (R classes for the AAR packages in target/generated-sources/r), and writes the
# test_config.properties from which Robolectric reads the app's resources.
set -euo pipefail
base=$(pwd)
target=$base/target
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r" "$target/classes" "$target/test-classes/com/android/tools"
res=()
packages=()
for kind in main test; do
  classes=$target/classes
  [ "$kind" = test ] && classes=$target/test-classes
  for aar in "$target/aars/$kind"/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    [ -f "$dir/classes.jar" ] && (cd "$classes" && jar xf "$dir/classes.jar" && rm -rf META-INF)
    [ "$kind" = main ] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  done
done
aapt package -m -f -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/app.ap_" -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The app's R classes are the committed ones.
rm -rf "$target/generated-sources/r/com/evretra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/app.ap_
android_custom_package=com.evretra.azerbaijankeyboard
PROPERTIES
