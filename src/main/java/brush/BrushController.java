package brush;

import android.view.View;
import android.widget.SeekBar;

/**
 * The sticker panel's views in the frame editor: three tool buttons and the opacity slider.
 */
public class BrushController {
    public View firstIcon;
    public View secondIcon;
    public View thirdIcon;
    public SeekBar seekBar;
}
