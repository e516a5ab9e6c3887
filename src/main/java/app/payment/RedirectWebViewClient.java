/*
 * Keeps every redirect inside the WebView and watches each page start for userid and token query
 * parameters. When both are present, the success callback receives them with a new-account flag,
 * and the superclass is not told of that page start.
 */
package app.payment;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import okhttp3.HttpUrl;

import java.net.URI;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("deprecation")
public final class RedirectWebViewClient extends WebViewClient {
  private final Function3<String, String, Boolean, Unit> successCallback;

  public RedirectWebViewClient(Function3<? super String, ? super String, ? super Boolean, Unit> success) {
    super();
    this.successCallback = (Function3<String, String, Boolean, Unit>) success;
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    HttpUrl uri = HttpUrl.get(URI.create(url));
    String userId =  uri == null ? null : uri.queryParameter("userid");
    String token =  uri == null ? null : uri.queryParameter("token");

    if (userId != null && token != null) {
      // The server redirects an existing account to .../login and a new one elsewhere
      // (.../connect), where the screen asks for an e-mail address.
      boolean isNewAccount = !uri.encodedPath().contains("login");
      // Example: a path /auth/login with userid=7 and token=ab gives (7, ab, false); /auth/connect
      // with the same query gives true.
      successCallback.invoke(userId, token, isNewAccount);
    } else {
      super.onPageStarted(view, url, favicon);
    }
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    // Both overloads load the URL into the same view and return true, so each navigation step
    // passes through onPageStarted.
    if (view != null) {
      view.loadUrl(String.valueOf(request == null ? null : request.getUrl()));
    }
    return true;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    if (url != null && view != null) {
      view.loadUrl(url);
    }
    return true;
  }
}
