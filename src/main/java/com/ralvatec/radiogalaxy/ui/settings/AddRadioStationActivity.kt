/*
 * Collects a station the user defines in a form, checks its name and stream address, and saves it
 * before closing. save reads the fields and stops at the first failing check through
 * showFieldError. It then builds a RadioStation with a new random stationuuid and inserts it into
 * the own-stations database. When a user is signed in, it also writes the whole own-station list
 * to Firebase under that user. optional turns blank fields into null, so they are not stored as
 * empty text.
 */
package com.ralvatec.radiogalaxy.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.main.MainActivity
import com.ralvatec.radiogalaxy.utils.LocaleManager
import com.ralvatec.radiogalaxy.utils.ToastManager
import java.util.UUID

/**
 * Form for an own station: name and stream address are required; website, icon address,
 * country, language and tags are optional. The station is saved with a new random stationuuid
 * into DataRepository.ownStationsDatabase and, while signed in, the own-station list to the cloud.
 */
class AddRadioStationActivity : AppCompatActivity() {

    private lateinit var etName: EditText
    private lateinit var etUrl: EditText
    private lateinit var etHomepage: EditText
    private lateinit var etFavicon: EditText
    private lateinit var etCountry: EditText
    private lateinit var etLanguage: EditText
    private lateinit var etTags: EditText

    /**
     * Wraps the base context with the app's chosen locale, so the form's strings use it.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleManager.setLocale(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_radio_station)

        val toolbar = findViewById<Toolbar>(R.id.browse_add_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.browse_add_station_title)

        etName = findViewById(R.id.browse_add_name)
        etUrl = findViewById(R.id.browse_add_url)
        etHomepage = findViewById(R.id.browse_add_homepage)
        etFavicon = findViewById(R.id.browse_add_favicon)
        etCountry = findViewById(R.id.browse_add_country)
        etLanguage = findViewById(R.id.browse_add_language)
        etTags = findViewById(R.id.browse_add_tags)

        findViewById<android.view.View>(R.id.browse_add_save).setOnClickListener { save() }
    }

    /**
     * Checks the form, saves the station and closes the screen; a missing name or address shows
     * a message on its field and as a toast, and nothing is saved.
     */
    private fun save() {
        // Both required values are trimmed, so input of only spaces counts as empty.
        val name = etName.text.toString().trim()
        val url = etUrl.text.toString().trim()
        if (name.isEmpty()) {
            showFieldError(etName, R.string.browse_error_name_required)
            return
        }
        if (url.isEmpty()) {
            showFieldError(etUrl, R.string.browse_error_url_required)
            return
        }
        if (!url.startsWith("http://", true) && !url.startsWith("https://", true)) {
            showFieldError(etUrl, R.string.browse_error_url_invalid)
            return
        }

        val station = RadioStation()
        // A new random id is made each time, so saving the same data twice gives two stations.
        station.stationuuid = UUID.randomUUID().toString()
        station.name = name
        station.url = url
        station.homepage = optional(etHomepage)
        station.favicon = optional(etFavicon)
        station.country = optional(etCountry)
        station.language = optional(etLanguage)
        // Tags example: " rock, ,pop " becomes "rock,pop". A field holding only commas gives an
        // empty string, not null.
        station.tags = optional(etTags)?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
            ?.joinToString(",")
        // These are set as strings, the type the model uses for these fields.
        station.lastcheckok = "1"
        station.votes = "0"
        DataRepository.ownStationsDatabase.radiosDao.insert(station)
        FirebaseAuth.getInstance().currentUser?.let {
            // setValue replaces the whole node at users, uid, TABLE_STATIONS with the full local
            // list, read back after the insert.
            FirebaseDatabase.getInstance().getReference("users").child(it.uid).child(MainActivity.TABLE_STATIONS)
                .setValue(DataRepository.ownStationsDatabase.radiosDao.getAll)
        }

        ToastManager.showSuccess(this, getString(R.string.browse_station_added))
        // RESULT_OK tells the caller that a station was added.
        setResult(RESULT_OK)
        finish()
    }

    private fun optional(field: EditText): String? =
        field.text.toString().trim().takeIf { it.isNotEmpty() }

    /**
     * The message is set on the field and also shown as a toast, and focus moves to the field.
     */
    private fun showFieldError(field: EditText, message: Int) {
        val text = getString(message)
        field.error = text
        field.requestFocus()
        ToastManager.showError(this, text)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the form without saving.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
