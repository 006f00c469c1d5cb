// Stand-in for a library-internal one-argument function interface (renamed f7.c_2): maps a value.
package f7;

public interface c_2 {
    Object apply(Object obj);
}
