// Stands in for the puzzle library's PuzzleLayout (renamed library internal, library not served): outer
// bounds (f), layout (h: one line per saved line), colour (i), radian (e), padding (b), lines (c),
// sortAreas (l) and update (d).
package j1;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class h_2 {
    public final e_2 info;
    public final RectF bounds = new RectF();
    public final List lines = new ArrayList();
    public int color;
    public float radian;
    public float padding;

    public h_2(e_2 info) {
        this.info = info;
    }

    public void f(RectF rectF) {
        bounds.set(rectF);
    }

    public void h() {
        lines.clear();
        for (int i = 0; i < info.w.size(); i++) {
            lines.add(new i_2());
        }
    }

    public void i(int color) {
        this.color = color;
    }

    public void e(float radian) {
        this.radian = radian;
    }

    public void b(float padding) {
        this.padding = padding;
    }

    public List c() {
        return lines;
    }

    public void l() {
    }

    public void d() {
    }
}
