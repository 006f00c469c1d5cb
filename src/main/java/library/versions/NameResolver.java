/*
 * Contract for deriving a name string from an Android Context.
 */
package library.versions;

import android.content.Context;

public interface NameResolver {
  String resolveName(Context context);
}
