/*
 * Wires each settings row to the screen it opens and fills the social links list. The ViewModel is
 * shared with the host activity, so productGroupsLiveData carries that activity's data, and its
 * links arrive through onSocialMediaChanged while the view exists. Country and language changes go
 * through settingsLauncher, which recreates the host activity when the chosen screen reports
 * RESULT_OK. The other rows open their screens without waiting for a result.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.binding.SettingsBinding
import app.viewmodel.MainViewModel
import com.velledex.walletcodes.b2c.ui.activities.AboutUsActivity
import com.velledex.walletcodes.b2c.ui.activities.AppInfoActivity
import com.velledex.walletcodes.b2c.ui.activities.ChangeCountryActivity
import com.velledex.walletcodes.b2c.ui.activities.ChangeLanguageActivity
import com.velledex.walletcodes.b2c.ui.activities.ContactUsActivity
import com.velledex.walletcodes.b2c.ui.activities.LandingPageActivity
import com.velledex.walletcodes.b2c.ui.activities.PageActivity
import com.velledex.walletcodes.b2c.ui.activities.ProfileActivity
import com.velledex.walletcodes.b2c.ui.activities.SupportActivity
import com.velledex.walletcodes.b2c.us.R
import resource.Resource
import ui.adapter.SocialMediaAdapter
import wallet.model.Link

/** The settings tab: account, country and language, the information pages, help and social links. */
class SettingsFragment : Fragment() {

    private var _binding: SettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because of the !!.
     */
    private val binding get() = _binding!!
    private val viewModel: MainViewModel by activityViewModels()

    /** A new country or language is applied by making the main screen again. */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other result, such as leaving with Back, keeps the activity as it is.
        if (it.resultCode == Activity.RESULT_OK) requireActivity().recreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SettingsBinding.inflate(inflater, container, false)
        binding.profileButton.setOnClickListener {
            // The login state is checked on each tap, not when the view is built.
            open(if (viewModel.isLoggedIn()) ProfileActivity::class.java else LandingPageActivity::class.java)
        }
        binding.countryButton.setOnClickListener { settingsLauncher.launch(Intent(context, ChangeCountryActivity::class.java)) }
        binding.languageButton.setOnClickListener { settingsLauncher.launch(Intent(context, ChangeLanguageActivity::class.java)) }
        binding.aboutUsButton.setOnClickListener { open(AboutUsActivity::class.java) }
        binding.appInfoButton.setOnClickListener { open(AppInfoActivity::class.java) }
        // The "page" extra picks the page PageActivity shows; this button and the next differ only
        // in its value.
        binding.termsButton.setOnClickListener { startActivity(Intent(context, PageActivity::class.java).putExtra("page", "tnc")) }
        binding.privacyButton.setOnClickListener { startActivity(Intent(context, PageActivity::class.java).putExtra("page", "pnp")) }
        binding.supportButton.setOnClickListener { SupportActivity.start(requireActivity(), "") }
        binding.contactUsButton.setOnClickListener { open(ContactUsActivity::class.java) }
        binding.blogButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.blog_url))))
        }
        // The observer is bound to viewLifecycleOwner, so it is removed with the view and does not
        // write to a cleared binding.
        viewModel.productGroupsLiveData.observe(viewLifecycleOwner, this::onSocialMediaChanged)
        return binding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views while it outlives them, for example on
        // the back stack.
        _binding = null
    }

    private fun open(screen: Class<out Activity>) = startActivity(Intent(context, screen))

    private fun onSocialMediaChanged(resource: Resource<List<Link>>) {
        // Loading, Idle, an Error or a Success with null data all become an empty list, which
        // hides the header and empties the list.
        val links = (resource as? Resource.Success<List<Link>>)?.data.orEmpty()
        binding.socialHeader.visibility = if (links.isEmpty()) View.GONE else View.VISIBLE
        binding.socialMediaList.adapter = SocialMediaAdapter(links)
    }
}
