#!/usr/bin/env python3
"""Plain bitmap placeholders for the drawables the code decodes as bitmaps (BitmapFactory.decodeResource,
ViewUtils.loadScaledBitmap, names looked up with getIdentifier): one solid colour each, as PNG, so the
decode gives a bitmap where a shape XML would give null. Usage: res_png.py <worktree>"""
import os, struct, sys, zlib

ROOT = sys.argv[1] if len(sys.argv) > 1 else '.'
D = os.path.join(ROOT, 'src/main/res/drawable')


def png(path, w, h, rgba):
    raw = b''.join(b'\x00' + bytes(rgba) * w for _ in range(h))

    def chunk(t, data):
        c = struct.pack('>I', len(data)) + t + data
        return c + struct.pack('>I', zlib.crc32(t + data) & 0xffffffff)
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
                + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def colour(n):
    c = zlib.crc32(n.encode())
    return [(c >> 16) & 0xff, (c >> 8) & 0xff, c & 0xff]


# name -> (width, height, alpha)
BITMAPS = {
    'ic_thumb_bitmap': (32, 32, 255),          # editor tool thumbs (EditorDispatcher)
    'ic_placeholder': (64, 64, 255),           # font list placeholder (FontListAdapter)
    'ic_decode_resource': (128, 128, 160),     # watermark drawn on saves of unpaid users (EditorImageTask)
    'ic_cut_out_frames_activity': (256, 256, 255),
    'img_image_load_failed': (256, 256, 255),  # eraser screen fallbacks (EraserRunnable)
    'img_save': (256, 256, 255),
    'second': (256, 256, 255),                 # background changer default (BackGroundChangerActivity)
}
for i in [''] + ['_%d' % k for k in range(2, 7)]:
    BITMAPS['ic_background_changer_click_listener' + i] = (256, 256, 255)  # background slots
for i in range(45):                           # cut-out overlays "o" + index (CutOutFramesCallback)
    BITMAPS['o%d' % i] = (256, 256, 96)
for n, (w, h, a) in BITMAPS.items():
    x = os.path.join(D, n + '.xml')
    if os.path.exists(x):
        os.remove(x)
    png(os.path.join(D, n + '.png'), w, h, colour(n) + [a])
print(len(BITMAPS), 'bitmaps')
