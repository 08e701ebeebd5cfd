/*
 * Builds the main screen: a drawer, a toolbar and a bottom navigation bar in which each item owns
 * its own NavHostFragment and back stack. On a fresh start with a logged-in user, after login, or
 * after state restore, setUpFragmentNavigation finds or creates one host per graph. It attaches
 * only the selected host, wires the selection, reselection and back-stack listeners, and passes
 * any deep link in the intent to the hosts. A MutableLiveData holding the active NavController
 * links these pieces: each new value rebinds the action bar and registers this activity as
 * destination listener. onDestinationChanged then sets the toolbar, app bar elevation, drawer lock
 * and bottom bar visibility for each destination, while view model events drive badges,
 * feature-toggled items and data refreshes.
 */
package com.torrinex.mykindergartenemployee.ui.main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.ActivityMainFlowBinding
import com.torrinex.mykindergartenemployee.extensions.BackStackChangedListener
import com.torrinex.mykindergartenemployee.extensions.NavigationItemSelectedListener
import com.torrinex.mykindergartenemployee.extensions.dpToPx
import com.torrinex.mykindergartenemployee.extensions.getOrCreateNavHostFragment
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.model.type.FeatureToggleType
import com.torrinex.mykindergartenemployee.shared.utils.UiUtils
import com.torrinex.mykindergartenemployee.ui.pinlock.PinLockedActivity
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MainFlowActivity : PinLockedActivity<ActivityMainFlowBinding>(), NavController.OnDestinationChangedListener {

    /**
     * Set once in onCreate; on tablets the drawer stays locked closed and no menu icon is shown on
     * the main and messages destinations.
     */
    private var isTabletLayout = false
    /**
     * Kept so that a repeated setUpFragmentNavigation call (login or restore) removes the previous
     * listener before adding a new one, instead of stacking listeners on the fragment manager.
     */
    private var backStackChangedListener: BackStackChangedListener? = null

    /**
     * Created on first access, which happens in onCreate after super.onCreate, when binding is
     * first used.
     */
    private val drawerToggle by lazy {
        object : ActionBarDrawerToggle(this, binding.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                // Moves the content with the drawer; slideOffset runs from 0 to 1, so a 300 px
                // drawer half open shifts the content by 150 px.
                binding.constraintLayout.translationX = slideOffset * drawerView.width
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                // An action picked in the drawer is held until the drawer has fully closed, then
                // emitted once as an Event and cleared, so a later close does not fire it again.
                viewModel.selectedDrawerAction?.let {
                    viewModel.dataNavigationDelegate.drawerActionEvent().value = Event(it)
                    viewModel.selectedDrawerAction = null
                }
            }
        }
    }

    override val layoutId: Int
        get() = com.torrinex.mykindergartenemployee.R.layout.activity_main_flow
    override val screenName: String? = null

    override val viewModel: MainFlowViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isTabletLayout = UiUtils.isTablet(this)
        setSupportActionBar(binding.toolbar)
        binding.drawerLayout.elevation = 0F
        binding.drawerLayout.addDrawerListener(drawerToggle)
        // A null tint list makes the bar draw each icon in its own colors rather than tinting
        // them.
        binding.bottomNavigation.itemIconTintList = null
        // Read before the navigation below handles the link and clears the intent's action.
        val isViewIntent = intent?.action == Intent.ACTION_VIEW

        // Only a fresh start builds navigation here; after recreation onRestoreInstanceState does
        // it, and a logged-out user gets it later through loginEvent.
        if (savedInstanceState == null && viewModel.authDelegate.isUserLoggedIn())
            setUpFragmentNavigation()

        viewModel.authDelegate.loginEvent().observe(this, EventObserver {
            setUpFragmentNavigation()
            viewModel.run {
                retrieveUserInfo()
                retrieveUnseenMessagesCount()
            }
        })
        // A missing toggle counts as off, so Diary and Messages stay hidden unless their flag is
        // exactly true; distinctUntilChanged skips repeated identical maps.
        viewModel.launchDarklyManager.getFeatureToggles().distinctUntilChanged().observe(this) {
            binding.bottomNavigation.menu.findItem(com.torrinex.mykindergartenemployee.R.id.menu_daily_notes).isVisible =
                it[FeatureToggleType.DIARY] == true
            binding.bottomNavigation.menu.findItem(com.torrinex.mykindergartenemployee.R.id.menu_messages).isVisible =
                it[FeatureToggleType.MESSAGES] == true

            // If the tab the user is on has just been hidden, selecting Home moves them to a
            // visible tab.
            val selectedItemVisible =
                binding.bottomNavigation.menu.findItem(binding.bottomNavigation.selectedItemId).isVisible
            if (!selectedItemVisible) {
                binding.bottomNavigation.selectedItemId = com.torrinex.mykindergartenemployee.R.id.menu_home
            }
        }
        viewModel.authDelegate.pinRequestEvent().observe(this, EventObserver {
            openPinScreen(it)
        })
        // A link opened through ACTION_VIEW while pinUnlockTime reports -1 shows the PIN screen at
        // once, without a request event.
        if (isViewIntent && viewModel.authDelegate.pinUnlockTime() == -1L) {
            openPinScreen(null)
        }

        viewModel.dataNavigationDelegate.refreshEvent().observe(this) {
            viewModel.run {
                retrieveUserInfo()
                retrieveUnseenMessagesCount()
            }
        }
        viewModel.dataNavigationDelegate.unseenMessagesCountEvent().observe(this, EventObserver {
            val badge = binding.bottomNavigation.getOrCreateBadge(com.torrinex.mykindergartenemployee.R.id.menu_messages)
            // A count of 0 or less hides the badge and clears its number; with maxCharacterCount 3
            // a count above 99 is shown as "99+".
            if (it <= 0) {
                badge.isVisible = false
                badge.clearNumber()
            } else {
                badge.isVisible = true
                badge.number = it
                badge.maxCharacterCount = 3
            }
        })

        // A message update recounts unseen messages and then posts a refresh event for the other
        // observers of messagesRefreshEvent.
        viewModel.dataNavigationDelegate.messagesUpdatedEvent().observe(this, EventObserver {
            viewModel.retrieveUnseenMessagesCount()
            viewModel.dataNavigationDelegate.messagesRefreshEvent()
                .postValue(Event(Unit))
        })

        viewModel.dataNavigationDelegate.unseenMessagesRefreshEvent().observe(this, EventObserver {
            viewModel.retrieveUnseenMessagesCount()
        })

        viewModel.dataNavigationDelegate.userInfoRefreshEvent().observe(this, EventObserver {
            viewModel.retrieveUserInfo()
        })

        viewModel.dataNavigationDelegate.reviewRequestEvent().observe(this, EventObserver {
            viewModel.inAppReviewManager.requestReview(this, it)
        })

        viewModel.eventLiveData.observe(this, EventObserver {
            binding.drawerLayout.closeDrawers()
        })

        // From Android 13 notifications need a runtime permission; the result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Replacing the stored intent makes later reads of intent, such as deep-link handling in
     * setUpFragmentNavigation, see the newest one; navigation is not rebuilt here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * The fragment manager restores the hosts, but not the listeners or the controller LiveData,
     * so navigation is wired again.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setUpFragmentNavigation()
    }

    /**
     * Uses the controller last stored by onDestinationChanged, which is the one of the currently
     * visible tab.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    private fun setUpFragmentNavigation() {
        // List order sets each host's tag, "bottomNavigation#index", and index 0 is treated as the
        // first tab whose host becomes primary navigation fragment.
        val navHostIds = listOf(
            R.navigation.nav_graph_home,
            R.navigation.nav_graph_groups,
            R.navigation.nav_graph_messages,
            R.navigation.nav_graph_more,
            R.navigation.nav_graph_notifications
        )
        val bottomNavigationView = binding.bottomNavigation
        val fragmentManager = supportFragmentManager
        val intent = intent
        val graphIdToTagMap = SparseArray<String>()
        // Holds the selected tab's controller; the selection and back-stack listeners update it,
        // and the observer at the end of this method reacts to each change.
        val navController = MutableLiveData<NavController>()
        // Shared with the listeners below, which update them
        val firstFragmentGraphId = Ref.IntRef()
        // A host is attached only when its graph id equals the selected menu item id, so menu item
        // ids must match graph ids.
        navHostIds.forEachIndexed { index, resId ->
            val tag = "bottomNavigation#$index"
            val navHostFragment = fragmentManager.getOrCreateNavHostFragment(tag, resId)
            val graphId = navHostFragment.navController.graph.id
            if (index == 0) {
                firstFragmentGraphId.element = graphId
            }

            // Maps each graph id to its tag, for example the first graph's id to
            // "bottomNavigation#0", which the listeners use to find hosts.
            graphIdToTagMap.put(graphId, tag)
            if (bottomNavigationView.selectedItemId == graphId) {
                navController.value = navHostFragment.navController
                val isOnFirstFragment = index == 0
                val transaction = fragmentManager.beginTransaction()
                    .attach(navHostFragment)
                // Only the first tab's host is made primary navigation fragment here, so system
                // back is routed into its stack.
                if (isOnFirstFragment) {
                    transaction.setPrimaryNavigationFragment(navHostFragment)
                }
                transaction.commit()
            } else {
                // Detaching instead of removing keeps each other tab's view state and back stack
                // for when it is selected again.
                fragmentManager.beginTransaction()
                    .detach(navHostFragment)
                    .commit()
            }
        }

        // The Ref wrappers let the listener objects and this method share mutable values that the
        // listeners update later.
        val selectedItemTag = Ref.ObjectRef<String?>()
        selectedItemTag.element = graphIdToTagMap[bottomNavigationView.selectedItemId]
        // This is the first tab's tag, "bottomNavigation#0", passed to both listeners as the tab
        // that back navigation returns to.
        var firstFragmentTagValue = graphIdToTagMap[firstFragmentGraphId.element]
        val isOnFirstFragment = Ref.BooleanRef()
        isOnFirstFragment.element = selectedItemTag.element == firstFragmentTagValue

        bottomNavigationView.setOnItemSelectedListener(
            NavigationItemSelectedListener(
                fragmentManager = fragmentManager,
                graphIdToTagMap = graphIdToTagMap,
                selectedItemTag = selectedItemTag,
                currentTag = firstFragmentTagValue,
                isOnFirstFragment = isOnFirstFragment,
                selectedNavController = navController,
                dataNavigationDelegate = viewModel
            )
        )

        // Tapping the current tab again pops its stack back to the graph's start destination,
        // keeping the start destination itself.
        bottomNavigationView.setOnItemReselectedListener {
            val newlySelectedItemTag = graphIdToTagMap[it.itemId]
            val newlySelectedFragment =
                fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
            newlySelectedFragment.navController.apply {
                popBackStack(graph.startDestinationId, false)
            }
        }

        // Each host tries the intent in tab order; the first graph that handles the link
        // navigates, its action and data are cleared, and if it is not the selected tab the bar
        // switches to it.
        for ((index, resId) in navHostIds.withIndex()) {
            val tag = "bottomNavigation#$index"
            val navHostFragment = fragmentManager.getOrCreateNavHostFragment(tag, resId)

            val intentUri = intent.data
            if (intentUri != null) {
                Timber.e("deeplink: handle ${intent.data?.scheme} ${intent.data?.authority} ${intent.data?.pathSegments?.firstOrNull()}")
            }
            // Inside run, this is the item id that was selected before the link was handled.
            bottomNavigationView.selectedItemId.run {
                if (navHostFragment.navController.handleDeepLink(intent)) {
                    Timber.e("deeplink: handled ${intent.data?.scheme} ${intent.data?.authority} ${intent.data?.pathSegments?.firstOrNull()}")
                    intent.action = null
                    intent.data = null
                    if (this != navHostFragment.navController.graph.id) {
                        bottomNavigationView.selectedItemId = navHostFragment.navController.graph.id
                    }
                }
            }
        }

        backStackChangedListener?.let { supportFragmentManager.removeOnBackStackChangedListener(it) }
        supportFragmentManager.addOnBackStackChangedListener(
            BackStackChangedListener(
                isOnFirstFragment = isOnFirstFragment,
                fragmentManager = this.supportFragmentManager,
                backStackTag = firstFragmentTagValue,
                navigationBar = bottomNavigationView,
                firstFragmentGraphId = firstFragmentGraphId,
                selectedNavController = navController
            ).also { backStackChangedListener = it }
        )
        // Every new controller gets an action bar whose top-level destination is its graph's
        // start; removing before adding keeps this activity registered only once.
        navController.observe(this, Observer { controller ->
            setupActionBarWithNavController(controller, AppBarConfiguration(controller.graph))
            controller.removeOnDestinationChangedListener(this)
            controller.addOnDestinationChangedListener(this)
        })
    }

    /**
     * Sets the toolbar, app bar elevation, drawer lock, bottom bar visibility and keyboard for
     * each new destination of the active controller.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        this.navController = controller

        // The back icon is the default; the main and messages destinations override it below.
        binding.toolbar.setNavigationIcon(R.drawable.ic_base_header_back)
        // The three listed destinations get a flat app bar; all others get 4 dp of elevation.
        val dub = when (destination.id) {
            2131362135, 2131362513, 2131362259 ->
                0f
            else -> 4.dpToPx().toFloat()
        }
        binding.appBar.elevation = dub

        // On phones the main and messages destinations show a menu icon that opens the drawer; on
        // tablets they show no up icon.
        if (destination.id == com.torrinex.mykindergartenemployee.R.id.main_fragment ||
            destination.id == com.torrinex.mykindergartenemployee.R.id.messages_fragment
        ) {
            if (!isTabletLayout) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_navigation_menu)
            } else {
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.setHomeAsUpIndicator(null)
            }
        } else {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_base_header_back)
        }

        // Destinations shown without the toolbar
        val toolbarVisibility = when (destination.id) {
            2131362202, 2131361988, 2131361990, 2131362066, 2131362079,
            2131362757, 2131362256, 2131362252, 2131362249, 2131362010,
            2131362584, 2131362195, 2131362795, 2131362935, 2131362389,
            2131362656, 2131362213 -> View.GONE

            else -> View.VISIBLE
        }
        binding.toolbar.visibility = toolbarVisibility

        // The drawer can be opened only on the main destination on phones; everywhere else it is
        // locked closed.
        if (destination.id == com.torrinex.mykindergartenemployee.R.id.main_fragment) {
            if (isTabletLayout)
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            else
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }

        // Destinations shown without the bottom navigation
        val bottomsheetVisibility = when (destination.id) {
            // Every destination that hides the toolbar above is also in this list, so those
            // screens hide both bars.
            2131362288, 2131362160, 2131362167, 2131362199, 2131362286,
            2131362179, 2131362202, 2131362759, 2131361988, 2131362200,
            2131362287, 2131362757, 2131361990, 2131362066, 2131362201,
            2131362290, 2131362080, 2131362079, 2131362257, 2131362256,
            2131362010, 2131362584, 2131362204, 2131362292, 2131362252,
            2131362249, 2131362196, 2131362195, 2131362192, 2131362193,
            2131362796, 2131362795, 2131362205, 2131362294, 2131362792,
            2131362295, 2131362935, 2131362389, 2131362656, 2131362213,
            2131362203, 2131362291 -> View.GONE
            else -> View.VISIBLE
        }
        binding.bottomNavigation.visibility = bottomsheetVisibility
        // Hides the keyboard on each destination change so it does not stay open over the next
        // screen.
        currentFocus?.let {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            Timber.e("Notification granted $isGranted")
        }

    companion object {
        const val INIT_MARKER = 0
    }
}
