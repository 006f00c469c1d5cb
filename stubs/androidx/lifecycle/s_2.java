// Stand-in for androidx.lifecycle.LiveData's postValue internals (lock a, pending value f, NOT_SET
// marker k, setValue e), as its post runnable reads them.
package androidx.lifecycle;

public class s_2 extends MutableLiveData<Object> {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;

    public void e(Object value) {
        setValue(value);
    }
}
