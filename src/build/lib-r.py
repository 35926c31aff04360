"""Writes each library's R.java with only the symbols of that AAR's R.txt, taking the values that aapt2
gave the linked app (target/aapt/R.txt), as the Android Gradle plugin does.
Usage: lib-r.py <unpacked-aars> <app R.txt> <generated-sources dir>"""
import os, re, sys

aars, app_r, out = sys.argv[1:4]
vals = {}
for line in open(app_r):
    parts = line.rstrip('\n').split(' ', 3)
    if len(parts) == 4:
        vals[(parts[1], parts[2])] = (parts[0], parts[3])
done = set()
for name in sorted(os.listdir(aars)):
    d = os.path.join(aars, name)
    rtxt, man = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.isfile(rtxt) and os.path.getsize(rtxt) and os.path.isfile(man)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
    if not pkg or pkg.group(1) in done or pkg.group(1) == 'com.evvetra.crowdfund':
        continue
    pkg = pkg.group(1); done.add(pkg)
    types = {}
    for line in open(rtxt):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) < 4:
            continue
        typ, cls, field = parts[0], parts[1], parts[2]
        if (cls, field) not in vals:
            continue
        t, v = vals[(cls, field)]
        types.setdefault(cls, []).append((t, field, v))
    body = [f'package {pkg};', '', 'public final class R {']
    for cls in sorted(types):
        body.append(f'  public static final class {cls} {{')
        for t, field, v in types[cls]:
            if t == 'int[]':
                body.append(f'    public static final int[] {field} = {v.replace("{", "{ ").replace("}", " }")};')
            else:
                body.append(f'    public static final int {field} = {v};')
        body.append('  }')
    body.append('}')
    p = os.path.join(out, *pkg.split('.'))
    os.makedirs(p, exist_ok=True)
    open(os.path.join(p, 'R.java'), 'w').write('\n'.join(body) + '\n')
