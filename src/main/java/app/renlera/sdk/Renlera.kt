/*
 * Public SDK entry point: on construction it gets its controllers injected, registers activity
 * lifecycle callbacks on the application, and starts a config fetch when a config was given. Later
 * calls for surveys, identity, visitor properties and tracking are forwarded to the injected
 * controllers, each running on a fresh Default-dispatcher coroutine scope. Log text reaches the
 * host app only through a registered LoggerListener.
 */
package app.renlera.sdk

import android.app.Application
import android.content.Context
import androidx.annotation.Keep
import app.sdk.SdkInitializer
import app.sdk.RenleraInitializerImpl
import app.config.ConfigCommandHolder
import app.feature.model.EmptyResult
import app.data.repository.IdentityCommandHolder
import app.survey.start.StartSurveyFeature
import app.lifecycle.LifecycleCallback
import app.tracking.controller.TrackingEventController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Keep
class Renlera(private val appContext: Context?, initConfig: EmptyResult?) {

    var initConfig: EmptyResult? = initConfig
        private set
    private var loggerListener: LoggerListener? = null
    private val renleraInitializer: SdkInitializer = RenleraInitializerImpl()

    interface LoggerListener {
        fun log(text: String)
    }

    @Inject
    lateinit var initController: ConfigCommandHolder

    @Inject
    lateinit var startController: StartSurveyFeature

    @Inject
    lateinit var identityController: IdentityCommandHolder

    @Inject
    lateinit var trackingEventController: TrackingEventController

    @Inject
    lateinit var lifecycleCallback: LifecycleCallback

    val context: Context?
        get() = appContext

    init {
        // Injects the fields above before they are used.
        renleraInitializer.initialize(appContext!!, this)
        // Registration is skipped if injection left the callback unset.
        if (::lifecycleCallback.isInitialized) {
            (appContext as Application).registerActivityLifecycleCallbacks(lifecycleCallback)
        }
        // Runs last so the config fetch can use the injected initController.
        init()
    }

    fun init() {
        // With a null initConfig no fetch starts.
        this.initConfig?.let {
            if (::initController.isInitialized) {
                initController.fetchConfig(it, CoroutineScope(Dispatchers.Default))
            }
        }
    }

    @Keep
    fun startSurvey(surveyId: String) {
        startController.startSurvey(surveyId, CoroutineScope(Dispatchers.Default))
    }

    @Keep
    fun setIdentity(uniqueVisitorId: String) {
        identityController.setIdentity(uniqueVisitorId, CoroutineScope(Dispatchers.Default))
    }

    @Keep
    fun setVisitorProperties (visitorProperties: HashMap<String, Any?>) {
        identityController.setVisitorProperties(visitorProperties, CoroutineScope(Dispatchers.Default))
    }

    @Keep
    fun trackEvent(name: String, trackingEventProperties: HashMap<String, Any>? = null) {
        // The type string separates plain events ("track") from screen views ("screen").
        trackingEventController.trackEvent(name, "track", trackingEventProperties)
    }

    @Keep
    fun trackScreen(name: String, trackingEventProperties: HashMap<String, Any>? = null) {
        trackingEventController.trackEvent(name, "screen", trackingEventProperties)
    }

    fun onLog(logText: String) {
        // Without a registered listener the text is dropped.
        loggerListener?.log(logText)
    }

    fun registerListener(loggerListener: LoggerListener) {
        // Only one listener is kept; a new registration replaces the previous one.
        this.loggerListener = loggerListener
    }
}
