/*
 * Hosts the drawer-based main screen. It binds the layout, wires the navigation view, toolbar and
 * back press to one NavHostController, and gives drawer item taps, destination changes and
 * view-model state to helper objects. It then asks for ad consent and, once ads may be requested,
 * initializes Mobile Ads and launches the premium-enabling coroutine. That step runs at most once
 * because a shared flag on the consent manager guards it.
 */
package com.alpha.physics.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.binding.ConstraintTitleBinding
import app.binding.MainDrawerBaseBinding
import app.ui.host.ActivityHost
import app.ui.host.DestinationVisibilityListener
import app.ui.host.NavigationDrawerCallback
import app.ui.host.WindowInsetsListener
import app.ads.GoogleMobileAdsConsentManager
import com.alpha.physics.R
import com.alpha.physics.billing.BillingRepository
import com.alpha.physics.AppActions
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView
import com.google.android.ump.ConsentRequestParameters
import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.ui.host.DisablePremiumCoroutine
import app.ui.host.EnablePremiumCoroutine
import app.ui.host.MainActivityAction
import app.ui.host.NavigationItemCoroutine
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainActivity() : ActivityHost(0) {

    private val mainViewModel: MainActivityViewModel by viewModels()
    private val premiumViewModel: PremiumViewModel by viewModels()

    @Inject lateinit var billingRepository: BillingRepository
    @Inject lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    lateinit var binding: MainDrawerBaseBinding
    lateinit var navHeaderBinding: ConstraintTitleBinding

    @Inject lateinit var analyticsHelper: AnalyticsTracker

    private lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView so that any theme it applies is in effect when the layout
        // inflates.
        AppActions.applySavedTheme(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // The header is inflated on its own and attached to the navigation view below; the
        // lifecycle owner lets its data bindings observe LiveData.
        navHeaderBinding = ConstraintTitleBinding.inflate(layoutInflater)
        navHeaderBinding.lifecycleOwner = this

        // created disabled and handed to the drawer listener
        val onBackPressedCallback = onBackPressedDispatcher.addCallback(this, false) {
            binding.drawer.closeDrawer(GravityCompat.START)
        }

        binding.drawer.addDrawerListener(NavigationDrawerCallback(onBackPressedCallback))

        val navHost = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The `as` casts throw ClassCastException if the fragment or controller has another type.
        navController = navHost.navController as NavHostController

        // Destinations in this set show the drawer icon rather than an up arrow, and the drawer
        // serves as the openable layout that onSupportNavigateUp checks.
        appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds,
            binding.drawer
        )

        navHeaderBinding.root.setOnApplyWindowInsetsListener(WindowInsetsListener(this))
        val navView: NavigationView = binding.navigationView
        navView.addHeaderView(navHeaderBinding.root) // adds the header at the top of the nav menu

        NavigationUI.setupWithNavController(navView, navController)

        // replaces the item listener installed by NavigationUI
        navView.setNavigationItemSelectedListener { menuItem ->
            lifecycleScope.launch(block = NavigationItemCoroutine(menuItem, this))
            // Returning true reports the tap as handled; the launched coroutine is cancelled if
            // the activity's lifecycle ends first.
            true
        }

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        navController.addOnDestinationChangedListener(DestinationVisibilityListener(this))

        // Accessing the injected repository before injection throws
        // UninitializedPropertyAccessException.
        lifecycle.addObserver(billingRepository)

        // The observer is tied to this activity's lifecycle, so states are delivered only while it
        // is at least started.
        mainViewModel.uiState.observe(this) { MainActivityAction(this, 1).invoke(it) }

        premiumViewModel.apply {
            // Launched before the consent request, so the disabling coroutine starts ahead of any
            // enabling one.
            viewModelScope.launch(block = DisablePremiumCoroutine(this))
        }

        // request consent info; the ready callback runs at most once, as soon as ads may be requested
        val onAdsReady = {
            MobileAds.initialize(this)
            premiumViewModel.viewModelScope.launch(block = EnablePremiumCoroutine(premiumViewModel))
        }
        val consentInformation = googleMobileAdsConsentManager.consentInformation
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                // getAndSet returns the old value and sets true, so only the first caller to find
                // the flag false runs onAdsReady.
                if (consentInformation.canRequestAds() &&
                    !googleMobileAdsConsentManager.readyCallbackInvoked.getAndSet(true)
                ) {
                    onAdsReady()
                }
            },
            { }
        )
        // Consent may already permit ads before the update finishes. For example, if the flag is
        // still false and canRequestAds is true here, ads start now, and the later success
        // callback finds the flag true and skips.
        if (googleMobileAdsConsentManager.consentInformation.canRequestAds() &&
            !googleMobileAdsConsentManager.readyCallbackInvoked.getAndSet(true)
        ) {
            onAdsReady()
        }
    }

    override fun onSupportNavigateUp(): Boolean {

        val nc = navController
        val appBarConfig = appBarConfiguration
        val openableLayout = appBarConfig.openableLayout
        val prevDestination = nc.currentDestination

        // On a top-level destination such as navigation_home with the drawer present, the up
        // button opens the drawer and returns true.
        return if (openableLayout != null && prevDestination != null && appBarConfig.isTopLevelDestination(prevDestination)) {
            (openableLayout as DrawerLayout).openDrawer(8388611)
            true
        } else {
            // Elsewhere the back stack is popped first, then the fallback listener is tried, then
            // the superclass handles it.
            nc.navigateUp() || appBarConfig.fallbackOnNavigateUpListener?.onNavigateUp() == true || super.onSupportNavigateUp()
        }
    }

    companion object {
        @JvmField
        val topLevelDestinationIds = linkedSetOf(
            R.id.navigation_home,
            R.id.navigation_topics,
            R.id.navigation_definition,
            R.id.navigation_calculator,
            R.id.navigation_scientist,
            R.id.navigation_search
        )
    }
}
