/*
 * Bundles several unrelated jobs in one class, chosen by the kind each constructor sets: HTTP
 * status-line parsing and printing, crop-rectangle edge dragging, bitmap rotation or flipping,
 * consent checks, token building and delivering bitmaps to editor layers. Each constructor stores
 * its inputs in the loosely typed data, extra and code fields, and the methods for that kind cast
 * them back, so each method expects an instance built by the matching constructor. Crop instances
 * (kind 11) keep the CropBounds in data and a touch-offset PointF in extra, which the adjust
 * methods update while clamping edges. Rotation instances compute a bitmap in runInBackground that
 * onComplete later reads from data.
 */
package app.consent;

import state.AdStateHelper;
import app.crop.CropBounds;
import app.editor.DialogDismisser;
import app.editor.PhotoRetryHandler;
import app.editor.PhotoTaskCallback;
import okhttp3.Protocol;
import app.poster.PhotoHelper;
import app.token.TokenInfo;
import consent.dialog.TabConfigurator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Objects;

public final class PhotoEditTask implements PhotoTaskCallback {

  // Selects which role this instance plays (see toString).
  public final int kind;
  /**
   * Payload whose type depends on kind: a String list, a Protocol, CropBounds, a retry request, an
   * Object array or a result Bitmap.
   */
  public Object data;
  /**
   * Status code, port, phase or layer code, depending on kind; crop and rotation instances pass it
   * to AdStateHelper.ordinal.
   */
  public int code;
  /**
   * Second payload: reason text, application Context, touch-offset PointF, host activity or, for
   * kind 10, the same array as data.
   */
  public Object extra;

  // Sets only the kind; the byte parameter just distinguishes this overload.
  public PhotoEditTask(int kind, byte overloadMarker) {
    this.kind = kind;
  }

  public PhotoEditTask(int code, String reason, ArrayList<String> args) {
    kind = 9;
    this.code = code;
    this.extra = reason;
    this.data = args;
  }

  /**
   * Consent-check instance: data starts as an empty key list that buildConsentState searches, and
   * the application context is kept so the current key can be resolved later.
   */
  public PhotoEditTask(Context context) {
    kind = 0;
    ArrayList<String> programs = new ArrayList<>();
    this.data = programs;
    code = 0;
    this.extra = context.getApplicationContext();
  }

  /**
   * Status-line instance produced by parseStatusLine and printed by toString.
   */
  public PhotoEditTask(Protocol protocol, int code, String reason) {
    kind = 3;
    data = protocol;
    this.code = code;
    extra = reason;
  }

  /**
   * Records in extra how far the touch point (x, y) lies from the grabbed part of the rectangle,
   * chosen by AdStateHelper.ordinal(code): corners give both offsets, edges one, and case 8 the
   * centre. Example: rect left 10, top 20 and touch (15, 28) with case 0 give (-5, -8). Values
   * with no case leave (0, 0).
   */
  public PhotoEditTask(int code, CropBounds cropBounds, float x, float y) {
    kind = 11;
    PointF vector = new PointF();
    extra = vector;
    this.code = code;
    data = cropBounds;
    RectF rect = cropBounds.getRect();
    float dx = 0;
    float dy = 0;
    int dir = AdStateHelper.ordinal(code);
    switch (dir) {
      case 0:
        dx = rect.left - x;
        dy = rect.top - y;
        break;
      case 1:
        dx = rect.right - x;
        dy = rect.top - y;
        break;
      case 2:
        dx = rect.left - x;
        dy = rect.bottom - y;
        break;
      case 3:
        dx = rect.right - x;
        dy = rect.bottom - y;
        break;
      case 4:
        dx = rect.left - x;
        break;
      case 6:
        dx = rect.right - x;
        break;
      case 5:
        dy = rect.top - y;
        break;
      case 7:
        dy = rect.bottom - y;
        break;
      case 8:
        dx = rect.centerX() - x;
        dy = rect.centerY() - y;
        break;
    }
    vector.x = dx;
    vector.y = dy;
  }

  /**
   * Layer-delivery instance used by applyBitmapToView; layerCode is kept in code, but that method
   * reads the layer index from the request instead.
   */
  public PhotoEditTask(PhotoEditorActivity activity, PhotoRetryHandler request,
                       int layerCode) {
    kind = 8;
    extra = activity;
    data = request;
    code = layerCode;
  }

  /**
   * Builds a five-slot array that data and extra both point to, so a write through one is seen
   * through the other.
   */
  public PhotoEditTask() {
    kind = 10;
    data = new Object[5];
    extra = data;
  }

  /**
   * Allocates twice expectedSize slots, e.g. 4 gives 8; a negative size throws
   * NegativeArraySizeException.
   */
  public PhotoEditTask(int expectedSize) {
    kind = 1;
    data = new Object[expectedSize * 2];
    code = 0;
  }

  /**
   * Rotation instance: phase is the value runInBackground maps through AdStateHelper.ordinal, and
   * host supplies the source bitmap and later receives the result.
   */
  public PhotoEditTask(PhotoEditorActivity host, int phase) {
    kind = 7;
    extra = host;
    code = phase;
  }

  /**
   * Accepts HTTP/1.0, HTTP/1.1 and ICY status lines, treating ICY as HTTP/1.0. Example: "HTTP/1.1
   * 404 Not Found" gives HTTP_1_1, code 404 and reason "Not Found"; "ICY 200" gives HTTP_1_0, 200
   * and an empty reason. Every malformed shape throws ProtocolException quoting the whole line.
   */
  public static PhotoEditTask parseStatusLine(String line)
      throws ProtocolException {
    Protocol protocol;

    int codeStart;

    if (line.startsWith("HTTP/1.")) {
      // The space after the version must sit at index 8 before the minor digit at index 7 is read.
      if (line.length() < 9 || line.charAt(8) != ' ') {
        throw new ProtocolException("Unexpected status line: " + line);
      }
      int minor = line.charAt(7) - '0';
      switch (minor) {
        case 0:
          protocol = Protocol.HTTP_1_0;
          break;
        case 1:
          protocol = Protocol.HTTP_1_1;
          break;
        default:
          throw new ProtocolException("Unexpected status line: " + line);
      }
      codeStart = 9;
    } else if (line.startsWith("ICY ")) {
      protocol = Protocol.HTTP_1_0;
      codeStart = 4;
    } else {
      throw new ProtocolException("Unexpected status line: " + line);
    }

    // Three characters are needed for the code after the prefix, so "HTTP/1.1 20" fails here.
    if (line.length() < codeStart + 3) {
      throw new ProtocolException("Unexpected status line: " + line);
    }

    int status;
    try {
      status = Integer.parseInt(line.substring(codeStart, codeStart + 3));
    } catch (NumberFormatException e) {
      throw new ProtocolException("Unexpected status line: " + line);
    }

    String text = "";
    // Text after the code is optional, but when present it must follow a single space, so
    // "HTTP/1.1 2000" is rejected.
    if (line.length() > codeStart + 3) {
      if (line.charAt(codeStart + 3) != ' ') {
        throw new ProtocolException("Unexpected status line: " + line);
      }
      text = line.substring(codeStart + 4);
    }

    return new PhotoEditTask(protocol, status, text);
  }

  /**
   * Moves the bottom edge toward proposed and writes the rect back. Clamps run in order: damp
   * overshoot past limit, snap to bounds, enforce the height range, snap again, then for a
   * positive targetRatio keep the implied width in its range and inside the bounds on the sides
   * named by sideLeft and sideRight.
   */
  public void adjustBottom(
      float proposed, RectF bounds, int limit,
      float tolerance, float targetRatio, boolean sideLeft, boolean sideRight) {
    CropBounds cropBounds = (CropBounds) data;
    RectF rect = cropBounds.getRect();
    float newBottom = proposed;
    // Past limit the move is damped: limit 100 and proposed 121 give 120, and the touch offset y
    // shrinks by 20 / 1.1, about 18.2.
    if (newBottom > limit) {
      newBottom = ((newBottom - limit) / 1.05f) + limit;
      ((PointF) extra).y -= (newBottom - limit) / 1.1f;
    }
    // Also true when newBottom lies beyond bounds.bottom, so this both snaps near the edge and
    // clamps overshoot.
    if (bounds.bottom - newBottom < tolerance) {
      newBottom = bounds.bottom;
    }
    if (newBottom - rect.top < cropBounds.minHeight()) {
      newBottom = rect.top + cropBounds.minHeight();
    }
    if (newBottom - rect.top > cropBounds.maxHeight()) {
      newBottom = rect.top + cropBounds.maxHeight();
    }
    // Repeated because the height clamp can move the edge back near or past the bounds.
    if (bounds.bottom - newBottom < tolerance) {
      newBottom = bounds.bottom;
    }
    // Width follows as height times ratio; e.g. height 50 at ratio 2 needs width 100, and if that
    // breaks minWidth or maxWidth the height is recomputed from the limit, capped at
    // bounds.bottom.
    if (targetRatio > 0) {
      float width = (newBottom - rect.top) * targetRatio;
      if (width < cropBounds.minWidth()) {
        newBottom =
            Math.min(bounds.bottom, rect.top + cropBounds.minWidth() / targetRatio);
        width = (newBottom - rect.top) * targetRatio;
      }
      if (width > cropBounds.maxWidth()) {
        newBottom =
            Math.min(bounds.bottom, rect.top + cropBounds.maxWidth() / targetRatio);
        width = (newBottom - rect.top) * targetRatio;
      }
      // With both sides involved the width may use the whole bounds width; otherwise each named
      // side must stay inside its own bound.
      if (sideLeft && sideRight) {
        newBottom = Math.min(newBottom,
            Math.min(bounds.bottom, rect.top + bounds.width() / targetRatio));
      } else {
        if (sideLeft && rect.right - width < bounds.left) {
          newBottom = Math.min(bounds.bottom,
              rect.top + (rect.right - bounds.left) / targetRatio);
          width = (newBottom - rect.top) * targetRatio;
        }
        if (sideRight && rect.left + width > bounds.right) {
          newBottom = Math.min(newBottom,
              Math.min(bounds.bottom,
                  rect.top + (bounds.right - rect.left) / targetRatio));
        }
      }
    }
    rect.bottom = newBottom;
    cropBounds.setRect(rect);
  }

  /**
   * Mirror of adjustBottom for the left edge, with 0 as the fixed damping limit and the width
   * range measured from frame.right.
   */
  public void adjustLeft(
      float proposed, RectF bounds, float tolerance, float targetRatio,
      boolean lockTop, boolean lockBottom) {
    CropBounds cropBounds = (CropBounds) data;
    RectF frame = cropBounds.getRect();
    float newLeft = proposed;
    // Negative values are damped: -21 becomes -20, and since newLeft is negative the offset x
    // grows by 20 / 1.1.
    if (newLeft < 0) {
      newLeft /= 1.05f;
      ((PointF) extra).x -= newLeft / 1.1f;
    }
    // Snaps to bounds.left when within tolerance of it or left of it.
    if (newLeft - bounds.left < tolerance) {
      newLeft = bounds.left;
    }
    if (frame.right - newLeft < cropBounds.minWidth()) {
      newLeft = frame.right - cropBounds.minWidth();
    }
    if (frame.right - newLeft > cropBounds.maxWidth()) {
      newLeft = frame.right - cropBounds.maxWidth();
    }
    if (newLeft - bounds.left < tolerance) {
      newLeft = bounds.left;
    }
    // Height is width divided by ratio; lockTop and lockBottom keep that height within the top and
    // bottom bounds.
    if (targetRatio > 0) {
      float height = (frame.right - newLeft) / targetRatio;
      if (height < cropBounds.minHeight()) {
        newLeft = Math.max(bounds.left,
            frame.right - cropBounds.minHeight() * targetRatio);
        height = (frame.right - newLeft) / targetRatio;
      }
      if (height > cropBounds.maxHeight()) {
        newLeft = Math.max(bounds.left,
            frame.right - cropBounds.maxHeight() * targetRatio);
        height = (frame.right - newLeft) / targetRatio;
      }
      if (lockTop && lockBottom) {
        newLeft = Math.max(newLeft, Math.max(bounds.left,
            frame.right - bounds.height() * targetRatio));
      } else {
        if (lockTop && frame.bottom - height < bounds.top) {
          newLeft = Math.max(bounds.left,
              frame.right - (frame.bottom - bounds.top) * targetRatio);
          height = (frame.right - newLeft) / targetRatio;
        }
        if (lockBottom && frame.top + height > bounds.bottom) {
          newLeft = Math.max(newLeft, Math.max(bounds.left,
              frame.right - (bounds.bottom - frame.top) * targetRatio));
        }
      }
    }
    frame.left = newLeft;
    cropBounds.setRect(frame);
  }

  /**
   * Narrows or widens the rectangle equally on both sides so its width equals height times
   * targetRatio, then slides it back inside bounds horizontally. Example: 300 by 100 at ratio 2
   * gives shift 50, so the width becomes 200 around the same centre; a negative shift widens it.
   */
  public void fitWidthToAspect(RectF bounds, float targetRatio) {
    CropBounds cropBounds = (CropBounds) data;
    RectF frame = cropBounds.getRect();
    float shift = (frame.width() - frame.height() * targetRatio) / 2;
    frame.inset(shift, 0);
    if (frame.left < bounds.left) {
      frame.offset(bounds.left - frame.left, 0);
    }
    if (frame.right > bounds.right) {
      frame.offset(bounds.right - frame.right, 0);
    }
    cropBounds.setRect(frame);
  }

  /**
   * Mirror of adjustBottom for the right edge: damping beyond limit, snapping to bounds.right, the
   * width range from rect.left, and for a positive ratio the implied height kept within its range
   * and the locked vertical bounds.
   */
  public void adjustRight(
      float proposed, RectF bounds, int limit, float tolerance,
      float targetRatio, boolean lockTop, boolean lockBottom) {
    CropBounds cropBounds = (CropBounds) data;
    RectF rect = cropBounds.getRect();
    float newRight = proposed;
    if (newRight > limit) {
      newRight = ((newRight - limit) / 1.05f) + limit;
      ((PointF) extra).x -= (newRight - limit) / 1.1f;
    }
    if (bounds.right - newRight < tolerance) {
      newRight = bounds.right;
    }
    if (newRight - rect.left < cropBounds.minWidth()) {
      newRight = rect.left + cropBounds.minWidth();
    }
    if (newRight - rect.left > cropBounds.maxWidth()) {
      newRight = rect.left + cropBounds.maxWidth();
    }
    if (bounds.right - newRight < tolerance) {
      newRight = bounds.right;
    }
    if (targetRatio > 0) {
      float height = (newRight - rect.left) / targetRatio;
      if (height < cropBounds.minHeight()) {
        newRight = Math.min(bounds.right,
            rect.left + cropBounds.minHeight() * targetRatio);
        height = (newRight - rect.left) / targetRatio;
      }
      if (height > cropBounds.maxHeight()) {
        newRight = Math.min(bounds.right,
            rect.left + cropBounds.maxHeight() * targetRatio);
        height = (newRight - rect.left) / targetRatio;
      }
      if (lockTop && lockBottom) {
        newRight = Math.min(newRight, Math.min(bounds.right,
            rect.left + bounds.height() * targetRatio));
      } else {
        if (lockTop && rect.bottom - height < bounds.top) {
          newRight = Math.min(bounds.right,
              rect.left + (rect.bottom - bounds.top) * targetRatio);
          height = (newRight - rect.left) / targetRatio;
        }
        if (lockBottom && rect.top + height > bounds.bottom) {
          newRight = Math.min(newRight, Math.min(bounds.right,
              rect.left + (bounds.bottom - rect.top) * targetRatio));
        }
      }
    }
    rect.right = newRight;
    cropBounds.setRect(rect);
  }

  /**
   * Works on a mutable copy of the host's main bitmap; requireNonNull throws if the bitmap reports
   * no config. Ordinal 0 rotates 90 degrees, 1 flips vertically, 2 flips horizontally, and any
   * other value keeps an identity matrix. The new bitmap is left in data for onComplete.
   */
  @Override
  public void runInBackground() {
    PhotoEditorActivity host = (PhotoEditorActivity) extra;
    Bitmap source = host.mainBitmap;

    Bitmap result = source.copy(
        Objects.requireNonNull(source.getConfig()), true);

    Matrix matrix = new Matrix();
    int direction = AdStateHelper.ordinal(code);
    switch (direction) {
      case 0:
        matrix.setRotate(90);
        break;
      case 1:
        matrix.postScale(1, -1);
        break;
      case 2:
        matrix.postScale(-1, 1);
        break;
    }

    // If the copy returned null, data is not updated.
    if (result != null) {
      data = Bitmap.createBitmap(result, 0, 0,
          result.getWidth(), result.getHeight(), matrix, true);
    }
  }

  /**
   * Mirror of adjustLeft for the top edge: damping below 0, snapping to bounds.top, the height
   * range from frame.bottom, and for a positive ratio the implied width held to its range and to
   * the locked sides.
   */
  public void adjustTop(
      float proposed, RectF bounds, float tolerance, float targetRatio,
      boolean lockLeft, boolean lockRight) {
    CropBounds cropBounds = (CropBounds) data;
    RectF frame = cropBounds.getRect();
    float newTop = proposed;
    if (newTop < 0) {
      newTop /= 1.05f;
      ((PointF) extra).y -= newTop / 1.1f;
    }
    if (newTop - bounds.top < tolerance) {
      newTop = bounds.top;
    }
    if (frame.bottom - newTop < cropBounds.minHeight()) {
      newTop = frame.bottom - cropBounds.minHeight();
    }
    if (frame.bottom - newTop > cropBounds.maxHeight()) {
      newTop = frame.bottom - cropBounds.maxHeight();
    }
    if (newTop - bounds.top < tolerance) {
      newTop = bounds.top;
    }
    if (targetRatio > 0) {
      float width = (frame.bottom - newTop) * targetRatio;
      if (width < cropBounds.minWidth()) {
        newTop = Math.max(bounds.top,
            frame.bottom - cropBounds.minWidth() / targetRatio);
        width = (frame.bottom - newTop) * targetRatio;
      }
      if (width > cropBounds.maxWidth()) {
        newTop = Math.max(bounds.top,
            frame.bottom - cropBounds.maxWidth() / targetRatio);
        width = (frame.bottom - newTop) * targetRatio;
      }
      if (lockLeft && lockRight) {
        newTop = Math.max(newTop, Math.max(bounds.top,
            frame.bottom - bounds.width() / targetRatio));
      } else {
        if (lockLeft && frame.right - width < bounds.left) {
          newTop = Math.max(bounds.top,
              frame.bottom - (frame.right - bounds.left) / targetRatio);
          width = (frame.bottom - newTop) * targetRatio;
        }
        if (lockRight && frame.left + width > bounds.right) {
          newTop = Math.max(newTop, Math.max(bounds.top,
              frame.bottom - (bounds.right - frame.left) / targetRatio));
        }
      }
    }
    frame.top = newTop;
    cropBounds.setRect(frame);
  }

  /**
   * Counterpart of fitWidthToAspect: the height becomes width / targetRatio, e.g. 200 wide at
   * ratio 2 gives 100, and the rect then slides back inside bounds vertically.
   */
  public void fitHeightToAspect(RectF bounds, float targetRatio) {
    CropBounds cropBounds = (CropBounds) data;
    RectF rect = cropBounds.getRect();
    rect.inset(0, (rect.height() - (rect.width() / targetRatio)) / 2);
    if (rect.top < bounds.top) {
      rect.offset(0, bounds.top - rect.top);
    }
    if (rect.bottom > bounds.bottom) {
      rect.offset(0, bounds.bottom - rect.bottom);
    }
    cropBounds.setRect(rect);
  }

  /**
   * Allowed when TabConfigurator reports enabled or the stored key list contains the current key
   * for the stored context; the first test short-circuits, so the list is not read when enabled.
   */
  public ConsentState buildConsentState() {
    boolean allowed = false;
    if (TabConfigurator.isEnabled() ||
        ((ArrayList<?>) data).contains(
            TabConfigurator.currentKey((Context) extra))) {
      allowed = true;
    }

    return new ConsentState(allowed, this);
  }

  /**
   * Expects data to hold a String token and extra a Long expiry; a null expiry throws
   * IllegalStateException naming the missing property, and code is passed as the third value.
   */
  public TokenInfo buildTokenInfo() {
    String missing = "";
    if (((Long) extra) == null) {
      missing += " tokenExpirationTimestamp";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new TokenInfo((String) data, (Long) extra, code);
  }

  /**
   * Passes this instance's code and the message to the host activity's loadImageIntoView.
   */
  public void reportMessage(String message) {
    ((PhotoEditorActivity) extra).loadImageIntoView(code, message);
  }

  /**
   * Routes the bitmap to the editor layer chosen by the request's index (1, 3, 4, 5 or 6); any
   * other index shows nothing. In every case a DialogDismisser is posted through PhotoHelper and
   * loading is re-enabled on the activity.
   */
  public void applyBitmapToView(Bitmap bitmap) {
    PhotoRetryHandler h = (PhotoRetryHandler) data;
    PhotoEditorActivity a = h.activity;

    if (h.index == 1) {
      // The effect editor may be absent; the primary view is still updated.
      if (a.effectEditor != null) {
        a.effectEditor.currentBitmap = bitmap;
      }
      a.binding.editorLayout.primaryImage.setImageBitmap(bitmap);
      a.refreshBlurPreview();
      a.showBlurLayer(true);
    } else if (h.index == 3) {
      a.setBackgroundImage(bitmap, false);
    } else if (h.index == 6) {
      a.adjustLayer.bitmap = bitmap;
      a.binding.editorLayout.secondaryImage.setImageBitmap(bitmap);
      a.refreshAdjustPreview();
      a.showAdjustLayer(true);
    } else if (h.index == 5) {
      a.rotateLayer.bitmap = bitmap;
      a.binding.editorLayout.tertiaryImage.setImageBitmap(bitmap);
      a.refreshRotatePreview();
      a.showRotateLayer(true);
    } else if (h.index == 4) {
      a.cropLayer.bitmap = bitmap;
      a.binding.editorLayout.quaternaryImage.setImageBitmap(bitmap);
      a.refreshCropPreview();
      a.showCropLayer(true);
    }

    PhotoHelper helper = PhotoHelper.getInstance();
    helper.postMessage(new DialogDismisser(helper, 0));
    a.loadEnabled = true;
  }

  /**
   * Expects runInBackground to have run first, since it reads the bitmap that step stored in data,
   * then hides the bottom bar.
   */
  @Override
  public void onComplete() {
    Bitmap resultBmp = (Bitmap) data;
    PhotoEditorActivity ctx = (PhotoEditorActivity) extra;
    ctx.setWorkingBitmap(resultBmp);
    ctx.setBottomBarVisible(false);
  }

  /**
   * Only kinds 3 and 5 have a custom form; other kinds use Object.toString.
   */
  @Override
  public String toString() {
    switch (kind) {
      // Rebuilds a status line; any protocol other than HTTP_1_0 prints as HTTP/1.1, and a null
      // reason is left off.
      case 3: {
        StringBuilder result = new StringBuilder();
        result.append(
            data == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
        result.append(' ').append(code);
        String message = (String) extra;
        if (message != null) {
          result.append(' ').append(message);
        }
        return result.toString();
      }

      case 5: {
        StringBuilder result = new StringBuilder();
        result.append((String) data).append("://");

        // A host containing ':' is wrapped in brackets, the form URLs require for IPv6 literals.
        if (((String) extra).indexOf(':') != -1) {
          result.append('[').append((String) extra).append(']');
        } else {
          result.append((String) extra);
        }

        // Port -1 means unset and is replaced by the scheme default; for schemes other than http
        // and https it stays -1.
        int port = this.code;
        if (port == -1) {
          String s = (String) data;
          switch (s) {
            case "http":
              port = 80;
              break;
            case "https":
              port = 443;
              break;
            default:
              port = -1;
              break;
          }
        }

        int defaultPort = -1;
        switch ((String) data) {
          case "http":
            defaultPort = 80;
            break;
          case "https":
            defaultPort = 443;
            break;
        }

        if (port != defaultPort) {
          result.append(':').append(port);
        }

        return result.toString();
      }

      default:
        return super.toString();
    }
  }
}
