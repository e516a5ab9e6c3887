/*
 * setContextModule stores the module and returns the builder for chaining. build hands that module
 * and its class to vd.w_2.b, then constructs the component from it.
 */
package app.appupdate;

public final class AppUpdateComponentBuilder {
  private ContextModule contextModule;

  public final AppUpdateComponent build() {
    vd.w_2.b(this.contextModule, ContextModule.class);
    return new AppUpdateComponent(this.contextModule, null);
  }

  AppUpdateComponentBuilder(BuilderModule unused) {
  }

  public final AppUpdateComponentBuilder setContextModule(
      ContextModule contextModule
  ) {
    this.contextModule = contextModule;
    return this;
  }
}
