/*
 * Targeting rule items, each with an id. Device, screen, language and country rules pair an
 * Operator with the values it compares; delay holds a number and multiple holds a flag.
 */
package app.storage.model

sealed class Item {
    abstract val id: String

    /**
     * Properties are var, so equals and hashCode change when a rule is mutated after being put in
     * a set or used as a map key.
     */
    data class DeviceTarget(
        override val id: String,
        var operator: Operator,
        var deviceList: List<DeviceType>
    ) : Item()

    data class ScreenTarget(
        override val id: String,
        var operator: Operator,
        var screenPatternList: List<String>
    ) : Item()

    data class DelayTarget(
        override val id: String,
        var delay: Int
    ) : Item()

    /**
     * isMultiTarget treats this kind as multi-target whatever isMultiple holds.
     */
    data class MultipleTarget(
        override val id: String,
        var isMultiple: Boolean
    ) : Item()

    class ExistenceTarget : Item() {
        override val id: String
            get() = TODO("Not yet implemented")
    }

    class AbsenceTarget : Item() {
        override val id: String
            get() = TODO("Not yet implemented")
    }

    data class LanguageTarget(
        override val id: String,
        var operator: Operator,
        var language: String
    ) : Item()

    data class CountryTarget(
        override val id: String,
        var operator: Operator,
        var country: String
    ) : Item()
}
