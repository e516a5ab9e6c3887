package libversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class LibraryVersionRegistrar {

  /**
   * Returns a Component that registers the given library name and version.
   *
   * @param name the library name.
   * @param version the library version.
   * @return the component for registering library name and version.
   */
  public static Component<?> libraryComponent(String name, String version) {
    // The value is built immediately, so a null name or version throws here rather than when the
    // container starts.
    return Component.intoSet(LibraryVersion.create(name, version), LibraryVersion.class);
  }

  /**
   * Returns a Component that registers a library whose version is read from the
   * application Context.
   *
   * @param name the library name.
   * @param extractor a lambda for extracting the version string from given Context.
   * @return the component for registering library name and version.
   */
  public static Component<?> contextualLibraryComponent(
      String name, VersionExtractor<Context> extractor) {
    // Context is declared as a required dependency so the container can supply it to the factory.
    // The version is read lazily from that Context.
    return Component.intoSetBuilder(LibraryVersion.class)
        .add(Dependency.required(Context.class))
        .factory(ContextualComponentFactory.create(name, extractor))
        .build();
  }

  /** Extracts a version string from a given value. */
  public interface VersionExtractor<T> {
    /**
     * Implementations must return a non-null version string.
     */
    String extract(T t);
  }
}
