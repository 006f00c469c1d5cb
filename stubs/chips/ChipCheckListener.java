// Stand-in for a Material chip group's internal check-state listener type; the app's merged
// callback class only declares it.
package chips;

public interface ChipCheckListener {
}
