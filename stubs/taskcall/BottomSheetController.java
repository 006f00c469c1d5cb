// Stand-in for Play services' task API call and its builder (library internal, renamed): the
// remote call with its required features, resolvability and method key.
package taskcall;

import com.google.android.gms.common.Feature;

import remote.BinderCall;

public class BottomSheetController {
    public int methodKey;
    public Feature[] features;
    public boolean resolvable;
    public BinderCall adapter;

    public BottomSheetController() {
    }

    public BottomSheetController(BottomSheetController builder, Feature[] features, boolean resolvable, int methodKey) {
        this.adapter = builder.adapter;
        this.features = features;
        this.resolvable = resolvable;
        this.methodKey = methodKey;
    }
}
