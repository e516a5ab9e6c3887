package app.payment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import di.o_2;

import oi.i_2;

import wi.k_2;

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
      i_2.c(url);
      if (k_2.I(url, "data:text/html;base64", false, 2, null)) {
        i_2.c(view);
        view.loadUrl("javascript:document.forms[0].submit();");
      }
    }
    super.onPageFinished(view, url);
    listener.setLoading(false);
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    if (url != null) {
      if (k_2.I(url, "wallet-codes.", false, 2, null)
          && k_2.I(url, "thank-you", false, 2, null)) {
        listener.onSuccess(o_2.V(Uri.parse(url).getPathSegments()));
      } else if (k_2.I(url, "wallet-codes.", false, 2, null)
          && k_2.I(url, "fail", false, 2, null)) {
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
    Uri url = request == null ? null : request.getUrl();

    if (i_2.a(url == null ? null : url.getScheme(), "http") ||
        i_2.a(url == null ? null : url.getScheme(), "https")) {
      final String host = url.getHost();
      if (host != null && k_2.I(host, "wallet-codes.", false, 2, null)) {
        if (url.getPathSegments().contains("thank-you")) {
          listener.onSuccess(o_2.V(url.getPathSegments()));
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
