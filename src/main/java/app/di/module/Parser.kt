/*
 * The device's country (label) and language (code), as the country and language rules compare them.
 */
package app.di.module

import app.session.TokenPair
import java.util.Locale

class Parser : TokenPair {
    override fun getLabel(): String = Locale.getDefault().country

    override fun getCode(): String = Locale.getDefault().language
}
