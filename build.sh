set -e
command -v aapt2 || (apt-get update; apt-get install -y aapt)
mvn -B test-compile
m=~/.m2/repository
awk '/class/{t=$5}/ int /{sub(";","");print "com.renrania.books104147:"t"/"$4" = "$6}' src/main/java/com/renrania/books104147/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ --manifest src/main/AndroidManifest.xml -A src/main/assets -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --stable-ids target/ids.txt target/res.zip
unzip -o $m/androidx/test/monitor/*/*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn -B test
