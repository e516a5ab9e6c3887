/*
 * Value implementation of LibraryVersion: rejects a null name or version at construction, then
 * compares, hashes and prints by those two strings.
 */
package libversion;

import javax.annotation.Nonnull;

final class AutoValueLibraryVersion extends LibraryVersion {

  private final String libraryName;
  private final String version;

  AutoValueLibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Nonnull
  @Override
  public String libraryName() {
    return libraryName;
  }

  @Nonnull
  @Override
  public String version() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LibraryVersion, not just this class, comparing through its accessors.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return this.libraryName.equals(that.libraryName())
          && this.version.equals(that.version());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // The hash is ((1 * 1000003) ^ name hash) * 1000003 ^ version hash, with int overflow
    // wrapping, so equal name and version pairs hash equally.
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }

}
