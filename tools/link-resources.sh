#!/usr/bin/env bash
# Resource step of the build (run by Maven in generate-sources): unpacks the AARs that Maven copied,
# puts their classes on the class path (target/classes; test-only ones in target/test-libs),
# compiles every res/ folder with Debian's aapt2 and links them with the app's own resources against
# framework-res.apk, writing R.java for the app and for every library package, and target/edge4.ap_.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aar=$target/aar
flat=$target/aapt
gen=$target/generated-sources/r
mkdir -p "$aar" "$flat" "$target/classes" "$target/test-libs"

# Libraries: redone only when the set of AARs changes.
if [ ! -f "$flat/libraries.done" ] || [ -n "$(find "$target/aar-files" "$0" -newer "$flat/libraries.done")" ]; then
  rm -rf "$flat"/lib-*.zip "$flat/packages"
  for file in "$target"/aar-files/*.aar; do
    name=$(basename "$file" .aar)
    rm -rf "${aar:?}/$name"
    unzip -qo "$file" -d "$aar/$name"
    unzip -qo "$aar/$name/classes.jar" -d "$target/classes" -x 'META-INF/*'
    # Kotlin finds a library's top-level functions (core-ktx's toBitmap, ...) through its .kotlin_module.
    unzip -qo "$aar/$name/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
    # androidx.core declares android:lStar (API 31), which the API 29 framework here lacks.
    find "$aar/$name/res" -name 'values*.xml' -exec sed -i '/<attr name="android:lStar"/d' {} + 2>/dev/null || true
    if [ -d "$aar/$name/res" ] && [ -n "$(ls -A "$aar/$name/res")" ]; then
      aapt2 compile --dir "$aar/$name/res" -o "$flat/lib-$name.zip"
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/$name/AndroidManifest.xml" | head -n 1 >> "$flat/packages"
    fi
  done
  for file in "$target"/test-aar-files/*.aar; do
    unzip -qo "$file" classes.jar -d "$flat/test"
    unzip -qo "$flat/test/classes.jar" -d "$target/test-libs" -x 'META-INF/*'
  done
  touch "$flat/libraries.done"
fi

rm -f "$flat/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
rm -rf "$gen"
mkdir -p "$gen"
libraries=()
for zip in "$flat"/lib-*.zip; do libraries+=(-R "$zip"); done
# --warn-manifest-validation: this aapt2 does not know elements newer than API 29, such as a service's <property>.
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay --warn-manifest-validation \
  --java "$gen" --extra-packages "$(sort -u "$flat/packages" | paste -sd:)" \
  "${libraries[@]}" "$flat/app.zip" -o "$target/edge4.ap_"
# AppCompat's tinting reads ColorStateListItem_android_lStar; it has the index of ColorStateListItem_lStar.
find "$gen" -name R.java -exec sed -i \
  's/^\(\s*\)public static \(final \)\?int ColorStateListItem_lStar=\([0-9]*\);/&\n\1public static \2int ColorStateListItem_android_lStar=\3;/' {} +
