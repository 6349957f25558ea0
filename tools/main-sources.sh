#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources: copies src/main/java to <out>, leaving out the files that
# pending.txt names (one path a line, relative to src/main/java; '#' starts a comment).
# Usage: main-sources.sh <basedir> <out>
set -euo pipefail
BASE=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"; cp -r "$BASE/src/main/java/." "$OUT/"
n=0
if [ -f "$BASE/pending.txt" ]; then
  while IFS= read -r line; do
    f=${line%%#*}; f=$(echo "$f" | xargs)
    if [ -n "$f" ]; then rm -f "$OUT/$f"; n=$((n+1)); fi
  done < "$BASE/pending.txt"
fi
echo "main-sources.sh: $n pending files left out of the build"
