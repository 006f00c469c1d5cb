package christmas.photo.frame.christmasphotoframe.poster.model;

import e6.b_2;

import java.util.ArrayList;

/**
 * Groups four category lists under the artwork, background, fonts and sticker keys.
 */
public class PMAllCategoriesModel {

    /**
     * Each list starts empty, so a getter returns null only after its setter has been given null.
     */
    @b_2("artwork")
    private ArrayList<PMArtModel> artwork = new ArrayList<>();

    @b_2("background")
    private ArrayList<PMBackgroundModel> background = new ArrayList<>();

    @b_2("fonts")
    private ArrayList<PMFontModel> fonts = new ArrayList<>();

    @b_2("sticker")
    private ArrayList<StickerModel> sticker = new ArrayList<>();

    /**
     * Returns the stored list itself, and the setters store the passed list, so changes made
     * through either side show up in this model.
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
