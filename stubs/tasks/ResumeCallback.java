package tasks;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the continuation the app's suspend wrappers take (kotlin.coroutines.Continuation,
 * under the name the app's code uses). It is a Continuation, so the stdlib's intercepted() takes it.
 */
public interface ResumeCallback extends Continuation {
}
