package libversion;

import kotlin.KotlinVersion;

public final class KotlinVersionReader {

  /**
   * Returns null instead of throwing when the Kotlin runtime classes are missing, so callers must
   * handle null.
   */
  public static String getKotlinVersion() {
    try {
      return KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      // The Kotlin runtime is not on the classpath.
      return null;
    }
  }
}
