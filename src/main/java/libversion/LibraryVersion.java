/*
 * Abstract name-and-version pair; create returns the AutoValueLibraryVersion implementation, which
 * rejects null fields.
 */
package libversion;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
abstract class LibraryVersion {

  static LibraryVersion create(String libraryName, String version) {
    return new AutoValueLibraryVersion(libraryName, version);
  }

  @Nonnull
  public abstract String libraryName();

  @Nonnull
  public abstract String version();
}
