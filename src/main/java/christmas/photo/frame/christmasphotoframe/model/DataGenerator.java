package christmas.photo.frame.christmasphotoframe.model;

import android.content.Context;

import christmas.photo.frame.christmasphotoframe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fixed rows of the language list and of the eraser tool list.
 */
public class DataGenerator {

    /**
     * Same order as LanguageSelectionActivity's index switch: en, af, hi, zh, de, es, fr, in, it,
     * ja, ko, ms, nl, pt, ro, ru, sv, th, vi.
     */
    public static List<OptionTool> getLanguagesOption(Context context) {
        List<OptionTool> list = new ArrayList<>();
        list.add(new OptionTool("English", R.drawable.flag_en));
        list.add(new OptionTool("Afrikaans", R.drawable.flag_af));
        list.add(new OptionTool("हिन्दी", R.drawable.flag_hi));
        list.add(new OptionTool("中文", R.drawable.flag_zh));
        list.add(new OptionTool("Deutsch", R.drawable.flag_de));
        list.add(new OptionTool("Español", R.drawable.flag_es));
        list.add(new OptionTool("Français", R.drawable.flag_fr));
        list.add(new OptionTool("Indonesia", R.drawable.flag_in));
        list.add(new OptionTool("Italiano", R.drawable.flag_it));
        list.add(new OptionTool("日本語", R.drawable.flag_ja));
        list.add(new OptionTool("한국어", R.drawable.flag_ko));
        list.add(new OptionTool("Melayu", R.drawable.flag_ms));
        list.add(new OptionTool("Nederlands", R.drawable.flag_nl));
        list.add(new OptionTool("Português", R.drawable.flag_pt));
        list.add(new OptionTool("Română", R.drawable.flag_ro));
        list.add(new OptionTool("Русский", R.drawable.flag_ru));
        list.add(new OptionTool("Svenska", R.drawable.flag_sv));
        list.add(new OptionTool("ไทย", R.drawable.flag_th));
        list.add(new OptionTool("Tiếng Việt", R.drawable.flag_vi));
        return list;
    }

    /**
     * Rows 0-3 switch EraseView to modes 1-4 (erase, auto, lasso, restore); row 4 is zoom (mode 0).
     */
    public static List<OptionTool> getEraserOption(Context context) {
        List<OptionTool> list = new ArrayList<>();
        list.add(new OptionTool(context.getString(R.string.erase), R.drawable.ic_eraser_erase));
        list.add(new OptionTool(context.getString(R.string.auto), R.drawable.ic_eraser_auto));
        list.add(new OptionTool(context.getString(R.string.lasso), R.drawable.ic_eraser_lasso));
        list.add(new OptionTool(context.getString(R.string.restore), R.drawable.ic_eraser_restore));
        list.add(new OptionTool(context.getString(R.string.zoom), R.drawable.ic_eraser_zoom));
        return list;
    }
}
