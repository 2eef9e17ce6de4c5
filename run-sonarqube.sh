#!/usr/bin/env bash
# Starts SonarQube 9.9 Community on http://127.0.0.1:9000 with the plug-in built by `mvn -B verify`.
set -euo pipefail
cd "$(dirname "$0")"
VERSION=9.9.0.65466
HOME_DIR=target/sonarqube-$VERSION

if [ ! -d "$HOME_DIR" ]; then
  mvn -B -q dependency:copy -Dartifact=org.sonarsource.sonarqube:sonar-application:$VERSION:zip -DoutputDirectory=target
  unzip -q -o target/sonar-application-$VERSION.zip -d target
fi

plugin=$(ls 001_report/target/sonar-cvreport-plugin-*.jar)
rm -f "$HOME_DIR"/extensions/plugins/sonar-cvreport-plugin-*.jar
cp "$plugin" "$HOME_DIR/extensions/plugins/"
sed -i 's/^#\?sonar.web.host=.*/sonar.web.host=127.0.0.1/; s/^#\?sonar.web.port=.*/sonar.web.port=9000/' "$HOME_DIR/conf/sonar.properties"

cd "$HOME_DIR"
run=(java --add-exports=java.base/jdk.internal.ref=ALL-UNNAMED --add-opens=java.base/java.lang=ALL-UNNAMED
  --add-opens=java.base/java.nio=ALL-UNNAMED --add-opens=java.base/sun.nio.ch=ALL-UNNAMED
  --add-opens=java.management/sun.management=ALL-UNNAMED --add-opens=jdk.management/com.sun.management.internal=ALL-UNNAMED
  -jar lib/sonar-application-$VERSION.jar)
if [ "$(id -u)" = 0 ]; then
  # SonarQube's Elasticsearch refuses to run as root.
  id sonarqube >/dev/null 2>&1 || useradd --system --no-create-home --shell /usr/sbin/nologin sonarqube
  chown -R sonarqube: .
  exec su sonarqube -s /bin/bash -c "$(printf '%q ' "${run[@]}")"
fi
exec "${run[@]}"
