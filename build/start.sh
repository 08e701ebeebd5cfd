#!/usr/bin/env bash
# The start command: builds, starts the backend stand-in and launches the app under Robolectric from its launcher
# intent, then reads user actions from standard input (see src/test/java/.../AppConsole.java).
# Arguments: -Dname=value system properties (LaunchDarkly flags, Remote Config values) and a folder whose pictures the
# device's gallery holds.
set -euo pipefail
props=("-Dstart.dir=$PWD")
for a in "$@"; do
  if [[ $a == -D* ]]; then props+=("$a"); else props+=("-Dgallery=$(cd "$a" && pwd)"); fi
done
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test < /dev/null
# java.io opened to Robolectric: the native graphics' bitmap decoder closes the files it reads (a picture upload).
exec java -Xmx3g --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false ${BACKEND_URL:+-Dbackend.url=$BACKEND_URL} ${props[@]+"${props[@]}"} \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  org.junit.runner.JUnitCore com.torrinex.mykindergartenemployee.AppConsole
