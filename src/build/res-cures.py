"""Makes an AAR's res/ readable by Debian's aapt2 2.19: inlines every @macro/NAME and drops the <macro>
elements, and turns the API 31 attribute android:lStar into a local one (the styleable field name stays)."""
import os, re, sys

root = sys.argv[1]
paths = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macros = {}
for p in paths:
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()))
for p in paths:
    s = open(p, encoding='utf-8').read()
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
    for _ in range(5):
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    t = t.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
    t = re.sub(r'\s*android:lStar="[^"]*"', '', t)
    if t != s:
        open(p, 'w', encoding='utf-8').write(t)
