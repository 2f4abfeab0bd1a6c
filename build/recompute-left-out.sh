#!/usr/bin/env bash
# Recomputes build/left-out.txt: empties it, then compiles again and again, adding each file the compiler reports,
# until the build passes. Usage: bash build/recompute-left-out.sh [-o]   (-o: Maven offline)
set -u
cd "$(dirname "$0")/.."
log=target/left-out.log
: > build/left-out.txt
for round in $(seq 1 30); do
  mkdir -p target
  if mvn -B ${1:-} -Dkapt.phase=none compile > "$log" 2>&1; then echo "round $round: compiled, $(wc -l < build/left-out.txt) left out"; exit 0; fi
  new=$(grep -oE "$PWD/target/included-src/[^:]+\.(kt|java)" "$log" | sed "s#$PWD/target/included-src/#src/main/java/#" | sort -u)
  [ -n "$new" ] || { echo "round $round: failed without file errors, see $log"; exit 1; }
  printf '%s\n' "$new" | cat - build/left-out.txt | sort -u -o build/left-out.txt
  echo "round $round: $(wc -l < build/left-out.txt) left out"
done
exit 1
