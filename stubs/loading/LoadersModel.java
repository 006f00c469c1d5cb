// Stand-in for the loader manager's view model (androidx.loader internal, not public).
package loading;

import androidx.lifecycle.ViewModel;

public class LoadersModel extends ViewModel {
}
