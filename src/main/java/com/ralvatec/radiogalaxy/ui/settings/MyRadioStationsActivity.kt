/*
 * Lists the user's own radio stations from the local database as a list or a grid, plays them
 * through a small player fragment and, outside the ad-free version, shows an adaptive banner ad. A
 * LiveData observer set up in onCreate keeps the adapter and the empty-state flag in step with the
 * database, so any insert or delete refreshes the screen without extra calls. The sync menu item
 * either starts Google One Tap sign-in or, when a Firebase user already exists, reads the user's
 * "stations" node once and inserts each entry locally. One Tap returns through onActivityResult
 * under REQ_ONE_TAP, which signs in to Firebase and then runs the same sync. Removing a station
 * deletes it locally and, when signed in, rewrites the cloud list without it.
 */
package com.ralvatec.radiogalaxy.ui.settings

import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.coreui.BaseActivity
import com.ralvatec.radiogalaxy.databinding.ActivityMyRadioStationsBinding
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.main.MainActivity
import com.ralvatec.radiogalaxy.ui.radio.RadioPlayerSmallFragment
import com.ralvatec.radiogalaxy.ui.stations.adapters.RadioStationsAdapter
import com.ralvatec.radiogalaxy.ui.stations.adapters.RadioStationsBaseAdapter
import com.ralvatec.radiogalaxy.ui.stations.adapters.RadioStationsGridAdapter
import com.ralvatec.radiogalaxy.ui.stations.adapters.STATION_GRID_COLUMNS
import com.ralvatec.radiogalaxy.utils.ToastManager
import com.ralvatec.radiogalaxy.utils.listeners.PaginationNextPageListener
import com.ralvatec.radiogalaxy.utils.toJson
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The activity is assigned as the layout's viewModel in onCreate, so the layout can read noResults
 * directly.
 */
class MyRadioStationsActivity : BaseActivity<ActivityMyRadioStationsBinding>() {
    /**
     * Holds the grid adapter or the linear adapter, picked once in onCreate from
     * DataRepository.isGridMode().
     */
    var radioStationAdapter: RadioStationsBaseAdapter? = null
    /**
     * Assigned only when the app is not ad-free, so loadBanner must only run after that branch has
     * created it.
     */
    private lateinit var adView: AdView
    private lateinit var signInRequest: BeginSignInRequest
    /**
     * Stays null until signIn runs, so the safe calls in onActivityResult yield a null credential
     * and do nothing if no request was started.
     */
    private var oneTapClient: SignInClient? = null
    /**
     * Set to true whenever the observed station list is empty, which drives the empty-state view
     * through data binding.
     */
    val noResults = ObservableBoolean(false)
    /**
     * The adaptive banner API takes a width in dp, so the pixel width is divided by the screen
     * density.
     */
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = binding.adViewContainer.width.toFloat()
            // The container reports width 0 before layout, so the full screen width is used
            // instead, e.g. 1080 px at density 2.625 gives 411 dp.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    private fun initPlayerFragment() {
        // Hidden until playRadioStation first makes it visible.
        binding.containerPlayer.visibility = View.INVISIBLE
        playerFragment = RadioPlayerSmallFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_player, this.playerFragment, "Player").commit()
    }

    private fun loadBanner() {
        adView.adUnitId = getString(R.string.banner_ad_unit_id)
        // loadBanner is called from onCreate, possibly before the container is laid out, which is
        // why adSize has a screen-width fallback.
        adView.adSize = adSize
        val adRequest =
             AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    override fun layoutId(): Int {
        return R.layout.activity_my_radio_stations
    }

    private fun signIn() {
        oneTapClient = Identity.getSignInClient(this)
        // Asks for a Google ID token issued for the web client ID, which Firebase needs in order
        // to build its credential.
        signInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    // Your server's client ID, not your Android client ID.
                    .setServerClientId(getString(R.string.default_web_client_id))
                    // Offer every account on the device, not only previously used ones.
                    .setFilterByAuthorizedAccounts(false)
                    .build())
            .build()

        // On success the returned pending intent is launched with REQ_ONE_TAP, so its result comes
        // back through onActivityResult; on failure the error text is shown as a toast.
        oneTapClient?.beginSignIn(signInRequest)
            ?.addOnSuccessListener { result ->
                try {
                    startIntentSenderForResult(
                        result.pendingIntent.intentSender, MainActivity.REQ_ONE_TAP,
                        null, 0, 0, 0, null)
                } catch (e: IntentSender.SendIntentException) {
                }
            }
            ?.addOnFailureListener { e ->
                ToastManager.showError(this, e.toString())
            }
    }

    /**
     * Performs a single read of the signed-in user's "stations" node and copies whatever it holds
     * into the local database.
     */
    private fun syncFirebaseData() {
        val mAuth = FirebaseAuth.getInstance()
        val firebaseUser = mAuth.currentUser

        val database = FirebaseDatabase.getInstance()
        val myRef = database.getReference("users")
        // Requires a signed-in Firebase user; both callers reach this point only after a current
        // user exists or sign-in has succeeded.
        val currentUserDb = myRef.child(firebaseUser!!.uid)
        currentUserDb.child("stations").addListenerForSingleValueEvent(object : MainActivity.SimpleEventListener() {
            override fun onDataChange(snapshot: DataSnapshot) {
                // The success toast appears before any parsing, so it is shown even when the node
                // is empty and nothing is inserted.
                ToastManager.showSuccess(this@MyRadioStationsActivity,
                    this@MyRadioStationsActivity.getString(R.string.complete))
                snapshot.value?.let {
                    // The snapshot value is turned into JSON and parsed back with Gson, so the
                    // cloud data ends up as RadioStation objects.
                    val stationsListJsonString = it.toJson()
                    val gson = Gson()
                    // The anonymous TypeToken subclass keeps the generic element type that Gson
                    // needs to build RadioStation items, not plain maps.
                    val stationsList = gson.fromJson<MutableList<RadioStation>>(stationsListJsonString, object : TypeToken<MutableList<RadioStation>>() {}.type)
                    for (station in stationsList) {
                        // Every insert feeds the LiveData observed in onCreate, which then
                        // refreshes the list.
                        DataRepository.ownStationsDatabase.radiosDao.insert(station)
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the One Tap request code is handled; other results just go to the superclass.
        when (requestCode) {
            MainActivity.REQ_ONE_TAP -> {
                try {
                    // An ApiException thrown while reading the credential from the intent is
                    // caught below and shown as a toast.
                    val credential = oneTapClient?.getSignInCredentialFromIntent(data)
                    val idToken = credential?.googleIdToken
                    // Without an ID token nothing further happens and no message is shown.
                    if (idToken != null) {
                        // Got an ID token from Google. Use it to authenticate
                        // with Firebase.
                        val firebaseCredential = GoogleAuthProvider.getCredential(idToken, null)
                        FirebaseAuth.getInstance().signInWithCredential(firebaseCredential)
                            .addOnCompleteListener {
                                if (it.isSuccessful) {
                                    // Signed in, so pull the user's stored stations
                                    syncFirebaseData()
                                }
                            }
                    }
                } catch (e: ApiException) {
                    ToastManager.showError(this@MyRadioStationsActivity,
                        e.toString())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTopInsets(binding.mainContainer)
        // In the ad-free version adView is never created and loadBanner is never called.
        if (!DataRepository.isAdFreeVersion()) {
            adView = AdView(this)
            binding.adViewContainer.addView(adView)
            loadBanner()
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.viewModel = this
        if (DataRepository.isGridMode()) {
            radioStationAdapter = RadioStationsGridAdapter(
                this,
                this,
                object : PaginationNextPageListener {
                    // The whole list comes from the database observer below, so no further page is
                    // fetched.
                    override fun onLoadNextPage(offset: Int) {}
                },
                true
            )
            binding.rvItems.layoutManager = GridLayoutManager(this, STATION_GRID_COLUMNS)
        } else {
            radioStationAdapter = RadioStationsAdapter(
                this,
                this,
                object : PaginationNextPageListener {
                    override fun onLoadNextPage(offset: Int) {}
                },
                true
            )
            binding.rvItems.layoutManager = LinearLayoutManager(this)
        }
        val ownStationsLiveData = DataRepository.ownStationsDatabase.radiosDao.getAll()
        ownStationsLiveData.observe(this) {
            it?.let {
                // The empty flag is updated before the adapter gets the new items, so the empty
                // view and the list change together.
                noResults.set(it.isEmpty())
                radioStationAdapter?.setItems(it)
            }
        }
        binding.rvItems.setHasFixedSize(true)
        binding.rvItems.adapter = radioStationAdapter
        // Removal always goes through a yes/no dialog; choosing no leaves everything unchanged.
        radioStationAdapter?.stationRemoveListener = object: RadioStationsAdapter.StationClickListener {
            override fun onStationClick(radioStation: RadioStation) {
                AlertDialog.Builder(this@MyRadioStationsActivity)
                    .setMessage(this@MyRadioStationsActivity.getString(R.string.favoriteRemoveMsg))
                    .setPositiveButton(this@MyRadioStationsActivity.getString(R.string.yes)) { _: DialogInterface?, _: Int ->
                        val ownStations = DataRepository.ownStationsDatabase.radiosDao.getAll
                        // Deleting the local row also updates the screen through the LiveData
                        // observer.
                        DataRepository.ownStationsDatabase.radiosDao.delete(radioStation)
                        val mAuth = FirebaseAuth.getInstance()
                        val firebaseUser = mAuth.currentUser
                        // The cloud copy is only rewritten when a Firebase user is signed in;
                        // otherwise only the local delete takes effect.
                        firebaseUser?.let {
                            val database = FirebaseDatabase.getInstance()
                            val myRef = database.getReference("users")
                            val currentUserDb = myRef.child(firebaseUser.uid)
                            val stations = ArrayList<RadioStation>()
                            // Keeps every station whose stationuuid differs from the removed one,
                            // so any duplicates sharing that uuid are dropped too.
                            for (station in ownStations) {
                                if (station.stationuuid != radioStation.stationuuid) {
                                    stations.add(station)
                                }
                            }
                            // The node is cleared and then written with the filtered list, so the
                            // cloud ends up holding exactly the remaining stations.
                            currentUserDb.child("stations").removeValue()
                            currentUserDb.child("stations").setValue(stations)
                        }
                    }
                    .setNegativeButton(this@MyRadioStationsActivity.getString(
                        R.string.no)) { _: DialogInterface?, _: Int ->
                    }
                    .show()
            }
        }
        binding.btnAddRadioStation.setOnClickListener {
            val intent = Intent(this, AddRadioStationActivity::class.java)
            startActivity(intent)
        }
        // The player fragment is attached last, once the list and its listeners are in place.
        initPlayerFragment()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Without a current Firebase user, sync first goes through One Tap and continues in
            // onActivityResult; otherwise it reads the cloud data at once.
            R.id.action_google_sync -> {
                if (FirebaseAuth.getInstance().currentUser == null) {
                    signIn()
                } else {
                    syncFirebaseData()
                }
                true
            }
            R.id.action_add_new -> {
                val intent = Intent(this, AddRadioStationActivity::class.java)
                startActivity(intent)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun playRadioStation(station: RadioStation) {
        // The player container stays invisible from initPlayerFragment until the first station is
        // played.
        binding.containerPlayer.visibility = View.VISIBLE
        playerFragment.playStation(station)
    }
}
