/*
 * Shows a help screen where the top level is a three-column grid of support entries, and picking
 * one shows either its HTML page or a list of expandable child entries. Two view-model streams
 * drive the screen: one carries lists and one carries files. The flag viewModel.page chooses where
 * a loaded list goes (0 for the grid, 1 for the child list). The flag viewModel.size chooses
 * whether a loaded file fills the page (0) or goes into the expanded child row (1). Each flag is
 * set next to its load call, and the handlers read whatever value is current when the result
 * arrives.
 */
package com.velledex.walletcodes.b2c.ui.activities

import ui.adapter.SupportAdapter
import ui.adapter.ExpandableSupportAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.callback.Callback
import callback.HtmlImageGetter
import app.callback.IndexedCallback
import com.velledex.walletcodes.b2c.domain.model.Support
import com.velledex.walletcodes.b2c.domain.model.SupportFile
import com.velledex.walletcodes.b2c.us.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import resource.Resource
import app.ui.binding.ActivitySupportBinding
import app.helpers.AdjustEventTracker
import app.helpers.CommonExtensionsKt.sanitizeText
import app.helpers.CommonExtensionsKt.withNewTaskFlags
import app.viewmodel.SupportViewModel

class SupportActivity : BaseActivity(), Callback<Support>, IndexedCallback<String> {

    private val viewModel by viewModels<SupportViewModel>()
    private val viewBinding by lazy { ActivitySupportBinding.inflate(layoutInflater) }
    private val childrenAdapter by lazy { ExpandableSupportAdapter() }
    /**
     * Adapter row whose content was last requested; it stays NO_POSITION until a child row is
     * expanded.
     */
    private var expandedPosition = RecyclerView.NO_POSITION

    /**
     * The set is built on first use, so beginDelayedTransition runs only then, and only the first
     * switch to the list view is animated.
     */
    private val listConstraints by lazy {
        ConstraintSet().apply {
            TransitionManager.beginDelayedTransition(viewBinding.root)
            clone(viewBinding.root)
            setVisibility(viewBinding.mainGroup.id, View.VISIBLE)
            setVisibility(viewBinding.errorGroup.id, View.GONE)
        }
    }

    /**
     * This is the reverse of listConstraints; it is used only for the no-internet error, so the
     * retry group becomes visible.
     */
    private val errorConstraints by lazy {
        ConstraintSet().apply {
            TransitionManager.beginDelayedTransition(viewBinding.root)
            clone(viewBinding.root)
            setVisibility(viewBinding.mainGroup.id, View.GONE)
            setVisibility(viewBinding.errorGroup.id, View.VISIBLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        AdjustEventTracker.INSTANCE.trackEventFive()

        viewBinding.toolbar.setNavigationOnClickListener { onBackPressed() }

        setupList()

        observeSupportList()
        observeSupportFile()

        // An empty key asks for the top-level entries, and page 0 sends the result to the grid.
        viewModel.loadSupport("")
        viewModel.page = 0
    }

    /**
     * If this activity is the only one in its task, Back opens MainActivity as a new task instead
     * of finishing.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            startActivity(withNewTaskFlags(Intent(this, MainActivity::class.java)))
        } else {
            super.onBackPressed()
        }
    }

    private fun observeSupportFile() = viewModel.supportFileLiveData.observe(
        this,
        ::onSupportFileChanged
    )

    /**
     * Idle results are ignored. A successful file with a null html leaves the views unchanged.
     * EmptyError is only logged, while ErrorMessage replaces both content views with the no-data
     * text.
     */
    private fun onSupportFileChanged(resource: Resource<SupportFile>) {
        if (resource == Resource.Idle) {
            return
        }

        if (resource is Resource.Success) {
            resource.data?.apply {
                if (viewModel.size == 0) {
                    showHtml(html)
                } else {
                    html?.let { childrenAdapter.setContent(sanitizeText(it)) }
                    // Only the expanded row is rebound; the adapter holds the content set on the
                    // line above.
                    childrenAdapter.notifyItemChanged(expandedPosition)
                }
            }
        } else if (resource is Resource.Error.ErrorMessage) {
            Log.e("support", resource.messageId.toString())
            viewBinding.supportScrollView.isGone = true
            viewBinding.supportFileRecycler.isGone = true
            viewBinding.noDataText.isVisible = true
        } else if (resource is Resource.Error.EmptyError) {
            Log.e("support", resource.throwable.toString())
        }
    }

    private fun observeSupportList() = viewModel.supportsLiveData.observe(
        this,
        ::onSupportListChanged
    )

    /**
     * Any successful list brings the main group back. Among errors, only no-internet changes the
     * layout.
     */
    private fun onSupportListChanged(resource: Resource<ArrayList<Support>>) {
        if (resource == Resource.Idle) {
            return
        }

        if (resource is Resource.Success) {
            resource.data?.apply {
                listConstraints.applyTo(viewBinding.root)

                if (viewModel.page == 0) {
                    (viewBinding.supportRecycler.adapter as SupportAdapter).setItems(this)

                    // Open the entry whose key was passed in the launch intent
                    val extras = intent.extras
                    // With no launch key, or a key that matches nothing, the grid is filled but
                    // nothing is opened.
                    val query = extras?.getString("support_key") ?: return
                    // The match is an exact, case-sensitive string comparison, and the first of
                    // any duplicate keys wins.
                    val selected = this.firstOrNull { it.key.equals(query) } ?: return

                    // The entry is opened through the same path a tap uses, then highlighted in
                    // the grid.
                    accept(selected)

                    (viewBinding.supportRecycler.adapter as SupportAdapter).setSelectedPosition(
                        this.indexOf(selected)
                    )
                } else {
                    (viewBinding.supportFileRecycler.adapter as ExpandableSupportAdapter).setItems(
                        this
                    )
                }
            }
        } else if (resource is Resource.Error) {
            if (resource.messageId == R.string.error_no_internet) {
                errorConstraints.applyTo(viewBinding.root)
            }
        }
    }

    private fun setupList() = with(viewBinding) {
        val adapter = SupportAdapter()
        supportRecycler.layoutManager = GridLayoutManager(this@SupportActivity, 3)
        supportRecycler.adapter = adapter
        adapter.setListener(this@SupportActivity)

        // Retry repeats the initial top-level request.
        retryButton.setOnClickListener {
            viewModel.loadSupport("")
            viewModel.page = 0
        }
    }

    /**
     * The text view is shown and the other two views are hidden even when html is null; in that
     * case the old text stays.
     */
    private fun showHtml(html: String?) = with(viewBinding) {
        supportScrollView.isVisible = true
        supportFileRecycler.isGone = true
        noDataText.isGone = true
        html?.apply {
            supportText.text = HtmlCompat.fromHtml(
                sanitizeText(html),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                HtmlImageGetter(
                    resources,
                    supportText,
                    this@SupportActivity
                ),
                null
            )
        }
    }

    /**
     * A single adapter instance is reattached each time, so its rows last until the next page-1
     * list replaces them.
     */
    private fun showChildren() = with(viewBinding) {
        supportScrollView.isGone = true
        supportFileRecycler.isVisible = true
        noDataText.isGone = true
        supportFileRecycler.layoutManager = LinearLayoutManager(this@SupportActivity)
        supportFileRecycler.adapter = childrenAdapter
        childrenAdapter.setListener(this@SupportActivity)
    }

    /**
     * A null hasChildren counts as false, so the entry is treated as a file. A null key or fileId
     * on the chosen branch throws at the !! operator.
     */
    override fun accept(data: Support) {
        if (data.hasChildren == true) {
            showChildren()
            viewModel.loadSupport(data.key!!)
            viewModel.page = 1
            FirebaseCrashlytics.getInstance().setCustomKey("action", "onClick ${data.key}")
            Log.d("DEVMAIL", "onClick: ${data.key}")
        } else {
            viewModel.loadSupportFile(data.fileId!!)
            viewModel.size = 0
            FirebaseCrashlytics.getInstance().setCustomKey("action", "onClick ${data.fileId}")
            Log.d("DEVMAIL", "onClick: ${data.key}")
        }
    }

    /**
     * The child adapter calls this with a file id and its row. size 1 sends the loaded file into
     * that row instead of the full page.
     */
    override fun acceptWithIndex(data: String, position: Int) {
        viewModel.loadSupportFile(data)
        viewModel.size = 1
        expandedPosition = position
        FirebaseCrashlytics.getInstance().setCustomKey("action", "onExpanded $data")
    }

    /**
     * The 50 ms delay lets the expanded row lay out first. The target is the recycler's y plus the
     * child's y; for example, 400 + 120 scrolls mainScrollView to 520.
     */
    override fun acceptIndex(position: Int) {
        viewBinding.supportFileRecycler.postDelayed(
            {
                viewBinding.mainScrollView.smoothScrollTo(
                    0,
                    (viewBinding.supportFileRecycler.y + viewBinding.supportFileRecycler.getChildAt(
                        position
                    ).y).toInt()
                )
            },
            50
        )
    }

    companion object {
        /**
         * The key goes under "support_key", which onSupportListChanged looks up once the top-level
         * list loads.
         */
        fun start(activity: Activity, supportKey: String) = activity.startActivity(
            Intent(activity, SupportActivity::class.java).putExtras(
                Bundle().apply { putString("support_key", supportKey) }
            )
        )
    }
}
