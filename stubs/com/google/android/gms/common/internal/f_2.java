// Stand-in for Play services' BaseGmsClient (obfuscated name as the app uses it): no service is
// bound here.
package com.google.android.gms.common.internal;

public class f_2 {
    public Object service;

    public Object getService() {
        return service;
    }
}
