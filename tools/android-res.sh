#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources: unzip AARs, put their classes in target/classes, aapt -> R.java + resources.ap_
# Usage: android-res.sh <basedir> <builddir> [aapt|aapt2] [framework-res.apk]
set -euo pipefail
BASE=$1; BUILD=$2; AAPT=${3:-aapt}; FRAMEWORK=${4:-/usr/share/android-framework-res/framework-res.apk}
AAR_FILES=$BUILD/aar-files; AARS=$BUILD/aars; CLASSES=$BUILD/classes
R_DIR=$BUILD/generated-sources/r; APK=$BUILD/resources.ap_
if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-res.sh: need $AAPT and $FRAMEWORK: apt-get install -y aapt android-framework-res" >&2; exit 1
fi
mkdir -p "$AARS" "$CLASSES"
lib_res=(); pkgs=()
while IFS= read -r aar; do                       # sorted: stable order
  rel=${aar#"$AAR_FILES"/}; dir=$AARS/${rel%.aar}
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; (cd "$dir" && jar xf "$aar"); touch "$dir/.unpacked"
  fi
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$CLASSES" && jar xf "$j"); fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then lib_res+=("$dir/res"); fi
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done < <(find "$AAR_FILES" -name '*.aar' | LC_ALL=C sort)
rm -f "$CLASSES/META-INF/MANIFEST.MF"
assets_args=()
if [ -d "$BASE/src/main/assets" ]; then assets_args=(-A "$BASE/src/main/assets"); fi
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$R_DIR"; mkdir -p "$R_DIR"
if [ "$(basename "$AAPT")" = aapt2 ]; then       # libraries = base, app = overlay (-R): app wins
  FLAT=$BUILD/aapt2-flat; rm -rf "$FLAT"; mkdir -p "$FLAT"; flats=(); i=0
  for r in "${lib_res[@]}"; do i=$((i+1)); "$AAPT" compile --dir "$r" -o "$FLAT/lib$i.flata"; flats+=("$FLAT/lib$i.flata"); done
  "$AAPT" compile --dir "$BASE/src/main/res" -o "$FLAT/app.flata"
  "$AAPT" link -o "$APK" --manifest "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    "${assets_args[@]}" --java "$R_DIR" --extra-packages "$extra" --auto-add-overlay "${flats[@]}" -R "$FLAT/app.flata"
else                                              # aapt v1: first -S wins, later -S are overlays
  s_args=(-S "$BASE/src/main/res"); for r in "${lib_res[@]}"; do s_args+=(-S "$r"); done
  "$AAPT" package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    "${s_args[@]}" "${assets_args[@]}" -J "$R_DIR" --extra-packages "$extra" -F "$APK"
fi
echo "android-res.sh: $(basename "$AAPT"): ${#pkgs[@]} AARs (${#lib_res[@]} with res); R.java for the app + ${#pkgs[@]} library packages"
