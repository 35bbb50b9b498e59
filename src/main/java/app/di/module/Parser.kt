/*
 * The device's country and language, as the country and language rules compare them.
 */
package app.di.module

import app.session.TokenPair
import java.util.Locale

class Parser : TokenPair {
    override fun getCountry(): String = Locale.getDefault().country

    override fun getLanguage(): String = Locale.getDefault().language
}
