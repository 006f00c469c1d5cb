// Stands in for the puzzle library's PuzzleLayout.LineInfo (renamed library internal): a line's start
// (v, w) and end (n, u).
package j1;

public class f_2 {
    public float v;
    public float w;
    public float n;
    public float u;
}
