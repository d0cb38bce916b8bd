#!/usr/bin/env python3
"""Works out which app files compile, and writes the others into pom.xml's <excludes>.

A file is built when it and everything it uses compile: the app's files are compiled without a
source path, the ones with errors are dropped, and that is repeated until the rest compiles.
Run after `mvn -B generate-sources` (it needs R and the unpacked AARs):  python3 build/excludes.py
With --check DIR it writes nothing else: DIR gets errors.txt (every error of the whole tree, over the
stand-ins that compile) and built.txt, and pom.xml stays as it is.
"""
import glob, os, re, subprocess, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(top)
m2 = os.path.expanduser('~/.m2/repository')
check = sys.argv[2] if len(sys.argv) > 2 and sys.argv[1] == '--check' else None
work = check or 'target/excl'
os.makedirs(work, exist_ok=True)
cp_file = 'target/excl-cp.txt'
if not check or not os.path.exists(cp_file):
    subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp_file], check=True)
jars = [p for p in open(cp_file).read().strip().split(':') if p.endswith('.jar')]
jars += glob.glob('target/aar/unpacked/*/classes.jar')
proc = [m2 + '/com/github/bumptech/glide/compiler/4.8.0/compiler-4.8.0.jar',
        m2 + '/com/github/bumptech/glide/annotations/4.8.0/annotations-4.8.0.jar']


def javac(files, out, cp, extra=()):
    os.makedirs(out, exist_ok=True)
    with open(work + '/files.txt', 'w') as f:
        f.write('\n'.join(files))
    r = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '8', '-Xmaxerrs', '100000',
                        '-XDshould-stop.ifError=FLOW', '-d', out, '-cp', ':'.join(cp), *extra,
                        '@' + work + '/files.txt'], capture_output=True, text=True)
    return r.stdout + r.stderr


def sources(*roots):
    return sorted(p for r in roots for p in glob.glob(r + '/**/*.java', recursive=True))


def fixpoint(files, out, cp, extra, first_log=None):
    built = set(files)
    while True:
        log = javac(sorted(built) + sources('target/generated-sources/r'), out, cp, extra)
        if first_log:
            open(first_log, 'w').write(log)
            first_log = None
        bad = {os.path.relpath(m, top) for m in re.findall(r'^(/?[^\s:]+\.java):\d+: error', log, re.M)}
        bad &= built
        print(len(built), 'files,', len(bad), 'with errors')
        if not bad:
            return built
        built -= bad


stubs = sources('stubs/android', 'stubs/server/java')
good = fixpoint(stubs, work + '/stubs', jars, ['-proc:none'], check and work + '/stub-errors.txt')
if not check and good != set(stubs):
    sys.exit('stubs do not compile: ' + ' '.join(sorted(set(stubs) - good)))

app = sources('src/main/java')
os.makedirs(work + '/gen', exist_ok=True)
built = fixpoint(app, work + '/app', jars + [work + '/stubs'],
                 ['-processorpath', ':'.join(proc), '-s', work + '/gen'], check and work + '/errors.txt')
if check:
    open(work + '/built.txt', 'w').write('\n'.join(sorted(built)))
    sys.exit(print(len(built), 'of', len(app), 'app files compile; errors in', work + '/errors.txt'))

# Maven reads $$ in the pom as $: a wildcard stands for it
out = sorted(os.path.relpath(p, 'src/main/java').replace('$', '*') for p in set(app) - built)
pom = open('pom.xml').read()
lines = ''.join('\n                <exclude>%s</exclude>' % p for p in out)
pom = re.sub(r'(<!--EXCLUDES-->).*?(\n\s*</excludes>)', lambda m: m.group(1) + lines + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print(len(built), 'built,', len(out), 'excluded')
