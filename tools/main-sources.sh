#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources: copies src/main/java and stubs/ to <out>/main and <out>/stubs,
# leaving out the files that the pending list names (one path a line, relative to the project root; '#' starts
# a comment). Usage: main-sources.sh <basedir> <out> [pending-list]
set -euo pipefail
BASE=$1; OUT=$2; PENDING=${3:-$BASE/pending.txt}
rm -rf "$OUT/main" "$OUT/stubs"; mkdir -p "$OUT/main" "$OUT/stubs"
cp -r "$BASE/src/main/java/." "$OUT/main/"
if [ -d "$BASE/stubs" ]; then cp -r "$BASE/stubs/." "$OUT/stubs/"; fi
n=0
if [ -f "$PENDING" ]; then
  while IFS= read -r line; do
    f=${line%%#*}; f=$(echo "$f" | xargs)
    case "$f" in
      src/main/java/*) rm -f "$OUT/main/${f#src/main/java/}"; n=$((n+1));;
      stubs/*) rm -f "$OUT/stubs/${f#stubs/}"; n=$((n+1));;
    esac
  done < "$PENDING"
fi
echo "main-sources.sh: $n pending files left out of the build"
