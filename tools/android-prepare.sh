#!/usr/bin/env bash
# AAR handling for a plain Maven build of an Android app (no Gradle, no Android SDK).
# Called by maven-antrun-plugin in generate-sources (see pom.xml), from the project directory:
#
#   android-prepare.sh unpack     AARs copied by maven-dependency-plugin to target/aar-files/{main,test}
#                                 -> unpacked to target/aar/<artifact>-<version>/ (main) and
#                                    target/aar-test/... (test); their classes.jar + libs/*.jar
#                                    extracted into target/classes resp. target/test-classes
#                                    (Maven never puts an .aar on a class path).
#   (the pom then runs Google's manifest merger: target/android/AndroidManifest.xml)
#   android-prepare.sh resources  aapt (v1, Debian): merged manifest + src/main/res + every main AAR's
#                                 res/ -> target/android/resources.ap_ (binary resources for
#                                 Robolectric) and R.java for the app package and for each AAR
#                                 package whose classes read their own R -> target/generated-sources/aapt;
#                                 then target/test-classes/com/android/tools/test_config.properties.
#
# Needs: aapt, /usr/share/android-framework-res/framework-res.apk (API 29), unzip
#   (apt-get install -y aapt android-framework-res unzip).
set -euo pipefail

MODE=${1:?usage: android-prepare.sh unpack|resources}
BASE=$PWD
T=$BASE/target
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$T/android/AndroidManifest.xml          # written by the manifest merger
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets

need() { command -v "$1" >/dev/null || { echo "android-prepare: '$1' not found (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }; }

# aapt v1 (Android 10) predates some aapt2-only syntax that current AARs use. Rewrite it, in our
# unpacked copies only, to the equivalent v1 form:
#   <id name="x"/>                        -> <item type="id" name="x"/>   (lifecycle 2.6, activity, savedstate)
#   <attr format=".." name="android:x"/>  -> <attr name="android:x"/>     (constraintlayout: aapt2 ignores a
#                                            format on a framework attr, aapt v1 calls it a redefinition)
normalise_values() {
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
}

unpack() {
  need unzip
  rm -rf "$T/aar" "$T/aar-test" "$T/aar-classes" "$T/android"
  mkdir -p "$T/classes" "$T/test-classes" "$T/android"
  local scope aar dir dest jar
  for scope in main test; do
    for aar in "$T"/aar-files/$scope/*.aar; do
      [ -e "$aar" ] || continue
      if [ $scope = main ]; then dir=$T/aar; dest=$T/classes; else dir=$T/aar-test; dest=$T/test-classes; fi
      dir=$dir/$(basename "$aar" .aar)
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
      done
      if [ -d "$dir/res" ]; then normalise_values "$dir/res"; fi
    done
  done
  # classes only (the pre-AndroidX support library): no resources, no manifest; R for its packages
  for aar in "$T"/aar-files/classes-only/*.aar; do
    [ -e "$aar" ] || continue
    dir=$T/aar-classes/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$T/classes"; fi
  done
  echo "android-prepare: unpacked $(ls -d "$T"/aar/*/ 2>/dev/null | wc -l) main and $(ls -d "$T"/aar-test/*/ 2>/dev/null | wc -l) test AARs"
}

resources() {
  need "$AAPT"
  [ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES missing (apt-get install -y android-framework-res)" >&2; exit 1; }
  [ -f "$MANIFEST" ] || { echo "android-prepare: $MANIFEST missing (manifest merger did not run)" >&2; exit 1; }
  rm -rf "$T/generated-sources/aapt" "$T/android/ids" "$T/android/resources.ap_"
  mkdir -p "$T/generated-sources/aapt" "$T/android/ids/values" "$T/test-classes/com/android/tools"

  local res_dirs=() packages=() dir pkg uses jar
  for dir in "$T"/aar/*/; do
    dir=${dir%/}
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=(-S "$dir/res"); fi
    # an R class for this AAR's package if its own code reads <package>.R
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    uses=0
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then uses=$((uses + $(unzip -p "$jar" | grep -a -c "${pkg//.//}/R\\$" || true))); fi
    done
    if [ "$uses" -gt 0 ]; then packages+=("$pkg"); fi
  done

  for dir in "$T"/aar-classes/*/; do
    [ -f "$dir/classes.jar" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    uses=$(unzip -p "$dir/classes.jar" | grep -a -c "${pkg//.//}/R\\$" || true)
    if [ "$uses" -gt 0 ]; then packages+=("$pkg"); fi
  done

  # aapt v1 cannot resolve "@id/x" used before the "@+id/x" that creates it later in the same file
  # (aapt2 can; ConstraintLayout layouts do it). Declare every "@+id/" of the app and the AARs as an
  # id value: aapt v1 compiles values before any layout.
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' --include='*.xml' "$APP_RES" "$T"/aar/*/res 2>/dev/null \
      | sed 's#@+id/##' | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
    echo '</resources>'
  } > "$T/android/ids/values/ids.xml"

  # Framework attributes newer than API 29, which API 29's framework-res.apk lacks, declared with their
  # real public ids in a stub "android" package (tools/framework-ext). aapt looks names up in both -I
  # packages, so R.styleable arrays and indices come out as against a newer android.jar; at test time
  # Robolectric's API 35 framework defines the same ids. The stub goes first: aapt v1 reads an attr's
  # format only from the first package of the id's group, and the stub's attr table is the longer one.
  "$AAPT" package -f -x -M "$BASE/tools/framework-ext/AndroidManifest.xml" -S "$BASE/tools/framework-ext/res" \
    -F "$T/android/framework-ext.apk"

  local assets=()
  [ -d "$APP_ASSETS" ] && assets=(-A "$APP_ASSETS")
  # -S order: the app's res first (it wins), then the AARs (overlays; --auto-add-overlay adds their entries)
  "$AAPT" package -f -m --auto-add-overlay \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -M "$MANIFEST" -S "$APP_RES" -S "$T/android/ids" "${res_dirs[@]}" "${assets[@]}" \
    -I "$T/android/framework-ext.apk" -I "$FRAMEWORK_RES" \
    -J "$T/generated-sources/aapt" -F "$T/android/resources.ap_" 2>&1 \
    | { grep -v -e 'ResTable_typeSpec entry count inconsistent' -e 'is beyond type entryCount' >&2 || true; }
  [ -f "$T/android/resources.ap_" ] || { echo "android-prepare: aapt failed" >&2; exit 1; }

  local app_pkg
  app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
  cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
# written by tools/android-prepare.sh; read by Robolectric 4.18 (binary resources mode)
android_merged_manifest=$MANIFEST
android_resource_apk=$T/android/resources.ap_
android_custom_package=$app_pkg
EOF
  echo "android-prepare: $T/android/resources.ap_, R for $app_pkg + ${#packages[@]} AAR packages"
}

case $MODE in
  unpack) unpack ;;
  resources) resources ;;
  *) echo "usage: android-prepare.sh unpack|resources" >&2; exit 2 ;;
esac
