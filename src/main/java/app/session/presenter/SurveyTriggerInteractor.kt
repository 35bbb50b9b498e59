/*
 * Starts at most one survey: unless the user has opted out, it walks the target groups held by
 * Session and dispatches a start for the first group whose checks all pass. Each target that is
 * not a multi target is judged by the rule object matching its Item subtype. The whole group is
 * also checked against the status map that TargetSyncer stores through Session.setStatus. Groups
 * are tried in the map's iteration order, so an earlier passing group wins over later ones.
 */
package app.session.presenter

import app.chat.di.StartSurveyCommandInteractor
import app.mode.BlockingMode
import app.renlera.core.isMultiTarget
import app.renlera.core.render
import app.session.Session
import app.session.presenter.factory.AppVersionTargetRule
import app.session.presenter.factory.DelayTargetRule
import app.session.presenter.factory.LanguageTargetRule
import app.session.presenter.factory.NetworkTargetRule
import app.session.presenter.factory.OsVersionTargetRule
import app.session.presenter.factory.ScreenTargetRule
import app.settings.SettingsStore
import app.storage.model.Item
import javax.inject.Inject
import javax.inject.Provider

internal class SurveyTriggerInteractor @Inject constructor(
    private val targetCacheRepository: Session,
    private val cacheRepository: SettingsStore,
    private val startSurveyCommandInteractorProvider: Provider<StartSurveyCommandInteractor>,
    private val multipleTargetRuleInteractor: ScreenTargetRule,
    private val deviceTargetRuleInteractor: NetworkTargetRule,
    private val screenTargetRuleInteractor: LanguageTargetRule,
    private val delayTargetRuleInteractor: DelayTargetRule,
    private val countryTargetRuleInteractor: AppVersionTargetRule,
    private val languageTargetRuleInteractor: OsVersionTargetRule
) {
  fun startSurveyIfEligible() {
    if (cacheRepository.isOptedOut()) {
      return;
    }

    val targetsMap = targetCacheRepository.getGroups()
    val targetCheck = targetCacheRepository.getStatus()
    targetsMap.forEach {
      val targets = it.value
      // Multi targets skip the local rules and are judged only through the status map below;
      // target types with no rule here fall to the else branch and pass.
      val singleTargets = targets.filterNot { target -> target.isMultiTarget() }
      // every local rule must pass and no target may be marked false in the last target check
      val shouldShow = singleTargets.all { target ->
        when (target) {
          is Item.DeviceTarget -> deviceTargetRuleInteractor.render(target)
          is Item.DelayTarget -> {
            // A null display start makes DelayTargetRule pass, so the delay only applies once a
            // start time is recorded.
            delayTargetRuleInteractor.checkDelay(target, targetCacheRepository.getDisplayStart())
          }
          is Item.MultipleTarget -> multipleTargetRuleInteractor.render(target)
          is Item.ScreenTarget -> screenTargetRuleInteractor.checkValues(target,
              targetCacheRepository.getScreenName())
          is Item.CountryTarget -> countryTargetRuleInteractor.render(target)
          is Item.LanguageTarget -> languageTargetRuleInteractor.render(target)
          else -> BlockingMode.PASSING
        } != BlockingMode.BLOCKING
      } && (targetCheck?.rules?.isEmpty() != false || targets.firstOrNull { target ->
        targetCheck!!.rules.keys.contains(
            target.id
        ) && !(targetCheck.rules[target.id] ?: true)
      } == null)
      // shouldShow also requires the status clause. A null status or empty rules map lets any
      // group through; otherwise one target id mapped to false blocks the group, while ids absent
      // from the map do not. Example: rules {a: true, b: false} blocks a group holding b but
      // passes one holding only a and c.
      if (shouldShow) {
        startSurveyCommandInteractorProvider.get().dispatchStart(it.key)
        // Returning here stops the loop, so later groups are never checked or started.
        return
      }
    }
  }
}
