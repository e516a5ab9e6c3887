/*
 * Loads the CMS page chosen by the "page" extra and shows it in one of four groups, swapped
 * through a ConstraintSet. The same getPage call serves the first load, pull-to-refresh and the
 * retry button. Every result passes through onPage, which stops the refresh spinner and then shows
 * loading, content, empty or error. onCreate starts a load only when the view model holds no value
 * yet, so a result kept by the view model across recreation is shown without a new request.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.HtmlCompat
import app.base.BaseActivity
import app.ui.binding.PageBinding
import app.viewmodel.PageViewModel
import com.velledex.walletcodes.b2c.us.R
import resource.Resource

/** A CMS page (extra "page" = "tnc" or "pnp", GET page/{module}): its title and HTML content. */
class PageActivity : BaseActivity() {
    private val viewModel: PageViewModel by viewModels()
    private val binding by lazy { PageBinding.inflate(layoutInflater) }
    /**
     * A missing extra loads "tnc"; any other value is passed to getPage unchanged.
     */
    private val module by lazy { intent.getStringExtra("page") ?: "tnc" }
    private val titleText by lazy { binding.toolbar.findViewById<TextView>(R.id.toolbar_title) }
    private val groups = intArrayOf(R.id.data_group, R.id.loading_group, R.id.no_data_group, R.id.no_connection_group)

    /** Shows one of the data, loading, no-data and no-connection groups and hides the others. */
    private fun show(group: Int) = ConstraintSet().apply {
        clone(binding.constraintRoot)
        for (g in groups) setVisibility(g, if (g == group) View.VISIBLE else View.GONE)
    }.applyTo(binding.constraintRoot)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Every value except "pnp" gets the terms title, which stays until a loaded page brings a
        // non-blank title of its own.
        titleText.text = getString(if (module == "pnp") R.string.pnp_label else R.string.tnc_label)
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.getPage(module) }
        binding.retryButton.setOnClickListener { viewModel.getPage(module) }
        viewModel.pageLiveData.observe(this) { onPage(it) }
        if (viewModel.pageLiveData.value == null) viewModel.getPage(module)
    }

    private fun onPage(result: Resource<wallet.model.Page>) {
        // Stopped on every result, Loading included, so the pull-to-refresh spinner never stays up
        // beside the loading group.
        binding.swipeRefreshLayout.isRefreshing = false
        when (result) {
            Resource.Idle, Resource.Loading -> show(R.id.loading_group)
            is Resource.Success -> {
                val page = result.data
                if (!page?.title.isNullOrBlank()) titleText.text = page?.title
                // A page with a title but blank content shows the no-data group and keeps the
                // title set just above.
                if (page?.content.isNullOrBlank()) return show(R.id.no_data_group)
                // Compact mode separates block elements with single line breaks rather than blank
                // lines.
                binding.pageContentText.text = HtmlCompat.fromHtml(page?.content.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                show(R.id.data_group)
            }
            is Resource.Error -> {
                // Every error kind ends in the no-connection group; a non-null server message is
                // shown, otherwise the error's string resource.
                binding.root.findViewById<TextView>(R.id.error_tv).text =
                    if (result is Resource.Error.ErrorMessage && result.message != null) result.message else getString(result.messageRes)
                show(R.id.no_connection_group)
            }
        }
    }
}
