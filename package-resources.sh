#!/bin/sh
# Packages the manifest and src/main/res into target/resources.ap_ with Debian's aapt, each resource
# at the id that R.java gives it: a public.xml made from R.java pins the ids (style names take dots for R's underscores).
set -e
mkdir -p target/public/values
{
  echo '<resources>'
  sed -n -e '/static final class/{s/.* class \([a-z]*\) .*/\1/;h;}' \
    -e '/ int /{G;s/.* int \([A-Za-z0-9_]*\) = \(0x[0-9a-f]*\);\n\(.*\)/  <public type="\3" name="\1" id="\2"\/>/;/"style"/s/_/./g;p;}' \
    src/main/java/com/pelnolia/friendstrivia/R.java
  echo '</resources>'
} > target/public/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/public \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
