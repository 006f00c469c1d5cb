/*
 * Plain ArrayList subclass with no added members; ShareTargets fills one with extensions.
 */
package app.share;

import java.util.ArrayList;

public final class ImageExtensionList extends ArrayList {
}
