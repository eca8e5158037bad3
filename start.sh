#!/bin/sh
# Starts the app under Robolectric and takes the steps given as arguments (see README.md).
set -e
cd "$(dirname "$0")"
mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test
exec java -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:target/aar/monitor/classes.jar:target/aar/idling/classes.jar:$(cat target/classpath.txt)" scale.di.valutazione.start.Start "$@"
