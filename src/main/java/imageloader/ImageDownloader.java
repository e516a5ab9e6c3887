/*
 * Loads an image into a CCAImageView off the main thread. The constructor decides from the URL
 * whether it names an HTTP(S) resource or an inline data string. doInBackground calls loadBitmap,
 * which calls decodeBitmap to fetch or decode the image, and onPostExecute passes the result to
 * showBitmap on the UI thread. The view is held weakly, so a view that goes away during the
 * download is skipped rather than kept alive.
 */
package imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;

import com.cardinalcommerce.app.core.Logger;

import com.cardinalcommerce.shared.cs.userinterfaces.uielements.CCAImageView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class ImageDownloader extends AsyncTask
{
    private final Logger logger;

    /**
     * Weak so the task does not keep the view, and with it its screen, from being collected while
     * the download runs.
     */
    private final WeakReference<CCAImageView> downloadBitmap;

    private final String url;

    private final boolean isRemote;

    public ImageDownloader(CCAImageView view, String url) {
        logger = Logger.getInstance();
        downloadBitmap = new WeakReference(view);
        this.url = url;
        // Only the first four characters are compared, case-insensitively, so both http and https
        // URLs count as remote; the url must be at least four characters long, since substring
        // throws otherwise.
        isRemote = url.substring(0, 4).toLowerCase().equals("http");
    }

    private Bitmap decodeBitmap() {
        HttpURLConnection httpConnection = null;
        InputStream in = null;
        try {
            if (isRemote) {
                URL u = new URL(this.url);
                httpConnection = (HttpURLConnection) u.openConnection();
                // Only a 200 response is decoded; any other status yields null.
                if (httpConnection.getResponseCode() == 200) {
                    in = httpConnection.getInputStream();
                    if (in != null) {
                        // The finally block runs after decodeStream has returned, so the stream is
                        // read fully before it is closed and the connection dropped; decodeStream
                        // itself returns null for data it cannot decode.
                        return BitmapFactory.decodeStream(in);
                    }
                }
                else {
                    return null;
                }
            }
            else {
                // inline image: decode the Base64 payload that follows the comma
                final String data = url;
                // With no comma, indexOf gives -1 and the whole string is decoded; invalid Base64
                // throws IllegalArgumentException, which the catch below turns into a null result.
                final byte[] encodeByte = Base64.decode(data.substring(data.indexOf(",") + 1), Base64.DEFAULT);
                return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            }
        }
        catch (Exception e) {
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
            logger.d("ImageDownloader", "Error downloading image", null);
        }
        finally {
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
            if (in != null) {
                try {
                    in.close();
                }
                catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * params are ignored; the URL always comes from the constructor.
     */
    protected Bitmap loadBitmap(final String... params) {
        return decodeBitmap();
    }

    protected void showBitmap(Bitmap bitmap) {

        // A cancelled task never shows its image.
        if (isCancelled()) {
            bitmap = null;
        }
        if (downloadBitmap != null) {
            final CCAImageView mImageView = downloadBitmap.get();
            if (mImageView != null && bitmap != null) {
                mImageView.setCCAImageBitmap(bitmap);
                mImageView.setAdjustViewBounds(true);
            }
        }
    }

    @Override
    protected Object doInBackground(final Object[] params) {
        // AsyncTask is used raw, so the Object[] is copied into a String[] to match loadBitmap; a
        // non-String element would make the copy throw ArrayStoreException.
        return loadBitmap(Arrays.copyOf(params, params.length, String[].class));
    }

    @Override
    protected void onPostExecute(final Object data) {
        showBitmap((Bitmap)data);
    }
}
