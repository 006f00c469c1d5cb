/*
 * Immutable result of a consent check: whether it is allowed, plus the code copied from the
 * PhotoEditTask that built it.
 */
package app.consent;

public final class ConsentState {
  public final boolean allowed;
  public final int code;

  public ConsentState(boolean allowed, PhotoEditTask t) {
    this.allowed = allowed;
    code = t.code;
  }
}
