/*
 * Mutable bean shared by the Gson reader and the sticker editor. Gson fills the fields from the
 * template JSON, and the setters let a placed sticker write back its current position, size,
 * rotation, opacity, colour and order before it is saved. Annotated fields map snake_case keys;
 * unannotated ones such as width, opacity, STC_HUE and STKR_PATH are matched by their own field
 * names, so renaming them changes the JSON.
 */
package christmas.photo.frame.christmasphotoframe.model;

import com.google.gson.annotations.SerializedName;

import android.graphics.Bitmap;

/**
 * One image layer of a poster template (read from /api/get-components) or a sticker placed by the
 * user. STC_COLOR holds the decimal ARGB tint; the bitmap is never serialised.
 */
public class ImageComponentItem {
    /**
     * Links the layer to the template it belongs to.
     */
    @SerializedName("template_id")
    private int templateId;
    /**
     * Position is held as floats, while width, height and rotation are ints, so a caller must
     * round a sticker's fractional size or angle before setting them.
     */
    @SerializedName("pos_x")
    private float posX;
    @SerializedName("pos_y")
    private float posY;
    private int width;
    private int height;
    private int rotation;
    @SerializedName("y_rotation")
    private int yRotation;
    /**
     * Layer order value, stored as given; nothing in this class sorts by it.
     */
    private int order;
    private int opacity;
    private String STC_COLOR;
    private int STC_HUE;
    private String STKR_PATH;
    /**
     * Address of the layer's image, taken from "res_url".
     */
    @SerializedName("res_url")
    private String resUrl;
    /** "" until set: a component from the server names no drawable resource (StickerView2 tests it). */
    private String RES_ID = "";
    /**
     * lock is an int flag rather than a boolean, copied as is from the JSON or set by the editor.
     */
    private int lock;
    private String tag;
    /**
     * After a reload from JSON this is null until setBITMAP is called again.
     */
    private transient Bitmap BITMAP;

    public Bitmap getBITMAP() {
        return BITMAP;
    }

    public int getHeight() {
        return height;
    }

    public int getLock() {
        return lock;
    }

    public int getOpacity() {
        return opacity;
    }

    public int getOrder() {
        return order;
    }

    public float getPosX() {
        return posX;
    }

    public float getPosY() {
        return posY;
    }

    public String getRES_ID() {
        return RES_ID;
    }

    public String getResUrl() {
        return resUrl;
    }

    public int getRotation() {
        return rotation;
    }

    public String getSTC_COLOR() {
        return STC_COLOR;
    }

    public int getSTC_HUE() {
        return STC_HUE;
    }

    public String getSTKR_PATH() {
        return STKR_PATH;
    }

    public String getTag() {
        return tag;
    }

    public int getTemplateId() {
        return templateId;
    }

    public int getWidth() {
        return width;
    }

    public int getYRotation() {
        return yRotation;
    }

    public void setBITMAP(Bitmap BITMAP) {
        this.BITMAP = BITMAP;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public void setPosY(float posY) {
        this.posY = posY;
    }

    public void setRES_ID(String RES_ID) {
        this.RES_ID = RES_ID;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setSTC_COLOR(String STC_COLOR) {
        this.STC_COLOR = STC_COLOR;
    }

    public void setSTC_HUE(int STC_HUE) {
        this.STC_HUE = STC_HUE;
    }

    public void setSTKR_PATH(String STKR_PATH) {
        this.STKR_PATH = STKR_PATH;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setYRotation(int yRotation) {
        this.yRotation = yRotation;
    }
}
