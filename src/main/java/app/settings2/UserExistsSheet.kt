/*
 * Shows a bottom sheet saying an account already exists, with the user's name in the title when
 * one is given. show passes the name in the arguments under "user_name". onCreateView reads it
 * back, formats the title and makes the button start MainActivity. onStart stops the sheet from
 * being dragged, hidden or cancelled, so that button is the only way onward.
 */
package app.settings2

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.helpers.CommonExtensionsKt.withNewTaskFlags
import app.ui.binding.UserExistsSheetBinding
import com.velledex.walletcodes.b2c.ui.activities.MainActivity
import com.velledex.walletcodes.b2c.us.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UserExistsSheet : BottomSheetDialogFragment() {

    private lateinit var binding: UserExistsSheetBinding

    companion object {
        fun show(fm: FragmentManager, userName: String?) {
            val sheet = UserExistsSheet()
            sheet.arguments = Bundle().apply {
                putString("user_name", userName)
            }
            // Inside the companion, this is the companion object, so the tag is the companion's
            // class name.
            sheet.show(fm, this::class.java.name)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = UserExistsSheetBinding.inflate(inflater, container, false)
        // A null name leaves the layout's default title in place.
        arguments?.getString("user_name")?.let { userName ->
            binding.titleText.text =
                getString(R.string.sheet_user_exists_title, userName)
        }
        binding.goHomeButton.setOnClickListener (this::openMainActivity)
        return binding.getRootView()
    }

    /**
     * Starts MainActivity without calling dismiss on the sheet.
     */
    private fun openMainActivity(view: View) {
        startActivity(withNewTaskFlags(Intent(requireContext(), MainActivity::class.java)))
    }

    override fun onStart() {
        super.onStart()
        (view?.parent as View).apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            elevation = 5.0f
            setBackgroundColor(Color.TRANSPARENT)
        }
        (this.dialog as BottomSheetDialog).behavior.apply {
            isDraggable =  false
            isHideable = false
        }
        // With isCancelable false, neither back press nor a tap outside closes the sheet.
        isCancelable = false
    }
}
