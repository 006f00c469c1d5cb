/*
 * Full-screen dialog that edits the style of text in an EditText: font, text and background color,
 * a set of typeface and paint-flag styles, alignment and size. The constructor checks that every
 * required view is present, builds the binding, sizes the controls from ScreenMetrics, and
 * registers the dialog as the ClickCallback for each control through PhotoHelper. onClick2
 * forwards to onClick, which branches on view id. Fonts come from a mode-0 FontListAdapter filled
 * by loadFonts with asset fonts followed by files in FolderPaths.fontDirectory. Color pickers are
 * created lazily and report back through TextEditListener with codes 1 and 2. One button passes
 * code 0 to b_2.O after a non-blank check.
 */
package app.editor;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import christmas.photo.frame.christmasphotoframe.ui.util.ScreenMetrics;
import app.messaging.AdRequestConfig;
import app.poster.PhotoHelper;
import views.ViewUtils;
import christmas.photo.frame.christmasphotoframe.frame.FocusableListView;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class TextStyleDialog extends Dialog implements View.OnClickListener, ClickCallback {
    /**
     * Holds the root, the EditText, the two color frames, the font list and two further views;
     * onClick and applyStyle reach the EditText through it.
     */
    public final AdRequestConfig binding;
    public final PhotoEditorActivity activity;
    public final FontListAdapter fontAdapter;

    /**
     * Starting color handed to the text color picker when it is first created; -1 is the int with
     * every bit set.
     */
    public int textColor = -1;
    public int backgroundColor = -1;
    public ColorPickerDialog textColorDialog;
    public ColorPickerDialog backgroundColorDialog;
    public View footerView;
    /**
     * Current text size, moved by one per tap on the size buttons and never lowered below 1.
     */
    public int textSize = 24;
    public final InAppMessageDisplay listener;

    /**
     * Records the last alignment tap as 0, 1 or 2.
     */
    public int alignment;
    public int spacing;
    /**
     * Only the last style tap is kept: 0, 1, 2, 3 or 4. A new tap overwrites it rather than
     * combining with it.
     */
    public int styleFlags = 0;
    public int defaultColor = Color.parseColor("#FFFFFF");
    public String label;
    /**
     * Applied with style 0 by applyStyle when hasCustomFont is true, and by the style-0 button
     * regardless of that flag.
     */
    public Typeface customTypeface;
    public boolean hasCustomFont = false;

    public TextStyleDialog(final PhotoEditorActivity activity, final InAppMessageDisplay listener) {
        super(activity);
        // One fourteenth of ScreenMetrics.screenWidth with integer division: a width of 1080 gives
        // 77. It serves as both sides of the square style buttons and as the height of the color
        // frames.
        final int sizeInDp = ScreenMetrics.screenWidth / 14;
        final View root = LayoutInflater.from(activity).inflate(2131558638, null, false);
        // Always holds the id currently being looked up, so the exception after the labelled block
        // names the view that was missing.
        int id = 2131362688;
        // Every view of the layout must be present; the first missing one is reported below
        missingId:
        {
            final EditText editText = (EditText) ViewUtils.findChildViewById(2131362688, root);
            if (editText == null) {
                break missingId;
            }
            id = 2131362741;
            final FrameLayout textColor = (FrameLayout) ViewUtils.findChildViewById(2131362741, root);
            if (textColor == null) {
                break missingId;
            }
            id = 2131362738;
            final FrameLayout btnPromoNext = (FrameLayout) ViewUtils.findChildViewById(2131362738, root);
            if (btnPromoNext == null) {
                break missingId;
            }
            id = 2131362972;
            // Views checked here only for presence are fetched again through findViewById after
            // setContentView.
            if ((AppCompatImageView) ViewUtils.findChildViewById(2131362972, root) == null) {
                break missingId;
            }
            id = 2131362973;
            if ((AppCompatImageView) ViewUtils.findChildViewById(2131362973, root) == null) {
                break missingId;
            }
            id = 2131362974;
            if ((AppCompatImageView) ViewUtils.findChildViewById(2131362974, root) == null) {
                break missingId;
            }
            id = 2131362975;
            if ((AppCompatImageView) ViewUtils.findChildViewById(2131362975, root) == null) {
                break missingId;
            }
            id = 2131362976;
            if ((AppCompatImageView) ViewUtils.findChildViewById(2131362976, root) == null) {
                break missingId;
            }
            id = 2131362977;
            if ((AppCompatImageView) ViewUtils.findChildViewById(2131362977, root) == null) {
                break missingId;
            }
            id = 2131362978;
            if ((AppCompatImageView) ViewUtils.findChildViewById(2131362978, root) == null) {
                break missingId;
            }
            id = 2131362979;
            if ((AppCompatImageView) ViewUtils.findChildViewById(2131362979, root) == null) {
                break missingId;
            }
            id = 2131362980;
            if ((AppCompatImageView) ViewUtils.findChildViewById(2131362980, root) == null) {
                break missingId;
            }
            id = 2131362981;
            if ((AppCompatImageView) ViewUtils.findChildViewById(2131362981, root) == null) {
                break missingId;
            }
            id = 2131363086;
            if ((AppCompatImageView) ViewUtils.findChildViewById(2131363086, root) == null) {
                break missingId;
            }
            id = 2131363087;
            if ((AppCompatImageView) ViewUtils.findChildViewById(2131363087, root) == null) {
                break missingId;
            }
            id = 2131363196;
            if ((LinearLayout) ViewUtils.findChildViewById(2131363196, root) == null) {
                break missingId;
            }
            id = 2131363202;
            if ((LinearLayout) ViewUtils.findChildViewById(2131363202, root) == null) {
                break missingId;
            }
            id = 2131363291;
            if ((LinearLayout) ViewUtils.findChildViewById(2131363291, root) == null) {
                break missingId;
            }
            id = 2131363321;
            final FocusableListView listView = (FocusableListView) ViewUtils.findChildViewById(2131363321, root);
            if (listView == null) {
                break missingId;
            }
            id = 2131363769;
            if ((ScrollView) ViewUtils.findChildViewById(2131363769, root) == null) {
                break missingId;
            }
            id = 2131364262;
            final View view2 = ViewUtils.findChildViewById(2131364262, root);
            if (view2 == null) {
                break missingId;
            }
            id = 2131364263;
            final View view3 = ViewUtils.findChildViewById(2131364263, root);
            if (view3 == null) {
                break missingId;
            }
            // Reached only when every lookup above succeeded, so each view passed to the binding
            // is non-null.
            this.binding = new AdRequestConfig((LinearLayout) root, editText, textColor, btnPromoNext, listView, view2, view3);
            this.setContentView(root);
            // requireNonNull makes a dialog without a window fail here with a NullPointerException
            // instead of at a later window call.
            Objects.requireNonNull(this.getWindow()).setLayout(-1, -1);
            this.getWindow().getDecorView().setSystemUiVisibility(4098);
            this.getWindow().setBackgroundDrawableResource(17170445);
            this.listener = listener;
            this.activity = activity;
            view2.setBackgroundColor(-1);
            view3.setBackgroundColor(-1);
            // The dialog itself is the ClickCallback for every control registered below.
            final ClickCallback callback = this;
            PhotoHelper.getInstance().attachTouchListenerAlt(this.findViewById(2131363087), callback);
            PhotoHelper.getInstance().attachTouchListenerAlt(this.findViewById(2131363086), callback);
            PhotoHelper.getInstance().attachTouchListenerAlt(this.findViewById(2131362978), callback);
            PhotoHelper.getInstance().attachTouchListenerAlt(this.findViewById(2131362979), callback);
            // The color frames are a 4.5th of the screen width: 1080 gives 240. Their height is
            // sizeInDp.
            final View textColorFrame = (FrameLayout) this.findViewById(2131362741);
            textColorFrame.getLayoutParams().width = (int) (ScreenMetrics.screenWidth / 4.5f);
            textColorFrame.getLayoutParams().height = sizeInDp;
            PhotoHelper.getInstance().attachTouchListenerAlt(textColorFrame, callback);
            final FrameLayout backgroundColorFrame = (FrameLayout) this.findViewById(2131362738);
            backgroundColorFrame.getLayoutParams().width = (int) (ScreenMetrics.screenWidth / 4.5f);
            backgroundColorFrame.getLayoutParams().height = sizeInDp;
            PhotoHelper.getInstance().attachTouchListenerAlt(backgroundColorFrame, callback);
            final View btnBold = (ImageView) this.findViewById(2131362975);
            btnBold.getLayoutParams().width = sizeInDp;
            btnBold.getLayoutParams().height = sizeInDp;
            PhotoHelper.getInstance().attachTouchListenerAlt(btnBold, callback);
            final View btnItalic = (ImageView) this.findViewById(2131362976);
            PhotoHelper.getInstance().attachTouchListenerAlt(btnItalic, callback);
            btnItalic.getLayoutParams().width = sizeInDp;
            btnItalic.getLayoutParams().height = sizeInDp;
            final View btnUnderline = (ImageView) this.findViewById(2131362981);
            PhotoHelper.getInstance().attachTouchListenerAlt(btnUnderline, callback);
            btnUnderline.getLayoutParams().width = sizeInDp;
            btnUnderline.getLayoutParams().height = sizeInDp;
            final View btnStrike = (ImageView) this.findViewById(2131362980);
            PhotoHelper.getInstance().attachTouchListenerAlt(btnStrike, callback);
            btnStrike.getLayoutParams().width = sizeInDp;
            btnStrike.getLayoutParams().height = sizeInDp;
            final View btnRegular = (ImageView) this.findViewById(2131362977);
            PhotoHelper.getInstance().attachTouchListenerAlt(btnRegular, callback);
            btnRegular.getLayoutParams().width = sizeInDp;
            btnRegular.getLayoutParams().height = sizeInDp;
            final View btnAlignLeft = (ImageView) this.findViewById(2131362973);
            PhotoHelper.getInstance().attachTouchListenerAlt(btnAlignLeft, callback);
            btnAlignLeft.getLayoutParams().width = sizeInDp;
            btnAlignLeft.getLayoutParams().height = sizeInDp;
            final View btnAlignCenter = (ImageView) this.findViewById(2131362972);
            PhotoHelper.getInstance().attachTouchListenerAlt(btnAlignCenter, callback);
            btnAlignCenter.getLayoutParams().width = sizeInDp;
            btnAlignCenter.getLayoutParams().height = sizeInDp;
            final View btnAlignRight = (ImageView) this.findViewById(2131362974);
            PhotoHelper.getInstance().attachTouchListenerAlt(btnAlignRight, callback);
            btnAlignRight.getLayoutParams().width = sizeInDp;
            btnAlignRight.getLayoutParams().height = sizeInDp;
            // This container is set to half the screen height: 1920 gives 960.
            this.findViewById(2131363202).getLayoutParams().height = (int) (ScreenMetrics.screenHeight / 100.0f * 50.0f);
            // The no-arg constructor gives mode 0. context must be an Activity before loadFonts
            // runs, because FontListAdapter.loadFonts casts it. placeholder holds the EditText and
            // owner holds this dialog.
            this.fontAdapter = new FontListAdapter();
            this.fontAdapter.fonts = new ArrayList();
            this.fontAdapter.context = activity;
            this.fontAdapter.placeholder = editText;
            this.fontAdapter.owner = this;
            this.fontAdapter.loadFonts();
            listView.setAdapter(this.fontAdapter);
            // Rebuilds the list as asset fonts plus the font files in the directory, after the
            // adapter call above filled it with asset fonts only.
            this.loadFonts();
            // Compares loaded fonts with the expected total: the asset count, or 10 if listing
            // assets throws, plus the number of entries in the font directory. Example: 12 assets
            // and 3 files expect 15. If one file fails to load, size is 14 and the list is rebuilt
            // once more.
            final int size = this.fontAdapter.fonts.size();
            final File file = new File(FolderPaths.fontDirectory);
            int expectedCount = 10;
            try {
                final String[] list = this.activity.getAssets().list("fonts");
                Objects.requireNonNull(list);
                expectedCount = list.length;
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
            if (file.exists()) {
                final File[] listFiles = file.listFiles();
                // listFiles() returns null when the path exists but cannot be listed as a
                // directory, and requireNonNull then throws here.
                Objects.requireNonNull(listFiles);
                expectedCount += listFiles.length;
            }
            if (size != expectedCount) {
                this.loadFonts();
            }
            // The three packs count as unlocked only when all three preferences are true.
            final boolean packOne = utils.ViewUtils.preferences.getBoolean("FONT_PACK_ONE", false);
            final boolean packTwo = utils.ViewUtils.preferences.getBoolean("FONT_PACK_TWO", false);
            final boolean packThree = utils.ViewUtils.preferences.getBoolean("FONT_PACK_THREE", false);
            boolean allPacksUnlocked = packOne && packTwo && packThree;
            final File file2 = new File(FolderPaths.fontDirectory);
            boolean hasFontFiles;
            // True only when the directory exists, can be listed and has at least one entry.
            if (file2.exists() && file2.listFiles() != null) {
                final File[] listFiles2 = file2.listFiles();
                Objects.requireNonNull(listFiles2);
                hasFontFiles = (listFiles2.length > 0);
            }
            else {
                hasFontFiles = false;
            }
            final AdRequestConfig binding = this.binding;
            // With no font files on disk, all three pack flags are reset to false, so a later
            // construction will not treat the packs as unlocked. The footer is inflated only once
            // per dialog and keeps its AnalyticsClickListener.
            if (!hasFontFiles || !allPacksUnlocked) {
                if (!hasFontFiles) {
                    utils.ViewUtils.putBoolean("FONT_PACK_ONE", false);
                    utils.ViewUtils.putBoolean("FONT_PACK_TWO", false);
                    utils.ViewUtils.putBoolean("FONT_PACK_THREE", false);
                }
                if (this.footerView == null) {
                    this.footerView = LayoutInflater.from(this.activity).inflate(2131558801, null);
                    this.footerView.setOnClickListener(new AnalyticsClickListener(this));
                }
                ((FocusableListView) binding.listView).getFooterViewsCount();
            }
            else if (((FocusableListView) binding.listView).getFooterViewsCount() != 0) {
                ((FocusableListView) binding.listView).removeFooterView(this.footerView);
            }
            return;
        }
        // Reached only by a break from the labelled block. getResourceName turns the numeric id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onClick2(final View view) {
        this.onClick(view);
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == 2131362741) {
            if (!this.activity.isFinishing()) {
                if (this.textColorDialog == null) {
                    (this.textColorDialog = new ColorPickerDialog(this.activity, this.textColor)).colorPicker.setAlphaSliderVisible(true);
                    this.textColorDialog.callback = new TextEditListener(this, 1);
                }
                this.textColorDialog.show();
            }
        }
        else if (view.getId() == 2131362738) {
            if (!this.activity.isFinishing()) {
                if (this.backgroundColorDialog == null) {
                    (this.backgroundColorDialog = new ColorPickerDialog(this.activity, this.backgroundColor)).colorPicker.setAlphaSliderVisible(true);
                    this.backgroundColorDialog.callback = new TextEditListener(this, 2);
                }
                this.backgroundColorDialog.show();
            }
        }
        else {
            final AdRequestConfig binding = this.binding;
            // Each alignment button sets a text alignment and a matching gravity on the EditText,
            // then records 0, 1 or 2 in alignment.
            if (view.getId() == 2131362972) {
                ((EditText)binding.editText).setTextAlignment(4);
                ((EditText)binding.editText).setGravity(17);
                this.alignment = 0;
            }
            else if (view.getId() == 2131362973) {
                ((EditText)binding.editText).setTextAlignment(5);
                ((EditText)binding.editText).setGravity(3);
                this.alignment = 1;
            }
            else if (view.getId() == 2131362974) {
                ((EditText)binding.editText).setTextAlignment(6);
                ((EditText)binding.editText).setGravity(5);
                this.alignment = 2;
            }
            else if (view.getId() == 2131362975) {
                // applyStyle runs first to clear both paint bits and reset the typeface. The new
                // style is then applied on top, so bits from an earlier tap do not stay set.
                this.styleFlags = 1;
                this.applyStyle();
                ((TextView)binding.editText).setTypeface(((TextView)binding.editText).getTypeface(), 1);
            }
            else if (view.getId() == 2131362976) {
                this.styleFlags = 2;
                this.applyStyle();
                ((TextView)binding.editText).setTypeface(((TextView)binding.editText).getTypeface(), 2);
            }
            else if (view.getId() == 2131362977) {
                // Clears bits 0x10 and 0x8 directly and again through applyStyle. It then sets
                // customTypeface with style 0 even when hasCustomFont is false, so a null
                // customTypeface is passed as is.
                this.styleFlags = 0;
                ((TextView)binding.editText).setPaintFlags(((TextView)binding.editText).getPaintFlags() & 0xFFFFFFEF);
                ((TextView)binding.editText).setPaintFlags(((TextView)binding.editText).getPaintFlags() & 0xFFFFFFF7);
                this.applyStyle();
                ((EditText)binding.editText).setTypeface(this.customTypeface, 0);
            }
            else if (view.getId() == 2131362978) {
                // Shrinks by one only while the result stays positive: 24 becomes 23, and at 1 the
                // candidate 0 is not applied.
                final int smallerSize = this.textSize - 1;
                if (smallerSize > 0) {
                    this.textSize = smallerSize;
                    ((EditText)binding.editText).setTextSize((float)smallerSize);
                }
            }
            else if (view.getId() == 2131362979) {
                ((EditText)binding.editText).setTextSize((float)++this.textSize);
            }
            else if (view.getId() == 2131362980) {
                // After applyStyle clears both bits, only bit 0x10 is set here; the underline
                // branch below sets only bit 0x8. The two therefore never stay set together.
                this.styleFlags = 4;
                this.applyStyle();
                ((TextView)binding.editText).setPaintFlags(((TextView)binding.editText).getPaintFlags() | 0x10);
            }
            else if (view.getId() == 2131362981) {
                this.styleFlags = 3;
                this.applyStyle();
                ((TextView)binding.editText).setPaintFlags(((TextView)binding.editText).getPaintFlags() | 0x8);
            }
            else if (view.getId() == 2131363086) {
                // Text that is empty after trimming, such as three spaces, shows a centered short
                // toast. Non-blank text, or a null getText(), goes to b_2.O with a
                // TextEditListener carrying code 0.
                if (((EditText)binding.editText).getText() != null && ((EditText)binding.editText).getText().toString().trim().isEmpty()) {
                    final Toast emptyText = Toast.makeText(this.activity, 2131886741, Toast.LENGTH_SHORT);
                    emptyText.setGravity(17, 0, 0);
                    emptyText.show();
                }
                else {
                    android.support.v4.media.session.b_2.O(this.activity, "Interstitial_dialog_text", new TextEditListener(this, 0));
                }
            }
            else if (view.getId() == 2131363087) {
                this.dismiss();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        final WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        attributes.width = -1;
        attributes.height = -1;
        Objects.requireNonNull(this.getWindow()).setAttributes(attributes);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        final Window window = this.getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(5894);
        }
    }

    /**
     * Resets styling before a new style is applied. Example: paint flags 0x19 & 0xFFFFFFEF gives
     * 0x09, and & 0xFFFFFFF7 then gives 0x01, so only bits 0x10 and 0x8 are cleared. The typeface
     * falls back to customTypeface with style 0 when hasCustomFont is true, and to null otherwise.
     */
    public final void applyStyle() {
        final AdRequestConfig binding = this.binding;
        ((EditText)binding.editText).setPaintFlags(((EditText)binding.editText).getPaintFlags() & 0xFFFFFFEF);
        ((EditText)binding.editText).setPaintFlags(((EditText)binding.editText).getPaintFlags() & 0xFFFFFFF7);
        if (this.hasCustomFont) {
            ((EditText)binding.editText).setTypeface((Typeface)null);
            ((EditText)binding.editText).setTypeface(this.customTypeface, 0);
        }
        else {
            ((EditText)binding.editText).setTypeface((Typeface)null);
        }
    }

    /**
     * Rebuilds the font list: first the asset fonts, then one Typeface for each file in the font
     * directory that loads as a font.
     */
    public final void loadFonts() {
        final File file = new File(FolderPaths.fontDirectory);
        final FontListAdapter fontAdapter = this.fontAdapter;
        // Directory fonts are added only when the path exists and File.length() reports more than
        // zero; otherwise the list holds asset fonts alone.
        if (file.exists() && file.length() > 0L) {
            final File[] listFiles = file.listFiles();
            Objects.requireNonNull(listFiles);
            final File[] array = listFiles;
            // The adapter call replaces the list with asset fonts first. Directory fonts are
            // appended after them, and repeated calls do not duplicate entries.
            fontAdapter.loadFonts();
            for (int length = array.length, i = 0; i < length; ++i) {
                try {
                    fontAdapter.fonts.add((Object)Typeface.createFromFile(array[i].getAbsolutePath()));
                }
                catch (RuntimeException ex) {
                    // A file that is not a readable font is skipped.
                    ex.printStackTrace();
                }
            }
            // Only this branch tells the list view to redraw after the list is rebuilt.
            fontAdapter.notifyDataSetChanged();
        }
        else {
            fontAdapter.loadFonts();
        }
    }
}
