/*
 * Shows a survey as a scrolling chat. onCreate builds the survey controller and dispatcher from
 * the app-wide component, then asks the controller to reload the survey. Between onStart and
 * onStop the activity is attached to the dispatcher and receives rendering callbacks. Each
 * callback turns a WidgetViewParameters into a widget view, adds it to the root layout and its
 * Flow, pins it left, right or centered, and scrolls to the bottom. User actions from widgets and
 * the control view go back to the controller as async calls, and the first one also reveals a
 * powered-by footer unless notifyUpdate reported a white mark.
 */
package app.renlera.sdk.survey.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.renlera.sdk.R
import app.chat.model.WidgetViewButton
import app.renlera.sdk.survey.view.widget.RenleraControlsView
import javax.inject.Inject
import app.di.AppComponent
import app.survey.start.SurveyStarter
import app.chat.callback.ChatDispatcher
import app.chat.callback.ChatEventSink
import app.chat.di.SurveyDisplayInteractor
import app.chat.model.MessageType
import app.chat.model.WidgetViewParameters
import app.chat.storage.WidgetPresenter
import app.chat.ui.adapter.ButtonGridAdapter
import app.chat.ui.adapter.ButtonListAdapter
import app.chat.ui.listener.IndexChangeListener
import app.chat.ui.listener.QueryListener
import app.chat.ui.listener.RefreshListener
import app.chat.ui.listener.ScrollListener
import app.renlera.sdk.widget.model.GeneratedWidget
import app.renlera.sdk.widget.view.ButtonsWidget
import app.renlera.sdk.widget.view.CloseSurveyWidget
import app.renlera.sdk.widget.view.InputWidget
import app.renlera.sdk.widget.view.MessageWidget
import app.renlera.sdk.widget.view.ScoreWidget

internal class RenleraActivity :
    AppCompatActivity(),
    ChatEventSink,
    IndexChangeListener,
    QueryListener,
    RefreshListener,
    ScrollListener {

    /**
     * Although marked for injection, both this field and display are assigned by hand in onCreate
     * from the component holder.
     */
    @Inject
    lateinit var liveSurveyController: SurveyStarter

    @Inject
    lateinit var display: ChatDispatcher

    private lateinit var root: ConstraintLayout
    private lateinit var flow: Flow
    private lateinit var scrollView: ScrollView
    private lateinit var poweredByRenlera: ConstraintLayout
    private lateinit var poweredByRenleraMask: View
    /**
     * These stay null and false until notifyUpdate runs. They decide whether the footer appears
     * and fill its link.
     */
    private var channelId: String? = null
    private var surveyId: String? = null
    private var hasWhiteMark: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the window and the inflated layout pick it up.
        setTheme(R.style.Theme_RenleraSurvey)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_renlera)
        this.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        this.window.setBackgroundDrawableResource(R.color.renlera_dialog_background)

        Log.d("COMPONENT", AppComponent.ComponentHolder.INSTANCE.toString())
        // The presenter inside the interactor gets its dispatcher from the same component accessor
        // that display uses below.
        AppComponent.ComponentHolder.component.let { component: AppComponent ->
            liveSurveyController = SurveyStarter(
                interactor = SurveyDisplayInteractor(
                    liveSurveyRepository = component.chatRepository(),
                    cacheRepository = component.settingsManager(),
                    presenter = WidgetPresenter(
                        context = component.context(),
                        display = component.chatDispatcher()
                    )
                )
            )
            display = component.chatDispatcher()
        }

        root = this.findViewById(R.id.renlera_layout_root)
        flow = this.findViewById(R.id.renlera_survey_flow)
        scrollView = this.findViewById(R.id.renlera_scroll_view)
        poweredByRenlera = this.findViewById(R.id.renleraPoweredBy)
        poweredByRenleraMask = this.findViewById(R.id.renleraPoweredByMask)
        val controlView: RenleraControlsView = this.findViewById(R.id.renlera_control_view)
        // The control view's events are routed to this activity's listener methods.
        controlView.listener = this
        liveSurveyController.reloadSurveyAsync()

        // The flag defaults to false, so a plain launch only reloads. A launch flagged as coming
        // from the reduced state also loads widgets.
        if (intent.getBooleanExtra(RENLERA_EXTRA_PARAM_FROM_REDUCED, false)) {
            liveSurveyController.loadWidgetsAsync()
        }
    }

    override fun addMessage(widgetParameters: WidgetViewParameters) {
        val exchangeWidget: GeneratedWidget = when (widgetParameters.type) {
            MessageType.MESSAGE -> {
                // Flow keeps referenced ids in insertion order, so this is the newest widget. It
                // is null when nothing has been added yet, and then a new widget is created.
                val lastWidgetId: Int? = flow.referencedIds.lastOrNull()
                // reuse the last message widget while it is still in typing mode
                val reusedWidget = lastWidgetId
                    ?.let { id -> this.findViewById<View>(id) as? MessageWidget }
                    ?.takeIf { it.typingMode.get() }
                // Example: a TYPING entry adds a MessageWidget in typing mode, then the next
                // MESSAGE finds it last and fills it in place. It is flagged as already added so
                // no second view appears.
                val messageWidget = reusedWidget ?: MessageWidget(this)
                messageWidget.updateLayout(
                    widgetParameters.isFirst,
                    widgetParameters.iconUrl,
                    false
                )
                // A null title or subtitle leaves whatever the widget already shows.
                widgetParameters.title?.let { messageWidget.setTitle(it) }
                widgetParameters.subtitle?.let { messageWidget.setSubtitle(it) }
                messageWidget.setText(widgetParameters.text)
                GeneratedWidget(
                    view = messageWidget,
                    isAlreadyAddedToFlow = reusedWidget != null,
                    hasMargin = true
                )
            }
            MessageType.TYPING -> {
                GeneratedWidget(
                    view = MessageWidget(this).apply {
                        updateLayout(
                            widgetParameters.isFirst,
                            widgetParameters.iconUrl,
                            true
                        )
                    },
                    hasMargin = true
                )
            }

            MessageType.BUTTONS -> {
                GeneratedWidget(
                    view = ButtonsWidget(this).apply {
                        // The adapter gets this activity, the widget, colors and the answered
                        // flag. This lets a tap reach onIndexChanged and lets already answered
                        // options render as such.
                        adapter = ButtonListAdapter(
                            widgetParameters.buttonList as ArrayList<WidgetViewButton>,
                            this@RenleraActivity,
                            this,
                            widgetParameters.textColor,
                            widgetParameters.backgroundColor,
                            widgetParameters.isAnswered
                        ).apply { hasStableIds() }.also { recyclerView.adapter = it }
                    }
                )
            }

            MessageType.SCORE -> {
                GeneratedWidget(
                    view = ScoreWidget(this).apply {
                        // The score grid is built like the button list but takes no text color.
                        adapter = ButtonGridAdapter(
                            widgetParameters.buttonList as ArrayList<WidgetViewButton>,
                            this@RenleraActivity,
                            this,
                            widgetParameters.backgroundColor,
                            widgetParameters.isAnswered
                        ).apply { hasStableIds() }.also { recyclerView.adapter = it }
                    }
                )
            }

            // INPUT and EMAIL share one widget type. bind receives the full parameters and this
            // activity.
            MessageType.INPUT,
            MessageType.EMAIL -> {
                GeneratedWidget(
                    view = InputWidget(this).apply {
                        bind(
                            widgetParameters,
                            this@RenleraActivity
                        )
                    },
                    hasMargin = true
                )
            }

            // The end widget is centered and gets no side margin.
            MessageType.END -> {
                GeneratedWidget(
                    view = CloseSurveyWidget(this).apply { setData(this@RenleraActivity) },
                    isCentered = true
                )
            }
        }

        // Only a reused message widget skips this step. Every other widget is a new view that must
        // be attached.
        if (exchangeWidget.isAlreadyAddedToFlow.not()) {
            addWidgetView(
                widgetParameters.cta,
                exchangeWidget.view,
                exchangeWidget.hasMargin,
                exchangeWidget.isCentered
            )
        }
    }

    override fun addMessages(widgetParametersList: List<WidgetViewParameters>) {
        // Entries are added in list order, so a MESSAGE can reuse a typing widget added just
        // before it in the same list.
        widgetParametersList.forEach { addMessage(it) }
    }

    /**
     * Only stores the values. They are read later by showPoweredBy.
     */
    override fun notifyUpdate(channelId: String, surveyId: String, hasWhiteMark: Boolean) {
        this.channelId = channelId
        this.surveyId = surveyId
        this.hasWhiteMark = hasWhiteMark
    }

    override fun onStart() {
        super.onStart()
        // Attaching here and detaching in onStop limits callbacks to the time the activity is
        // started.
        display.attach(this)
    }

    override fun onStop() {
        display.detach()
        super.onStop()
    }

    override fun onIndexChanged(position: Int) {
        showPoweredBy()
        // The selected position goes straight to the controller after the footer is revealed.
        liveSurveyController.selectOptionAsync(position)
    }

    override fun onQuery(userText: String) {
        showPoweredBy()
        liveSurveyController.sendUserTextAsync(userText)
    }

    override fun onCloseSurvey() {
        // The false argument separates this path from onClose, which passes true. Both paths
        // finish right after starting the call.
        liveSurveyController.closeSurveyAsync(false)
        finish()
    }

    override fun onClose() {
        liveSurveyController.closeSurveyAsync(true)
        finish()
    }

    override fun onReduce() {
        liveSurveyController.reduceSurveyAsync()
        // Finishing is deferred by 100 ms on the main looper instead of happening right after the
        // reduce call.
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, 100)
    }

    private fun addWidgetView(
        cta: Boolean,
        renleraWidget: View,
        hasMargin: Boolean,
        isCentered: Boolean
    ) {
        // Flow and ConstraintSet refer to views by id, so each widget needs a fresh one. It is
        // added to root before flow because Flow references children of the same ConstraintLayout.
        renleraWidget.id = View.generateViewId()
        root.addView(renleraWidget)
        flow.addView(renleraWidget)
        val newWidgetId = renleraWidget.id
        // Cloning copies the current constraints of every child, so applyTo keeps the earlier
        // widgets' placement. Example: cta true with margin pins the right edge to the parent's
        // right edge with the widget padding; cta false pins the left edge instead.
        ConstraintSet().apply {
            clone(root)
            if (isCentered) {
                connect(newWidgetId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
                connect(newWidgetId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
            } else {
                connect(
                    newWidgetId,
                    if (cta) ConstraintSet.RIGHT else ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID,
                    if (cta) ConstraintSet.RIGHT else ConstraintSet.LEFT,
                    if (hasMargin) {
                        baseContext.resources
                            .getDimensionPixelSize(R.dimen.renlera_widget_padding)
                    } else {
                        0
                    }
                )
            }
            // Both sizes wrap content, so a widget is only as wide as its content within its side
            // constraint.
            constrainWidth(newWidgetId, ConstraintSet.WRAP_CONTENT)
            constrainHeight(newWidgetId, ConstraintSet.WRAP_CONTENT)
        }.applyTo(root)
        // The scroll is posted so it runs after the new view has been laid out, landing on the
        // newest widget.
        scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
    }

    private fun showPoweredBy() {
        // A white mark keeps the footer hidden for good.
        if (hasWhiteMark) return
        // Only the first call adds padding and the click listener. Later calls change nothing.
        if (poweredByRenlera.visibility != View.VISIBLE) {
            // The extra bottom padding keeps the footer from covering the last widget.
            scrollView.setPadding(
                scrollView.paddingStart,
                scrollView.paddingTop,
                scrollView.paddingEnd,
                scrollView.resources.getDimensionPixelSize(R.dimen.renlera_with_powered_by_margin_bottom),
            )
            poweredByRenlera.visibility = View.VISIBLE
            poweredByRenleraMask.apply {
                visibility = View.VISIBLE
                isClickable = true
                isFocusable = true
                // The link is formatted when clicked, so it uses the ids stored by the latest
                // notifyUpdate. If that never ran, they are null.
                setOnClickListener {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.renlera_powered_by_url, channelId, surveyId)),
                        ),
                    )
                }
            }
        }
    }

    companion object {
        /**
         * This is the intent extra key read in onCreate to decide whether widgets are loaded as
         * well.
         */
        const val RENLERA_EXTRA_PARAM_FROM_REDUCED = "RENLERA_EXTRA_PARAM_FROM_REDUCED"
    }
}
