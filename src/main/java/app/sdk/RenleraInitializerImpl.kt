/*
 * Builds the dependency graph and connects the public Renlera controllers to it. initialize first
 * loads the ThreeTen time-zone data. It then stores the new component in the holder and passes it
 * to updateController. Every controller wraps the same command interactor instance, so config,
 * survey start, identity, tracking and lifecycle calls all end up on one command queue.
 */
package app.sdk

import android.content.Context
import android.util.Log
import app.chat.di.StartSurveyCommandInteractor
import app.config.ConfigCommandHolder
import app.configstore.ConfigCommandInteractor
import app.data.repository.CommandInteractorHolder
import app.data.repository.IdentityCommandHolder
import app.di.AppComponent
import app.di.DaggerAppComponent
import app.di.ProvidersModule
import app.di2.TrackingEventCommandInteractor
import app.lifecycle.LifecycleCallback
import app.renlera.sdk.Renlera
import app.session.presenter.SurveyCommandHolder
import app.survey.start.StartSurveyFeature
import app.targeting.service.TargetService
import app.tracking.controller.TrackingEventController
import com.jakewharton.threetenabp.AndroidThreeTen
import java.util.concurrent.Executors

internal class RenleraInitializerImpl : SdkInitializer {
    override fun initialize(appContext: Context, renlera: Renlera) {
        // This must run before any ThreeTen date handling, such as the shared formatters, so that
        // zone rules can be loaded.
        AndroidThreeTen.init(appContext)
        AppComponent.ComponentHolder.component = DaggerAppComponent.builder()
            .providersModule(ProvidersModule(renlera))
            .build()
        Log.d("COMPONENT", AppComponent.ComponentHolder.INSTANCE.toString())
        // Reads the component back from the holder, which only works because the assignment above
        // has already happened.
        renlera.updateController(AppComponent.ComponentHolder.component)
    }

    private fun Renlera.updateController(component: AppComponent) {
        val commandInteractor = component.commandInteractor.get()
        initController = ConfigCommandHolder(
            ConfigCommandInteractor(
                commandInteractor,
                component.settingsStore.get()
            )
        )
        startController = StartSurveyFeature(StartSurveyCommandInteractor(commandInteractor))
        identityController = IdentityCommandHolder(CommandInteractorHolder(commandInteractor))
        trackingEventController = TrackingEventController(TrackingEventCommandInteractor(commandInteractor))
        // Lifecycle handling receives a scheduled pool of three threads for targeting checks, a
        // settings store from a second get() call, and the session.
        lifecycleCallback = LifecycleCallback(
            component.settingsStore.get(),
            TargetService(
                Executors.newScheduledThreadPool(3),
                SurveyCommandHolder(commandInteractor)
            ),
            component.session.get()
        )
    }
}
