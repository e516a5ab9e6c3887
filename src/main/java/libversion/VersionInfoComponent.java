/*
 * Builds a user-agent string from the set of registered LibraryVersion entries. The library part
 * is formatted once in the constructor and cached; getUserAgent appends the heartbeat entries from
 * HeartBeatInfo, formatted the same way, on each call. component() registers VersionInfoFactory as
 * the producer and declares the LibraryVersion set as its dependency.
 */
package libversion;

import components.Component;
import components.Dependency;

import java.util.Iterator;
import java.util.Set;

/**
 * Default implementation of the UserAgentProvider interface.
 */
public class VersionInfoComponent implements UserAgentProvider {

  private final String libraryVersions;

  private final HeartBeatInfo infoProvider;

  VersionInfoComponent(Set<LibraryVersion> libraryVersions, HeartBeatInfo infoProvider) {
    this.libraryVersions = VersionInfoComponent.formatLibraryVersions(libraryVersions);
    this.infoProvider = infoProvider;
  }

  /**
   * Returns default implementation of the UserAgentProvider interface.
   *
   * @return a component representing the implementation of UserAgentProvider interface.
   */
  public static Component<UserAgentProvider> component() {
    return Component
        .builder(UserAgentProvider.class)
        .add(Dependency.setOf(LibraryVersion.class))
        .factory(VersionInfoFactory.getInstance())
        .build();
  }

  private static String formatLibraryVersions(Set<LibraryVersion> libraryVersions) {
    StringBuilder builder = new StringBuilder();
    // Entries become name/version joined by single spaces: a/1 and b/2 give "a/1 b/2", and an
    // empty set gives an empty string. Order follows the set's iteration order.
    for (Iterator<LibraryVersion> iter = libraryVersions.iterator(); iter.hasNext(); ) {
      LibraryVersion libraryVersion = iter.next();
      builder.append(libraryVersion.libraryName());
      builder.append('/');
      builder.append(libraryVersion.version());
      if (iter.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  @Override
  public String getUserAgent() {
    // Without heartbeats the cached string is returned as is, so no trailing space is added.
    if (infoProvider.getHeartBeats().isEmpty()) {
      return libraryVersions;
    }
    return libraryVersions + ' ' + formatLibraryVersions(infoProvider.getHeartBeats());
  }
}
