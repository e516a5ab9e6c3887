/*
 * Drives the home screen: a point balance area, an auto-rotating banner carousel and two product
 * lists, all fed by LiveData from a view model shared with the host activity. onCreateView builds
 * the binding, attaches adapters and click listeners, then observes five streams. Each stream's
 * handler switches on the Resource state and applies one of the prebuilt ConstraintSets to show
 * one visibility group in its section. A single coroutine Job advances the carousel; it is
 * restarted on every page selection and cancelled when the view is destroyed. Product taps come
 * back through accept, which logs an analytics event and opens checkout.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import ui.adapter.BannerPagerAdapter
import app.callback.Callback
import category.CategoryAdapter
import com.facebook.appevents.AppEventsLogger
import com.velledex.walletcodes.b2c.domain.model.Banner
import com.velledex.walletcodes.b2c.ui.activities.CheckoutActivity
import com.velledex.walletcodes.b2c.ui.activities.LandingPageActivity
import com.velledex.walletcodes.b2c.ui.activities.PointHistoryActivity
import com.velledex.walletcodes.b2c.ui.activities.RedeemPointActivity
import com.velledex.walletcodes.b2c.us.R
import app.ui.binding.FragmentHomeBinding
import app.settings2.BannerDialog
import app.settings2.PointsBottomSheet
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model.Product
import product.ProductAdapter
import resource.Resource
import app.viewmodel.MainViewModel
import wallet.model.User

class HomeFragment : Fragment(), Callback<Product> {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so the data outlives this fragment's view and is shared with
     * other fragments of the same activity.
     */
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Both adapters get this fragment as their Callback, so item taps land in accept.
     */
    private val productAdapter by lazy { ProductAdapter(this) }
    private val categoryAdapter by lazy { CategoryAdapter(this) }
    /**
     * The pending carousel advance; createDelay and onDestroyView keep at most one of these
     * running.
     */
    private var job: Job? = null

    /**
     * Each ConstraintSet is built lazily by cloning its layout on first use, so it must not be
     * touched before the binding exists. Sets apply by view id, so the cached sets still work on a
     * recreated view. Applied on a balance error, this one shows clickLogin and hides
     * pointLoginLayout.
     */
    private val bannerVisibleLayout by lazy {
        ConstraintSet().apply {
            clone(binding.constraintPoint)
            setVisibility(binding.clickLogin.id, View.VISIBLE)
            setVisibility(binding.pointLoginLayout.id, View.GONE)
        }
    }
    /**
     * Applied on a balance success: the reverse of bannerVisibleLayout.
     */
    private val bannerHiddenLayout by lazy {
        ConstraintSet().apply {
            clone(binding.constraintPoint)
            setVisibility(binding.clickLogin.id, View.GONE)
            setVisibility(binding.pointLoginLayout.id, View.VISIBLE)
        }
    }

    /**
     * The three constraintDenomination sets each show exactly one of the main, error and loading
     * groups: this one the main group, productsLoadingLayout the loading group,
     * productsLoadedLayout the error group. Main is made INVISIBLE rather than GONE so it keeps
     * its space. Used by onCategoriesChanged.
     */
    private val productsEmptyLayout by lazy {
        ConstraintSet().apply {
            clone(binding.constraintDenomination)
            setVisibility(binding.groupRecentPurchaseMain.id, View.VISIBLE)
            setVisibility(binding.groupRecentPurchaseError.id, View.GONE)
            setVisibility(binding.groupRecentPurchaseLoading.id, View.GONE)
        }
    }

    private val productsLoadingLayout by lazy {
        ConstraintSet().apply {
            clone(binding.constraintDenomination)
            setVisibility(binding.groupRecentPurchaseMain.id, View.INVISIBLE)
            setVisibility(binding.groupRecentPurchaseError.id, View.GONE)
            setVisibility(binding.groupRecentPurchaseLoading.id, View.VISIBLE)
        }
    }

    private val productsLoadedLayout by lazy {
        ConstraintSet().apply {
            clone(binding.constraintDenomination)
            setVisibility(binding.groupRecentPurchaseMain.id, View.INVISIBLE)
            setVisibility(binding.groupRecentPurchaseError.id, View.VISIBLE)
            setVisibility(binding.groupRecentPurchaseLoading.id, View.GONE)
        }
    }
    /**
     * The constraintBanner sets follow the same pattern: this one shows the main group on Success,
     * recentLoadedLayout shows the loading group on Loading, and recentLoadingLayout shows the
     * error group on errors.
     */
    private val recentEmptyLayout by lazy {
        ConstraintSet().apply {
            clone(binding.constraintBanner)
            setVisibility(binding.groupBannerMain.id, View.VISIBLE)
            setVisibility(binding.groupBannerError.id, View.GONE)
            setVisibility(binding.groupBannerLoading.id, View.GONE)
        }
    }
    private val recentLoadedLayout by lazy {
        ConstraintSet().apply {
            clone(binding.constraintBanner)
            setVisibility(binding.groupBannerMain.id, View.INVISIBLE)
            setVisibility(binding.groupBannerError.id, View.GONE)
            setVisibility(binding.groupBannerLoading.id, View.VISIBLE)
        }
    }
    private val recentLoadingLayout by lazy {
        ConstraintSet().apply {
            clone(binding.constraintBanner)
            setVisibility(binding.groupBannerMain.id, View.INVISIBLE)
            setVisibility(binding.groupBannerError.id, View.VISIBLE)
            setVisibility(binding.groupBannerLoading.id, View.GONE)
        }
    }


    /**
     * The constraintProduct sets used by onProductsChanged: this one shows the main group on
     * Success, pointsLoadedLayout the loading group, and pointsEmptyLayout the error group.
     */
    private val pointsLoadingLayout by lazy {
        ConstraintSet().apply {
            clone(binding.constraintProduct)
            setVisibility(binding.groupProductMain.id, View.VISIBLE)
            setVisibility(binding.groupProductError.id, View.GONE)
            setVisibility(binding.groupProductLoading.id, View.GONE)
        }
    }
    private val pointsLoadedLayout by lazy {
        ConstraintSet().apply {
            clone(binding.constraintProduct)
            setVisibility(binding.groupProductMain.id, View.INVISIBLE)
            setVisibility(binding.groupProductError.id, View.GONE)
            setVisibility(binding.groupProductLoading.id, View.VISIBLE)
        }
    }
    private val pointsEmptyLayout by lazy {
        ConstraintSet().apply {
            clone(binding.constraintProduct)
            setVisibility(binding.groupProductMain.id, View.INVISIBLE)
            setVisibility(binding.groupProductError.id, View.VISIBLE)
            setVisibility(binding.groupProductLoading.id, View.GONE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
       // attachToParent is false because the fragment manager adds the returned root itself.
       _binding = FragmentHomeBinding.inflate(inflater, container, false)
        // These three steps need the binding just created, so they must come after inflate.
        setupAdapters()
        setupListeners()
        observeViewModel()

        // The promo dialog check runs once the lifecycle reaches CREATED and only when the view
        // model reports its cache expired.
        lifecycleScope.launchWhenCreated {
            if (viewModel.isCacheExpired()) {
                viewModel.loadPromoBanners()

                // On the first Success whose list has a non-null first element, that banner is
                // shown as a dialog, the refresh time is saved and all of this owner's observers
                // on that LiveData are removed, so the dialog appears once per load. A null or
                // empty list shows nothing and leaves the observer in place.
                viewModel.promoBannersLiveData.observe(viewLifecycleOwner) { resource ->
                    if (resource is Resource.Success<*>) {
                        (resource.data as List<Banner?>?)?.let {
                            it.getOrNull(0)?.let {
                                BannerDialog.show(it, requireActivity().supportFragmentManager)
                                viewModel.saveLastRefreshTime()
                                viewModel.promoBannersLiveData.removeObservers(viewLifecycleOwner)

                            }
                        }

                    }
                }
            }
        }


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The carousel job writes to the binding, so it is cancelled together with clearing it.
        _binding = null
        if (job?.isActive == true) {
            job?.cancel()
            job = null
        }
    }

    /**
     * Cancels any pending advance, then waits 3 seconds and moves to the next page, wrapping to
     * the first page at the end. Example: with 3 pages and position 2, next is 3, which equals the
     * count, so page 0 is selected.
     */
    private fun createDelay(position: Int) {
        if (job?.isActive == true) {
            job?.cancel()
            job = null
        }
        job = lifecycleScope.launch {
            delay(3_000)
            val next = position + 1
            // If the pager has no adapter, max is null, next never matches it, and the index is
            // simply position + 1.
            val max = binding.bannerPager.adapter?.count
            val i = if (next == max) {
                0
            } else {
                position + 1
            }
            // Selecting a page fires onPageSelected, which calls createDelay again; that loop
            // keeps the carousel rotating.
            binding.bannerPager.setCurrentItem(i, true)
        }
    }

    /**
     * Hides the whole banner section together with its label; showBanner reverses both.
     */
    private fun hideBanner() {
        binding.constraintBanner.visibility = View.GONE
        binding.registerEarnPointLabel.visibility = View.GONE
    }

    private fun showBanner() {
        binding.constraintBanner.visibility = View.VISIBLE
        binding.registerEarnPointLabel.visibility = View.VISIBLE
    }

    private fun setupListeners() {
        // The page-change callback is the only trigger, besides onBannerChanged, that restarts the
        // auto-advance timer.
        binding.bannerPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) = createDelay(position)
            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.pointBalanceValue.setOnClickListener {
            loadBalance(it)
        }

        binding.errorBannerRefreshButton.setOnClickListener {
            onRefreshClick(it)
        }

        binding.errorProductRefreshButton.setOnClickListener {
            onRetryClick(it)
        }

        binding.errorRecentPurchaseRefreshButton.setOnClickListener {
            onToggleClick(it)
        }
        binding.pointBalanceLabel.setOnClickListener {
            showCheckoutPrompt(it)
        }
        binding.clickHistoryPoint.setOnClickListener {
            openPointHistory(it)
        }
        binding.clickRedeemPoint.setOnClickListener {
            openRedeemPoints(it)
        }
        binding.clickLogin.setOnClickListener {
            openLandingPage(it)
        }
    }

    private fun showCheckoutPrompt(view: View) {
        // Passes the view model's current login state to the bottom sheet.
        PointsBottomSheet.show(requireActivity().supportFragmentManager, viewModel.isLoggedIn())
    }

    private fun openPointHistory(view: View) {
        // Starts the history screen only when onBalanceChanged has already filled both the balance
        // and the user name; before a successful load the tap does nothing.
        binding.pointBalanceValue.text?.takeIf { it.isNotBlank() }?.let {
            binding.pointHistoryLabel.text?.takeIf { it.isNotBlank() }?.let {
                startActivity(
                    Intent(
                        requireContext(),
                        PointHistoryActivity::class.java
                    ).putExtra(
                        "point_history_user_name",
                        binding.pointHistoryLabel.text
                    ).putExtra(
                        "point_history_balance",
                        binding.pointBalanceValue.text
                    )
                )
            }
        }
    }

    private fun openRedeemPoints(view: View) {
        startActivity(Intent(context, RedeemPointActivity::class.java))
    }

    private fun openLandingPage(view: View) {
        startActivity(Intent(context, LandingPageActivity::class.java))
    }

    private fun loadBalance(view: View) {
        // Asks the view model to check login status only while no balance is shown, so taps after
        // a successful load do nothing.
        if (binding.pointBalanceValue.text.isNullOrBlank()) {
            viewModel.observeLoginStatus()
        }
    }

    private fun onRefreshClick(view: View) {
        viewModel.loadBanners()
    }

    private fun onRetryClick(view: View) {
        viewModel.loadProducts()
    }

    private fun onToggleClick(view: View) {
        // Logged-in users retry denominations; otherwise the product items are reloaded.
        if (viewModel.isLoggedIn()) {
            viewModel.fetchDenominations()
        } else {
            viewModel.loadProductItems()
        }
    }

    override fun accept(data: Product) {
        // Logs a content-view event with the product's name and id through the Facebook SDK before
        // opening checkout.
        val logger = AppEventsLogger.newLogger(requireContext())
        logger.logEvent("fb_mobile_content_view", Bundle().apply {
            putString("fb_content_type", "Product")
            putString("fb_content", data.name)
            putString("fb_content_id", data.id)
        })
        CheckoutActivity.start(requireActivity(), data)
    }

    private fun setupAdapters() {
        // productAdapter fills recentPurchaseRecyclerView and categoryAdapter fills
        // productRecyclerView; the handlers below submit to them accordingly.
        binding.recentPurchaseRecyclerView.adapter = productAdapter
        binding.productRecyclerView.adapter = categoryAdapter
    }

    private fun observeViewModel() {
        // Each stream has its own handler, and all are bound to the view lifecycle so updates stop
        // when the view is destroyed.
        viewModel.userLiveData.observe(viewLifecycleOwner, this::onBalanceChanged)
        viewModel.productItemsLiveData.observe(viewLifecycleOwner, this::onPurchasesChanged)
        viewModel.bannersLiveData.observe(viewLifecycleOwner, this::onBannerChanged)
        viewModel.countriesLiveData.observe(viewLifecycleOwner, this::onProductsChanged)
        viewModel.countryOptionsLiveData.observe(viewLifecycleOwner, this::onCategoriesChanged)
    }

    private fun onBalanceChanged(resource: Resource<*>) {

        when (resource) {
            // Loading leaves the current balance UI untouched.
            Resource.Loading -> {
                // Do nothing
            }

            is Resource.Error -> {
                bannerVisibleLayout.applyTo(binding.constraintPoint)
            }

            is Resource.Success<*> -> {
                val user = resource.data as User?
                binding.pointBalanceValue.text =
                    getString(R.string.format_balance_point, user?.points)
                binding.pointHistoryLabel.text = user!!.name
                bannerHiddenLayout.applyTo(binding.constraintPoint)
            }

            else -> {
                // Do nothing
            }
        }
    }

    private fun onPurchasesChanged(resource: Resource<*>) {
        when (resource) {
            is Resource.Error -> {
                // Do nothing
            }

            Resource.Loading -> {
                // Do nothing
            }

            is Resource.Success<*> -> {
                // A null list is treated as size 0, so only a non-empty result sets the recent
                // purchase label into bannerErrorText.
                val products = resource.data as List<*>?
                if ((products?.size ?: 0) > 0) {
                    binding.bannerErrorText.text = getString(R.string.home_recent_purchase_label)
                }
            }

            else -> {
                // Do nothing
            }
        }
    }

    private fun onBannerChanged(resource: Resource<*>) {
        when (resource) {
            Resource.Loading -> {
                // Loading applies the set that shows the banner loading group.
                recentLoadedLayout.applyTo(binding.constraintBanner)
            }

            is Resource.Error.ErrorMessage -> {
                // Code 7008 hides the whole banner section, and any other error shows it. In both
                // cases the error group is applied.
                if (resource.code == 7008) {
                    hideBanner()
                } else {
                    showBanner()
                }
                recentLoadingLayout.applyTo(binding.constraintBanner)
            }

            is Resource.Error.EmptyError -> {
                recentLoadingLayout.applyTo(binding.constraintBanner)
            }

            is Resource.Success<*> -> {
                val banners = resource.data as List<Banner>?

                banners?.let {
                    recentEmptyLayout.applyTo(binding.constraintBanner)
                    binding.bannerPager.adapter = BannerPagerAdapter(requireContext(), banners)
                    binding.tabIndicatorBanner.setupWithViewPager(binding.bannerPager, true)
                    createDelay(binding.bannerPager.currentItem)
                }
                // The section is made visible again after a success, undoing any earlier hide from
                // error code 7008.
                if (binding.constraintBanner.visibility != View.VISIBLE) {
                    showBanner()
                }
            }

            else -> {
                // Do nothing
            }
        }
    }

    private fun onProductsChanged(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                // Loading shows the loading group in the constraintProduct section.
                pointsLoadedLayout.applyTo(binding.constraintProduct)
            }

            is Resource.Error.ErrorMessage -> {
                pointsEmptyLayout.applyTo(binding.constraintProduct)
                // The error text is shown in pointBalanceAmount, which the ErrorMessage branch of
                // onCategoriesChanged also writes.
                binding.pointBalanceAmount.text = resource.message
            }

            is Resource.Error.EmptyError -> {
                pointsEmptyLayout.applyTo(binding.constraintProduct)
                Log.e(HomeFragment::class.java.name, resource.throwable?.message.toString())
            }

            is Resource.Success<*> -> {
                pointsLoadingLayout.applyTo(binding.constraintProduct)
                // The unchecked cast to List<Nothing> only satisfies submitList's generic type. A
                // null data value throws at the !! operator.
                categoryAdapter.submitList(resource.data!! as List<Nothing>)
            }

            else -> {
                // Do nothing
            }
        }
    }

    private fun onCategoriesChanged(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                // Same state mapping as onProductsChanged, but for the constraintDenomination
                // section and productAdapter.
                productsLoadingLayout.applyTo(binding.constraintDenomination)
            }

            is Resource.Error.ErrorMessage -> {
                productsLoadedLayout.applyTo(binding.constraintDenomination)
                binding.pointBalanceAmount.text = resource.message
            }

            is Resource.Error.EmptyError -> {
                productsLoadedLayout.applyTo(binding.constraintDenomination)
                Log.e(HomeFragment::class.java.name, resource.throwable?.message.toString())
            }

            is Resource.Success<*> -> {
                productsEmptyLayout.applyTo(binding.constraintDenomination)
                productAdapter.submitList(resource.data!! as List<Nothing>)
            }

            else -> {
                // Do nothing
            }
        }
    }
}
