// Stand-in for a Play services internal callback interface (obfuscated name as the app uses it).
package com.google.android.gms.common.internal;

public interface e_2 {
}
