package com.ralvatec.radiogalaxy.io.model

/**
 * A country's ISO 3166-1 alpha-2 code (upper case, e.g. "DE") and its English name, from the
 * bundled countries.json.
 */
data class CountryCodeName(
    val code: String = "",
    val name: String = ""
)
