package callbacks;

/**
 * Host role of the text-theme store screen; its font list page keeps the host under this type.
 */
public interface ThemeFontHost {
}
