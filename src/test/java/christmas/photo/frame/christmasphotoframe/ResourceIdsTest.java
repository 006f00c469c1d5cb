/*
 * Checks that raw decimal resource ids used in code still name the intended resources. For each
 * row, the id must resolve to the expected entry name and type, and looking up that name and type
 * must give back the same id. A few ids are then used for real: a string and an array are loaded,
 * and a layout is inflated and searched for a view.
 */
package christmas.photo.frame.christmasphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The code names resources by raw ids (decimal literals); public.xml pins each to its value.
// One id of every type, as a screen uses it.
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    /**
     * Each row is raw id, type, entry name; the type and name order is the reverse of
     * getIdentifier's name, type arguments.
     */
    private static final Object[][] USED = {
        {2130772026, "anim", "slide_in_bottom"},              // poster/CropActivity
        {2130903042, "array", "gallery_pick_options"},        // app/editor/GalleryClickListener
        {2130969287, "attr", "carouselPickerStyle"},          // picker/CustomCarouselPicker
        {2131100401, "color", "selected_tab_color"},          // sticker and font stores
        {2131165257, "dimen", "sizing_padding"},              // CutOutFramesActivity
        {2131231796, "drawable", "ic_crop_ratio_shape"},      // poster/CropActivityTwo
        {2131362477, "id", "cardView"},                       // frame/DownloadFrameActivity
        {2131558432, "layout", "activity_download_frame"},    // frame/DownloadFrameActivity
        {2131886848, "string", "sticker_already_downloaded"}, // sticker store
        {2131952456, "style", "FullScreenDialog"},            // MainActivity, poster/CropActivity
    };

    @Test
    public void rawIdsOfEveryTypeResolveToTheirPinnedResources() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        for (Object[] used : USED) {
            int id = (Integer) used[0];
            // The name and type checks catch an id that now points at a different resource.
            assertEquals(used[2], resources.getResourceEntryName(id));
            assertEquals(used[1], resources.getResourceTypeName(id));
            // The reverse lookup catches a name that now resolves to a different id.
            assertEquals(id, resources.getIdentifier((String) used[2], (String) used[1], pkg));
        }
        // These go beyond the lookups: the string must be non-empty and the array must hold at
        // least one item.
        assertTrue(resources.getString(2131886848).length() > 0);
        assertTrue(resources.getStringArray(2130903042).length > 0);
        // With a null root and no attaching, the inflated root is returned, and findViewById
        // searches that root and all its descendants.
        View frameDownload = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(2131558432, null, false);
        assertTrue(frameDownload.findViewById(2131362477) != null);
    }
}
