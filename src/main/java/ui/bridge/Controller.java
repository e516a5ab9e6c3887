/*
 * Contract with setters for a Callback, a Settings2 object and Options, plus start and stop
 * controls.
 */
package ui.bridge;

import com.cardinalcommerce.config.Callback;
import com.cardinalcommerce.threeds.model.Options;
import com.cardinalcommerce.threeds.model.Settings2;

public interface Controller {
  void setCallback(Callback callback);

  void setSettings(Settings2 settings);

  void setOptions(Options options);

  void start();

  void stop();
}
