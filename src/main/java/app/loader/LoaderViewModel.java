/*
 * ViewModel holding the loaders collection that LoaderManagerImpl reads; the lifecycle library
 * calls onCleared when its ViewModelStore is cleared.
 */
package app.loader;

import androidx.collection.m_2;
import androidx.lifecycle.ViewModel;

import app.sticker.overlay.StickerActions;

public final class LoaderViewModel extends ViewModel {
    /**
     * LoaderManagerImpl passes this to ViewModelProvider to create the model.
     */
    public static final StickerActions FACTORY = new StickerActions(13);
    public final m_2 loaders = new m_2();

    @Override
    public final void onCleared() {
        m_2 mLoaders = loaders;
        int size = mLoaders.v ;
        if (size > 0) {
            mLoaders.u[0].getClass();
            throw new ClassCastException();
        }
        Object[] objArr = mLoaders.u;
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i2] = null;
        }
        mLoaders.v = 0;
    }
}
