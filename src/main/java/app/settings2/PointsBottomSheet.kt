/*
 * Presents a points help bottom sheet with a login button and a learn-more button. The companion
 * show method packs the user_state flag into the arguments. onViewCreated reads that flag to hide
 * the login button, wires both buttons, and registers a show listener that sets the sheet's peek
 * height to its measured content height. Login opens the landing activity, and learn more opens
 * support through SupportActivity.start.
 */
package app.settings2

import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ui.binding.PointHelpBinding
import com.velledex.walletcodes.b2c.ui.activities.LandingPageActivity
import com.velledex.walletcodes.b2c.ui.activities.SupportActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PointsBottomSheet : BottomSheetDialogFragment () {
    lateinit var binding : PointHelpBinding

    private fun onDialogShow (di : DialogInterface) {
        val dialog = di as BottomSheetDialog
        // Using the measured height as peek height makes the collapsed sheet show all of its
        // content. For example, a 600 px layout peeks at 600 px.
        dialog.behavior.apply {
            peekHeight = binding.rootLayout.measuredHeight
        }
        binding.rootLayout.requestLayout ()

    }

    private fun onLandingClick (v : View) {
        startActivity (Intent(context, LandingPageActivity::class.java))
    }

    private fun onSupportClick (v : View) {
        SupportActivity.start (requireActivity(), "p-points")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PointHelpBinding.inflate (inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val view = this.view?.parent as View
        @Suppress("DEPRECATION")
        view.backgroundTintMode = PorterDuff.Mode.CLEAR
        view.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        view.elevation = 5F
        view.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here, before DialogFragment shows the dialog in onStart, so the listener is
        // in place for the first show.
        dialog?.setOnShowListener { d -> onDialogShow (d) }

        // Missing arguments or a missing key give false, so the login button stays visible.
        val isUserState = arguments?.getBoolean ("user_state") == true
        if (isUserState) {
            binding.buttonLogin.visibility = View.GONE
        }

        binding.buttonLogin.setOnClickListener { onLandingClick(it) }
        binding.learnMoreBtn.setOnClickListener { onSupportClick(it) }
    }

    companion object {
        fun show (fm : FragmentManager, isUserState : Boolean) {
            val sheet = PointsBottomSheet ()
            val args = Bundle ()
            args.putBoolean ("user_state", isUserState)
            sheet.arguments = args
            // Inside the companion object, this refers to the companion object itself, so the tag
            // is the companion's class name.
            sheet.show (fm, this::class.java.name)
        }
    }
}
