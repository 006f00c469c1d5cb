/*
 * Binds a loader manager to a lifecycle owner and to the LoaderViewModel held in that owner's
 * ViewModelStore, so managers built on one store share one loaders collection. toString names both
 * the manager and the owner by their identity hashes.
 */
package app.loader;

import androidx.collection.m_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.io.PrintWriter;

public final class LoaderManagerImpl extends LoaderManagers {
    public final Object lifecycleOwner;
    /**
     * ViewModelProvider returns the model already in the store and uses FACTORY only when none
     * exists.
     */
    public final LoaderViewModel viewModel;

    public void dump(String prefix, PrintWriter writer ) {
        m_2 mLoaders = viewModel.loaders;
        // Nothing is written when mLoaders.v is not above zero.
        if (mLoaders.v > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            if (mLoaders.v > 0) {
                if (mLoaders.u[0] != null) {
                    throw new ClassCastException();
                }
                writer.print(prefix);
                writer.print("  #");
                writer.print(mLoaders.n[0]);
                writer.print(": ");
                throw null;
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        Object lifecycleOwner = this.lifecycleOwner;
        String simpleName = lifecycleOwner.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the full name is cut after its last dot:
        // a.b.Host$1 gives Host$1.
        if (simpleName.length() <= 0) {
            simpleName = lifecycleOwner.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf('.');
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        sb.append(simpleName);
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(lifecycleOwner)));
        sb.append("}}");
        return sb.toString();
    }

    public LoaderManagerImpl(LifecycleOwner lifecycleOwner, ViewModelStore store) {
        this.lifecycleOwner = lifecycleOwner;
        viewModel = new ViewModelProvider(store, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
    }
}
