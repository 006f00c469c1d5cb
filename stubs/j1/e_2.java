// Stands in for the puzzle library's PuzzleLayout.Info (renamed library internal, library not served):
// the saved form of a layout: kind (D: 0 straight, else slant), outer bounds (v, C, A, n), colour (u),
// radian (z), padding (y) and its lines (w).
package j1;

import java.util.ArrayList;

public class e_2 {
    public int D;
    public float v;
    public float C;
    public float A;
    public float n;
    public int u;
    public float z;
    public float y;
    public ArrayList w = new ArrayList();
}
