#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) right after
# maven-dependency-plugin:build-classpath has written target/aar.classpath,
# the ':'-separated list of every resolved AAR file in the local repository.
#  1. unpacks each AAR to target/aar/<name>/ and its classes.jar (and libs/*.jar)
#     into target/classes, so javac and surefire see them (Maven puts no AAR on a class path);
#  2. runs Debian's aapt over src/main/res + every AAR's res/ and writes R.java for
#     the app package, for every AAR package with resources and for EXTRA_R, plus
#     target/resources.ap_, the binary resource table Robolectric loads.
set -euo pipefail
target=${1:?usage: aar.sh <target dir>}
base=$(cd "$target/.." && pwd)
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# R classes the code imports besides the app's own and the AARs' own
EXTRA_R="com.bytedance.pangrowthsdk:com.umeng:com.talnodex.cleanapp:com.bytedance.crash:com.kwad.sdk:com.qq.e"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"
resargs=(); pkgs="$EXTRA_R"
IFS=: read -ra aars < "$target/aar.classpath" || true   # file has no final newline
for a in "${aars[@]}"; do
  d="$target/aar/$(basename "$a" .aar)"; mkdir -p "$d"
  unzip -qo "$a" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$target/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$target/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    resargs+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resargs[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$pkgs" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"
echo "aar.sh: ${#aars[@]} AARs unpacked; $(find "$target/generated-sources/r" -name R.java | wc -l) R.java files; $target/resources.ap_"
