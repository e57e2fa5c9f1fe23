/*
 * Abstract base activity that inflates its layout through data binding and keeps the result in
 * binding, generic over the binding type. attachBaseContext passes the base context through
 * LocaleManager.setLocale, and onCreate then calls setContentView through DataBindingUtil. So
 * binding can only be read after super.onCreate has returned. Subclasses supply the layout id and
 * a playRadioStation handler. The class also offers shared helpers for a single blocking progress
 * dialog, system bar padding, back handling for the up button and hiding the keyboard.
 */
package com.ralvatec.radiogalaxy.coreui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.ui.radio.RadioPlayerSmallFragment
import com.ralvatec.radiogalaxy.utils.LocaleManager

/**
 * Base class for RadioGalaxy activity
 */
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    /**
     * Holds at most one dialog; it stays null until the first showProgress(true).
     */
    private var progressDialog: Dialog? = null

    /**
     * Set in onCreate by performDataBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T

    /**
     * This class never assigns it, so reading it before a subclass sets it throws.
     */
    protected lateinit var playerFragment: RadioPlayerSmallFragment

    /**
     * Returns layout resource id
     */
    @LayoutRes
    protected abstract fun layoutId(): Int

    abstract fun playRadioStation(station: RadioStation)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        performDataBinding()
    }

    override fun attachBaseContext(base: Context) {
        // Runs before onCreate, so the activity's base context is the one LocaleManager.setLocale
        // returns.
        super.attachBaseContext(LocaleManager.setLocale(base))
    }

    private fun performDataBinding() {
        binding = DataBindingUtil.setContentView(this, layoutId())
    }

    /**
     * Restarts activity
     */
    open fun restartActivity() {
        // The current intent is read before finish so the restarted activity gets the same action
        // and extras.
        val intent = intent
        finish()
        startActivity(intent)
    }

    /**
     * Shows progress dialog
     */
    fun showProgress(progress: Boolean) {
        if (progress) {
            // A new dialog is built only when none is showing, so repeated true calls do not stack
            // dialogs.
            if (!(progressDialog != null && progressDialog!!.isShowing)) {
                progressDialog = createProgressDialog(this)
                progressDialog?.show()
            }
        } else {
            // The reference is kept after dismiss; the next true call builds a new dialog.
            progressDialog?.dismiss()
        }
    }

    private fun createProgressDialog(context: Context): Dialog {
        val builder = AlertDialog.Builder(context, R.style.RadioGalaxy_ProgressDialogTheme)
        builder.setView(R.layout.progress_layout)
        // The dialog cannot be cancelled, so it closes only through showProgress(false).
        builder.setCancelable(false)
        return builder.create()
    }

    fun applyTopInsets(rootView: View) {
        // Top and bottom padding are replaced by the system bar insets while left and right keep
        // their values; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            insets
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow (android.R.id.home) is handled like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun hideKeyboard() {
        val view = this.currentFocus
        // With no focused view there is no window token, so nothing is hidden.
        if (view != null) {
            val imm = (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

}
