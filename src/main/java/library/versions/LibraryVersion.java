/*
 * Immutable value pairing a library name with a version string, equal and hashed only by both
 * fields.
 */
package library.versions;

public final class LibraryVersion {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // A null version fails immediately with NullPointerException. libraryName is stored without a
    // check.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion other = (LibraryVersion) o;
      return libraryName.equals(other.libraryName) && version.equals(other.version);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both hashes with the multiplier 1000003, so equal pairs always hash alike.
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return android.support.v4.media.session.a_2.v(new StringBuilder("LibraryVersion{libraryName=").append(libraryName)
        .append(", version="), version, "}");
  }
}
