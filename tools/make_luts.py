#!/usr/bin/env python3
"""Write the filter LUT placeholders to src/main/assets/filter/: for each name FilterResources
lists, a 512x512 lookup image in the CGE layout (8x8 tiles of 64x64; blue picks the tile, red the
column, green the row in it) holding an identity table moved by a colour rule of its own (a tint,
a brightness or gamma lift, sepia, fade or contrast), so each filter changes a picture
in its own visible way; and the overlay images the overlay rules blend over the picture
(src/main/assets/overlay/, 64x64 gradients of their own colour and direction). Saved as PNG data
(Android decodes by content, whatever the name).
Needs Python with Pillow and numpy. Usage: python3 tools/make_luts.py [checkout]"""
import colorsys, os, re, sys
import numpy as np
from PIL import Image

root = sys.argv[1] if len(sys.argv) > 1 else '.'
src = open(os.path.join(root, 'src/main/java/app/filter/FilterResources.java')).read()
names = re.findall(r'"@adjust lut filter/(\w+)\.webp"', src)
out = os.path.join(root, 'src/main/assets/filter')
os.makedirs(out, exist_ok=True)

# the identity table, values 0..1
i = np.arange(512)
x, y = np.meshgrid(i, i)
r = (x % 64) / 63.0
g = (y % 64) / 63.0
b = ((y // 64) * 8 + x // 64) / 63.0
rgb = np.stack([r, g, b], -1)


def tint(c, k):
    return rgb * (1 - k) + rgb * np.array(c) * k * 1.6


def rule(name, n):
    kind = name.rsplit('_', 1)[0]
    if kind == 'bright':
        return np.power(rgb, 1 - 0.15 * n) * (1 + 0.05 * n)
    if kind == 'cube':
        return np.power(tint(colorsys.hsv_to_rgb(n / 10.0, 0.8, 1), 0.5), 1.1)
    if kind == 'vintage':
        sep = rgb @ np.array([[.393, .769, .189], [.349, .686, .168], [.272, .534, .131]]).T
        return rgb * (0.6 - 0.15 * n) + sep * (0.4 + 0.15 * n)
    if kind == 'tone':
        h = (n * 30) / 360.0
        col = colorsys.hsv_to_rgb(h, 1, 1)
        grey = rgb.mean(-1, keepdims=True)
        contrast = (grey - 0.5) * (1 + 0.04 * n) + 0.5
        return contrast * 0.55 + tint(col, 0.45) * 0.45
    fixed = {'color_1': lambda: tint((1.0, 0.6, 0.3), 0.5), 'color_2': lambda: tint((1.0, 0.3, 0.8), 0.5),
             'chill_1': lambda: tint((0.3, 0.7, 1.0), 0.5), 'code_1': lambda: tint((0.3, 1.0, 0.5), 0.5),
             'land_1': lambda: (rgb - rgb.mean(-1, keepdims=True)) * 1.8 + rgb.mean(-1, keepdims=True),
             'light_1': lambda: rgb * 0.7 + 0.3}
    return fixed[name]()


for name in names:
    n = int(name.rsplit('_', 1)[1])
    table = np.clip(rule(name, n), 0, 1)
    Image.fromarray((table * 255 + 0.5).astype(np.uint8), 'RGB').save(os.path.join(out, name + '.webp'), 'PNG', optimize=True)
print(len(names), 'LUTs in', out)

# The overlay placeholders the overlay rules name (overlay/<folder>/<name>_<n>.webp, blended over
# the picture by "@krblend"): 64x64 gradients, each with a colour and direction of its own.
overlays = sorted(set(re.findall(r'overlay/(\w+/\w+?_\d+\.(?:webp|jpg))', src)))
u, v = np.meshgrid(np.linspace(0, 1, 64), np.linspace(0, 1, 64))
for k, rel in enumerate(overlays):
    n = int(rel.rsplit('_', 1)[1].split('.')[0])
    col = np.array(colorsys.hsv_to_rgb((k * 0.137) % 1.0, 0.85, 1.0))
    angle = n * 0.7
    ramp = np.clip(np.cos(angle) * u + np.sin(angle) * v, 0, 1)
    img = col * ((0.3 if rel.startswith('burn') else 0.5) + 0.5 * ramp[..., None])
    path = os.path.join(root, 'src/main/assets/overlay', rel)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    Image.fromarray((img * 255 + 0.5).astype(np.uint8), 'RGB').save(path, 'PNG', optimize=True)
print(len(overlays), 'overlays')
