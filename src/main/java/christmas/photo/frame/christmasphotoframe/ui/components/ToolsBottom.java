/*
 * Runs the bottom tool bar of the editor: it binds its buttons, gives each a press animation, and
 * forwards presses to an EditorController. The shared touch handler reports state 0 when a button
 * goes down and state 1 once per gesture, on release, cancel or a drag off the button.
 * onToolClicked then decides per button whether both states or only state 1 reach the controller.
 * showTools chooses which buttons appear and how wide they are for the given mode. showTools and
 * hideTools both post their changes through runOnUi and report the new visibility to the
 * controller.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import app.editor.EditorMode;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.util.AppUtils;
import common.util.Logger;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.callback.UiTask;
import christmas.photo.frame.christmasphotoframe.ui.activity.PhotoEditorActivity;
import christmas.photo.frame.christmasphotoframe.ui.listener.EditorController;
import christmas.photo.frame.christmasphotoframe.ui.types.ToolsMode;
import christmas.photo.frame.christmasphotoframe.ui.util.ScreenMetrics;

public class ToolsBottom {
    /**
     * Per-button width set by applyMode; it stays 0 until the first call with a known mode.
     */
    private int itemWidth = 0;
    private PhotoEditorActivity activity;
    @BindView(R.id.layoutTools)
    RelativeLayout layoutTools;
    @BindView(R.id.toolsCancel)
    ImageView toolsCancel;
    @BindView(R.id.toolsApply)
    ImageView toolsApply;
    @BindView(R.id.layoutToolsClick)
    LinearLayout layoutToolsClick;
    @BindView(R.id.btnChangePhoto)
    LinearLayout btnChangePhoto;
    @BindView(R.id.btnRotate360)
    LinearLayout btnRotate360;
    @BindView(R.id.btnFlipH)
    LinearLayout btnFlipH;
    @BindView(R.id.btnFlipV)
    LinearLayout btnFlipV;
    @BindView(R.id.btnZoomIn)
    LinearLayout btnZoomIn;
    @BindView(R.id.btnZoomOut)
    LinearLayout btnZoomOut;
    @BindView(R.id.btnRotateL)
    LinearLayout btnRotateL;
    @BindView(R.id.btnRotateR)
    LinearLayout btnRotateR;
    @BindView(R.id.iconChangePhoto)
    ImageView iconChangePhoto;
    @BindView(R.id.iconFlipH)
    ImageView iconFlipH;
    @BindView(R.id.iconFlipV)
    ImageView iconFlipV;
    @BindView(R.id.iconZoomIn)
    ImageView iconZoomIn;
    @BindView(R.id.iconZoomOut)
    ImageView iconZoomOut;
    @BindView(R.id.iconRotateL)
    ImageView iconRotateL;
    @BindView(R.id.iconRotateR)
    ImageView iconRotateR;
    /**
     * Set to the activity at the end of bindViews; every dispatch in onToolClicked and the
     * visibility callbacks go through it.
     */
    private EditorController listener;
    /**
     * An empty listener that only makes the tool row clickable, so taps between buttons are
     * consumed there.
     */
    class ToolsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View pView) {
        }
    }

    /**
     * Hides the bar and then reports GONE, so the controller sees the new state after the change.
     */
    class HideToolsAction implements UiTask {
        @Override
        public void run() {
            layoutTools.setVisibility(View.GONE);
            listener.onToolsBottomVisibilityChanged(View.GONE);
        }
    }

    /**
     * bindViews must run here, since every bound field and the listener are null until it does.
     */
    public ToolsBottom(PhotoEditorActivity pActivity) {
        this.activity = pActivity;
        pActivity.isSortTab();
        bindViews();

    }
    /**
     * - Thu nhỏ khi nhấn, phục hồi khi thả hoặc kéo ra ngoài
     * - Gửi click khi ACTION_UP hoặc sai vị trí
     * Các giai đoạn hoạt ảnh:
     * ACTION_DOWN: Thu nhỏ + ghi hitRect
     * ACTION_MOVE: Nếu bấm → kiểm tra nếu kéo ra ngoài → phục hồi, gửi click luôn
     * ACTION_UP: Phục hồi, gửi click nếu còn bấm
     */
    private void attachTouchAnimation(View target) {
        // Each view gets its own handler instance, so the flags, hit rectangle and scales below
        // are per button and reset on every ACTION_DOWN.
        target.setOnTouchListener(new View.OnTouchListener() {
            private boolean isPressed = false;

            // Guards against a second state-1 report when a drag-out is followed by ACTION_UP in
            // the same gesture.
            private boolean isFired = false;
            private Rect hitRect;
            private float pressedScale = 0.90f;
            private float unpressedScale = 1f;

            private void setScale(float scale) {
                target.setScaleX(scale);
                target.setScaleY(scale);
            }
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int id = v.getId(); // ✅ Lấy id của v, rồi dùng để xử lý Touch

                // Khi nhấn xuống (ACTION_DOWN)
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Logger.debug("ToolsBottom", "ACTION_DOWN");
                    isPressed = true;
                    isFired = false;
                    // Thu nhỏ kích thước button 1 chút cho hiệu ứng
                    setScale(pressedScale);
                    // Ghi lại vùng tác động (để biết khi kéo tay ra ngoài)
                    hitRect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    // The press itself reports state 0 for every button; onToolClicked drops it
                    // for buttons that only act on release.
                    onToolClicked(id, 0);
                }
                // Nếu kéo tay ra ngoài vùng button
                else if (event.getAction() == MotionEvent.ACTION_MOVE &&
                        hitRect != null &&
                        !hitRect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {

                    // Trả về kích thước bình thường
                    setScale(unpressedScale);
                    // Nếu đang bấm thì gửi lệnh nhả ra luôn
                    if (!isFired && isPressed) {
                        isPressed = false;
                        isFired = true;
                        onToolClicked(id, 1);
                        Logger.debug("ToolsBottom", "ACTION_UP 0");
                    }
                    // Returning false here lets later events of a gesture that has already left
                    // the button go unconsumed.
                    return false;
                }
                // Khi nhả tay ra (ACTION_UP) hoặc cử chỉ bị huỷ (ACTION_CANCEL)
                else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Trả lại kích thước button như ban đầu
                    setScale(unpressedScale);

                    // Reports the release only if the drag-out branch has not already done so.
                    if (!isFired && isPressed) {
                        isPressed = false;
                        isFired = true;
                        onToolClicked(id, 1);
                        Logger.debug("ToolsBottom", "ACTION_UP 1");
                    }
                }
                // Consuming the event keeps the following MOVE and UP events coming to this
                // handler.
                return true;
            }
        });
    }

    /**
     * Fades alpha from 0 to 1 over 500 ms, starting after the given delay in milliseconds.
     */
    private void animateFadeIn(LinearLayout target, int delay) {
        ObjectAnimator fade = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f);
        fade.setStartDelay(delay);
        fade.setDuration(500);
        fade.start();
    }

    /**
     * Photo editor mode shows six buttons at a sixth of the screen width each, for example 1080 /
     * 6 = 180. Collage mode shows seven at a seventh each, for example 1080 / 7 = 154. Any other
     * mode leaves visibility unchanged and reuses the last itemWidth.
     */
    private void applyMode(ToolsMode toolsMode) {
        if (toolsMode == ToolsMode.FOR_PHOTO_EDITOR) {
            itemWidth = ScreenMetrics.screenWidth / 6;
            btnChangePhoto.setVisibility(View.GONE);
            btnRotate360.setVisibility(View.VISIBLE);
            btnFlipH.setVisibility(View.VISIBLE);
            btnFlipV.setVisibility(View.VISIBLE);
            btnZoomIn.setVisibility(View.VISIBLE);
            btnZoomOut.setVisibility(View.VISIBLE);
            btnRotateL.setVisibility(View.GONE);
            btnRotateR.setVisibility(View.GONE);

        } else if (toolsMode == ToolsMode.FOR_PHOTO_COLLAGE) {
            itemWidth = ScreenMetrics.screenWidth / 7;
            btnChangePhoto.setVisibility(View.VISIBLE);
            btnFlipH.setVisibility(View.VISIBLE);
            btnFlipV.setVisibility(View.VISIBLE);
            btnZoomIn.setVisibility(View.VISIBLE);
            btnZoomOut.setVisibility(View.VISIBLE);
            btnRotateL.setVisibility(View.VISIBLE);
            btnRotateR.setVisibility(View.VISIBLE);
            btnRotate360.setVisibility(View.GONE);

        }
        // Widths are set on every button, hidden ones included, so switching modes later needs no
        // extra sizing.
        btnChangePhoto.getLayoutParams().width = itemWidth;
        btnRotate360.getLayoutParams().width = itemWidth;
        btnFlipH.getLayoutParams().width = itemWidth;
        btnFlipV.getLayoutParams().width = itemWidth;
        btnZoomIn.getLayoutParams().width = itemWidth;
        btnZoomOut.getLayoutParams().width = itemWidth;
        btnRotateL.getLayoutParams().width = itemWidth;
        btnRotateR.getLayoutParams().width = itemWidth;
    }

    /**
     * Binds against the whole window, then installs the touch handlers and the controller. The
     * controller is set last, after the bound buttons exist.
     */
    private void bindViews() {
        ButterKnife.bind(this, activity.getWindow().getDecorView());
        layoutToolsClick.setOnClickListener(new ToolsClickListener());
        attachTouchEffects();
        setListener(activity);

    }

    // ✅ Gán hiệu ứng cho các nút
    private void attachTouchEffects() {
        attachTouchAnimation(btnChangePhoto);
        attachTouchAnimation(btnFlipV);
        attachTouchAnimation(btnZoomIn);
        attachTouchAnimation(btnZoomOut);
        attachTouchAnimation(btnRotateL);
        attachTouchAnimation(btnFlipH);
        attachTouchAnimation(btnRotateL);
        attachTouchAnimation(btnRotateR);
        attachTouchAnimation(btnRotate360);
        attachTouchAnimation(toolsCancel);
        attachTouchAnimation(toolsApply);
    }

    // ✅ Hiệu ứng load các nút theo delay
    public void animateButtonsIn() {

        animateFadeIn(btnChangePhoto, 100);
        animateFadeIn(btnFlipH, 120);
        animateFadeIn(btnFlipV, 140);
        animateFadeIn(btnZoomIn, 160);
        animateFadeIn(btnZoomOut, 180);
        animateFadeIn(btnRotateL, 200);
        animateFadeIn(btnRotateR, 220);

    }

    /**
     * state 0 means pressed and 1 means released or dragged off. Cancel, Apply, change photo and
     * both flips act only on 1. Zoom and the left and right rotations forward both states.
     */
    public void onToolClicked(int id, int state) {
        switch (id) {
            case R.id.toolsCancel:
                if (state == 1) {
                    hideTools();  // Gọi ẩn nếu click thật
                }
                break;
            case R.id.toolsApply:
                if (state == 1) {
                    hideTools();  // Gọi ẩn nếu click thật
                }
                break;
            case R.id.btnChangePhoto:
                if (state == 1) {
                    listener.onChangePhoto();  // Xử lý đổi ảnh
                }
                break;
            case R.id.btnRotate360:
                // In photo editor mode only the release rotates; in collage mode both states are
                // forwarded; any other editor type ignores the button.
                if (activity.getEditorType() == EditorMode.PHOTO_EDITOR) {
                    if (state == 1) {
                        listener.onRotate(state);
                    }
                } else if (activity.getEditorType() == EditorMode.PHOTO_COLLAGE) {
                    listener.onRotate(state);
                }
                break;
            case R.id.btnFlipH:
                if (state == 1) {
                    listener.onFlipHorizontal();
                }
                break;

            case R.id.btnFlipV:
                if (state == 1) {
                    listener.onFlipVertical();
                }
                break;

            case R.id.btnZoomIn:
                listener.onZoomIn(state);
                break;

            case R.id.btnZoomOut:
                listener.onZoomOut(state);
                break;

            case R.id.btnRotateL:
                listener.onRotateLeft(state);
                break;

            case R.id.btnRotateR:
                listener.onRotateRight(state);
                break;
        }
    }

    /**
     * Visibility and widths are set inside the posted task, before the layout is shown and the
     * controller is notified.
     */
    public void showTools(final ToolsMode toolsMode) {
        AppUtils.getInstance().runOnUi(new UiTask() {
            @Override
            public void run() {
                applyMode(toolsMode);
                layoutTools.setVisibility(View.VISIBLE);
                listener.onToolsBottomVisibilityChanged(View.VISIBLE);

            }
        });

    }

    public void setListener(EditorController pListener) {
        this.listener = pListener;
    }

    /**
     * The change is posted through runOnUi, so it may happen after this call returns.
     */
    public void hideTools() {
        AppUtils.getInstance().runOnUi(new HideToolsAction());
    }

    /**
     * Returns whether the bar was showing when called; the hide itself is posted through
     * hideTools.
     */
    public boolean hideIfVisible() {
        boolean visible = layoutTools.getVisibility() == View.VISIBLE;
        if (!visible) {
            return false;
        } else {
            hideTools();
            Logger.info("TAG", "5");
        }
        return true;
    }

}
