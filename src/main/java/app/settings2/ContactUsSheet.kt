/*
 * Shows a bottom sheet listing string options from the activity-scoped ContactUsViewModel and
 * sends the chosen option back to it. The fragment tag picks the list in onViewCreated:
 * "inquiry_dialog" shows inquiries, "issue_dialog" shows issues, and any other tag, including
 * null, shows providers. The same tag then chooses in accept which select method receives the
 * choice. Because the view model is shared with the activity, the host can read the selection
 * after the sheet is gone. After a choice the sheet dismisses itself 700 ms later.
 */
package app.settings2

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.callback.Callback
import ui.adapter.ContactUsAdapter
import app.ui.binding.BottomSheetBinding
import app.viewmodel.ContactUsViewModel
import com.velledex.walletcodes.b2c.us.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Implementing Callback lets the adapter report a tapped item straight to accept.
 */
class ContactUsSheet : BottomSheetDialogFragment(), Callback<String> {

    private val viewModel : ContactUsViewModel by activityViewModels()
    private lateinit var viewBinding: BottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        viewBinding = BottomSheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        (view?.parent as View).apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rv = viewBinding.listOptionRv
        val listAdapter = ContactUsAdapter()
        rv.adapter = listAdapter
        // The tag is whatever the caller passed to show, so both when blocks must use the same
        // strings.
        when(tag) {
            "inquiry_dialog" -> {
                listAdapter.replaceItems(viewModel.inquiries)
                viewBinding.bsTitle.text = getString(R.string.contact_us_inquiry)
                listAdapter.listener = this
            }
            "issue_dialog" -> {
                listAdapter.replaceItems(viewModel.issues)
                viewBinding.bsTitle.text = getString(R.string.contact_us_issue_title)
                listAdapter.listener = this
            }
            else -> {
                listAdapter.replaceItems(viewModel.providers)
                viewBinding.bsTitle.text = getString(R.string.contact_us_provider_title)
                listAdapter.listener = this
            }
        }

    }
    override fun accept(data: String) {
        when(tag) {
            "inquiry_dialog" -> {
                viewModel.selectInquiry(data)
            }
            "issue_dialog" -> {
                viewModel.selectIssue(data)
            }
            else -> {
                viewModel.selectProvider(data)
            }
        }
        // Dismissal is posted on the layout's handler to run 700 ms later rather than at once.
        viewBinding.bottomSheetLayout.handler.postDelayed(::dismissSheet,700)
    }

    private fun dismissSheet() {
        dismiss()
    }

    companion object {

    }
}
