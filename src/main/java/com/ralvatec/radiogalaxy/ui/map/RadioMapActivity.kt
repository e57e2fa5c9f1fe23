/*
 * Full-screen map that clusters radio stations and plays the one picked. onCreate requests the map
 * asynchronously, tracks system-bar insets, adds a player fragment kept hidden until first
 * playback, and asks for location permission when neither fine nor coarse is held. onMapReady
 * stores the map, wires a ClusterManager to it, loads the stations and centres on the last known
 * location. Tapping a single marker plays that station; tapping a cluster opens
 * RadioListBottomSheet with its stations.
 */
package com.ralvatec.radiogalaxy.ui.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.LocationManager
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.coreui.BaseActivity
import com.ralvatec.radiogalaxy.databinding.ActivityRadioMapBinding
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.ui.radio.RadioPlayerSmallFragment
import com.ralvatec.radiogalaxy.utils.setMargins
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.anyGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import kotlinx.coroutines.launch

class RadioMapActivity : BaseActivity<ActivityRadioMapBinding>(), OnMapReadyCallback {

    /**
     * Null until onMapReady; uses before that go through ?. and do nothing.
     */
    private var googleMap: GoogleMap? = null
    private var clusterManager: ClusterManager<RadioClusterItem>? = null
    /**
     * Top system-bar inset in pixels, kept so onMapReady can pad the map if insets arrived first.
     */
    private var systemTopInset = 0

    override fun layoutId(): Int {
        return R.layout.activity_radio_map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map)
                as SupportMapFragment
        mapFragment.getMapAsync(this)
        // Insets may come before or after the map, so the top inset is stored and also applied to
        // the map if it already exists; the close button drops below the status bar and the
        // container gets bottom padding for the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            systemTopInset = insets.top
            binding.btnClose.setMargins(
                top = insets.top
            )
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                insets.bottom
            )

            googleMap?.setPadding(
                0,
                systemTopInset,
                0,
                0
            )

            windowInsets
        }
        // Lift the map's own controls (view id 1) by 70dp
        try {
            // Any failure, such as the map view not existing yet, is caught and ignored, leaving
            // the controls where the map put them.
            val locationButton = mapFragment.requireView().findViewById<View>(1)
            if (locationButton != null && locationButton.layoutParams is RelativeLayout.LayoutParams) {
                (locationButton.layoutParams as RelativeLayout.LayoutParams).setMargins(
                    0, 0, 0, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 70f, resources.displayMetrics
                    ).toInt()
                )
            }
        } catch (e: Exception) {

        }
        binding.btnClose.setOnClickListener {
            finish()
        }
        playerFragment = RadioPlayerSmallFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_player, playerFragment, "Player")
            .commit()
        // The player is attached now but its container stays hidden until playRadioStation shows
        // it.
        binding.containerPlayer.visibility = View.GONE

        // Request location permission if not granted yet
        if (ContextCompat.checkSelfPermission(
            this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {

            // One request covers both permissions; the listener runs initMyLocation if either is
            // granted and then removes itself.
            val request = permissionsBuilder(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).build()
            request.addListener(object : PermissionRequest.Listener{
                override fun onPermissionsResult(result: List<PermissionStatus>) {
                    if (result.anyGranted()) {
                        initMyLocation()
                    }
                    request.removeListener(this)
                }
            })
            request.send()

        }

    }

    private fun loadRadioItems() {
        // Runs in the activity's lifecycle scope; any exception from the repository is swallowed
        // and leaves the map without stations.
        lifecycleScope.launch {
            try {
                val response = DataRepository.getRadioStationsForMap()
                // Each returned station becomes one cluster item, and cluster() regroups once
                // after all adds. A null entry throws at !!, so cluster() and both click listeners
                // below are skipped.
                clusterManager?.let { clusterManager ->
                    response.forEach {
                        clusterManager.addItem(RadioClusterItem(it!!))
                    }
                    clusterManager.cluster()
                }

                clusterManager?.setOnClusterClickListener {
                    RadioListBottomSheet.show(
                        supportFragmentManager,
                        it.items,
                        object : RadioListBottomSheet.Listener {
                            override fun onItemSelected(item: RadioStation) {
                                playRadioStation(item)
                            }
                        }
                    )
                    // Returning false leaves the click unconsumed, so the map's default marker
                    // handling still runs.
                    false
                }

                clusterManager?.setOnClusterItemClickListener {
                    playRadioStation(it.radioStation)
                    false
                }

            } catch (e: Exception) {

            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // googleMap is a non-null parameter, so only the inset check decides this.
        if (systemTopInset > 0 && googleMap != null) {
            googleMap.setPadding(0, systemTopInset, 0, 0)
        }
        // The cluster manager must exist before loadRadioItems, which fills it and sets its click
        // listeners; as camera-idle listener it regroups after each pan or zoom.
        clusterManager = ClusterManager(this, googleMap)
        googleMap.setOnCameraIdleListener(clusterManager)
        googleMap.setOnMarkerClickListener(clusterManager)
        loadRadioItems()
        // Also called from the permission listener, since either may come first; with no map yet
        // the map calls do nothing.
        initMyLocation()
    }

    @SuppressLint("MissingPermission")
    fun initMyLocation() {
        if (
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap?.isMyLocationEnabled = true
            // Use current location if Location permission has been granted
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // With empty Criteria and enabledOnly false the chosen provider may be switched off,
            // so the last fix can be null; the camera moves to zoom 16 only when a fix exists.
            val provider = locationManager.getBestProvider(Criteria(), false)
            if (provider != null) {
                val location = locationManager.getLastKnownLocation(provider)
                if (location != null) {
                    // Center current location on map
                    googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(location.latitude, location.longitude),
                            16f
                        )
                    )
                }
            }
        }
    }

    override fun playRadioStation(radioStation: RadioStation) {
        binding.containerPlayer.visibility = View.VISIBLE
        playerFragment.playStation(radioStation)
    }
}
