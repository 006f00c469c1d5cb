// Stand-in for androidx.transition.Transition (library internal, renamed): its running animators.
package transition;

import android.animation.Animator;

import java.util.ArrayList;

public class SceneTransition {
    public final ArrayList<Animator> currentAnimators = new ArrayList<>();
}
