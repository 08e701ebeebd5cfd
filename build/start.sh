#!/usr/bin/env bash
# The start command: builds, starts the backend stand-in and launches the app under Robolectric from its launcher
# intent, then reads user actions from standard input (see src/test/java/.../AppConsole.java).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test < /dev/null
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false ${BACKEND_URL:+-Dbackend.url=$BACKEND_URL} \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  org.junit.runner.JUnitCore com.torrinex.mykindergartenemployee.AppConsole
