/*
 * Enumerates effect kinds, each paired with a fixed label string kept in the label field.
 */
package app.editor;

public enum EffectType {
    NONE(""),
    TATTOO("Tattoo"),
    ANIME("EyesEmotion"),
    GHOSTY("Ghosty"),
    CROWN("Crown"),
    SIX_PACK("SixPack");

    public final String label;

    EffectType(String label) {
        this.label = label;
    }
}
