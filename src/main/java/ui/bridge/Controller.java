package ui.bridge;

import config.Callback;
import config.Options;
import config.Settings2;

/**
 * Configured through three setters and driven by start and stop.
 */
public interface Controller {
  void setCallback(Callback callback);

  void setSettings(Settings2 settings);

  void setOptions(Options options);

  void start();

  void stop();
}
