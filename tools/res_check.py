#!/usr/bin/env python3
"""Check src/main/res/layout against the code: every id the code looks up (findViewById, findChildViewById,
ButterKnife bindings) is in a layout the same file inflates, of a class the code casts it to, and the root
of every layout that the code casts on inflating is of that class. Needs target/ from prep (classpath) and
runs tools/res_scan.py first. Usage: res_check.py <worktree> [--fix] [file-substring ...]
--fix: where a view (or a layout's root) is of a class the code's casts don't fit, give it the most
specific class of those casts (when they agree)."""
import json, os, re, subprocess, sys
import xml.etree.ElementTree as ET
from collections import defaultdict

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
FIX = '--fix' in sys.argv
ONLY = [a for a in sys.argv[2:] if a != '--fix']
SRC = os.path.join(ROOT, 'src/main/java')
STUBS = os.path.join(ROOT, 'stubs')
RES = os.path.join(ROOT, 'src/main/res')
sys.path.insert(0, os.path.join(ROOT, 'tools'))
import res_scan  # noqa: E402

_out = sys.stdout
sys.stdout = open(os.devnull, 'w')
res_scan.ROOT, res_scan.SRC = ROOT, SRC
res_scan.main()
sys.stdout = _out
d = json.load(open(os.path.join(ROOT, 'target/res_scan.json')))
OCC, LOOKUPS = d['occ'], d['lookups']

A = '{http://schemas.android.com/apk/res/android}'
pins = {}
for t, n, v in re.findall(r'<public type="(\w+)" name="(\w+)" id="0x([0-9a-f]+)"', open(os.path.join(RES, 'values/public.xml')).read()):
    pins[(t, int(v, 16))] = n


def rname(k):
    return pins.get((k[1], k[2])) if k[0] == 'r' else k[2]


LAY = {}   # layout -> dict(root=tag, ids={id: tag})


def parse_layout(n, seen=()):
    if n in LAY:
        return LAY[n]
    p = os.path.join(RES, 'layout', n + '.xml')
    if not os.path.exists(p) or n in seen:
        return None
    t = ET.parse(p).getroot()
    ids = {}
    par = {}

    def walk(e, up=None):
        if e.tag == 'include':
            sub = parse_layout(e.get('layout', '').split('/')[-1], seen + (n,))
            if sub:
                iid = e.get(A + 'id')
                iid = iid.split('/')[-1] if iid else None
                ids.update(sub['ids'])
                for k, v in sub['par'].items():
                    par[k] = v if v is not None else (iid or up)
                if iid:
                    ids[iid] = sub['root']
                    par[iid] = up
            return
        i = e.get(A + 'id')
        if i:
            ids[i.split('/')[-1]] = e.tag
            par[i.split('/')[-1]] = up
        for c in e:
            walk(c, i.split('/')[-1] if i else up)
    walk(t)
    LAY[n] = dict(root=t.tag, ids=ids, par=par)
    return LAY[n]


for f in os.listdir(os.path.join(RES, 'layout')):
    parse_layout(f[:-4])
ID_IN = defaultdict(list)
for n, l in LAY.items():
    for i in l['ids']:
        ID_IN[i].append(n)

SRCS = {}


def src_of(f):
    if f not in SRCS:
        SRCS[f] = open(os.path.join(SRC, f), encoding='utf-8', errors='replace').read()
    return SRCS[f]


PLAIN = {'View': 'android.view.View', 'ViewGroup': 'android.view.ViewGroup', 'SurfaceView': 'android.view.SurfaceView',
         'TextureView': 'android.view.TextureView', 'ViewStub': 'android.view.ViewStub', 'WebView': 'android.webkit.WebView'}


def tag_class(tag):
    if '.' in tag:
        return tag
    return PLAIN.get(tag, 'android.widget.' + tag)


def src_file(fq):
    for base in (SRC, STUBS):
        p = os.path.join(base, fq.split('$')[0].replace('.', '/') + '.java')
        if os.path.exists(p):
            return p
    return None


def resolve(name, f):
    """simple/qualified name used in source file f (relative to SRC, or absolute) -> fq name"""
    name = name.split('<')[0].strip()
    if not name or name[0].islower() and '.' not in name:
        return None
    text = src_of(f) if not os.path.isabs(f) else open(f, encoding='utf-8', errors='replace').read()
    if '.' in name and name[0].islower():
        return name
    head = name.split('.')[0]
    m = re.search(r'^import\s+([\w.]+\.' + head + r');', text, re.M)
    if m:
        return m.group(1) + name[len(head):]
    pm = re.search(r'^package\s+([\w.]+);', text, re.M)
    pk = pm.group(1) if pm else ''
    if src_file(pk + '.' + head):
        return pk + '.' + name
    if re.search(r'\b(class|interface)\s+' + head + r'\b', text):
        outer = os.path.basename(f)[:-5]
        return pk + '.' + outer + ('$' + name if name != outer else '')
    if head in PLAIN:
        return PLAIN[head]
    return 'android.widget.' + name


CHAINS = {}


def java_chains(names):
    names = [n for n in names if n not in CHAINS]
    if not names:
        return
    cp = ':'.join([os.path.join(ROOT, 'target/classes')] + open(os.path.join(ROOT, 'target/cpp.txt')).read().strip().split(':') +
                  [os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar')])
    hd = os.path.join(ROOT, 'target/res_check')
    if not os.path.exists(os.path.join(hd, 'Chain.class')):
        os.makedirs(hd, exist_ok=True)
        open(os.path.join(hd, 'Chain.java'), 'w').write(CHAIN_JAVA)
        subprocess.run(['javac', '-d', hd, os.path.join(hd, 'Chain.java')], check=True)
    out = subprocess.run(['java', '-cp', hd, 'Chain', cp], input='\n'.join(names), capture_output=True, text=True).stdout
    for l in out.split('\n'):
        p = l.split()
        if p:
            CHAINS[p[0]] = None if p[1:] == ['?'] else p


CHAIN_JAVA = r'''
import java.io.*; import java.net.*; import java.util.*;
public class Chain { public static void main(String[] a) throws Exception {
  List<URL> us=new ArrayList<>(); for (String p: a[0].split(":")) if(!p.isEmpty()) us.add(new File(p).toURI().toURL());
  URLClassLoader cl=new URLClassLoader(us.toArray(new URL[0]), null);
  BufferedReader r=new BufferedReader(new InputStreamReader(System.in)); String l;
  while((l=r.readLine())!=null){ l=l.trim(); if(l.isEmpty())continue; StringBuilder sb=new StringBuilder(l);
    try{ Class<?> c=Class.forName(l,false,cl); Set<String> all=new LinkedHashSet<>(); Deque<Class<?>> q=new ArrayDeque<>(); q.add(c);
      while(!q.isEmpty()){ Class<?> x=q.poll(); if(!all.add(x.getName())) continue; if(x.getSuperclass()!=null) q.add(x.getSuperclass()); q.addAll(Arrays.asList(x.getInterfaces())); }
      all.remove(l); for(String s: all) sb.append(' ').append(s); }catch(Throwable t){ sb.append(" ?"); }
    System.out.println(sb);} } }
'''


def chain(fq):
    if fq in CHAINS:
        return CHAINS[fq]
    p = src_file(fq)
    if p:
        CHAINS[fq] = [fq]
        text = open(p, encoding='utf-8', errors='replace').read()
        simple = fq.split('.')[-1].split('$')[-1]
        m = re.search(r'\b(?:class|interface)\s+' + re.escape(simple) + r'\b[^{]*?\bextends\s+([\w.]+)', text)
        res = [fq]
        if m:
            sup = resolve(m.group(1), p)
            c = chain(sup) if sup else None
            res += c if c else [sup or m.group(1), '?']
        m2 = re.search(r'\bclass\s+' + re.escape(simple) + r'\b[^{]*?\bimplements\s+([\w.,\s<>]+?)\s*\{', text)
        if m2:
            for it in m2.group(1).split(','):
                r = resolve(it.strip(), p)
                if r:
                    res.append(r)
        CHAINS[fq] = res
        return res
    java_chains([fq])
    return CHAINS.get(fq)


def compatible(tagfq, castfq):
    """True / False / None (unknown)"""
    if castfq == tagfq or castfq in ('android.view.View', 'java.lang.Object'):
        return True
    c = chain(tagfq)
    if not c:
        return None
    if castfq in c:
        return True
    if '?' in c:
        return None
    cc = chain(castfq)
    if not cc:
        return None
    return False


def want(f):
    return not ONLY or any(o in f for o in ONLY)


problems = []
want_cls = defaultdict(set)   # (layout, id or None for the root) -> casts
file_layouts = defaultdict(list)
for f, i, k, col in OCC:
    if k[1] == 'layout':
        n = rname(k)
        if n:
            file_layouts[f].append(n)
# root casts: (X) ...inflate(LAYOUT  /  X v = (X) View.inflate(ctx, LAYOUT
for f, i, k, col in OCC:
    if k[1] != 'layout' or not want(f):
        continue
    n = rname(k)
    line = src_of(f).split('\n')[i]
    before = line[:col]
    m = re.search(r'(?<!\()\(\s*([A-Z][\w.]*)\s*\)\s*\(?\s*[\w.()\s]*?\binflate\(\s*(?:[\w.()]+\s*,\s*)?$', before)
    if not m:
        continue
    cast = resolve(m.group(1), f)
    if n not in LAY:
        problems.append((f, i + 1, 'NOLAYOUT', n, ''))
        continue
    if cast and re.search(r'Binding$', cast):
        continue
    ok = compatible(tag_class(LAY[n]['root']), cast)
    want_cls[(n, None)].add(cast)
    if ok is False:
        problems.append((f, i + 1, 'ROOT', n, '%s is <%s>, code casts (%s)' % (n, LAY[n]['root'], cast)))
    elif ok is None:
        problems.append((f, i + 1, 'ROOT?', n, '%s is <%s>, code casts (%s)' % (n, LAY[n]['root'], cast)))

# variables that hold an inflated layout, and the layout set by setContentView on this
var_lay = defaultdict(set)
for f, i, k, col in OCC:
    if k[1] != 'layout':
        continue
    n = rname(k)
    line = src_of(f).split('\n')[i]
    before = line[:col]
    m = re.search(r'(?:^|[\s(])(?:[\w.<>]+\s+)?(?:this\.)?(\w+)\s*=\s*[^=;]*\binflate\([^;]*$', before)
    if m:
        var_lay[(f, m.group(1))].add(n)
    elif re.search(r'(?<![\w.])setContentView\(\s*$', before):
        var_lay[(f, 'this')].add(n)
    else:
        m = re.search(r'(?:this\.)?(\w+)\.setContentView\(\s*$', before)
        if m:
            var_lay[(f, m.group(1))].add(n)
for f, i, k, col in OCC:
    if k[1] != 'layout' or not want(f):
        continue
    n = rname(k)
    line = src_of(f).split('\n')[i]
    m = re.search(r'(?:^|[\s(])(?:[\w.<>]+\s+)?(?:this\.)?(\w+)\s*=\s*[^=;]*\binflate\([^;]*$', line[:col])
    if not m or n not in LAY or m.group(1) in ('this',):
        continue
    v = m.group(1)
    ls = src_of(f).split('\n')
    for j in range(i, min(len(ls), i + 120)):
        if j > i and re.search(r'\b' + v + r'\s*=[^=]', ls[j]):
            break
        for cm in re.finditer(r'(?<!\w)\(\s*([A-Z][\w.]*)\s*\)\s*' + v + r'\b(?!\s*[.\[(])', ls[j]):
            cast = resolve(cm.group(1), f)
            if not cast or cast.endswith(('Binding', 'Holder')):
                continue
            ok = compatible(tag_class(LAY[n]['root']), cast)
            want_cls[(n, None)].add(cast)
            if ok is False:
                problems.append((f, j + 1, 'ROOT', n, '%s is <%s>, code casts (%s) %s' % (n, LAY[n]['root'], cast, v)))
var_id = {}
for lk in sorted(LOOKUPS, key=lambda x: (x['file'], x['line'])):
    f = lk['file']
    idn = rname(lk['key'])
    if lk['var'] and idn:
        var_id[(f, lk['var'].split('.')[-1])] = idn
    if not want(f) or not idn:
        continue
    vl = var_lay.get((f, lk['recv'].split('.')[-1]))
    if vl and all(n in LAY for n in vl) and not any(idn in LAY[n]['ids'] for n in vl):
        problems.append((f, lk['line'] + 1, 'NOTIN', idn, 'looked up in %s (%s) but not there' % (lk['recv'], ','.join(sorted(vl)))))
    pv = var_id.get((f, lk['recv'].split('.')[-1]))
    if pv and pv != idn:
        for n in dict.fromkeys(file_layouts.get(f, [])):
            L = LAY.get(n)
            if L and idn in L['ids'] and pv in L['ids']:
                a, seen = L['par'].get(idn), set()
                while a and a != pv and a not in seen:
                    seen.add(a)
                    a = L['par'].get(a)
                if a != pv:
                    problems.append((f, lk['line'] + 1, 'NEST', idn, '%s: looked up inside %s but not under it' % (n, pv)))
    mine = [n for n in dict.fromkeys(file_layouts.get(f, [])) if n in LAY]
    where = [n for n in mine if idn in LAY[n]['ids']]
    if not ID_IN.get(idn):
        problems.append((f, lk['line'] + 1, 'NOID', idn, 'in no layout; file inflates %s' % (','.join(mine) or '-')))
        continue
    if mine and not where:
        problems.append((f, lk['line'] + 1, 'ELSEWHERE', idn, 'not in %s; in %s' % (','.join(mine), ','.join(ID_IN[idn][:4]))))
    c = lk['cast']
    if not c and lk['var']:
        fm = re.search(r'^\s*(?:(?:public|private|protected|static|final|transient)\s+)*([A-Z][\w.]*)(?:<[^>]*>)?\s+(?:\w+\s*,\s*)*'
                       + re.escape(lk['var'].split('.')[-1]) + r'\s*[;=,]', src_of(f), re.M)
        c = fm.group(1) if fm else None
    cast = resolve(c, f) if c else None
    if not cast or cast.endswith(('Binding', 'Holder')):
        continue
    for n in (where or ID_IN[idn]):
        tag = LAY[n]['ids'][idn]
        ok = compatible(tag_class(tag), cast)
        want_cls[(n, idn)].add(cast)
        if ok is False:
            problems.append((f, lk['line'] + 1, 'CAST', idn, '%s: <%s>, code casts (%s)' % (n, tag, cast)))
        elif ok is None:
            problems.append((f, lk['line'] + 1, 'CAST?', idn, '%s: <%s>, code casts (%s)' % (n, tag, cast)))

# binders of an included layout: static X name(View v) that look up ids in v (and may cast v); the view
# each caller passes (found by its id) must be of that class and hold those ids.
BINDERS = {}
for dp, dn, fs in os.walk(SRC):
    for fn in fs:
        if not fn.endswith('.java'):
            continue
        rel = os.path.relpath(os.path.join(dp, fn), SRC)
        text = src_of(rel)
        for m in re.finditer(r'static\s+[\w.<>]+\s+(\w+)\(\s*(?:final\s+)?View\s+(\w+)\s*\)\s*\{', text):
            body = text[m.end():m.end() + 2500]
            v = m.group(2)
            ids = set()
            for im in re.finditer(r'(?:findViewById\(\s*|findChildViewById\(\s*)(R\.id\.\w+|\d{10})(?:\s*,\s*' + v + r')?', body):
                tok = im.group(1)
                n = tok[5:] if tok.startswith('R.id.') else pins.get(('id', int(tok)))
                if n:
                    ids.add(n)
            for im in re.finditer(r'findChildViewById\(\s*(\w+)\s*,\s*' + v + r'\)', body):
                tok = im.group(1)
                if not tok.isdigit():
                    vm = re.search(r'\b' + tok + r'\s*=\s*(\d{10})\s*;', body)
                    tok = vm.group(1) if vm else None
                n = pins.get(('id', int(tok))) if tok else None
                if n:
                    ids.add(n)
            rc = re.search(r'\(\s*([A-Z]\w*)\s*\)\s*' + v + r'\s*;', body)
            if ids:
                cls = os.path.basename(rel)[:-5]
                BINDERS[(cls, m.group(1))] = (ids, resolve(rc.group(1), rel) if rc else None)
for dp, dn, fs in os.walk(SRC):
    for fn in fs:
        if not fn.endswith('.java'):
            continue
        f = os.path.relpath(os.path.join(dp, fn), SRC)
        if not want(f):
            continue
        text = src_of(f)
        ls = text.split('\n')
        mine = [n for n in dict.fromkeys(file_layouts.get(f, [])) if n in LAY]
        for (cls, meth), (ids, rc) in BINDERS.items():
            for m in re.finditer(r'\b' + cls + r'\.' + meth + r'\(\s*(\w+)\s*\)', text):
                ln = text[:m.start()].count('\n')
                arg, pid = m.group(1), None
                for j in range(ln, max(-1, ln - 12), -1):
                    am = re.search(r'\b' + arg + r'\s*=\s*[^;]*?(findChildViewById|findViewById|requireView|findChildById)\(\s*([\w.]+)\s*(?:,\s*([\w.]+)\s*)?\)', ls[j])
                    if am:
                        pid = am.group(3) if am.group(1) == 'requireView' and am.group(3) else am.group(2)
                        if not re.match(r'R\.|\d', pid):
                            for k in range(j, max(-1, j - 6), -1):
                                vm = re.search(r'\b' + pid + r'\s*=\s*(R\.id\.\w+|\d{10})', ls[k])
                                if vm:
                                    pid = vm.group(1)
                                    break
                        break
                if not pid or not re.match(r'R\.|\d', pid):
                    continue
                pn = pid[5:] if pid.startswith('R.') else pins.get(('id', int(pid)))
                for n in [n for n in mine if pn in LAY[n]['ids']]:
                    L = LAY[n]
                    miss = []
                    for i in ids:
                        a, seen2 = L['par'].get(i), set()
                        while a and a != pn and a not in seen2:
                            seen2.add(a)
                            a = L['par'].get(a)
                        if i not in L['ids'] or a != pn:
                            miss.append(i)
                    if miss:
                        problems.append((f, ln + 1, 'BINDER', pn, '%s: %s.%s needs %s inside it' % (n, cls, meth, ','.join(sorted(miss)))))
                    if rc and compatible(tag_class(L['ids'][pn]), rc) is False:
                        problems.append((f, ln + 1, 'BINDER', pn, '%s: <%s>, %s.%s casts (%s)' % (n, L['ids'][pn], cls, meth, rc)))

# view holders: the ids a *Holder class looks up must be in the layout inflated where it is constructed
hold = defaultdict(dict)
for lk in LOOKUPS:
    if re.search(r'Holder\d*\.java$', lk['file']):
        n = rname(lk['key'])
        if n:
            hold[lk['file']][n] = lk['var']
for hf, ids in sorted(hold.items()):
    h = os.path.basename(hf)[:-5]
    fq = os.path.dirname(hf).replace('/', '.') + '.' + h
    for dp, dn, fs in os.walk(SRC):
        for fn in fs:
            if not fn.endswith('.java'):
                continue
            f = os.path.relpath(os.path.join(dp, fn), SRC)
            text = src_of(f)
            if 'new ' + h + '(' not in text or not want(f):
                continue
            ls = text.split('\n')
            for m in re.finditer(r'new ' + h + r'\(', text):
                ln = text[:m.start()].count('\n')
                if resolve(h, f) != fq:
                    continue
                lays = []
                for j in range(ln, max(-1, ln - 7), -1):
                    if 'inflate' not in ls[j]:
                        continue
                    for x in re.findall(r'(R\.layout\.\w+|\b21315\d{5}\b)', ls[j]):
                        lays.append(x[9:] if x.startswith('R.') else pins.get(('layout', int(x))))
                    if lays:
                        break
                for L in lays:
                    if L in LAY:
                        miss = [i for i in ids if i not in LAY[L]['ids']]
                        if miss:
                            problems.append((f, ln + 1, 'HOLDER', h, '%s lacks %s' % (L, ','.join(sorted(miss)))))

seen = set()
for p in sorted(problems):
    if p in seen:
        continue
    seen.add(p)
    print('%s:%d %s %s %s' % p)


def most_specific(casts):
    casts = [c for c in casts if c not in ('android.view.View', 'java.lang.Object')]
    for c in casts:
        ch = chain(c)
        if ch and all(o == c or o in ch for o in casts):
            return c
    return None


def xml_name(fq):
    for pre in ('android.widget.', 'android.view.', 'android.webkit.'):
        if fq.startswith(pre) and '.' not in fq[len(pre):]:
            return fq[len(pre):]
    return fq


def retag(n, idn, new):
    p = os.path.join(RES, 'layout', n + '.xml')
    text = open(p, encoding='utf-8').read()
    if idn is None:
        m = re.search(r'<(?![?!])([\w.$]+)', text)
    else:
        m = re.search(r'<([\w.$]+)(?=\s[^>]*android:id="@\+?id/' + idn + r'")', text)
    if not m:
        return False
    old = m.group(1)
    start = m.start()
    end_open = text.index('>', start)
    self_close = text[end_open - 1] == '/'
    new_text = text[:start] + '<' + new + text[m.end():]
    if not self_close:
        depth, pos = 0, end_open
        tagre = re.compile(r'<(/?)' + re.escape(old) + r'(?=[\s>/])([^>]*?)(/?)>')
        for t in tagre.finditer(text, end_open + 1):
            if t.group(1):
                if depth == 0:
                    cs, ce = t.start(), t.end()
                    new_text = text[:start] + '<' + new + text[m.end():cs] + '</' + new + '>' + text[ce:]
                    break
                depth -= 1
            elif not t.group(3):
                depth += 1
    if not new.endswith('LinearLayout') and not new.endswith('LinearLayoutCompat'):
        new_text = re.sub(r'(<' + re.escape(new) + r'\b[^>]*?)\s+android:orientation="\w+"', r'\1', new_text, count=1)
    open(p, 'w', encoding='utf-8').write(new_text)
    return True


if FIX:
    bad = {(None, p[3]) if p[2] == 'ROOT' else (p[3], p[4].split(':')[0]) for p in problems if p[2] in ('CAST', 'ROOT')}
    for idn, n in sorted(bad, key=str):
        key = (n, idn)
        c = most_specific(want_cls[key])
        cur = LAY[n]['root'] if idn is None else LAY[n]['ids'][idn]
        if not c:
            print('FIX? %s %s: casts disagree: %s' % (n, idn, sorted(want_cls[key])))
            continue
        print('FIX %s %s: <%s> -> <%s>' % (n, idn or '(root)', cur, xml_name(c)), 'ok' if retag(n, idn, xml_name(c)) else 'NOT FOUND')
