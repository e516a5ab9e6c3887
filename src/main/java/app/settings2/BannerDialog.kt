/*
 * Shows a popup dialog for one Banner and lets the user open its link. The companion's show stores
 * the banner in the fragment arguments, and the lazy banner property reads it back on first use in
 * onViewCreated. That method starts loading the banner image with Coil, sends taps on the image to
 * openAction and taps on the cancel button to closeDialog. Each onStart widens the dialog window
 * to the full screen width and gives it a transparent background.
 */
package app.settings2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velledex.walletcodes.b2c.domain.model.Banner
import app.ui.binding.FragmentHomePopupBinding
import coil.Coil
import coil.request.ImageRequest

class BannerDialog : DialogFragment() {
    /**
     * Needs arguments from show; without them the null result fails the cast to Banner on first
     * access.
     */
    private val banner by lazy { arguments?.getSerializable("popup_banner") as Banner }
    private lateinit var binding: FragmentHomePopupBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
      binding = FragmentHomePopupBinding.inflate(inflater, container,false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null && dialog?.window != null) {
            dialog?.apply {
                window?.apply {
                    // Full width with content height; the transparent drawable lets only the
                    // layout's own background show.
                    setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val target = binding.popupImage
        val imageRequest = ImageRequest.Builder(target.context)
            .data(banner.imageUrl)
            .target(target)
            .build()

        // The request is asynchronous, so the image appears later while the click handlers below
        // are already active.
        Coil.imageLoader(target.context).enqueue(imageRequest)
        target.setOnClickListener(this::openAction)
        binding.cancelButton.setOnClickListener(this::closeDialog)
    }

    private fun openAction(view: View) {
        // A null action makes the image tap do nothing.
        banner.action?.let { action ->
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action)))
            } catch (e: ActivityNotFoundException) {
                // No installed app can open this link; the tap does nothing.
            }
        }
    }

    private fun closeDialog(view: View) {
        dismiss()
    }

    companion object {
        fun show(banner: Banner, manager: FragmentManager) {
            val dialog = BannerDialog()
            dialog.arguments = Bundle().apply {
                putSerializable("popup_banner", banner)
            }
            // The fully qualified class name serves as the fragment tag.
            dialog.show(manager, BannerDialog::class.java.name)
        }
    }
}
