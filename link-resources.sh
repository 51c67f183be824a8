#!/usr/bin/env bash
# Run by the Maven build (generate-sources): unpacks the AAR libraries into target/classes, links
# their resources and the app's with aapt2 into target/app.apk and writes the R classes.
set -e
T=target; mkdir -p $T/aarx $T/flat $T/classes $T/rnew $T/generated-sources/r
PKGS=; RES=
for a in $T/aar/*.aar; do
  n=$(basename $a .aar); d=$T/aarx/$n
  if [ ! -d $d ]; then
    unzip -qo $a -d $d
    if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/*'; fi
    if [ -d $d/res ]; then aapt2 compile --dir $d/res -o $T/flat/$n.zip; fi
  fi
  PKGS="$PKGS --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  if [ -f $T/flat/$n.zip ]; then RES="$RES -R $T/flat/$n.zip"; fi
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -o $T/app.apk --manifest src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets --auto-add-overlay --java $T/rnew $PKGS $RES -R $T/flat/app.zip
cd $T/rnew
for f in $(find . -name R.java); do
  mkdir -p ../generated-sources/r/$(dirname $f)
  cmp -s $f ../generated-sources/r/$f || cp $f ../generated-sources/r/$f
done
