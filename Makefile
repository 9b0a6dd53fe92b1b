M = $(HOME)/.m2/repository
A = $(M)/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar

test:
	mvn -q -B dependency:resolve
	mkdir -p target/ids/values
	awk -F'[ ;]+' 'BEGIN{print "<resources>"} /class/{t=$$(NF-1)} /0x/{print "<public type=\""t"\" name=\""$$5"\" id=\""$$7"\"/>"} END{print "</resources>"}' src/main/java/com/ixvofen/taskmanager/R.java > target/ids/values/public.xml
	aapt package -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res --auto-add-overlay -I $(A) -F target/app.ap_
	unzip -p $(M)/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
	unzip -oq target/monitor.jar -d target/test-classes
	mvn -B test
