/*
 * Holds the chat repository, settings store and presenter for injection, with no behaviour of its
 * own.
 */
package app.chat.di

import app.chat.repository.ChatRepository
import app.chat.storage.WidgetPresenter
import app.settings.SettingsStore
import javax.inject.Inject

class SurveyDisplayInteractor @Inject constructor(
    val liveSurveyRepository: ChatRepository,
    val cacheRepository: SettingsStore,
    val presenter: WidgetPresenter
)
