# Unpacks the support AARs that Maven copied to target/aars: their classes go to target/classes,
# their res/ folders to aapt beside src/main/res. aapt writes R for the app and for each AAR package,
# and the resource apk (with the assets) that Robolectric loads through test_config.properties.
set -e
T=target
rm -rf $T/aar
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res="-S src/main/res"
pkgs=""
for aar in $T/aars/*.aar; do
    d=$T/aar/$(basename $aar .aar)
    mkdir -p $d
    unzip -qo $aar -d $d
    if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $T/classes; fi
    if [ -d $d/res ]; then res="$res -S $d/res"; fi
    if [ -s $d/R.txt ]; then pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/app.apk \
    --extra-packages ${pkgs#:}
cat > $T/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.apk
android_custom_package=selfie.photo.editor.appcompany
END
