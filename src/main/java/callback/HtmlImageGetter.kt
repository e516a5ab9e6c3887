package callback

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest

/**
 * Image getter for the help-centre HTML: each `<img src>` gets an empty drawable at once; Coil loads
 * the image in the background, then the drawable takes it, scaled down to the text width, and the
 * TextView is laid out again.
 */
class HtmlImageGetter(
    private val resources: Resources,
    private val textView: TextView,
    private val context: Context
) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = LoadedDrawable()
        if (source.isNullOrBlank()) return holder
        val request = ImageRequest.Builder(context).data(source).target { image ->
            val available = (if (textView.width > 0) textView.width else resources.displayMetrics.widthPixels) -
                textView.paddingLeft - textView.paddingRight
            val width = image.intrinsicWidth.coerceAtLeast(1)
            val height = image.intrinsicHeight.coerceAtLeast(1)
            val scale = if (width > available && available > 0) available.toFloat() / width else 1f
            image.setBounds(0, 0, (width * scale).toInt(), (height * scale).toInt())
            holder.image = image
            holder.setBounds(image.bounds)
            // Setting the same text again measures the image spans with the new bounds.
            textView.text = textView.text
        }.build()
        Coil.imageLoader(context).enqueue(request)
        return holder
    }

    /** Draws the loaded image once there is one; empty (0×0) until then. */
    private class LoadedDrawable : Drawable() {
        var image: Drawable? = null

        override fun draw(canvas: Canvas) {
            image?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            image?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            image?.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
