#!/usr/bin/env bash
# Starts the app's Parse backend on this machine: Debian's PostgreSQL (loopback only), parse-server from npm
# on http://localhost:1337/parse (config.json; uploaded files go to backend/files), the classes Version and
# Opinion, and the update flag (ParseConfig key = res string `channel`). Safe to run again.
set -euo pipefail
cd "$(dirname "$0")"
url=http://localhost:1337/parse
master=$(sed -n 's/.*"masterKey": *"\([^"]*\)".*/\1/p' config.json)

if ! command -v pg_ctlcluster >/dev/null; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -q && apt-get install -y -q postgresql
fi
# Debian's cluster listens on localhost only (listen_addresses default).
read -r ver cluster status < <(pg_lsclusters -h | awk '{print $1, $2, $4; exit}')
[ "$status" = online ] || pg_ctlcluster "$ver" "$cluster" start
psql_pg() { su postgres -c "psql -v ON_ERROR_STOP=1 -tAc \"$1\""; }
[ -n "$(psql_pg "SELECT 1 FROM pg_roles WHERE rolname='notify'")" ] ||
  psql_pg "CREATE ROLE notify LOGIN PASSWORD 'notify'"
[ -n "$(psql_pg "SELECT 1 FROM pg_database WHERE datname='notify'")" ] ||
  psql_pg "CREATE DATABASE notify OWNER notify"

[ -f node_modules/.package-lock.json ] || npm ci --no-audit --no-fund
if ! curl -sf "$url/health" >/dev/null; then
  nohup node_modules/.bin/parse-server config.json >parse-server.log 2>&1 &
  echo $! >parse-server.pid
  for _ in $(seq 60); do curl -sf "$url/health" >/dev/null && break; sleep 1; done
  curl -sf "$url/health" >/dev/null || { tail -20 parse-server.log; exit 1; }
fi

api() { curl -sf -X "$1" -H "X-Parse-Application-Id: notify" -H "X-Parse-Master-Key: $master" \
  -H "Content-Type: application/json" "$url/$2" ${3:+-d "$3"}; }
# Created ahead of time: clients may not create classes. Version is read by everyone, Opinion only created.
api GET schemas/Version >/dev/null || api POST schemas/Version '{"fields": {"versionName": {"type": "String"},
  "versionCode": {"type": "Number"}, "description": {"type": "String"}, "minVersion": {"type": "Number"}},
  "classLevelPermissions": {"find": {"*": true}, "get": {"*": true}, "count": {}, "create": {}, "update": {},
  "delete": {}, "addField": {}}}' >/dev/null
api GET schemas/Opinion >/dev/null || api POST schemas/Opinion '{"fields": {"title": {"type": "String"},
  "content": {"type": "String"}, "email": {"type": "String"}, "imgs": {"type": "Array"}},
  "classLevelPermissions": {"find": {}, "get": {}, "count": {}, "create": {"*": true}, "update": {},
  "delete": {}, "addField": {}}}' >/dev/null
channel=$(sed -n 's/.*<string name="channel">\([^<]*\)<.*/\1/p' ../src/main/res/values/strings.xml)
api PUT config "{\"params\": {\"$channel\": true}}" >/dev/null
echo "parse-server up at $url"
