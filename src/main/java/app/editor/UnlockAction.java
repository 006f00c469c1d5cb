/*
 * Unlock requirement for a filter item; applyUnlock applies the filter only for NONE.
 */
package app.editor;

public enum UnlockAction {
  ADS,
  RATE,
  NONE
}
