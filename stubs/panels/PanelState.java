/*
 * Stand-in for AppCompat internals (under the names the app's merged adapter uses): the menu
 * presenter callback, the menu builder and the delegate's panels. Only the members called.
 */
package panels;

import menu.OptionsMenu;

/** AppCompatDelegateImpl.PanelFeatureState: the panel's feature id and menu. */
public class PanelState {
    public int featureId;
    public OptionsMenu menu;
}
