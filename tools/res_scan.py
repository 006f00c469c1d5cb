#!/usr/bin/env python3
"""Scan src/main/java for resource references (R.type.name and raw 0x7f.. ids written as decimal
ints) and their context; write tools/res_scan.json for res_gen.py. Usage: res_scan.py <worktree>"""
import json, os, re, sys
from collections import defaultdict

ROOT = sys.argv[1] if len(sys.argv) > 1 else '.'
SRC = os.path.join(ROOT, 'src/main/java')
TYPES = {0x01: 'anim', 0x03: 'array', 0x04: 'attr', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable',
         0x0a: 'id', 0x0d: 'layout', 0x12: 'string', 0x13: 'style'}
LO, HI = 0x7f010000, 0x7f13ffff
REF = r'(?:(?<![\w.])\d{10}(?![\w.])|(?<![\w.])(?:christmas\.photo\.frame\.christmasphotoframe\.)?R\.\w+\.\w+)'
RAW = re.compile(r'(?<![\w.])(\d{10})(?![\w.])')
NAMED = re.compile(r'(?<![\w.])(?:christmas\.photo\.frame\.christmasphotoframe\.|com\.jaltanix\.customadstimer\.)?R\.(\w+)\.(\w+)')
CAST = r'(?:\(\s*\(?\s*([\w.]+)\s*\)\s*)?'
CALL = re.compile(r'(?:([\w.()]+?)\.)?\b(\w*(?:[Ff]ind|[Rr]equire)\w*)\(\s*([\w.]+)\s*(?:,\s*([\w.()]+?)\s*)?\)')
BK = re.compile(r'\b(?:findRequiredView\w*|findOptionalView\w*|castView|c_2|b)\(\s*([\w.]+)\s*,\s*(' + REF + r')\s*,\s*"(?:field|method) \'(\w+)')
ISREF = re.compile(REF)
ASSIGN = re.compile(r'(?:(?:final\s+)?([\w.<>\[\]]+)\s+)?(?:this\.)?([\w.]+)\s*=\s*(?:\(\s*([\w.]+)\s*\)\s*)?\(?\s*$')


def refkey(tok, path):
    m = NAMED.fullmatch(tok.strip())
    if m:
        return ('n', m.group(1), m.group(2))
    v = int(tok)
    return ('r', TYPES.get((v >> 16) & 0xff, '?'), v)


def main():
    occ = []      # every reference: file, line, key, text
    lookups = []  # view lookups
    files = {}
    for dp, dn, fn in os.walk(SRC):
        for f in sorted(fn):
            if not f.endswith(('.java', '.kt')):
                continue
            p = os.path.join(dp, f)
            rel = os.path.relpath(p, SRC)
            lines = open(p, encoding='utf-8', errors='replace').read().split('\n')
            files[rel] = lines
            for i, l in enumerate(lines):
                code = l.split('//')[0] if not l.strip().startswith('*') else ''
                for m in RAW.finditer(code):
                    v = int(m.group(1))
                    if LO <= v <= HI and ((v >> 16) & 0xff) in TYPES:
                        occ.append((rel, i, ('r', TYPES[(v >> 16) & 0xff], v), m.start()))
                for m in NAMED.finditer(code):
                    if m.group(1) in ('string', 'layout', 'id', 'drawable', 'anim', 'color', 'style', 'attr',
                                      'array', 'dimen', 'integer', 'xml', 'menu', 'raw', 'font', 'mipmap', 'styleable'):
                        occ.append((rel, i, ('n', m.group(1), m.group(2)), m.start()))
                found = []
                for m in BK.finditer(code):
                    found.append((m, m.group(1), m.group(2), m.group(3)))
                for m in CALL.finditer(code):
                    if m.group(2) in ('findRequiredView', 'findRequiredViewAsType', 'findOptionalViewAsType') or m.group(2).startswith('obtain'):
                        continue
                    a1, a2 = m.group(3), m.group(4)
                    args = [a1] if a2 is None else [a1, a2]
                    refi = None
                    res = []
                    for ai, a in enumerate(args):
                        if ISREF.fullmatch(a):
                            res.append(a)
                        else:
                            r = None
                            if re.fullmatch(r'[a-zA-Z_]\w*', a):
                                for j in range(i - 1, max(-1, i - 6), -1):
                                    mm = re.search(r'\b' + a + r'\s*=\s*(' + REF + r')\s*;', lines[j])
                                    if mm:
                                        r = mm.group(1)
                                        break
                            res.append(r)
                    if a2 is None:
                        if res[0] is None or m.group(2) != 'findViewById':
                            continue
                        found.append((m, m.group(1) or 'this', res[0], None))
                    else:
                        if res[0] and not res[1]:
                            found.append((m, a2, res[0], None))
                        elif res[1] and not res[0]:
                            found.append((m, a1, res[1], None))
                for m, recv, reftok, field in found:
                        try:
                            key = refkey(reftok, p)
                        except ValueError:
                            continue
                        if key[1] != 'id':
                            continue
                        recv = re.sub(r'^this\.', '', recv)
                        recv = re.sub(r'^\(\w+\)', '', recv)
                        before = code[:m.start()]
                        cm = re.search(r'\(\s*([\w.]+)\s*\)\s*(?:[\w.]+\.)?$', before)
                        cast = cm.group(1) if cm else None
                        am = ASSIGN.search(re.sub(r'\(\s*[\w.]+\s*\)\s*(?:[\w.]+\.)?$', '', before))
                        var = am.group(2) if am else None
                        decl = am.group(1) if am else None
                        if cast and re.search(r'(Dialog|Activity|Context|Fragment|Object|Binding|Holder|Window)$', cast):
                            cast = None
                        if cast is None and decl and decl not in ('return', 'new'):
                            cast = decl
                        tm = re.search(r',\s*([\w.]+)\.class\s*\)', code[m.end():])
                        if tm and cast is None:
                            cast = tm.group(1)
                        lookups.append(dict(file=rel, line=i, key=key, recv=recv, cast=cast,
                                            var=field or var, text=l.strip()))
    json.dump(dict(occ=occ, lookups=lookups), open(os.path.join(ROOT, 'target/res_scan.json'), 'w'))
    per = defaultdict(set)
    for o in occ:
        per[(o[2][0], o[2][1])].add(o[2][2])
    for k in sorted(per):
        print(k, len(per[k]))
    print('lookups', len(lookups))


if __name__ == '__main__':
    main()
