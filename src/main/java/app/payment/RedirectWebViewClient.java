package app.payment;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import okhttp3.HttpUrl;

import java.net.URI;

import kotlin.jvm.functions.Function3;

@SuppressWarnings("deprecation")
public final class RedirectWebViewClient extends WebViewClient {
  private final Function3<String, String, Boolean, ci.q_2> successCallback;

  public RedirectWebViewClient(Function3<? super String, ? super String, ? super Boolean, ci.q_2> success) {
    super();
    this.successCallback = (Function3<String, String, Boolean, ci.q_2>) success;
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    HttpUrl uri = HttpUrl.l.e(URI.create(url));
    String userId =  uri == null ? null : uri.q("userid");
    String token =  uri == null ? null : uri.q("token");

    if (userId != null && token != null) {
      boolean isWithSession = !uri.n().contains("login");
      successCallback.d(userId, token, isWithSession);
    } else {
      super.onPageStarted(view, url, favicon);
    }
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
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
