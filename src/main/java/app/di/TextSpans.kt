/*
 * Attaches clickable and colored spans to a TextView's current text. setClickableLinks looks up
 * each phrase in argument order, starting one past the previous match, so a repeated phrase binds
 * to successive occurrences, then installs LinkMovementMethod. setTextColorRange rebuilds the text
 * from a plain string, so spans added earlier, links included, are dropped.
 */
package app.di

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

fun TextView.setClickableLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(text)

    // Index of the previous match; starting at -1 makes the first search begin at 0.
    var startStartingFrom = -1

    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Selection.setSelection((widget as TextView).text as Spannable, 0)
                widget.invalidate()
                link.second.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                super.updateDrawState(ds)
            }
        }

        // The search is case-sensitive. For text "Terms and Terms" with two "Terms" links, the
        // first matches at 0 and the second, searched from 1, matches at 10.
        val startingIndex = text.toString().indexOf(
            link.first,
            startStartingFrom + 1,
            false
        )
        // A link that is not found makes the next one be searched from the start of the text
        startStartingFrom = startingIndex

        if (startingIndex != -1) {
            val endingIndex = startingIndex + link.first.length
            spannableString.setSpan(
                clickableSpan,
                startingIndex,
                endingIndex,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // Without this movement method the spans still draw, but taps never reach onClick.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.setTextColorRange(
    start: Int,
    end: Int,
    color: Int,
) {
    // start and end must lie within the text, or setSpan throws.
    val spannableString = SpannableString(text.toString())
    spannableString.setSpan(
        ForegroundColorSpan(color),
        start, end,
        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = spannableString
}
