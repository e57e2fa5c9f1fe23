/*
 * Shows the recordings list under a toolbar. The base context is wrapped by LocaleManager before
 * the activity is created. The layout is bound with this activity as its viewModel, and system-bar
 * insets become the container's padding. A FrameLayout for the list is added below the toolbar
 * when the layout has none. A RecordsFragment goes into it only on a fresh start, and the
 * toolbar's up arrow finishes the activity.
 */
package com.ralvatec.radiogalaxy.ui.records

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.databinding.ActivityRecordsBinding
import com.ralvatec.radiogalaxy.utils.LocaleManager

/**
 * Recordings screen (opened from settings): a toolbar above the [RecordsFragment].
 */
class RecordsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRecordsBinding

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleManager.setLocale(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_records)
        binding.viewModel = this

        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Left and right padding stay as laid out; top and bottom take the system bar heights
            // so the toolbar and list are not drawn under the status and navigation bars.
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            insets
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The layout holds only the toolbar; the list fragment goes into a container below it
        if (findViewById<FrameLayout?>(R.id.records_fragment_container) == null) {
            val fragmentContainer = FrameLayout(this)
            fragmentContainer.id = R.id.records_fragment_container
            // The zero height with weight 1 lets the container take all the height the toolbar
            // leaves in the vertical container.
            binding.container.addView(
                fragmentContainer,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
            )
        }
        // After recreation the fragment manager already holds a RecordsFragment, so adding one
        // again here would create a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.records_fragment_container, RecordsFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow closes this screen instead of navigating to a parent activity.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
