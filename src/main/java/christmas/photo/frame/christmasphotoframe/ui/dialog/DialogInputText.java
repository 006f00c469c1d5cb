/*
 * A dialog for entering and styling a caption. The user types text, picks text and background
 * colours with two colour pickers, chooses a font from a list, one of five style codes and one of
 * three alignments, and Apply passes the result to a TextSaveListener as a TextInfo. Font-list
 * state is checked against a font folder on disk and three stored pack flags, which decide whether
 * a download footer is prepared. populate or resetText must run before Apply, because they create
 * the AdController whose completion callback saves the text and closes the dialog.
 */
package christmas.photo.frame.christmasphotoframe.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import christmas.photo.frame.christmasphotoframe.AppState;
import christmas.photo.frame.christmasphotoframe.listener.TouchListener;
import christmas.photo.frame.christmasphotoframe.MainApplication;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.adutils.AdConfig;
import christmas.photo.frame.christmasphotoframe.adutils.AdController;
import christmas.photo.frame.christmasphotoframe.model.TextInfo;
import christmas.photo.frame.christmasphotoframe.ui.adapter.ListFontAdapter;
import christmas.photo.frame.christmasphotoframe.ui.listener.FontSelectListener;
import christmas.photo.frame.christmasphotoframe.ui.listener.TextSaveListener;
import christmas.photo.frame.christmasphotoframe.ui.util.ScreenMetrics;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

import common.util.AppSettingsOpener;
import common.util.AppUtils;
import common.util.Logger;
import common.util.PrefsStore;

import java.io.File;
import java.io.IOException;

public class DialogInputText extends Dialog implements View.OnClickListener, TouchListener, FontSelectListener {

    @BindView(R.id.edit_txt_dialog_text)
    EditText edtInput;
    @BindView(R.id.list_font)
    ListView listFont;
    @BindView(R.id.viewColor)
    View viewColor;
    @BindView(R.id.viewColorBg)
    View viewColorBg;
    @BindView(R.id.linear_ad)
    LinearLayout linear_ad;

    /**
     * Both pickers are built on first use and reused afterwards, so the starting colour passed to
     * the constructor only matters the first time.
     */
    private ColorPickerDialog textColorPicker, bgColorPicker;
    /**
     * Holds the last colour chosen in each picker and seeds the picker when it is first created,
     * starting at -1, the same value the colour swatches are reset to.
     */
    private int savedTextColor = -1;
    private int savedBgColor = -1;
    /**
     * Set once the font adapter reports a typeface; after that, style resets keep that font family
     * instead of falling back to the default typeface.
     */
    private boolean typefaceSet = false;
    /**
     * Only populate and saveText update this, so getTextData does not see unsaved edits.
     */
    String text;
    /**
     * Style codes are set by the buttons in onClick: 0 regular, 1 bold, 2 italic, 3 underline, 4
     * strike.
     */
    int styleType;
    /**
     * Alignment codes: 0 centre, 1 left, 2 right.
     */
    int alignment;
    int bgColor;
    Typeface typeface;
    int textColor;

    /**
     * Must run before the font adapter is built and before refreshFontState, because both need the
     * activity.
     */
    private void bindArguments(Activity activity, TextSaveListener saveListener) {
        this.textSaveListener = saveListener;
        this.activity = activity;
    }

    private TextSaveListener textSaveListener;
    private ListFontAdapter fontAdapter;

    Activity activity;

    /**
     * Reloads the list when its size no longer matches the fonts on disk. The footer is hidden
     * only when the font folder has files and all three pack flags are set. If the folder is
     * missing or empty, the flags are cleared so the packs are fetched again from the first one.
     */
    private void refreshFontState() {

        if (isFontListStale()) loadCachedFonts();
        boolean isDownload = isFontPackReady();
        boolean isExist = hasFontFolder();

        Logger.log("DialogInputText", "FOLDER CONTAIN FONT: " + isExist);
        Logger.log("DialogInputText", "IS DOWNLOAD COMPLETED: " + isDownload);
        if (isExist && isDownload) {
            hideFooter();
        } else {
            if (!isExist)
                resetFontPackFlags();
            showFooter();
        }
    }

    private void clearUnderline() {
        edtInput.setPaintFlags(edtInput.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Clears the strike and underline flags and drops bold or italic through applyTypeface, so
     * every style button starts from plain text and only one style is active at a time.
     */
    private void resetTextStyle() {
        clearStrike();
        clearUnderline();
        applyTypeface();
    }


    /**
     * Resets the style to plain, keeping the current typeface's family in its normal style. The
     * result is stored in typeface so getTextData reports it.
     */
    private void applyTypeface() {
        if (typefaceSet) {
            Typeface typeface1 = Typeface.create(edtInput.getTypeface(), Typeface.NORMAL);
            // Clears the current typeface and style first, then applies the normal-style version
            // of the chosen family.
            edtInput.setTypeface(null, 0);
            edtInput.setTypeface(typeface1);
            typeface = typeface1;
        } else {
            edtInput.setTypeface(null);
        }
    }

    private void clearStrike() {
        edtInput.setPaintFlags(edtInput.getPaintFlags()
                & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * True only when all three pack flags are stored as set; a missing key counts as not set.
     */
    private boolean isFontPackReady() {

        boolean p1 = PrefsStore.getBoolean("FONT_PACK_ONE", false);
        boolean p2 = PrefsStore.getBoolean("FONT_PACK_TWO", false);
        boolean p3 = PrefsStore.getBoolean("FONT_PACK_THREE", false);

        return p1 && p2 && p3;
    }

    /**
     * Counts the fonts the list should hold: the asset fonts plus every file in the font folder.
     * It reports stale when the adapter has a different count, or when there is no adapter yet.
     */
    private boolean isFontListStale() {
        if (fontAdapter == null) return true;

        int adapterCount = fontAdapter.getCount();

        File folder = new File(AppState.fontDir);
        // Used as the asset font count only if listing the "fonts" asset folder throws.
        int extra = 10;

        try {
            extra = activity.getAssets().list("fonts").length;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // For example, 8 asset fonts and 5 downloaded files give 13, so an adapter holding 13 rows
        // is not stale.
        int expectedSize = folder.exists()
                ? extra + folder.listFiles().length
                : extra;

        return adapterCount != expectedSize;
    }

    /**
     * listFiles returns null when the path is not a readable directory, so that check comes before
     * the length test.
     */
    private boolean hasFontFolder() {
        File folder = new File(AppState.fontDir);
        return folder.exists() &&
                folder.listFiles() != null &&
                folder.listFiles().length > 0;
    }

    private void clearTypeface() {
        edtInput.setTypeface(null, 0);
    }

    /**
     * Posted to the UI thread. Each call replaces fontDownloader with a new controller and starts
     * loading; the Apply button later calls showAd on it.
     */
    private void startFontDownload() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fontDownloader = new AdController(activity, AdConfig.primaryAdUnit, AdConfig.secondaryAdUnit, AdConfig.tertiaryAdUnit, false, new ApplyListener());
                fontDownloader.loadAd();
            }
        });

    }

    AdController fontDownloader;

    /**
     * Runs when the controller reports completion: the text is saved to the listener and the
     * dialog closes.
     */
    class ApplyListener implements AdController.AdCompletionListener {

        @Override
        public void onComplete() {
            saveText();
            dismiss();
        }
    }

    /**
     * Precondition: fontAdapter must already exist. The folder listing is used when the folder
     * exists with non-zero length; otherwise the bundled asset fonts are loaded.
     */
    private void loadCachedFonts() {
        File folder = new File(AppState.fontDir);

        if (folder.exists() && folder.length() > 0) {
            Logger.log("DialogInputText", "Re-load cached font folder. Folder >Fonts< is EXIST!");
            fontAdapter.loadFontFiles(folder.listFiles());
        } else {
            fontAdapter.loadAssetFonts();
        }
    }

    private void resetFontPackFlags() {
        PrefsStore.setBoolean("FONT_PACK_ONE", false);
        PrefsStore.setBoolean("FONT_PACK_TWO", false);
        PrefsStore.setBoolean("FONT_PACK_THREE", false);
    }

    private void hideFooter() {
        // Only removes the footer when the list has at least one footer, so repeated calls are
        // harmless.
        if (listFont.getFooterViewsCount() != 0) {
            listFont.removeFooterView(footerView);
        }
    }

    private View footerView;

    private void showFooter() {
        // Inflates the footer once and reuses it; a tap on it runs downloadFontPack.
        if (footerView == null) {
            footerView = LayoutInflater.from(activity).inflate(R.layout.pf_footer_download_font, null);
            footerView.setOnClickListener(new FooterClickListener());
        }

        listFont.getFooterViewsCount();
    }

    private void downloadFontPack() {
        // Empties the font folder first. Then it picks the first pack whose flag is unset, in the
        // order one, two, three, and appends that pack's zip name to the base URL. It returns
        // early when all three flags are set.
        AppSettingsOpener.clearFolder(AppState.fontDir);
        String base = AppState.baseUrl;

        FontPack pack = FontPack.ONE;
        String url = base;

        if (!PrefsStore.getBoolean("FONT_PACK_ONE", false)) {
            pack = FontPack.ONE;
            url += "Pack1.zip";
        } else if (!PrefsStore.getBoolean("FONT_PACK_TWO", false)) {
            pack = FontPack.TWO;
            url += "Pack2.zip";
        } else if (!PrefsStore.getBoolean("FONT_PACK_THREE", false)) {
            pack = FontPack.THREE;
            url += "Pack3.zip";
        } else {
            return;
        }

        String savePath = url;
    }

    private enum FontPack {
        ONE, TWO, THREE
    }

    /**
     * Builds a new TextInfo from the current fields on each call.
     */
    public TextInfo getTextData() {
        TextInfo textInfo = new TextInfo();
        textInfo.setText(text);
        textInfo.setAlignment(alignment);
        textInfo.setTextColor(textColor);
        textInfo.setStyle(styleType);
        textInfo.setTypeface(typeface);
        textInfo.setBgColor(bgColor);

        return textInfo;
    }

    class FooterClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            downloadFontPack();
        }
    }

    /**
     * Does nothing if the activity is finishing. A colour choice updates the stored colour, the
     * edit box background and the swatch together.
     */
    public void showBgColorPicker(Activity activity) {
        if (activity.isFinishing()) return;

        if (bgColorPicker == null) {
            bgColorPicker = new ColorPickerDialog(activity, savedBgColor);
            bgColorPicker.setAlphaSliderVisible(true);
            bgColorPicker.setOnColorChangedListener(new ColorPickerDialog.OnColorChangedListener() {
                @Override
                public void onColorChanged(int color) {
                    savedBgColor = color;
                    bgColor = color;
                    edtInput.setBackgroundColor(color);
                    viewColorBg.setBackgroundColor(color);
                }
            });
        }
        bgColorPicker.show();
    }

    /**
     * Called by the font adapter; the typeface is kept so getTextData reports it and style resets
     * keep it.
     */
    @Override
    public void onTypefaceReady(Typeface tf) {
        this.typefaceSet = true;
        this.typeface = tf;
    }

    @Override
    public void onTouch(View v, MotionEvent event) {
        onClick(v);
    }

    /**
     * Shows the dialog, then loads every field from info and applies the colours, text and
     * typeface to the edit box before applying the style.
     */
    public void populate(TextInfo info) {
        show();
        if (edtInput != null) edtInput.setCursorVisible(true);

        viewColor.setBackgroundColor(info.getTextColor());
        viewColorBg.setBackgroundColor(info.getBgColor());

        this.styleType = info.getStyle();
        this.alignment = info.getAlignment();
        this.text = info.getText();
        this.bgColor = info.getBgColor();
        this.textColor = info.getTextColor();

        this.typeface = info.getTypeface();
        edtInput.setTextColor(textColor);
        edtInput.setBackgroundColor(bgColor);

        edtInput.setText(text);
        edtInput.setTypeface(typeface);
        clearStrike();
        clearUnderline();

        // Styles 1 to 3 replace the text with HTML-wrapped text. htmlEncode escapes characters
        // such as "<" so they stay literal. Style 4 uses a paint flag instead, and any other code
        // leaves plain text.
        if (styleType == 1)
            edtInput.setText(Html.fromHtml("<b>" + TextUtils.htmlEncode(text) + "</b>"));

        else if (styleType == 2)
            edtInput.setText(Html.fromHtml("<i>" + TextUtils.htmlEncode(text) + "</i>"));

        else if (styleType == 3)
            edtInput.setText(Html.fromHtml("<u>" + TextUtils.htmlEncode(text) + "</u>"));

        else if (styleType == 4)
            edtInput.setPaintFlags(edtInput.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        else edtInput.setText(text);

        // The same alignment codes set by the alignment buttons in onClick are mapped to gravity
        // values here; any other code leaves the gravity unchanged.
        if (alignment == 1) {
            edtInput.setGravity(19);
        } else if (alignment == 0) {
            edtInput.setGravity(17);
        } else if (alignment == 2) {
            edtInput.setGravity(21);
        }
        // Creates fontDownloader, which the Apply button needs.
        startFontDownload();

    }

    /**
     * Trims the input, so "  Hi " is saved as "Hi". Only non-empty text reaches the listener.
     * Whitespace-only input passes the Apply check, is trimmed to empty here, and no listener call
     * happens. The typeface is cleared either way.
     */
    public void saveText() {
        String str = edtInput.getText().toString().trim();
        if (str.length() != 0) {
            edtInput.setText(str);
            edtInput.setBackground(null);
            edtInput.setCursorVisible(false);
            edtInput.setSelectAllOnFocus(false);
            edtInput.setSelected(false);
            edtInput.clearComposingText();
            text = str;
            textSaveListener.onTextSaved(getTextData());
        }
        clearTypeface();
    }

    /**
     * Works like showBgColorPicker, but updates the text colour and its swatch.
     */
    public void showTextColorPicker(Activity activity) {
        if (activity.isFinishing()) return;

        if (textColorPicker == null) {
            textColorPicker = new ColorPickerDialog(activity, savedTextColor);
            textColorPicker.setAlphaSliderVisible(true);
            textColorPicker.setOnColorChangedListener(new ColorPickerDialog.OnColorChangedListener() {
                @Override
                public void onColorChanged(int color) {
                    savedTextColor = color;
                    textColor = color;
                    edtInput.setTextColor(color);
                    viewColor.setBackgroundColor(color);
                }
            });
        }
        textColorPicker.show();
    }

    /**
     * Shows the dialog and clears the text and every style. The colour, alignment and style-code
     * fields keep their previous values, so getTextData still reports them.
     */
    public void resetText() {
        show();
        viewColor.setBackgroundColor(-1);
        viewColorBg.setBackgroundColor(-1);
        edtInput.setText("");
        applyTypeface();
        clearStrike();
        resetTextStyle();
        clearUnderline();

        if (edtInput != null) edtInput.setCursorVisible(true);

        startFontDownload();

    }

    public DialogInputText(Activity activity, TextSaveListener saveListener) {
        super(activity);
        String token = "" + System.currentTimeMillis();
        textColor = Color.parseColor("#ffffff");
        new MainApplication();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pf_new_dialog_input_text);
        // Must follow setContentView, because binding looks up the views in the content that was
        // just set.
        ButterKnife.bind(this);
        bindArguments(activity, saveListener);
        viewColor.setBackgroundColor(-1);
        viewColorBg.setBackgroundColor(-1);
        AppUtils.getHelper().bindClick((ImageView) findViewById(R.id.inputTextCancel),this);
        AppUtils.getHelper().bindClick((ImageView) findViewById(R.id.inputTextApply),this);
        AppUtils.getHelper().bindClick((ImageView) findViewById(R.id.image_text_size_minus),this);
        AppUtils.getHelper().bindClick((ImageView) findViewById(R.id.image_text_size_plus),this);
        FrameLayout color=findViewById(R.id.frame_choose_color);
        // The colour frames are a fixed fraction of screen width: 1080 px gives a width of 240,
        // and a height of buttonSize.
        color.getLayoutParams().width= (int) (ScreenMetrics.width /4.5f);
        color.getLayoutParams().height=buttonSize;
        AppUtils.getHelper().bindClick(color,this);
        FrameLayout bgcolor=findViewById(R.id.frameTextBgColor);
        bgcolor.getLayoutParams().width= (int) (ScreenMetrics.width /4.5f);
        bgcolor.getLayoutParams().height=buttonSize;
        AppUtils.getHelper().bindClick(bgcolor,this);

        ImageView iv_style_normal=findViewById(R.id.image_text_bold);
        iv_style_normal.getLayoutParams().width=buttonSize;
        iv_style_normal.getLayoutParams().height=buttonSize;
        AppUtils.getHelper().bindClick(iv_style_normal,this);

        ImageView iv_style_italic=findViewById(R.id.image_text_italic);
        AppUtils.getHelper().bindClick(iv_style_italic,this);
        iv_style_italic.getLayoutParams().width=buttonSize;
        iv_style_italic.getLayoutParams().height=buttonSize;

        ImageView iv_style_underline=findViewById(R.id.image_text_underline);
        AppUtils.getHelper().bindClick(iv_style_underline,this);
        iv_style_underline.getLayoutParams().width=buttonSize;
        iv_style_underline.getLayoutParams().height=buttonSize;

        ImageView iv_style_strike=findViewById(R.id.image_text_strike);
        AppUtils.getHelper().bindClick(iv_style_strike,this);
        iv_style_strike.getLayoutParams().width=buttonSize;
        iv_style_strike.getLayoutParams().height=buttonSize;

        ImageView image_text_regular=findViewById(R.id.image_text_regular);
        AppUtils.getHelper().bindClick(image_text_regular,this);
        image_text_regular.getLayoutParams().width=buttonSize;
        image_text_regular.getLayoutParams().height=buttonSize;

        ImageView image_text_align_left=findViewById(R.id.image_text_align_left);
        AppUtils.getHelper().bindClick(image_text_align_left,this);
        image_text_align_left.getLayoutParams().width=buttonSize;
        image_text_align_left.getLayoutParams().height=buttonSize;

        ImageView image_text_align_center=findViewById(R.id.image_text_align_center);
        AppUtils.getHelper().bindClick(image_text_align_center,this);
        image_text_align_center.getLayoutParams().width=buttonSize;
        image_text_align_center.getLayoutParams().height=buttonSize;

        ImageView image_text_align_right=findViewById(R.id.image_text_align_right);
        AppUtils.getHelper().bindClick(image_text_align_right,this);
        image_text_align_right.getLayoutParams().width=buttonSize;
        image_text_align_right.getLayoutParams().height=buttonSize;

        LinearLayout layoutFunction=findViewById(R.id.layoutFunction);
        // The tool area is half the screen height, for example 960 px on a 1920 px screen.
        layoutFunction.getLayoutParams().height= (int) (ScreenMetrics.height /100f*50);
        Activity mActivity = activity;
        // The adapter needs the activity and edtInput and reports typefaces back to this dialog,
        // so it is created after binding and bindArguments.
        fontAdapter = new ListFontAdapter(mActivity,edtInput, this);
        listFont.setAdapter(fontAdapter);
        // Fills the list first, so refreshFontState compares a loaded adapter against the disk.
        loadCachedFonts();
        refreshFontState();
    }


    /**
     * Current text size passed to setTextSize; the minus button keeps it at 1 or more.
     */
    private int textSize = 24;

    /**
     * Field initialisers run right after super(activity), so this value is ready when the
     * constructor body sizes the buttons. A 1080 px wide screen gives 77.
     */
    private int buttonSize = ScreenMetrics.width / 14;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.inputTextCancel:
                dismiss();
                break;
            case R.id.inputTextApply:
                // Only a completely empty box is rejected here; saving waits for the ad flow.
                if (edtInput.getText().toString().equals("")) {
                    Toast err = Toast.makeText(activity, R.string.please_enter_text, Toast.LENGTH_SHORT);
                    err.setGravity(Gravity.CENTER, 0, 0);
                    err.show();
                } else {
                    // Saving happens once the ad flow reports completion
                    fontDownloader.showAd();
                }
                break;
            case R.id.image_text_size_minus:
                // The size never goes below 1: at 1, 1 - 1 is not above 0, so nothing changes. The
                // plus button has no upper limit.
                if (textSize - 1 > 0) {
                    edtInput.setTextSize(--textSize);
                }
                break;
            case R.id.image_text_size_plus:
                edtInput.setTextSize(++textSize);
                break;
            case R.id.frame_choose_color:
                showTextColorPicker(activity);
                break;
            case R.id.frameTextBgColor:
                showBgColorPicker(activity);
                break;
            // Each style button records its code, resets to plain, then applies its own style.
            case R.id.image_text_bold:
                styleType = 1;
                resetTextStyle();
                edtInput.setTypeface(edtInput.getTypeface(), 1);
                break;
            case R.id.image_text_italic:
                styleType = 2;
                resetTextStyle();
                edtInput.setTypeface(edtInput.getTypeface(), 2);
                break;
            case R.id.image_text_underline:
                styleType = 3;
                resetTextStyle();
                edtInput.setPaintFlags(edtInput.getPaintFlags()
                        | Paint.UNDERLINE_TEXT_FLAG);
                break;
            case R.id.image_text_strike:
                styleType = 4;
                resetTextStyle();
                edtInput.setPaintFlags(edtInput.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case R.id.image_text_regular:
                styleType = 0;
                resetTextStyle();
                break;
            // Each alignment button sets the edit box gravity and records the matching code for
            // getTextData and populate.
            case R.id.image_text_align_center:
                edtInput.setGravity(17);
                alignment = 0;
                break;
            case R.id.image_text_align_left:
                edtInput.setGravity(3);
                alignment = 1;
                break;
            case R.id.image_text_align_right:
                edtInput.setGravity(5);
                alignment = 2;
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.log("DialogInputText", "onStart");
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Sizes the window to the full display and makes its background transparent, so the layout
        // fills the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = width;
        lp.height = height;
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
