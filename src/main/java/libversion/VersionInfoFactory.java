/*
 * Stateless singleton factory that builds a VersionInfoComponent from the container's
 * LibraryVersion set and the shared HeartBeatInfo instance.
 */
package libversion;

import components.ComponentContainer;
import components.ComponentFactory;

final class VersionInfoFactory implements ComponentFactory {

  private static final VersionInfoFactory instance = new VersionInfoFactory();

  private VersionInfoFactory() {}

  public static ComponentFactory getInstance() {
    return instance;
  }

  @Override
  public Object create(ComponentContainer container) {
    return new VersionInfoComponent(
        container.setOf(LibraryVersion.class),
        HeartBeatInfo.getInstance()
    );
  }
}
