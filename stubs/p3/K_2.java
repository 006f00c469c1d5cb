// Stand-in for a library-internal shared instance of its payload sender.
package p3;

public class K_2 {
}
