/*
 * Watches a payment WebView and reports through PaymentWebViewListener. A wallet-codes. URL marked
 * thank-you reports success with its last path segment, and one marked fail reports failure. Other
 * pages toggle loading, and non-http(s) links go to onExternalUrl instead of loading. mode matters
 * only in onPageFinished.
 */
package app.payment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PaymentWebViewClient extends WebViewClient {
  private final int mode;
  private final PaymentWebViewListener listener;

  public PaymentWebViewClient(int mode, PaymentWebViewListener onPaymentWebViewListener) {
    super();
    this.mode = mode;
    this.listener = onPaymentWebViewListener;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    // In mode 3 a base64 data page gets its first form submitted automatically
    if (mode == 3) {
      Intrinsics.checkNotNull(url);
      if (StringsKt.contains(url, "data:text/html;base64", false)) {
        Intrinsics.checkNotNull(view);
        // Runs once the data page has loaded, so its form exists to submit.
        view.loadUrl("javascript:document.forms[0].submit();");
      }
    }
    super.onPageFinished(view, url);
    listener.setLoading(false);
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    // Case-sensitive substring tests on the whole URL. A wallet-codes. URL whose path is
    // /orders/thank-you/A1 reports A1, and one containing fail anywhere, even inside failed,
    // reports failure.
    if (url != null) {
      if (StringsKt.contains(url, "wallet-codes.", false)
          && StringsKt.contains(url, "thank-you", false)) {
        listener.onSuccess(CollectionsKt.last(Uri.parse(url).getPathSegments()));
      } else if (StringsKt.contains(url, "wallet-codes.", false)
          && StringsKt.contains(url, "fail", false)) {
        listener.onFailure();
      } else {
        listener.setLoading(true);
      }
    } else {
      listener.setLoading(true);
    }
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view,
                                          WebResourceRequest request) {
    // A null request or URL fails both scheme tests and reaches onExternalUrl as the text null.
    Uri url = request == null ? null : request.getUrl();

    if (Intrinsics.areEqual(url == null ? null : url.getScheme(), "http") ||
        Intrinsics.areEqual(url == null ? null : url.getScheme(), "https")) {
      final String host = url.getHost();
      // Unlike onPageStarted, this checks the host and whole path segments, so a path segment
      // named failed does not count as fail.
      if (host != null && StringsKt.contains(host, "wallet-codes.", false)) {
        if (url.getPathSegments().contains("thank-you")) {
          listener.onSuccess(CollectionsKt.last(url.getPathSegments()));
          // Returning true keeps the WebView from loading the result page.
          return true;
        } else if (url.getPathSegments().contains("fail")) {
          listener.onFailure();
          return true;
        }
      }
    } else {
      listener.onExternalUrl(String.valueOf(url));
      return true;
    }

    return false;
  }

  public static interface PaymentWebViewListener {
    public void setLoading(boolean isLoading);

    public void onExternalUrl(String url);

    public void onSuccess(String pathSegment);

    public void onFailure();
  }
}
