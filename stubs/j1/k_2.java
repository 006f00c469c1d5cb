// Stands in for the puzzle library's slant layout rebuilt from an Info (renamed library internal).
package j1;

public class k_2 extends h_2 {
    public k_2(e_2 info) {
        super(info);
    }
}
