// Stand-in for a library-internal listener interface (renamed); nothing is called through it.
package widget;

public interface SettingsClickListener {
}
