/*
 * Formats a fixed set of library versions as space-separated name/version tokens. describe also
 * appends whatever versions are currently held in a shared DelegatingHolder set.
 */
package library.versions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
  public final String versionString;
  public final DelegatingHolder holder;

  public LibraryVersionSet(Set<LibraryVersion> versions, DelegatingHolder holder) {
    this.versionString = joinVersions(versions);
    this.holder = holder;
  }

  /**
   * Joins name/version with '/' and separates entries with single spaces. Example: versions a 1
   * and b 2 give "a/1 b/2", in the set's iteration order. An empty set gives "".
   */
  public static String joinVersions(Set<LibraryVersion> versions) {
    StringBuilder builder = new StringBuilder();
    for (Iterator<LibraryVersion> it = versions.iterator(); it.hasNext(); ) {
      LibraryVersion version = it.next();
      builder.append(version.libraryName).append('/').append(version.version);
      if (it.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  /**
   * Requires a holder built by the int-only constructor with its default HashSet delegate. Returns
   * versionString alone when that set is empty; otherwise returns versionString, a space, then the
   * set's entries.
   */
  public final String describe() {
    DelegatingHolder registrar = holder;
    Set<LibraryVersion> cached;
    synchronized ((HashSet) registrar.delegate) {
      cached = Collections.unmodifiableSet((HashSet<LibraryVersion>) registrar.delegate);
    }
    if (cached.isEmpty()) {
      return versionString;
    }
    StringBuilder builder = new StringBuilder().append(versionString).append(' ');
    Set<LibraryVersion> current;
    synchronized ((HashSet) registrar.delegate) {
      current = Collections.unmodifiableSet((HashSet<LibraryVersion>) registrar.delegate);
    }
    return builder.append(joinVersions(current)).toString();
  }
}
