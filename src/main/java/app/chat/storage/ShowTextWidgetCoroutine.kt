package app.chat.storage

/**
 * Gives the survey screen its channel and survey ids and whether the survey is white label.
 *
 * @param presenter widget presenter.
 * @param channelId the channel id.
 * @param surveyId the survey id.
 * @param hasWhiteMark `true` if the survey is white label, so the powered-by bar stays hidden.
 */
internal suspend fun showTextWidget(
    presenter: WidgetPresenter,
    channelId: String,
    surveyId: String,
    hasWhiteMark: Boolean
) {
    presenter.display.notifyUpdate(channelId, surveyId, hasWhiteMark)
}
