package app.chat.storage

/**
 * Updates a widget by its id.
 *
 * @param presenter widget presenter.
 * @param id the widget id.
 * @param text updated text content.
 * @param isAnswered `true` if the message is answered, `false` otherwise.
 */
internal suspend fun showTextWidget(
    presenter: WidgetPresenter,
    id: String,
    text: String,
    isAnswered: Boolean
) {
    presenter.display.notifyUpdate(id, text, isAnswered)
}
