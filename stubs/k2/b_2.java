// Stands in for a renamed library-internal callback holder; only its type is named (CollageUtils field).
package k2;

public final class b_2 {
}
