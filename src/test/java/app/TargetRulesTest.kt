/*
 * Plain JUnit tests of the targeting rules, needing no Android runtime. They cover the operator
 * predicate, device and screen matching, the delay checked against a fixed clock, and the country
 * and language rules fed by a fixed TokenPair. Each rule answers PASSING or BLOCKING, and the
 * cases pin boundaries such as a delay equal to the elapsed time and NOT_EQUAL over several
 * screens.
 */
package app

import app.mode.BlockingMode.BLOCKING
import app.mode.BlockingMode.PASSING
import app.renlera.core.render
import app.renlera.core.toValuePredicate
import app.session.TokenPair
import app.session.presenter.factory.AppVersionTargetRule
import app.session.presenter.factory.DelayTargetRule
import app.session.presenter.factory.LanguageTargetRule
import app.session.presenter.factory.NetworkTargetRule
import app.session.presenter.factory.OsVersionTargetRule
import app.storage.model.DeviceType
import app.storage.model.Item
import app.storage.model.Operator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class TargetRulesTest {
    /**
     * Fixed "FR" and "fr" make the results independent of the machine's locale, which Parser would
     * read through Locale.getDefault().
     */
    private val device = object : TokenPair {
        override fun getCountry() = "FR"
        override fun getLanguage() = "fr"
    }

    @Test
    fun operatorPredicateCoversEveryOperator() {
        // CONTAINS asks whether the first value contains the second, so "mobile" contains "mob"
        // but not the reverse. UNKNOWN is false even for equal values.
        val cases = listOf(
            Triple(Operator.EQUAL, "a", "a") to true, Triple(Operator.EQUAL, "a", "b") to false,
            Triple(Operator.NOT_EQUAL, "a", "b") to true, Triple(Operator.NOT_EQUAL, "a", "a") to false,
            Triple(Operator.CONTAINS, "mobile", "mob") to true, Triple(Operator.CONTAINS, "mob", "mobile") to false,
            Triple(Operator.NOT_CONTAINS, "mobile", "tab") to true, Triple(Operator.NOT_CONTAINS, "mobile", "mob") to false,
            Triple(Operator.UNKNOWN, "a", "a") to false
        )
        // The triple's text is the assertion message, so a failure names its case.
        cases.forEach { (case, expected) -> assertEquals(case.toString(), expected, case.first.toValuePredicate()(case.second, case.third)) }
    }

    @Test
    fun deviceRulePassesOnlyWhenMobileIsTargeted() {
        val rule = NetworkTargetRule()
        // A list that includes MOBILE passes even alongside TABLET, while DESKTOP alone blocks.
        assertEquals(PASSING, rule.render(Item.DeviceTarget("d", Operator.EQUAL, listOf(DeviceType.MOBILE, DeviceType.TABLET))))
        assertEquals(BLOCKING, rule.render(Item.DeviceTarget("d", Operator.EQUAL, listOf(DeviceType.DESKTOP))))
    }

    @Test
    fun screenRuleMatchesAnyPatternButNotEqualNeedsAll() {
        val rule = LanguageTargetRule()
        val screens = { operator: Operator -> Item.ScreenTarget("s", operator, listOf("Home", "Cart")) }
        // A null screen blocks. EQUAL passes when any pattern equals the screen, and CONTAINS
        // passes "HomeActivity" through "Home". NOT_EQUAL blocks "Home" even though it differs
        // from "Cart", so the screen must differ from every pattern.
        assertEquals(BLOCKING, rule.checkValues(screens(Operator.EQUAL), null))
        assertEquals(PASSING, rule.checkValues(screens(Operator.EQUAL), "Cart"))
        assertEquals(BLOCKING, rule.checkValues(screens(Operator.EQUAL), "Settings"))
        assertEquals(PASSING, rule.checkValues(screens(Operator.CONTAINS), "HomeActivity"))
        assertEquals(PASSING, rule.checkValues(screens(Operator.NOT_EQUAL), "Settings"))
        assertEquals(BLOCKING, rule.checkValues(screens(Operator.NOT_EQUAL), "Home"))
    }

    @Test
    fun delayRuleWaitsTheDelaySinceTheScreenShowed() {
        // The clock is fixed at 12:00:00 UTC and the screen showed at 11:59:30, 30 seconds
        // earlier. A delay of 30 passes, so equality counts, and 31 blocks. With no shown time,
        // the rule passes.
        val now = Clock.fixed(Instant.parse("2026-12-18T12:00:00Z"), ZoneOffset.UTC)
        val rule = DelayTargetRule(now)
        val shown = LocalDateTime.of(2026, 12, 18, 11, 59, 30)
        assertEquals(PASSING, rule.checkDelay(Item.DelayTarget("t", 10), null))
        assertEquals(PASSING, rule.checkDelay(Item.DelayTarget("t", 30), shown))
        assertEquals(BLOCKING, rule.checkDelay(Item.DelayTarget("t", 31), shown))
    }

    @Test
    fun countryAndLanguageRulesCompareTheDevicesValues() {
        // As used here, AppVersionTargetRule compares the device country and OsVersionTargetRule
        // the device language.
        val country = AppVersionTargetRule(device)
        assertEquals(PASSING, country.render(Item.CountryTarget("c", Operator.EQUAL, "FR")))
        assertEquals(BLOCKING, country.render(Item.CountryTarget("c", Operator.NOT_EQUAL, "FR")))
        val language = OsVersionTargetRule(device)
        assertEquals(PASSING, language.render(Item.LanguageTarget("l", Operator.EQUAL, "fr")))
        assertEquals(BLOCKING, language.render(Item.LanguageTarget("l", Operator.EQUAL, "en")))
    }
}
