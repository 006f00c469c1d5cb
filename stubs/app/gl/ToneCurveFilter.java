// Stand-in for GPUImage's tone curve filter internals: its curve texture and the per-level offsets
// of the red, green, blue and shared curves.
package app.gl;

import java.util.ArrayList;

public class ToneCurveFilter {
    public int[] textures = {-1};
    public ArrayList redAdjust = new ArrayList();
    public ArrayList greenAdjust = new ArrayList();
    public ArrayList blueAdjust = new ArrayList();
    public ArrayList rgbAdjust = new ArrayList();
}
