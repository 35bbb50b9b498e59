/*
 * Activity lifecycle callbacks of the host app: each host screen that resumes becomes the current
 * screen of the targeting session, and the targeting service starts ticking.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.renlera.sdk.survey.view.RenleraActivity
import app.session.Session
import app.settings.SettingsStore
import app.targeting.service.TargetService

class LifecycleCallback(
    private val settingsStore: SettingsStore,
    private val targetService: TargetService,
    private val session: Session
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        if (activity is RenleraActivity) return
        session.screenName = activity.javaClass.simpleName
        targetService.start()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
