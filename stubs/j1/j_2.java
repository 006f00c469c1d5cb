// Stands in for the puzzle library's straight layout rebuilt from an Info (renamed library internal).
package j1;

public class j_2 extends h_2 {
    public j_2(e_2 info) {
        super(info);
    }
}
