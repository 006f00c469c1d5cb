package app.binding;

/**
 * The single-photo editor as a splash or square result screen hands its picture back to it.
 */
public interface ClickAction {
}
