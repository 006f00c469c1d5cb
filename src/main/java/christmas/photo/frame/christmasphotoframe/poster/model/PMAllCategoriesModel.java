/*
 * Groups four category lists (artwork, backgrounds, fonts and stickers) under the keys in their
 * annotations. Each element is one of the category or font models. Every list starts empty rather
 * than null, so a new instance can be iterated at once.
 */
package christmas.photo.frame.christmasphotoframe.poster.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PMAllCategoriesModel {

    @SerializedName("artwork")
    private ArrayList<PMArtModel> artwork = new ArrayList<>();

    @SerializedName("background")
    private ArrayList<PMBackgroundModel> background = new ArrayList<>();

    @SerializedName("fonts")
    private ArrayList<PMFontModel> fonts = new ArrayList<>();

    @SerializedName("sticker")
    private ArrayList<StickerModel> sticker = new ArrayList<>();

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes appear in this
     * model.
     */
    public ArrayList<PMArtModel> getArtwork() {
        return artwork;
    }

    public ArrayList<PMBackgroundModel> getBackground() {
        return background;
    }

    public ArrayList<PMFontModel> getFonts() {
        return fonts;
    }

    public ArrayList<StickerModel> getSticker() {
        return sticker;
    }

    /**
     * Stores the given reference, so passing null replaces the empty default with null.
     */
    public void setArtwork(ArrayList<PMArtModel> artwork) {
        this.artwork = artwork;
    }

    public void setBackground(ArrayList<PMBackgroundModel> background) {
        this.background = background;
    }

    public void setFonts(ArrayList<PMFontModel> fonts) {
        this.fonts = fonts;
    }

    public void setSticker(ArrayList<StickerModel> sticker) {
        this.sticker = sticker;
    }
}
