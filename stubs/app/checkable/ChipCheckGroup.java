// Stand-in for Material's internal checkable group (the chip group's selection state), under the
// name the app's copy of the chip's check listener uses: it keeps the checked chips.
package app.checkable;

import com.google.android.material.chip.Chip;

import java.util.LinkedHashSet;
import java.util.Set;

public class ChipCheckGroup {
    public boolean selectionRequired;
    public final Set<Chip> checked = new LinkedHashSet<>();
    public Runnable onChanged;

    /** Returns whether the selection changed. */
    public boolean check(Chip chip) {
        return checked.add(chip);
    }

    /** Returns whether the selection changed; the last chip stays checked when one is required. */
    public boolean uncheck(Chip chip, boolean required) {
        if (required && checked.size() == 1 && checked.contains(chip)) {
            return false;
        }
        return checked.remove(chip);
    }

    public void notifyChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
