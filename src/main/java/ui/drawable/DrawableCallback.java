/*
 * Receives the placeholder, error or success Drawable as an image load progresses.
 */
package ui.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
  void onPlaceholderSet(Drawable placeholder);

  void onLoadFailed(Drawable errorDrawable);

  void onLoadSuccess(Drawable resource);
}
