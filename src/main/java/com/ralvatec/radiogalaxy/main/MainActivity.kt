/*
 * Hosts the main screen: a bottom navigation bar driven by a NavController, a header row of action
 * buttons whose visibility updateMenu recomputes, and a small player fragment that appears once a
 * station plays. onCreate sets things up in a fixed order: it binds the player service, registers
 * the timer receiver, then sets up ads, consent, navigation, the rating prompt, the buttons and
 * billing, and it handles the launch intent last. Stations reach playRadioStation from an explicit
 * play intent, from auto-play or from a dynamic link, always through playRadioStationById, which
 * tries the local database before the remote service. Purchases arrive either from the update
 * listener or from the startup query, and both paths go through handlePurchase into
 * activateAdFreeVersion. Favorite sync needs a signed-in Firebase user; without one, One Tap
 * sign-in runs first and its result returns in onActivityResult.
 */
package com.ralvatec.radiogalaxy.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.appodeal.ads.Appodeal
import com.ralvatec.radiogalaxy.broadcasts.BroadCastActions
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.coreui.BaseActivity
import com.ralvatec.radiogalaxy.databinding.ActivityMainBinding
import com.ralvatec.radiogalaxy.io.ApiClient
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.TrackHistoryRepository
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.player.PlayerServiceUtil
import com.ralvatec.radiogalaxy.ui.favorites.SyncFavoritesBottomSheet
import com.ralvatec.radiogalaxy.ui.map.RadioMapActivity
import com.ralvatec.radiogalaxy.ui.radio.RadioPlayerSmallFragment
import com.ralvatec.radiogalaxy.ui.search.SearchActivity
import com.ralvatec.radiogalaxy.utils.AdvertsHelper
import com.ralvatec.radiogalaxy.utils.AnalyticsHelper
import com.ralvatec.radiogalaxy.utils.AppConfiguration
import com.ralvatec.radiogalaxy.utils.Logger
import com.ralvatec.radiogalaxy.utils.ToastManager
import com.ralvatec.radiogalaxy.utils.toJson
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.speedchecker.android.sdk.SpeedcheckerSDK
import com.suddenh4x.ratingdialog.AppRating
import com.suddenh4x.ratingdialog.preferences.RatingThreshold
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * playRadioStation is an override and playerFragment is assigned without being declared here, so
 * both belong to a supertype.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    companion object {
        const val TABLE_STATIONS = "stations"
        /**
         * Child key under each user's node in the realtime database, giving the path
         * users/<uid>/favorites.
         */
        const val TABLE_FAVORITES = "favorites"
        /**
         * Request code that onActivityResult matches to tell the One Tap sign-in result apart from
         * other results.
         */
        const val REQ_ONE_TAP = 2
        /**
         * Action checked by handleIntent; an intent with any other action falls through to
         * auto-play and dynamic-link handling.
         */
        const val ACTION_PLAY_STATION = "action_play_station"
        const val EXTRA_STATION_ID = "station_id"
    }

    private lateinit var navController: NavController
    private lateinit var consentInformation: ConsentInformation
    /**
     * Created only in signIn, so the safe calls in onActivityResult yield a null credential if
     * sign-in never started.
     */
    private var oneTapClient: SignInClient? = null
    private lateinit var signInRequest: BeginSignInRequest
    /**
     * Assigned in initBillingClient near the end of onCreate; purchaseFullVersion and
     * handlePurchase use it, and they run only from clicks and callbacks that come after onCreate
     * returns.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Registered in onCreate and unregistered in onDestroy; each timer broadcast redraws the
     * header buttons, so the sleep icon follows timerSeconds even when the timer runs out.
     */
    private val timerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = updateMenu()
    }

    /**
     * OK with a purchase list handles each purchase; ITEM_ALREADY_OWNED unlocks directly because
     * no Purchase object comes with it; cancellations and other errors are ignored.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            AnalyticsHelper.sendEvent("PurchaseSuccessful")
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            AnalyticsHelper.sendEvent("PurchaseRestored")
            activateAdFreeVersion()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Activate add-free version for user
     */
    private fun activateAdFreeVersion() {
        // The flag is stored first so that updateMenu reads it and hides btnAddFree.
        DataRepository.setAdFreeVersion()
        updateMenu()
    }

    /**
     * Check purchases
     */
    private fun checkPurchases(purchases: List<Purchase>?) {
        // A null list is a no-op.
        purchases?.forEach { handlePurchase(it) }
    }

    /**
     * Handle intent
     */
    private fun handleIntent(intent: Intent?) {
        if (intent != null) {
            // An explicit play action wins; if the station id extra is missing, nothing plays.
            if (intent.action == ACTION_PLAY_STATION) {
                val stationId = intent.getStringExtra(EXTRA_STATION_ID)
                if (stationId != null) {
                    playRadioStationById(stationId)
                }
            } else {
                // Auto-play and the dynamic-link lookup both run here, so either one may start
                // playback.
                if (DataRepository.isAutoPlay()) {
                    val radioStation = DataRepository.getLastPlayedStation()
                    if (radioStation != null) {
                        playRadioStationById(radioStation)
                    }
                }

                // get deep link by radio Id
                FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                    .addOnSuccessListener(this) { pendingDynamicLinkData ->
                        // Get deep link from result (may be null if no link is found)
                        var deepLink: Uri? = null
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.link
                        }
                        deepLink?.let {
                            // The last path segment is used as the station id; for a link ending
                            // in /abc the id is "abc", and a null segment becomes the text "null".
                            playRadioStationById(it.lastPathSegment.toString())
                        }
                    }
            }
        }
    }

    /**
     * Handle Purchase
     */
    private fun handlePurchase(purchase: Purchase) {
        // Only PURCHASED unlocks; a PENDING purchase is ignored here until a later update reports
        // it as purchased.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            activateAdFreeVersion()
            //  Acknowledge the purchase if it hasn't already been acknowledged.
            if (purchase.isAcknowledged == false) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) {}
            }
        }
    }

    /**
     * Init Billing Client
     */
    private fun initBillingClient() {
        // The billing client cannot be built without enablePendingPurchases.
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Once connected, owned in-app purchases are queried so that the ad-free unlock is
                // restored, for example after a reinstall.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                    billingClient.queryPurchasesAsync(queryPurchasesParams.build()) { _, purchases ->
                        checkPurchases(purchases)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Play radio station by id
     */
    private fun playRadioStationById(radioStationUUID: String){
        // Runs in lifecycleScope, so a pending lookup is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            try {
                // Local database first, then the remote service; an empty remote result throws on
                // [0] and is caught like a network error, so the user sees the not-found toast.
                val radio = DataRepository.findRadioStationById(radioStationUUID)
                    ?: ApiClient.instance().radioBrowserService.getStationById(radioStationUUID)[0]
                playRadioStation(radio)
            } catch (e: Exception) {
                ToastManager.showError(this@MainActivity, getString(R.string.toast_message_radio_not_found))
            }
        }
    }

    /**
     * Purchase app full version(remove ads)
     */
    private fun purchaseFullVersion() {
        AnalyticsHelper.sendEvent("PurchaseOpen")
        val skuList = ArrayList<String>()
        // The single in-app product id sold by this screen.
        skuList.add("add_free_version")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        // Only the first product detail is used; an empty or null result opens nothing, and the
        // outcome of the billing flow arrives in purchasesUpdatedListener.
        billingClient.querySkuDetailsAsync(params.build(), { billingResult, skuDetailsList ->
            if (skuDetailsList != null && skuDetailsList.size > 0) {
                val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList[0])
                    .build()
                billingClient.launchBillingFlow(this, flowParams)
            }
        })
    }

    /**
     * Sign in Google account
     */
    private fun signIn() {
        // A fresh client is created on each sign-in attempt and kept for onActivityResult.
        oneTapClient = Identity.getSignInClient(this)
        // The server client id makes the returned Google ID token usable by Firebase Auth; turning
        // off account filtering offers every account on the device, not only accounts used before.
        signInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(getString(R.string.default_web_client_id))
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .build()

        oneTapClient?.beginSignIn(signInRequest)
            ?.addOnSuccessListener { result ->
                try {
                    // The chosen account comes back through onActivityResult with REQ_ONE_TAP.
                    startIntentSenderForResult(
                        result.pendingIntent.intentSender, REQ_ONE_TAP,
                        null, 0, 0, 0, null
                    )
                } catch (e: IntentSender.SendIntentException) {
                }
            }
            ?.addOnFailureListener { e ->
                ToastManager.showError(this, e.toString())
            }
    }

    /**
     * Sync with cloud storage
     * Import or export favorite stations
     */
    private fun syncDataWithCloudStorage() {
        // The bottom sheet lets the user import favorites from the cloud (onDownload) or export
        // them (onUpload).
        SyncFavoritesBottomSheet.show(supportFragmentManager, object : SyncFavoritesBottomSheet.Listener {
            override fun onDownload() {
                val user = FirebaseAuth.getInstance().currentUser
                val usersRef = FirebaseDatabase.getInstance().getReference("users")
                // user!! relies on the callers, which reach here only after a successful sign-in
                // or when currentUser is non-null.
                usersRef.child(user!!.uid).child(TABLE_FAVORITES)
                    .addListenerForSingleValueEvent(object : SimpleEventListener() {
                        override fun onDataChange(dataSnapshot: DataSnapshot) {
                            // Parsing and inserts run on the IO dispatcher, away from the main
                            // thread.
                            lifecycleScope.launch(Dispatchers.IO) {
                                dataSnapshot.value?.let {
                                    // The snapshot value is turned into JSON so that Gson can map
                                    // it into a list of RadioStation.
                                    val json = it.toJson()
                                    val listType = object : TypeToken<List<RadioStation>>() {}.type
                                    val list: List<RadioStation> = Gson().fromJson(json.toString(), listType)
                                    for (station in list) {
                                        DataRepository.radiosDatabase.radiosDao.insert(station)
                                    }
                                }
                            }
                            ToastManager.showSuccess(this@MainActivity, getString(R.string.toast_message_import_successful))
                            DataRepository.setLastImportTime(System.currentTimeMillis())
                        }
                    })
            }

            override fun onUpload() {
                lifecycleScope.launch {
                    // The local favorites are read inside the coroutine.
                    val list = DataRepository.radiosDatabase.radiosDao.getAll
                    val user = FirebaseAuth.getInstance().currentUser
                    val usersRef = FirebaseDatabase.getInstance().getReference("users")
                    val dbRef = usersRef.child(user!!.uid).child(TABLE_FAVORITES)
                    // The node is cleared and then written with the whole local list, so the cloud
                    // copy mirrors the device.
                    dbRef.removeValue()
                    dbRef.setValue(list)
                    ToastManager.showSuccess(
                        this@MainActivity,
                        getString(R.string.toast_message_export_successful)
                    )
                    DataRepository.setLastExportTime(System.currentTimeMillis())
                }
            }
        })
    }

    /**
     * Update menu
     */
    private fun updateMenu() {
        // A positive timerSeconds means a sleep timer is running, so the icon offers to remove it.
        if (PlayerServiceUtil.timerSeconds > 0) {
            binding.btnSleep.setImageResource(R.drawable.icon_sleep_remove)
        } else {
            binding.btnSleep.setImageResource(R.drawable.icon_sleep)
        }
        // Each contextual button belongs to one tab: delete on recorded, search and map on search,
        // sync on favorite.
        binding.btnDelete.visibility = if (binding.navigation.selectedItemId == R.id.navigation_recorded) View.VISIBLE else View.GONE
        binding.btnSearch.visibility = if (binding.navigation.selectedItemId == R.id.navigation_search) View.VISIBLE else View.GONE
        binding.btnSync.visibility = if (binding.navigation.selectedItemId == R.id.navigation_favorite) View.VISIBLE else View.GONE
        // The buy button stays visible until the ad-free flag is stored.
        binding.btnAddFree.visibility = if (!DataRepository.isAdFreeVersion()) View.VISIBLE else View.GONE
        binding.btnMap.visibility = if (binding.navigation.selectedItemId == R.id.navigation_search) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQ_ONE_TAP -> {
                try {
                    // getSignInCredentialFromIntent throws ApiException when the flow failed or
                    // was dismissed, which the catch below reports as a toast.
                    val credential = oneTapClient?.getSignInCredentialFromIntent(data)
                    val idToken = credential?.googleIdToken
                    idToken?.let {
                        // The Google ID token is exchanged for a Firebase credential; on success
                        // the sync sheet opens at once, so the click on the sync button carries on
                        // after sign-in.
                        val firebaseCredential = GoogleAuthProvider.getCredential(idToken, null)
                        FirebaseAuth.getInstance().signInWithCredential(firebaseCredential)
                            .addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    syncDataWithCloudStorage()
                                }
                            }
                    }
                } catch (e: ApiException) {
                    ToastManager.showError(this, e.toString())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // bind to service
        PlayerServiceUtil.bind(this)
        // The sleep icon follows the service's timer, also when it runs out.
        ContextCompat.registerReceiver(this, timerReceiver,
            IntentFilter(BroadCastActions.PLAYER_SERVICE_TIMER_UPDATE), ContextCompat.RECEIVER_NOT_EXPORTED)

        // init speedcheker
        SpeedcheckerSDK.init(this)

        // reset insets of the bottom navigation
        binding.navigation.setOnApplyWindowInsetsListener(null)
        binding.navigation.setPadding(0, 0, 0, 0)
        applyTopInsets(binding.container)

        // init appodeal
        if (!DataRepository.isAdFreeVersion()) {
            // The ads SDK is initialized only while the ad-free version has not been bought.
            Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", 3) {
                Appodeal.setAutoCache(3, true)
            }
        }

        // set up navigation
        val host = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = host.navController
        // Navigation items switch destinations through the NavController.
        binding.navigation.setupWithNavController(navController)

        // request a consent from the user before load ads
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // Consent info is refreshed first, and the form is shown only if required; errors from
        // either step are ignored.
        consentInformation.requestConsentInfoUpdate(this, params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { }
        }, { })

        // keep screen always on
        if (DataRepository.isKeepScreenOn()) {
            // Applied once at creation, so changing the setting takes effect on the next creation.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // request the permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // this permission for API level 33 or later
            val permission = "android.permission.POST_NOTIFICATIONS"
            val request = permissionsBuilder(permission).build()
            request.send()
        }

        // init rating dialog
        AppRating.Builder(this)
            .setMinimumLaunchTimes(2)
            .setMinimumDays(1)
            .setMinimumLaunchTimesToShowAgain(5)
            .setMinimumDaysToShowAgain(10)
            .setRatingThreshold(RatingThreshold.FIVE)
            .showIfMeetsConditions()

        // init bottom sheet player
        playerFragment = RadioPlayerSmallFragment()
        // The player fragment is added but its container stays hidden until a station plays or
        // onResume finds the service playing.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_player, playerFragment, "Player").commit()
        binding.containerPlayer.visibility = View.GONE

        // set up listener to display selected menu fragment
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.navigation_search -> binding.tvTitle.setText(R.string.tab_search)
                R.id.navigation_favorite -> binding.tvTitle.setText(R.string.tab_favorite)
                R.id.navigation_recorded -> binding.tvTitle.setText(R.string.tab_recorded)
                R.id.navigation_settings -> binding.tvTitle.setText(R.string.tab_settings)
                2131363051 -> binding.tvTitle.setText(2131952218)
            }

            // update menu
            updateMenu()

            // display advert
            if (DataRepository.isAllowDisplayAdvert()) {
                AdvertsHelper.showAdMobAdvert(
                    this@MainActivity,
                    getString(R.string.ad_mob_main_screen),
                    null
                )
            }
        }

        // display records tabs
        if (DataRepository.isShowRecordsTab()) {
            // The default menu is swapped for one with the records tab before the initial tab is
            // selected below.
            binding.navigation.menu.clear()
            binding.navigation.inflateMenu(R.menu.bottom_navigation_menu2)
        }

        // display stations list
        if (savedInstanceState == null) {
            // The restart flag is cleared at once, so the settings tab opens only on that one
            // restart.
            if (AppConfiguration.isOpenSettingsOnRestart) {
                AppConfiguration.isOpenSettingsOnRestart = false
                binding.navigation.selectedItemId = R.id.navigation_settings
            } else {
                // The favorites tab is selected when the isFavoriteEmpty query yields a non-null
                // value; otherwise the navigation's default item stays.
                val isEmpty = DataRepository.radiosDatabase.radiosDao.isFavoriteEmpty == null
                if (isEmpty == false) {
                    binding.navigation.selectedItemId = R.id.navigation_favorite
                }
            }
        } else {
            // Whenever the activity is recreated with saved state, the settings tab is selected.
            binding.navigation.selectedItemId = R.id.navigation_settings
        }

        // map action
        binding.btnMap.setOnClickListener {
            val intent = Intent(this@MainActivity, RadioMapActivity::class.java)
            startActivity(intent)
        }

        binding.btnSearch.setOnClickListener {
            val intent = Intent(this@MainActivity, SearchActivity::class.java)
            startActivity(intent)
        }

        // sync action
        binding.btnSync.setOnClickListener {
            val auth = FirebaseAuth.getInstance()
            val user = auth.currentUser
            // Without a Firebase user, sign-in runs first, and onActivityResult opens the sync
            // sheet once it succeeds.
            if (user == null) {
                signIn()
            } else {
                syncDataWithCloudStorage()
            }
        }

        // sleep action
        binding.btnSleep.setOnClickListener {
            AnalyticsHelper.sendEvent("AddSleepTimer")
            // SleepTimerDialog opens while a timer runs and SleepTimerSetDialog otherwise; both
            // call updateMenu when done so the icon matches the timer.
            if (PlayerServiceUtil.timerSeconds > 0) {
                SleepTimerDialog { updateMenu() }.show(supportFragmentManager, SleepTimerDialog::class.java.simpleName)
            } else {
                SleepTimerSetDialog { updateMenu() }.show(supportFragmentManager, SleepTimerSetDialog::class.java.simpleName)
            }
        }

        // buy action
        binding.btnAddFree.setOnClickListener {
            purchaseFullVersion()
        }

        // delete action
        binding.btnDelete.setOnClickListener {
            // After confirmation, both the recorded-history database and the track history are
            // cleared.
            AlertDialog.Builder(this@MainActivity)
                .setMessage(R.string.dialog_message_are_you_sure)
                .setPositiveButton(R.string.yes) { _, _ ->
                    DataRepository.historyDatabase.radiosDao.deleteAll()
                    TrackHistoryRepository.deleteHistory()
                }
                .setNegativeButton(R.string.no) { _, _ ->
                }
                .show()
        }

        // init billing
        initBillingClient()

        // handle intent
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; the service is unbound after it.
        unregisterReceiver(timerReceiver)
        // unbind from service
        PlayerServiceUtil.unBind(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent delivered to the running activity goes through the same handling, auto-play
        // included.
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // A stopped player is made INVISIBLE here, which keeps its layout space, unlike the GONE
        // set in onCreate.
        binding.containerPlayer.visibility = if (PlayerServiceUtil.isPlaying()) View.VISIBLE else View.INVISIBLE
        // Refreshes the station shown in the small player after the activity returns to the
        // foreground.
        playerFragment.updateStation()
    }

    /**
     * Implementation from interface
     */
    override fun playRadioStation(station: RadioStation) {
        // The player container is shown before playback starts; an ad may follow each play when
        // adverts are allowed.
        binding.containerPlayer.visibility = View.VISIBLE
        playerFragment.playStation(station)

        // display advert
        if (DataRepository.isAllowDisplayAdvert()) {
            AdvertsHelper.showAdMobAdvert(this@MainActivity, getString(R.string.ad_mob_main_screen), null)
        }
    }

    /**
     * Open base for Firebase value listeners: cancellations are logged and data changes ignored
     * unless a subclass overrides onDataChange, as onDownload does.
     */
    open class SimpleEventListener : ValueEventListener {
        override fun onCancelled(databaseError: DatabaseError) {
            Logger.e(databaseError.toString())
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {}
    }
}
