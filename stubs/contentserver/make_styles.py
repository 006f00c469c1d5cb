#!/usr/bin/env python3
"""Write the effect screens' style placeholders into the content server's data folder, as many as
the app lists by default (the app config's neon_count, shape_count, fram_count 14 each, art_count 8,
drip_count 10, drip_background_count 20, wing_count 20, pixlab_count 25), each in its own colour:
  Christmasphotoframedata/neon/{front,back,icon}/  line_<n>, shape_<n>, frame_<n> (a ring, a polygon,
      a square outline; back the whole outline, front its lower half, so the outline goes round the
      person cut out between them; icon the outline on grey)
  Christmasphotoframedata/art/{front,back,icon}/  art_<n> (back a star behind the person, front
      bubbles along the bottom)
  Christmasphotoframedata/drip/style/  drip_<n> (a band with drips down it, behind the person)
  Christmasphotoframedata/drip/background/  background_<n> (opaque stripes in place of the photo)
  Christmasphotoframedata/wings/  wing_<n> (a pair of wings, open in the middle)
  Christmasphotoframedata/lab/  style_<n> (PixLab: a border with a hole of its own shape)
and the "none" thumbnails that the art, drip and wing lists load. Transparent where the photo shows.
Saved as PNG data (Android and the image loader decode by content, whatever the name).
Plain Python. Usage: python3 make_styles.py"""
import colorsys, math, os, struct, zlib

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data", "Christmasphotoframedata")
CLEAR = (0, 0, 0, 0)
GREY = (70, 70, 70, 255)


def save(rel, w, h, pixel):
    rows = b"".join(b"\0" + bytes(c for x in range(w) for c in pixel(x, y)) for y in range(h))
    chunk = lambda kind, data: struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    png = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0)) \
        + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b"")
    path = os.path.join(DATA, rel)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "wb") as out:
        out.write(png)


def colour(k, count, shift=0.0, value=0.95):
    return tuple(int(255 * v) for v in colorsys.hsv_to_rgb((k / count + shift) % 1.0, 0.85, value)) + (255,)


def polygon(sides, radius, dx, dy):
    # inside a regular polygon (a vertex at the top) of this circumradius, around the centre
    apothem = radius * math.cos(math.pi / sides)
    return all(dx * math.sin(a) - dy * math.cos(a) <= apothem
               for a in (2 * math.pi * (i + 0.5) / sides for i in range(sides)))


def star(points, radius, dx, dy):
    a = (math.atan2(dx, -dy) % (2 * math.pi / points)) / (2 * math.pi / points)
    return math.hypot(dx, dy) <= radius * (0.45 + 0.55 * abs(1 - 2 * a))


def outline(family, n, scale, dx, dy):
    width = (10 + 4 * (n % 3)) * scale
    if family == "line":
        return abs(math.hypot(dx, dy) - 100 * scale) < width / 2
    if family == "shape":
        sides = 3 + n % 4
        return polygon(sides, 110 * scale, dx, dy) and not polygon(sides, 110 * scale - width / math.cos(math.pi / sides), dx, dy)
    return 95 * scale - width < max(abs(dx), abs(dy)) <= 95 * scale


def none(rel):
    # grey with a red slash: the list's "no style" entry
    save(rel, 96, 96, lambda x, y: (220, 40, 40, 255) if abs(x - y) < 6 else GREY)


# Neon: three tabs of 14; back the whole outline, front its lower half, icon on grey
for f, family in enumerate(("line", "shape", "frame")):
    for n in range(1, 15):
        c = colour(n, 14, f / 3.0)
        name = "%s_%d" % (family, n)
        save("neon/back/%s_back.webp" % name, 256, 256, lambda x, y: c if outline(family, n, 1, x - 128, y - 128) else CLEAR)
        save("neon/front/%s_front.webp" % name, 256, 256, lambda x, y: c if y > 128 and outline(family, n, 1, x - 128, y - 128) else CLEAR)
        save("neon/icon/%s.webp" % name, 96, 96, lambda x, y: c if outline(family, n, 96 / 256.0, x - 48, y - 48) else GREY)

# Art: a star behind the person, bubbles along the bottom in front
bubbles = lambda n, s, x, y: any(math.hypot(x - s * (48 + 80 * i), y - s * (200 + 12 * ((n + i) % 3))) < s * (18 + 4 * (i + n) % 3) for i in range(3))
for n in range(1, 9):
    c, light = colour(n, 8, 0.1), colour(n, 8, 0.6)
    save("art/back/art_%d_back.webp" % n, 256, 256, lambda x, y: c if star(5 + n % 3, 120, x - 128, y - 128) else CLEAR)
    save("art/front/art_%d_front.webp" % n, 256, 256, lambda x, y: light if bubbles(n, 1, x, y) else CLEAR)
    save("art/icon/art_%d.webp" % n, 96, 96, lambda x, y: light if bubbles(n, 0.375, x, y) else c if star(5 + n % 3, 45, x - 48, y - 48) else GREY)
none("art/icon/none.webp")

# Drip: a band across the top with drips of their own lengths down it
def drip(n, x, y):
    end = 60 + ((x // 32) * 37 + n * 53) % 150
    return y < 60 or math.hypot(x % 32 - 16, max(0, y - end)) < 11


for n in range(1, 11):
    c = colour(n, 10, 0.3)
    save("drip/style/drip_%d.webp" % n, 256, 256, lambda x, y: c if drip(n, x, y) else CLEAR)
none("drip/style/none.webp")
for n in range(1, 21):
    c, dark = colour(n, 20, 0.5), colour(n, 20, 0.5, 0.5)
    save("drip/background/background_%d.webp" % n, 256, 256, lambda x, y: c if (x + y) // (8 + 2 * n) % 2 else dark)
none("drip/background/none.webp")


# Wings: two tilted ellipses, open in the middle
def wing(n, x, y):
    for side in (-1, 1):
        dx, dy = x - 128 - side * 70, y - 110
        a = side * math.radians(25 + n)
        u, v = dx * math.cos(a) + dy * math.sin(a), -dx * math.sin(a) + dy * math.cos(a)
        if (u / 55.0) ** 2 + (v / (95.0 - n)) ** 2 <= 1:
            return True
    return False


for n in range(1, 21):
    c = colour(n, 20, 0.7)
    save("wings/wing_%d.webp" % n, 256, 256, lambda x, y: c if wing(n, x, y) else CLEAR)
none("wings/none.webp")

# PixLab: a border whose hole is a circle, square, diamond or hexagon
holes = [lambda dx, dy: math.hypot(dx, dy) < 100, lambda dx, dy: max(abs(dx), abs(dy)) < 90,
         lambda dx, dy: abs(dx) + abs(dy) < 115, lambda dx, dy: polygon(6, 105, dx, dy)]
for n in range(1, 26):
    c = colour(n, 25)
    save("lab/style_%d.webp" % n, 256, 256, lambda x, y: CLEAR if holes[n % 4](x - 128, y - 128) else c)
