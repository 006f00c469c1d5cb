package christmas.photo.frame.christmasphotoframe.poster.model;

/**
 * Font category entry of the all-categories response; nothing reads its fields.
 */
public class PMFontModel {
}
