#!/bin/sh -e
cd target; mkdir -p gen
for a in dependency/*.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d classes; done
aapt package -f -m --auto-add-overlay -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res \
  $(printf ' -S %s' dependency/*/res) -I /usr/share/android-framework-res/framework-res.apk -F app.ap_ \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' dependency/*/AndroidManifest.xml | paste -sd:)
