// Stand-in for Lottie's LottieListener: receives a task's value or its exception.
package app.lottie;

public interface ResultListener {
    void onResult(Object result);
}
