// Stand-in for the data transport's Encoding: the name of a payload format.
package P2;

public class c_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }
}
