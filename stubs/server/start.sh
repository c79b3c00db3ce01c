#!/bin/bash
# Starts the API server stand-in on 127.0.0.1, port $1 (default 8080); it prints each e-mailed code.
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/server-classpath.txt -Dmdep.includeScope=test
exec java -cp "target/test-classes:target/classes:$(cat target/server-classpath.txt)" \
  com.vellavik.harborvpn.stub.server.ApiServerKt "${1:-8080}"
