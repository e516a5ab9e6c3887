#!/usr/bin/env bash
# Copies src/main/java into BUILD_DIR/src (the compile source root) without the files named in
# tools/excluded-sources.txt, the build's one list of sources that do not compile yet.
# Unchanged files keep their timestamps; files gone or newly excluded are removed from the copy.
# Usage: sources.sh BASEDIR BUILD_DIR
set -euo pipefail
BASE=$1; OUT=$2/src
mkdir -p "$OUT"
cd "$BASE/src/main/java"
find . -type f | sed 's#^\./##' | sort > "$2/sources-all.txt"
grep -v -e '^#' -e '^[[:space:]]*$' "$BASE/tools/excluded-sources.txt" | sed 's#^src/main/java/##' | sort -u > "$2/sources-excluded.txt" || true
comm -23 "$2/sources-all.txt" "$2/sources-excluded.txt" > "$2/sources-kept.txt"
while read -r f; do
  if [ ! -e "$OUT/$f" ] || [ "$f" -nt "$OUT/$f" ] || ! cmp -s "$f" "$OUT/$f"; then
    mkdir -p "$OUT/$(dirname "$f")"; cp -p "$f" "$OUT/$f"
  fi
done < "$2/sources-kept.txt"
(cd "$OUT" && find . -type f | sed 's#^\./##' | sort) | comm -23 - "$2/sources-kept.txt" | while read -r f; do rm -f "$OUT/$f"; done
echo "sources.sh: $(wc -l < "$2/sources-kept.txt") sources compiled, $(wc -l < "$2/sources-excluded.txt") excluded"
