#!/usr/bin/env bash
# Maven puts no AAR on a class path: this unzips each AAR's classes into target/classes (test-only AARs
# into target/test-classes) and makes R for the app's and the libraries' packages with Debian's aapt.
# Usage: aar.sh TARGET_DIR R_PACKAGES (colon-separated)
set -euo pipefail
target=$1
packages=$2
base=$(cd "$(dirname "$0")/.." && pwd)
x=$target/aar/x
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$x"
res=()

extract() { # AAR, folder for its classes
    local name
    name=$(basename "$1" .aar)
    mkdir -p "$x/$name"
    unzip -qo "$1" -d "$x/$name"
    for jar in "$x/$name/classes.jar" "$x/$name"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2" -x 'META-INF/MANIFEST.MF'; fi
    done
}

for aar in "$target"/aar/main/*.aar; do
    extract "$aar" "$target/classes"
    name=$(basename "$aar" .aar)
    case $name in support-* | viewmodel-1.*) continue ;; esac # the support library lends arouter its classes only
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/$name/AndroidManifest.xml" | head -1)"
    if [ -d "$x/$name/res" ]; then
        # aapt 10 rejects <id name="x"/> and a format on an android: attribute in a styleable.
        find "$x/$name/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
            -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        res+=(-S "$x/$name/res")
    fi
done

for aar in "$target"/aar/test/*.aar; do
    [ -f "$target/aar/main/$(basename "$aar")" ] || extract "$aar" "$target/test-classes"
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
    -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
