#!/bin/bash
set -e
b=$PWD/build l=$b/target/dependency c=node_modules/@capacitor/android/capacitor/src/main
rm -rf $b && mkdir -p $b/g $b/c/com/android/tools
npm ci
{
echo '<project><modelVersion>4.0.0</modelVersion><groupId>b</groupId><artifactId>b</artifactId><version>1</version><dependencies>'
for d in androidx.appcompat:appcompat:1.4.2:aar androidx.coordinatorlayout:coordinatorlayout:1.2.0:aar androidx.webkit:webkit:1.4.0:aar org.apache.cordova:framework:10.1.1:aar org.robolectric:android-all:14-robolectric-10818077 org.robolectric:robolectric:4.18.1 junit:junit:4.13.2; do
set -- ${d//:/ }
echo "<dependency><groupId>$1</groupId><artifactId>$2</artifactId><version>$3</version><type>${4-jar}</type></dependency>"
done
echo '</dependencies></project>'
} >$b/pom.xml
mvn -q -f $b/pom.xml dependency:copy-dependencies
for a in $l/*.aar; do
unzip -qd $a.d $a
mv $a.d/classes.jar $a.jar
[ -d $a.d/res ] && aapt2 compile --dir $a.d/res -o $a.zip
p=$p:$(grep -o 'package="[^"]*' $a.d/AndroidManifest.xml | cut -c10-)
done
aapt2 compile --dir $c/res -o $l/c.zip
aapt2 compile --dir src/main/res -o $l/a.zip
aapt2 link -I $l/android-all* --manifest src/main/AndroidManifest.xml -A src/main/assets -A $c/assets $l/*.zip --java $b/g --custom-package com.getcapacitor.android --extra-packages ${p:1} -o $b/app.apk
printf "android_resource_apk=$b/app.apk\nandroid_merged_manifest=$PWD/src/main/AndroidManifest.xml" >$b/c/com/android/tools/test_config.properties
javac -d $b/c -cp "$l/*" $(find src $c/java $b/g -name '*.java')
java -cp "$b/c:$l/*" org.junit.runner.JUnitCore app.melvavik.guess11.twa.MainActivityTest
