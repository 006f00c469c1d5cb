// Stand-in for Retrofit's Call, as the executor call adapter wraps it.
package o8;

public interface w_2 {
}
