set -e
npm ci
mvn -q dependency:copy-dependencies
cd target/dependency
S=../../src
C=../../node_modules/@capacitor/android/capacitor/src/main
for a in *.aar; do n=${a%.aar}; unzip -qo $a -d $n; cp $n/classes.jar $n.jar; done
for r in $C/res */res; do aapt2 compile --dir $r -o ${r//[.\/]}.zip; done
aapt2 link -I android-all-*.jar --manifest $S/main/AndroidManifest.xml -A $S/main/assets -A $C/assets -o app.apk --java . --custom-package com.getcapacitor.android --extra-packages $(grep -oPh '(?<=package=")[^"]*' */AndroidManifest.xml | paste -sd:) *.zip
javac -d . -cp "*" $(find $S . $C/java -name '*.java')
java -cp ".:$S/test/resources:*" org.junit.runner.JUnitCore com.talsatra.mytela.MainActivityTest
