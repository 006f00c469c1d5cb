package app.binding;

/**
 * A screen that reacts to the premium state (the collage editor).
 */
public interface PremiumListener {
}
