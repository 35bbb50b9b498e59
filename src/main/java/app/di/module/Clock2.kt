/*
 * SettingsStore kept in memory for the life of the process.
 */
package app.di.module

import app.chat.model.LiveMessage
import app.chat.model.ResponseSession
import app.feature.model.EmptyResult
import app.settings.SettingsStore
import app.storage.model.TargetingRule
import java.util.Collections
import java.util.Locale

/**
 * Every field starts unset or false, so isOptedOut is true until setReady(true); with ready true
 * and running false it gives false, and setRunning(true) makes it true again.
 */
class Clock2 : SettingsStore {
    private var ready = false
    private var responseId: String? = null
    private var respondentId: String? = null
    private var session: ResponseSession? = null
    private var targetingRule: TargetingRule? = null
    private var config: EmptyResult? = null
    private var surveyId: String? = null
    private var running = false
    /**
     * Synchronized so that single calls from several threads are serialized; iterating over it
     * still needs a lock on the list.
     */
    private val liveMessages: MutableList<LiveMessage> = Collections.synchronizedList(ArrayList())

    override fun setReady(value: Boolean) { ready = value }

    override fun isReady(): Boolean = ready

    override fun setResponseId(value: String?) { responseId = value }

    override fun getResponseId(): String? = responseId

    override fun setRespondentId(value: String) { respondentId = value }

    override fun getRespondentId(): String? = respondentId

    override fun setSession(session: ResponseSession) { this.session = session }

    override fun getSession(): ResponseSession? = session

    /**
     * Not stored: read from the default locale on each call, so a locale change shows at the next
     * call.
     */
    override fun getLanguage(): String? = Locale.getDefault().language

    override fun getTargetingRule(): TargetingRule? = targetingRule

    override fun setTargetingRule(rule: TargetingRule) { targetingRule = rule }

    override fun setConfig(config: EmptyResult) { this.config = config }

    override fun getConfig(): EmptyResult? = config

    override fun setSurveyId(value: String?) { surveyId = value }

    override fun getSurveyId(): String? = surveyId

    // No survey is triggered while the SDK is not enabled or while one runs.
    override fun isOptedOut(): Boolean = !ready || running

    /**
     * Returns the list itself, not a copy, so callers add and remove live messages in the store
     * directly.
     */
    override fun getLiveMessages(): MutableList<LiveMessage> = liveMessages

    /**
     * Resets only the session and the live messages; readiness, running, ids, config, targeting
     * rule and survey id stay as they were.
     */
    override fun clear() {
        session = null
        liveMessages.clear()
    }

    override fun setRunning(value: Boolean) { running = value }

    override fun isRunning(): Boolean = running
}
