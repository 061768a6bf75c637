#!/usr/bin/env python3
"""Finds the largest set of the listed sources that compiles, for build/compiled-sources.txt.

usage: python3 build/compile-fixpoint.py CANDIDATES OUT
CANDIDATES lists paths under src/main/java (one a line), e.g. the current list plus the files an
issue brings in. Each round runs `mvn clean compile` of the app over the list in a scratch module
(scratch-fixpoint/, ignored by git; clean, so no class of an earlier round hides a missing one) and
drops every file with a Kotlin or javac error, until the build passes. Run `mvn install` from the
root once first, so android-libs is installed. OUT is written after every round.
"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, 'src/main/java')
scratch = os.path.join(root, 'scratch-fixpoint')
out = os.path.abspath(sys.argv[2])
os.makedirs(scratch, exist_ok=True)
pom = open(os.path.join(root, 'app/pom.xml')).read()
pom = pom.replace('<artifactId>app</artifactId>', '<artifactId>app-scratch-fixpoint</artifactId>')
pom = re.sub(r'<sources.list>.*</sources.list>', '<sources.list>' + out + '</sources.list>', pom)
open(os.path.join(scratch, 'pom.xml'), 'w').write(pom)

files = {l.strip() for l in open(sys.argv[1]) if l.strip() and os.path.exists(os.path.join(src, l.strip()))}
for n in range(1, 1000):
    open(out, 'w').write('\n'.join(sorted(files)) + '\n')
    run = subprocess.run(['mvn', '-B', '-o', 'clean', 'compile', '-f', os.path.join(scratch, 'pom.xml')],
                         cwd=root, capture_output=True, text=True)
    bad = set()
    for line in (run.stdout + run.stderr).splitlines():
        if line.startswith('[ERROR]') or 'error:' in line:
            m = re.search(r'app-src/([^:\s\[]+\.(?:kt|java))', line)
            if m:
                bad.add(m.group(1))
    bad &= files
    print(f'round {n}: {len(files)} files, {len(bad)} with errors', flush=True)
    if run.returncode == 0 or not bad:
        break
    files -= bad
sys.exit(run.returncode)
