/*
 * Screen for erasing parts of a photo. onCreate builds the view binding, wires five seek bars, the
 * tool list and the animations, then posts EraserRunnable kind 0. DialogDismissHandler kind 1,
 * when run with this activity, builds eraseView and the mask. Image data moves through static
 * fields (originalBitmap, bitmapWidth, bitmapHeight, mode, resultBitmap), so other classes read
 * and write them without an instance. onClick routes the toolbar buttons, and on Done turns
 * eraseView's output into a full-size merged bitmap for BackGroundChangerActivity.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.adapter.ToolListAdapter;
import binding.EraserBgBinding;
import app.scheduling.MultiCallback;
import app.backgrounds.click.ActionClickListener;
import app.poster.PhotoHelper;
import views.ViewUtils;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.eraser.eraser.EraseView;
import christmas.photo.frame.christmasphotoframe.model.DataGenerator;
import christmas.photo.frame.christmasphotoframe.model.OptionTool;

import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import java.util.List;

public class EraserBgActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Stays null until something assigns it, such as DialogDismissHandler kind 1; while it is
     * null, onClick rejects every button except Back.
     */
    public EraseView eraseView;
    /**
     * Drawn into the padded mask and merged with the erased result on Done; this class reads it
     * but does not assign it.
     */
    public Bitmap photoBitmap;
    /**
     * Static, so its value outlives this instance; onCreate resets it to 1.
     */
    public static int mode = 1;
    /**
     * Static source image shared with other classes; DialogDismissHandler recycles it, and
     * onDestroy recycles it again and clears the field.
     */
    public static Bitmap originalBitmap;
    public EraserBgBinding binding;
    public ToolListAdapter toolAdapter;
    public Animation animationLoop;
    public Animation animationIn;
    public Animation animationOut;
    /**
     * Screen height minus 120 dp, set in onCreate; the mask is scaled to screenWidth by this
     * height.
     */
    public int availableHeight;
    public int screenWidth;
    public ImageView maskImageView;
    /**
     * Read by DialogDismissHandler kind 1 to decide between closing with an error and building the
     * canvas.
     */
    public boolean loadFailed=false;
    /**
     * Starts true and is cleared once the seek bar listeners are in place in onCreate.
     */
    public boolean loading=true;
    /**
     * Static dimensions of the edited image, used for the padding arithmetic both when the mask is
     * built and when Done rescales the result.
     */
    public static int bitmapHeight;
    public static int bitmapWidth;
    /**
     * Holds the finished result; set back to null when Done fails partway.
     */
    public static Bitmap resultBitmap;



    @Override
    public void onClick(View v) {

                // Without an eraseView only Back works; every other button shows the no-image
                // toast.
                if (eraseView == null && v.getId() != R.id.btnBack) {
                    Toast.makeText(this, getResources().getString(R.string.no_image_selected), Toast.LENGTH_SHORT).show();
                } else {
                    if (v.getId() == R.id.btnBack) {
                        getOnBackPressedDispatcher().onBackPressed();
                    } else if (v.getId() == R.id.btnRevert) {
                        // Undo and redo run as EraserRunnable kinds 1 and 2 on new threads, so the
                        // click handler returns at once.
                        new Thread(new EraserRunnable(this,1)).start();
                    } else if (v.getId() == R.id.btnRedo) {
                        new Thread(new EraserRunnable(this,2)).start();
                    } else if (v.getId() == R.id.btnInsideCut) {
                        // Both cut modes stop the animations on the two cut hint views once the
                        // user has picked one.
                        eraseView.enableInsideCut(true);
                        binding.cutHintLeft.clearAnimation();
                        binding.cutHintRight.clearAnimation();
                    } else if (v.getId() == R.id.btnOutsideCut) {
                        eraseView.enableInsideCut(false);
                        binding.cutHintLeft.clearAnimation();
                        binding.cutHintRight.clearAnimation();
                    } else if (v.getId() == R.id.btnDone) {
                        // A null result from getFinalBitmap closes the screen without setting a
                        // result.
                        resultBitmap = eraseView.getFinalBitmap();
                        if (resultBitmap != null) {
                            try {

                                // Done reverses the padding used when the mask was built. With a
                                // 1000x800 image and 126 px padding, the result is scaled to
                                // 1252x1052, cropped to 1000x800 at (126,126), then scaled to
                                // bitmapWidth by bitmapHeight.
                                int padding1 = (int) (util.ViewUtils.dpToPx(this,42));

                                int newWidth = bitmapWidth + padding1 + padding1;
                                int newHeight = bitmapHeight + padding1 + padding1;
                                Bitmap paddedBitmap = util.ViewUtils.scaleBitmap(
                                        resultBitmap,
                                        newWidth ,
                                        newHeight
                                );
                                resultBitmap = paddedBitmap;


                                Bitmap croppedBitmap = resultBitmap = Bitmap.createBitmap(
                                        paddedBitmap,
                                        padding1,
                                        padding1,
                                        paddedBitmap.getWidth() - padding1 - padding1,
                                        paddedBitmap.getHeight() - padding1 - padding1
                                );

                                resultBitmap = Bitmap.createScaledBitmap(croppedBitmap, bitmapWidth, bitmapHeight, true);
                                // The merged bitmap is published through the other activity's
                                // static field before RESULT_OK is set, so it is in place when
                                // this activity finishes.
                                resultBitmap=  util.ViewUtils.mergeBitmaps(photoBitmap,resultBitmap);
                                BackGroundChangerActivity.resultBitmap=resultBitmap;
                                setResult(RESULT_OK);
                                finish();

                            } catch (OutOfMemoryError e) {
                                e.printStackTrace();
                                resultBitmap = null;
                                Toast.makeText(this, "Not enough memory to save the image", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            finish();
                        }
                    }
                }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Some children are only checked for presence and are not passed to the binding.
        View view = getLayoutInflater().inflate(2131558436, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // Each required child is looked up in turn; the id of the first missing one is reported below.
        int missingId = 2131362506;
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362506, view) != null) {
            missingId = 2131362533;
            if ((ConstraintLayout) ViewUtils.findChildViewById(2131362533, view) != null) {
                missingId = 2131362778;
                View lineTop = ViewUtils.findChildViewById(2131362778, view);
                if (lineTop != null) {
                    missingId = 2131362779;
                    View lineBottom = ViewUtils.findChildViewById(2131362779, view);
                    if (lineBottom != null) {
                        missingId = 2131362869;
                        AppCompatImageView imageHint = (AppCompatImageView) ViewUtils.findChildViewById(2131362869, view);
                        if (imageHint != null) {
                            missingId = 2131362870;
                            if ((AppCompatImageView) ViewUtils.findChildViewById(2131362870, view) != null) {
                                missingId = R.id.btnBack;
                                if ((AppCompatImageView) ViewUtils.findChildViewById(R.id.btnBack, view) != null) {
                                    missingId = R.id.btnInsideCut;
                                    AppCompatImageView insideCutButton = (AppCompatImageView) ViewUtils.findChildViewById(R.id.btnInsideCut, view);
                                    if (insideCutButton != null) {
                                        missingId = R.id.btnOutsideCut;
                                        AppCompatImageView outsideCutButton = (AppCompatImageView) ViewUtils.findChildViewById(R.id.btnOutsideCut, view);
                                        if (outsideCutButton != null) {
                                            missingId = R.id.btnRevert;
                                            AppCompatImageView revertButton = (AppCompatImageView) ViewUtils.findChildViewById(R.id.btnRevert, view);
                                            if (revertButton != null) {
                                                missingId = R.id.btnDone;
                                                if ((AppCompatImageView) ViewUtils.findChildViewById(R.id.btnDone, view) != null) {
                                                    missingId = R.id.btnRedo;
                                                    AppCompatImageView redoButton = (AppCompatImageView) ViewUtils.findChildViewById(R.id.btnRedo, view);
                                                    if (redoButton != null) {
                                                        missingId = 2131363180;
                                                        LinearLayout optionsLayout = (LinearLayout) ViewUtils.findChildViewById(2131363180, view);
                                                        if (optionsLayout != null) {
                                                            missingId = 2131363291;
                                                            if ((LinearLayout) ViewUtils.findChildViewById(2131363291, view) != null) {
                                                                missingId = 2131363248;
                                                                LinearLayout toolsLayout = (LinearLayout) ViewUtils.findChildViewById(2131363248, view);
                                                                if (toolsLayout != null) {
                                                                    missingId = 2131363259;
                                                                    LinearLayout eraserLayout = (LinearLayout) ViewUtils.findChildViewById(2131363259, view);
                                                                    if (eraserLayout != null) {
                                                                        missingId = 2131363266;
                                                                        if ((LinearLayout) ViewUtils.findChildViewById(2131363266, view) != null) {
                                                                            missingId = 2131363374;
                                                                            RelativeLayout canvasContainer = (RelativeLayout) ViewUtils.findChildViewById(2131363374, view);
                                                                            if (canvasContainer != null) {
                                                                                missingId = 2131363375;
                                                                                if ((RelativeLayout) ViewUtils.findChildViewById(2131363375, view) != null) {
                                                                                    missingId = 2131363668;
                                                                                    if ((RelativeLayout) ViewUtils.findChildViewById(2131363668, view) != null) {
                                                                                        missingId = 2131363697;
                                                                                        if ((RoundedFrameLayout) ViewUtils.findChildViewById(2131363697, view) != null) {
                                                                                            missingId = 2131363723;
                                                                                            if ((RelativeLayout) ViewUtils.findChildViewById(2131363723, view) != null) {
                                                                                                missingId = 2131363750;
                                                                                                RecyclerView toolRecycler = (RecyclerView) ViewUtils.findChildViewById(2131363750, view);
                                                                                                if (toolRecycler != null) {
                                                                                                missingId = 2131363794;
                                                                                                SeekBar offsetSeekBar = (SeekBar) ViewUtils.findChildViewById(2131363794, view);
                                                                                                if (offsetSeekBar != null) {
                                                                                                missingId = 2131363796;
                                                                                                SeekBar hardnessSeekBar = (SeekBar) ViewUtils.findChildViewById(2131363796, view);
                                                                                                if (hardnessSeekBar != null) {
                                                                                                missingId = 2131363797;
                                                                                                SeekBar sizeSeekBar = (SeekBar) ViewUtils.findChildViewById(2131363797, view);
                                                                                                if (sizeSeekBar != null) {
                                                                                                missingId = 2131363799;
                                                                                                SeekBar opacitySeekBar = (SeekBar) ViewUtils.findChildViewById(2131363799, view);
                                                                                                if (opacitySeekBar != null) {
                                                                                                missingId = 2131363802;
                                                                                                SeekBar softnessSeekBar = (SeekBar) ViewUtils.findChildViewById(2131363802, view);
                                                                                                if (softnessSeekBar != null) {
                                                                                                missingId = 2131364258;
                                                                                                View overlayFirst = ViewUtils.findChildViewById(2131364258, view);
                                                                                                if (overlayFirst != null) {
                                                                                                missingId = 2131364259;
                                                                                                View overlaySecond = ViewUtils.findChildViewById(2131364259, view);
                                                                                                if (overlaySecond != null) {
                                                                                                missingId = 2131364266;
                                                                                                View overlayThird = ViewUtils.findChildViewById(2131364266, view);
                                                                                                if (overlayThird != null) {
                                                                                                // EraserBgBinding takes the kept views by position,
                                                                                                // so this argument order must match its constructor.
                                                                                                binding = new EraserBgBinding(rootLayout, lineTop, lineBottom, imageHint,
                                                                                                        insideCutButton, outsideCutButton, revertButton, redoButton, optionsLayout,
                                                                                                        toolsLayout, eraserLayout, canvasContainer, toolRecycler, offsetSeekBar,
                                                                                                        hardnessSeekBar, sizeSeekBar, opacitySeekBar, softnessSeekBar, overlayFirst,
                                                                                                        overlaySecond, overlayThird);
            setContentView(rootLayout);
        animationLoop = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.v_loop);
        animationIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.v_in);
        animationOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.v_out);

        // Each seek bar gets its own EraseSeekListener kind from 0 to 4, so the kind number, not
        // the bar, selects the behaviour.
        binding.offsetSeekBar.setOnSeekBarChangeListener(new EraseSeekListener(this,0));
        binding.sizeSeekBar.setOnSeekBarChangeListener(new EraseSeekListener(this,1));
        binding.hardnessSeekBar.setOnSeekBarChangeListener(new EraseSeekListener(this,2));
        binding.opacitySeekBar.setOnSeekBarChangeListener(new EraseSeekListener(this,3));
        binding.softnessSeekBar.setOnSeekBarChangeListener(new EraseSeekListener(this,4));

        loading = false;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenHeight = displaymetrics.heightPixels;
        screenWidth = displaymetrics.widthPixels;
        // This reserves 120 dp below the canvas. For example, if 120 dp is 360 px, a 2400 px tall
        // screen leaves 2040 px.
        availableHeight = screenHeight - PhotoHelper.dpToPx(this, 120);


        mode = 1;
        // Posting to canvasContainer makes EraserRunnable kind 0 run on the main thread no sooner
        // than 10 ms later, after onCreate has returned.
        binding.canvasContainer.postDelayed(new EraserRunnable(this,0), 10);
        // This id was among those checked above, so findViewById returns a view here; its clicks
        // go to ActionClickListener kind 15.
        findViewById(2131362870).setOnClickListener(new ActionClickListener(this,15));
        android.support.v4.media.session.a_2.y(0, binding.toolRecycler);
        binding.toolRecycler.setHasFixedSize(true);

        List<OptionTool> frameOptions = DataGenerator.getEraserOption(this);
        toolAdapter = new ToolListAdapter(this, frameOptions);
        binding.toolRecycler.setAdapter(this.toolAdapter);
        // The adapter's layout callback is a MultiCallback of kind 14 tied to this activity, set
        // after the adapter is attached.
        toolAdapter.layout = new MultiCallback(this,14);
        return;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the resource name of that id goes into
        // the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Because the field is static, recycling and clearing it here also affects any other
        // instance still holding the same reference.
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }

        try {
            // The progress dialog is dismissed only if the activity is not finishing, pd exists
            // and it is showing. A null eraseView throws inside the try, and the catch absorbs it.
            if (!(isFinishing() || this.eraseView.pd == null || !this.eraseView.pd.isShowing())) {
                this.eraseView.pd.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

}
