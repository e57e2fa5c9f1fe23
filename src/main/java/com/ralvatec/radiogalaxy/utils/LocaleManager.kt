package com.ralvatec.radiogalaxy.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Stores the user's language and applies it to contexts. The index is a position in
 * R.array.supported_languages; [languageCodes] holds the matching language codes in the same order.
 */
object LocaleManager {
    private const val PREF_NAME = "locale_preferences"
    private const val KEY_LANGUAGE = "key_language"
    private const val KEY_LANGUAGE_INDEX = "key_language_index"

    /** Language codes, parallel to R.array.supported_languages. */
    private val languageCodes = listOf("en", "de")

    /**
     * Returns a context whose configuration uses the stored language. With nothing stored the
     * given context is returned unchanged.
     */
    fun setLocale(context: Context): Context {
        val language = prefs(context).getString(KEY_LANGUAGE, null) ?: return context
        return updateResources(context, language)
    }

    /**
     * The stored language index; without a stored choice, the index of the device language, or 0.
     */
    fun getSelectedLanguage(context: Context): Int {
        val preferences = prefs(context)
        if (preferences.contains(KEY_LANGUAGE_INDEX)) {
            return preferences.getInt(KEY_LANGUAGE_INDEX, 0)
        }
        val index = languageCodes.indexOf(Locale.getDefault().language)
        return if (index >= 0) index else 0
    }

    /**
     * Stores [language] (a code) and its [index], and returns a context that uses it.
     */
    fun setNewLocale(context: Context, language: String, index: Int): Context {
        prefs(context).edit()
            .putString(KEY_LANGUAGE, language)
            .putInt(KEY_LANGUAGE_INDEX, index)
            .commit()
        return updateResources(context, language)
    }

    /** The language code at [index]; English for an index outside the list. */
    fun getLanguageString(index: Int): String = languageCodes.getOrElse(index) { languageCodes[0] }

    private fun prefs(context: Context) =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
