# Builds the app with Capacitor, packages its resources with aapt and starts MainActivity under Robolectric.
set -e
command -v aapt >/dev/null || { apt-get update -qq && apt-get install -y -qq aapt; }
npm install
cap=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
res=() pkgs=
for a in target/deps/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; mv $d/classes.jar $d.jar
  [ -d $d/res ] && res+=(-S $d/res)
  pkgs+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
sed -i 's/<id name=/<item type="id" name=/' target/deps/*/res/values/values.xml
mkdir -p target/gen
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $cap/res "${res[@]}" -A src/main/assets \
  -A $cap/assets -I target/deps/android-all-*.jar -F target/app.ap_ -m -J target/gen --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
cp="target/classes:src/test/resources:target/deps/*"
javac -d target/classes -cp "$cp" $(find src/main/java src/test/java $cap/java target/gen -name '*.java')
java -cp "$cp" org.junit.runner.JUnitCore lu.obvanex.longcovidcompanion.MainActivityTest
