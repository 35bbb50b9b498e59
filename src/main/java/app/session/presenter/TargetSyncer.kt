/*
 * Sends the ids of each Session group's multi targets, keyed by group, to the Resolver and stores
 * any returned status back in Session for SurveyTriggerInteractor to read. It stops early when the
 * user opted out, no config channel id exists, there are no groups, or the respondent id is null
 * or empty.
 */
package app.session.presenter

import app.renlera.core.isMultiTarget
import app.logging.Logger
import app.session.Resolver
import app.session.Session
import app.settings.RuleResolver
import app.settings.SettingsStore
import javax.inject.Inject

internal class TargetSyncer @Inject constructor(
    private val cacheRepository: SettingsStore,
    private val targetCacheRepository: Session,
    private val channelRepository: RuleResolver,
    private val targetCheckRepository: Resolver,
    private val logger: Logger
) {

  fun reportTargets() {
    if (cacheRepository.isOptedOut()) {
      return;
    }
    val channelId = cacheRepository.getConfig()?.channelId ?: return
    val targetsPayload: Map<String, List<String>> =
      targetCacheRepository.getGroups().mapValues { entry ->
        entry.value.filter { it.isMultiTarget() }.map { it.id }
      }

    // Groups without multi targets still appear with empty lists; only having no groups at all
    // skips the request.
    if (targetsPayload.isEmpty()) {
      return
    }
    val respondentId = cacheRepository.getRespondentId()
    if (respondentId.isNullOrEmpty()) {
      return
    }
    val response = targetCheckRepository.resolve(channelId, respondentId, targetsPayload)
    // A null response keeps the previously stored status.
    if (response != null) {
      targetCacheRepository.setStatus(response)
    }
  }
}
