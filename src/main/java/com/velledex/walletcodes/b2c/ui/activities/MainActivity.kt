/*
 * Acts as the main screen after sign-in: it hosts bottom navigation bound to the navigation graph.
 * On creation it receives its injected fields, logs a notification analytics event when the intent
 * carries a "log" extra, starts the view model's content loads and schedules a retention
 * notification from remote config values. Each resume asks the view model to check the login
 * status again.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.base.BaseActivity
import com.velledex.walletcodes.b2c.us.R
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.binding.MainActivityBinding
import app.di.ServiceLocatorKt
import javax.inject.Inject
import network.RemoteConfigManager
import app.helpers.NotificationChannels
import app.viewmodel.MainViewModel

class MainActivity : BaseActivity() {

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private val navController by lazy { (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController }
    private val mainViewModel: MainViewModel by viewModels()
    private val binding by lazy { MainActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills remoteConfigManager and firebaseAnalytics, which are read later in onCreate;
        // lateinit fields would throw if read before this call.
        ServiceLocatorKt.provideApi().injectMain(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (intent.getStringExtra("log") != null) {
            // The extra's value becomes the "action" parameter of the "notification_retention"
            // event.
            val params = Bundle().apply { putString("action", intent.getStringExtra("log")) }
            firebaseAnalytics.logEvent("notification_retention", params)
        }
        // navController resolves the NavHostFragment lazily, which works only after setContentView
        // has inflated it.
        binding.bottomNav.setupWithNavController(navController)
        mainViewModel.getBanners()
        mainViewModel.getCountries()
        mainViewModel.getUserDenominations()
        mainViewModel.getProducts()
        mainViewModel.getProductGroups()
        // The remote config supplies the day interval and hour for the "retention" schedule.
        NotificationChannels.schedule(
            remoteConfigManager.getNotificationRetention().dayInterval,
            remoteConfigManager.getNotificationRetention().hour,
            "retention", this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, not only the first start.
        mainViewModel.checkLoginStatus()
    }
}
