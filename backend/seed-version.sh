#!/usr/bin/env bash
# Adds a Version row to the running backend (start.sh): seed-version.sh NAME CODE DESCRIPTION MIN_VERSION
set -euo pipefail
cd "$(dirname "$0")"
master=$(sed -n 's/.*"masterKey": *"\([^"]*\)".*/\1/p' config.json)
curl -sf -X POST -H "X-Parse-Application-Id: notify" -H "X-Parse-Master-Key: $master" \
  -H "Content-Type: application/json" http://localhost:1337/parse/classes/Version \
  -d "{\"versionName\": \"$1\", \"versionCode\": $2, \"description\": \"$3\", \"minVersion\": $4}"
echo
