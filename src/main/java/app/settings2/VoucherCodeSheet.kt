/*
 * Shows a voucher code in a bottom sheet and copies it to the clipboard when tapped. show stores
 * the code under "code_view" in the arguments and uses that same string as the fragment tag.
 * onViewCreated reads the code into the code field, shows it and sends taps to copyCode. copyCode
 * puts the same field on the clipboard as plain text, shows a long toast and dismisses the sheet.
 * The code field is the state shared by the view setup and the copy handler.
 */
package app.settings2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.BottomSheetViewCodeBinding
import com.velledex.walletcodes.b2c.us.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VoucherCodeSheet : BottomSheetDialogFragment() {
    lateinit var binding: BottomSheetViewCodeBinding
    /**
     * Null until onViewCreated reads the arguments; copyCode copies whatever value is shown.
     */
    private var code : String? = null

    companion object {
        fun show(activity: AppCompatActivity, code: String?)  {
            VoucherCodeSheet().run {
                arguments = Bundle().apply {
                    putString("code_view", code)
                }
                show(activity.supportFragmentManager, "code_view")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetViewCodeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (view?.parent as View).apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            elevation = 5.0f
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the key, code stays null and the code text is left empty.
        arguments?.let {arguments ->
            if (arguments.containsKey("code_view")) {
                // If the key is present but was stored as null, code also stays null.
                code = arguments.getString("code_view")
            }
        }
        binding.textViewCode.apply {
            text =  code
            setOnClickListener (this@VoucherCodeSheet::copyCode)
        }

    }
    private fun copyCode(view: View) {
        // The clipboard service is fetched through the hosting activity.
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "Code Voucher" is only the clip's label; the copied text is the code itself.
        val clip = ClipData.newPlainText("Code Voucher", code)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(),
            getString(R.string.transaction_view_code_clipped_message),
            Toast.LENGTH_LONG
        ).show()
        // Dismissing right after copying means one tap finishes the sheet.
        dismiss()
    }


}
