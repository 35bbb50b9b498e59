/*
 * Starts a survey from its stored session. It then acts as the StateCallbacks that the chat
 * repository calls while the survey runs. startSurvey looks up the session, resets the settings
 * store and saves the session. For a created or renewed session that has both a response id and a
 * token, it marks the store running and connects. The callbacks pass messages to the presenter,
 * reading widget settings from the session kept in the store.
 */
package app.chat.di

import android.util.Log
import app.chat.model.LiveMessage
import app.chat.model.StateCallbacks
import app.chat.model.SubscriptionStatus
import app.chat.repository.ChatRepository
import app.chat.repository.SessionFinder
import app.chat.storage.openSurveyActivity
import app.chat.storage.preloadImage
import app.chat.storage.WidgetPresenter
import app.rules.RuleHolder
import app.settings.SettingsStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class StartSurveyInteractor @Inject constructor(
    val sessionSurveyRepository: SessionFinder,
    val liveSurveyRepository: ChatRepository,
    val cacheRepository: SettingsStore,
    val presenter: WidgetPresenter,
    val ruleHolder: RuleHolder,
) : StateCallbacks {

    fun startSurvey(surveyId: String) {
        Log.d("StartSurveyInteractor", "startSurvey $surveyId")

        val session = sessionSurveyRepository.findSession(surveyId)

        // The store is cleared before the lookup result is checked, so it is cleared whether or
        // not a session was found.
        cacheRepository.clear()

        // The settings title is used as the image to preload; it runs in a new main-dispatcher
        // scope not tied to this object.
        val icon = session?.settings?.title
        if (!icon.isNullOrBlank()) {
            CoroutineScope(Dispatchers.Main).launch { preloadImage(presenter, icon) }
        }

        if (session != null) {
            cacheRepository.setSession(session)

            when (session.status) {
                SubscriptionStatus.CREATED, SubscriptionStatus.RENEW -> {
                    val responseId = session.responseId
                    val token = session.token
                    // Both values are needed to connect; if either is null or blank, the session
                    // stays saved but setRunning and connect are skipped.
                    if (!responseId.isNullOrBlank() && !token.isNullOrBlank()) {
                        cacheRepository.setRunning(true)
                        cacheRepository.setSurveyId(surveyId)
                        // Passing this registers the interactor as the callback receiver for the
                        // connection.
                        liveSurveyRepository.connect(
                            responseId,
                            token,
                            this
                        )
                    }
                }

                // UNKNOWN and every other status only log; no connection is made.
                SubscriptionStatus.UNKNOWN -> Log.d(
                    "StartSurveyInteractor",
                    "Unknown status ${session.status}"
                )

                else -> {
                    Log.d(
                        "StartSurveyInteractor",
                        "Survey doesn't need to start (status ${session.status})"
                    )
                }
            }
        }
    }

    override fun start() {
        CoroutineScope(Dispatchers.Main).launch { openSurveyActivity(presenter) }
    }

    /**
     * showTyping sends Dismissed while stop sends Shown, both with isFirst false.
     */
    override fun showTyping() {
        presenter.showWidget(LiveMessage.Dismissed, false, settings)
    }

    override fun stop() {
        presenter.showWidget(LiveMessage.Shown, false, settings)
    }

    /**
     * The repository is cleared only when the store reports a running survey.
     */
    override fun reset() {
        if (cacheRepository.isRunning()) {
            liveSurveyRepository.clear()
        }

    }

    override fun show(message: LiveMessage, isFirst: Boolean) {
        presenter.showWidget(message, isFirst, settings)
    }

    /**
     * Throws NullPointerException when the store holds no session or the session has no settings,
     * so each callback using it needs startSurvey to have saved a complete session first.
     */
    private val settings get() = cacheRepository.getSession()?.settings!!

}
