#!/bin/bash
# Build step (run by the pom at generate-sources): puts the unpacked AARs' classes on the class paths,
# applies the three text fixes aapt 1 needs to AAR res, then runs Debian's aapt over the app's res and
# every AAR's res to make R (for the app, its library packages and the AARs) and the resource apk
# that Robolectric loads.
set -e
T="$1"
APP=src/main
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar-res"
for kind in aar aar-test; do
    for f in "$T/$kind-files"/*.aar; do
        d="$T/$kind/$(basename "$f" .aar)"
        [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$f" -d "$d"; }
    done
done

for d in "$T"/aar/*/ "$T"/aar-test/*/; do
    case "$d" in "$T"/aar-test/*) out="$T/test-classes" ;; *) out="$T/classes" ;; esac
    name=$(basename "$d")
    stamp="$T/aar-res/.$name.$(basename "$(dirname "$d")")"
    [ -f "$stamp" ] && continue
    for j in "$d"classes.jar "$d"libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'
    done
    if [ -d "$d/res" ] && [ "$out" = "$T/classes" ]; then
        rm -rf "$T/aar-res/$name" && cp -r "$d/res" "$T/aar-res/$name"
        find "$T/aar-res/$name" -path '*/values*/*.xml' -exec perl -pi -e \
            's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
             s/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/$1/g;
             s/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/<attr $1/g' {} +
        find "$T/aar-res/$name" -path '*/layout*/*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
    touch "$stamp"
done

# packages that get an R: every AAR's manifest package, the app's FastBle module, and stubs whose R the app names
pkgs=$(for m in "$T"/aar/*/AndroidManifest.xml; do grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2; done | sort -u)
pkgs="$pkgs com.clj.fastble $(cat stubs/*/r-package 2>/dev/null || true)"
extra=$(echo $pkgs | tr ' ' ':')

args=()
[ -d "$APP/res" ] && args+=(-S "$APP/res")
for r in stubs/*/src/main/res "$T"/aar-res/*/; do [ -d "$r" ] && [ -n "$(ls "$r")" ] && args+=(-S "$r"); done
[ -d "$APP/assets" ] && args+=(-A "$APP/assets")
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$APP/AndroidManifest.xml" -I "$FW" "${args[@]}" \
    --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$APP/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.cyvebex.wrjtrainingexamination
PROPS
