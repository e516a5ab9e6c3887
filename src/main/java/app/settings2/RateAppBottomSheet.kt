/*
 * Shows a rate-the-app bottom sheet. The close button dismisses the sheet and then opens the app's
 * store listing. It tries the market URI first and falls back to the web page when no activity
 * handles that URI. The later button only dismisses, through setOnSafeClickListener. onStart makes
 * the sheet's container transparent.
 */
package app.settings2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.helpers.CommonExtensionsKt.setOnSafeClickListener
import app.ui.binding.RateAppBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RateAppBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: RateAppBinding

    /**
     * The application id inserted into both the market URI and the web store URI.
     */
    private val packageName: String = "com.velledex.walletcodes.b2c"

    /**
     * Wired to the close button, not to the later button, so closing the sheet leads on to the
     * store listing.
     */
    private fun onLaterClick(view: View) {
        dismiss ()
        openPlayStore()
    }

    private fun openPlayStore() {
        val uri = Uri.parse("market://details?id=$packageName")
        val marketIntent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            // no store app installed, fall back to the web page
            val webUri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            val webIntent = Intent(Intent.ACTION_VIEW, webUri)
            startActivity(webIntent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RateAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The parent is the bottom sheet's container. Unlike the other sheets, this one sets no
        // elevation.
        val view = this.view?.parent as View
        @Suppress("DEPRECATION")
        view.backgroundTintMode = PorterDuff.Mode.CLEAR
        view.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        view.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { onLaterClick(it) }
        setOnSafeClickListener(binding.buttonLater) { dismiss() }
    }
}
