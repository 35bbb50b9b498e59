package app.chat.storage

import android.content.Intent
import app.renlera.sdk.survey.view.RenleraActivity

/**
 * Opens a survey activity, in a new task since the context is the application's.
 *
 * @param presenter widget presenter.
 */
internal suspend fun openSurveyActivity(presenter: WidgetPresenter) {
    presenter.context.startActivity(
        Intent(presenter.context, RenleraActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
