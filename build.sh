#!/bin/sh
set -e
mvn -q test-compile dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor
awk '/class [a-z]+ \{/ { t = $5 } /int .* = 0x/ { sub(";", "", $6); print "com.garmedor.education32102:" t "/" $4 "=" $6 }' src/main/java/com/garmedor/education32102/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.apk -I target/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt target/res.zip
unzip -p target/dependency/monitor-*.aar classes.jar > target/monitor.jar
unzip -oq target/monitor.jar -d target/test-classes
mvn -q test
