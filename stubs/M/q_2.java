// Stand-in for androidx.core's OnApplyWindowInsetsListener as R8 renamed it (M.q_2), taking and
// giving the renamed insets type.
package M;

import android.view.View;

public interface q_2 {
    o0_2 onApplyInsets(View view, o0_2 insets);
}
