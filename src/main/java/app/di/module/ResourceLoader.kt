/*
 * Loads a channel from the channel service and turns its targeting, one list of rule strings per
 * survey, into a TargetingRule. A rule string is `id:kind:OPERATOR:v1,v2` (kinds device, screen,
 * language, country), `id:delay:seconds` or `id:multiple:true|false`; unknown kinds are skipped.
 */
package app.di.module

import android.util.Log
import app.api.ChannelService
import app.settings.RuleResolver
import app.storage.model.DeviceType
import app.storage.model.Item
import app.storage.model.Operator
import app.storage.model.TargetingRule
import java.io.IOException
import javax.inject.Inject

class ResourceLoader @Inject constructor(private val api: ChannelService) : RuleResolver {
    /**
     * A missing response body gives null, and so does an IOException, which is logged. Other
     * exceptions are not caught here and reach the caller.
     */
    override fun findRule(channelId: String): TargetingRule? {
        try {
            val channel = api.service.getChannel(channelId).execute().body() ?: return null
            return TargetingRule().apply {
                this.key = channel.id
                // Each survey keeps its key even when none of its strings map to an Item, so a
                // survey can end up with an empty list of conditions.
                conditions = channel.targeting.mapValues { (_, rules) -> rules.mapNotNull { it.toItem() } }
            }
        } catch(e: IOException) {
            Log.d("ChannelApi", "Network error : ${e.localizedMessage}")
        }
        return null
    }

    /**
     * For example, "r1:country:EQUAL:FR" splits into [r1, country, EQUAL, FR] and gives
     * CountryTarget("r1", EQUAL, "FR"). "r2:delay:15" gives DelayTarget("r2", 15); its operator
     * lookup on "15" falls to UNKNOWN and is not used.
     */
    private fun String.toItem(): Item? {
        val parts = split(":")
        // Names must match the enum name exactly, case included; anything else becomes UNKNOWN.
        val operator = Operator.values().firstOrNull { it.name == parts.getOrNull(2) } ?: Operator.UNKNOWN
        // With no fourth part, values is [""], because splitting an empty string gives one empty
        // element.
        val values = parts.getOrElse(3) { "" }.split(",")
        // parts[0] always exists because split returns at least one element. A missing or unknown
        // kind gives null, and the caller drops that string.
        return when (parts.getOrNull(1)) {
            "device" -> Item.DeviceTarget(parts[0], operator, values.map { value ->
                DeviceType.values().firstOrNull { it.name == value } ?: DeviceType.UNKNOWN
            })
            "screen" -> Item.ScreenTarget(parts[0], operator, values)
            "language" -> Item.LanguageTarget(parts[0], operator, values.first())
            "country" -> Item.CountryTarget(parts[0], operator, values.first())
            "delay" -> Item.DelayTarget(parts[0], parts.getOrNull(2)?.toIntOrNull() ?: 0)
            "multiple" -> Item.MultipleTarget(parts[0], parts.getOrNull(2) == "true")
            else -> null
        }
    }
}
