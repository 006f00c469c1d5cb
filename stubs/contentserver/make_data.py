# Writes the placeholder images and the font of the content server's data folder (needs Pillow with WebP).
# Usage: python3 make_data.py PATH/Arvo-Regular.ttf
import math, os, shutil, sys
from PIL import Image, ImageDraw, ImageFont

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")
FONT = sys.argv[1] if len(sys.argv) > 1 else "Arvo-Regular.ttf"


def save(img, rel):
    path = os.path.join(DATA, rel)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if rel.endswith(".webp"):
        img.save(path, "WEBP", lossless=True, quality=100, method=6)
    else:
        img.save(path, optimize=True)


def frame(w, h, colour, holes, ellipse):
    # Opaque border with transparent holes (the frame editor detects the holes from alpha 0).
    img = Image.new("RGBA", (w, h), colour)
    d = ImageDraw.Draw(img)
    for i in range(0, w, 40):
        d.ellipse((i + 8, 6, i + 22, 20), fill=(255, 255, 255, 255))
        d.ellipse((i + 8, h - 20, i + 22, h - 6), fill=(255, 255, 255, 255))
    for box in holes:
        (d.ellipse if ellipse else d.rectangle)(box, fill=(0, 0, 0, 0))
    return img


def star(size, colour):
    img = Image.new("RGBA", (size, size), (0, 0, 0, 0))
    r, c = size / 2 - 2, size / 2
    pts = []
    for k in range(10):
        a = math.pi / 2 + k * math.pi / 5
        rr = r if k % 2 == 0 else r * 0.45
        pts.append((c + rr * math.cos(a), c - rr * math.sin(a)))
    ImageDraw.Draw(img).polygon(pts, fill=colour)
    return img


def tree(size):
    img = Image.new("RGBA", (size, size), (0, 0, 0, 0))
    d = ImageDraw.Draw(img)
    d.polygon([(size / 2, 4), (size - 6, size - 20), (6, size - 20)], fill=(20, 120, 40, 255))
    d.rectangle((size / 2 - 6, size - 20, size / 2 + 6, size - 4), fill=(110, 60, 20, 255))
    return img


def ball(size, colour):
    img = Image.new("RGBA", (size, size), (0, 0, 0, 0))
    ImageDraw.Draw(img).ellipse((4, 4, size - 4, size - 4), fill=colour)
    return img


def card(w, h, colour, text, font_size):
    img = Image.new("RGBA", (w, h), colour)
    d = ImageDraw.Draw(img)
    d.text((8, h // 2 - font_size // 2), text, fill=(255, 255, 255, 255), font=ImageFont.truetype(FONT, font_size))
    return img


def thumb(img, scale):
    return img.resize((img.width // scale, img.height // scale), Image.NEAREST)


# Frames: /Frame/<folder>/<n>.webp and /Frame_thumb/<folder>/<n>.webp
red, green, blue = (190, 20, 30, 255), (20, 110, 50, 255), (40, 70, 160, 255)
frames = {
    "christmas": [frame(300, 400, red, [(40, 50, 260, 350)], False),
                  frame(300, 400, green, [(50, 60, 250, 340)], True),
                  frame(300, 400, blue, [(30, 40, 270, 190), (30, 210, 270, 360)], False)],
    "snow": [frame(300, 300, blue, [(25, 80, 140, 220), (160, 80, 275, 220)], True),
             frame(300, 300, red, [(60, 60, 240, 240)], True)],
}
for folder, items in frames.items():
    for n, img in enumerate(items, 1):
        save(img, "Frame/%s/%d.webp" % (folder, n))
        save(thumb(img, 4), "Frame_thumb/%s/%d.webp" % (folder, n))

# Sticker store: /sticker-store/<folder>/<n>.webp plus a store icon per folder
stickers = {"xmas": [star(96, (250, 200, 20, 255)), tree(96), ball(96, (200, 20, 40, 255))],
            "snow": [ball(96, (230, 240, 255, 255)), star(96, (180, 220, 255, 255))]}
for folder, items in stickers.items():
    for n, img in enumerate(items, 1):
        save(img, "sticker-store/%s/%d.webp" % (folder, n))
    save(thumb(items[0], 2), "sticker-store/%s/icon.webp" % folder)

# Poster templates: poster image, background and a decoration per template
for tid, colour in ((101, red), (102, green), (103, blue)):
    save(card(160, 120, colour, "Poster %d" % tid, 16), "poster/thumb/%d.webp" % tid)
    save(Image.new("RGBA", (360, 270), colour), "poster/bg/%d.webp" % tid)
save(star(120, (250, 200, 20, 255)), "poster/components/star.webp")
save(ball(120, (255, 255, 255, 255)), "poster/components/photo.webp")

# Background store: /graphic-store/<folder>/<n>.webp plus a store icon
save(Image.new("RGB", (96, 96), (40, 90, 160)), "graphic-store/snowy/icon.webp")
save(Image.new("RGB", (300, 400), (180, 30, 40)), "graphic-store/snowy/1.webp")
save(Image.new("RGB", (300, 400), (30, 120, 60)), "graphic-store/snowy/2.webp")

# Font store and theme store previews; the one font file is shared by every entry
save(card(120, 60, (60, 60, 60, 255), "Aa Arvo", 18), "font-store/thumb/arvo.webp")
save(card(120, 60, (120, 90, 20, 255), "Fonts", 18), "font-store/thumb/classic.webp")
save(card(120, 60, (150, 20, 30, 255), "Gold", 20), "theme-store/thumb/gold.webp")
save(card(120, 60, (20, 60, 150, 255), "Frost", 20), "theme-store/thumb/frost.webp")
save(star(64, (230, 180, 40, 255)), "theme-store/mask/gold.webp")
save(star(64, (180, 220, 255, 255)), "theme-store/mask/frost.webp")
os.makedirs(os.path.join(DATA, "fonts"), exist_ok=True)
shutil.copyfile(FONT, os.path.join(DATA, "fonts", "Arvo-Regular.ttf"))

# Cross-promotion (store_domain + "storage/...")
save(card(320, 100, green, "More apps", 24), "storage/banner1.webp")
save(ball(64, red), "storage/icon1.webp")

# Frame editor effect layers, each with its thumbnail, as many as the app's default counts:
# /filter/<n>.webp (colour washes), /scratches/<n>.webp (white scratches), /overlays/<n>.webp
# (snow dots), /filmyoverlay/<n>.webp (dark film borders); thumbnails under <folder>_thumb.
def layer(kind, n):
    img = Image.new("RGBA", (300, 400), (0, 0, 0, 0))
    d = ImageDraw.Draw(img)
    if kind == "filter":
        img.paste((40 + 20 * n, 90, 220 - 15 * n, 255), (0, 0, 300, 400))
    elif kind == "scratches":
        for i in range(6):
            x = (n * 37 + i * 53) % 300
            d.line((x, 0, (x + 40 * (i % 3) - 40) % 300, 400), fill=(255, 255, 255, 255), width=2)
    elif kind == "overlays":
        for i in range(30):
            x, y = (n * 31 + i * 67) % 300, (n * 17 + i * 97) % 400
            d.ellipse((x, y, x + 8, y + 8), fill=(255, 255, 255, 255))
    else:
        d.rectangle((0, 0, 299, 399), outline=(20, 15, 10, 255), width=10 + n % 20)
    return img


for kind, folder, thumbs, count in (("filter", "filter", "filter_thumb", 10), ("scratches", "scratches", "scratches_thumb", 50),
                                    ("overlays", "overlays", "overlay_thumb", 25), ("film", "filmyoverlay", "filmyoverlay_thumb", 65)):
    for n in range(1, count + 1):
        img = layer(kind, n)
        save(img, "%s/%d.webp" % (folder, n))
        save(Image.alpha_composite(Image.new("RGBA", img.size, (90, 90, 90, 255)), img).resize((72, 96)), "%s/%d.webp" % (thumbs, n))

# The editor's sticker pages: /Christmasphotoframedata/stickers/<folder>/<nn>.webp, three in each
# folder (the app lists as many as the app config's sticker_<folder>_count, 31 and so on by default)
shapes = [lambda c: star(96, c), lambda c: ball(96, c), lambda c: tree(96)]
folders = ["sticker", "bubble", "unicorn", "cartoon", "amoji", "christmas", "child", "delicious", "emoj",
           "flower", "hand", "popular", "rage", "rainbow", "valentine"]
for k, folder in enumerate(folders):
    colour = tuple(int(255 * v) for v in __import__("colorsys").hsv_to_rgb(k / len(folders), 0.8, 0.95)) + (255,)
    for n, shape in enumerate(shapes, 1):
        save(shape(colour), "Christmasphotoframedata/stickers/%s/%02d.webp" % (folder, n))

# The effect screens' styles (neon, art, drip, wings, PixLab) are written by make_styles.py.
