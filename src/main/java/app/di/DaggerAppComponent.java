/*
 * Wires the application's object graph by hand, in the style of Dagger-generated code. The
 * constructor stores two modules and runs initialize, which builds one Provider per binding in
 * dependency order, each given the providers it needs. Providers wrapped in DoubleCheck.provider
 * keep their first result, so those bindings yield one instance per component; the others call
 * their factory on every get(). Accessors either hand out a Provider, so callers choose when to
 * build, or call get() at once. CommandInteractor closes a dependency cycle and is filled in last
 * through a DelegateFactory, and Builder is the entry point that supplies the ProvidersModule.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.chat.callback.ChatDispatcher;
import app.chat.di.ChatDispatcherFactory;
import app.chat.di.FlowFactory;
import app.chat.di.StartSurveyCommandInteractor;
import app.chat.di.StartSurveyInteractor;
import app.chat.repository.ChatRepository;
import app.chat.repository.SessionFinder;
import app.chat.storage.ChatStorageFactory;
import app.chat.storage.WidgetPresenter;
import app.rules.RuleFactory;
import app.settings.FlagStore;
import app.settings.RuleResolver;
import app.settings.SettingsStore;
import app.data.remote.EventTracker;
import app.data.remote.RemoteSource;
import app.data.repository.IdentityInteractor;
import app.data.repository.ApiRepositoryFactory;
import app.configstore.ConfigUpdater;
import app.configstore.ControllerFactory;
import app.feature.settings.AppConfig;
import app.logging.Logger;
import app.model.CommandQueue;
import app.survey.internal.model.ModelFactory;
import app.model.session.CommandInteractor;
import app.survey.internal.model.session.SessionFactory;
import app.di.module.Callback;
import app.di.module.CallbackFactory;
import app.di.module.JsonParser;
import app.di.module.JsonParserFactory;
import app.di.module.LocalStore;
import app.di.module.LocalStoreFactory;
import app.di.module.Observer;
import app.di.module.ObserverFactory;
import app.di.module.ParserFactory;
import app.di.module.PreferenceStore;
import app.di.module.PreferenceStoreFactory;
import app.di.module.ResourceLoader;
import app.di.module.ResourceLoaderFactory;
import app.di.module.ResponseMapper;
import app.di.module.ResponseMapperFactory;
import app.di.module.Screen;
import app.di.module.ScreenFactory;
import app.di.module.Syncer;
import app.di.module.SyncerFactory;
import app.api.ChannelService;
import app.api.CacheStoreFactory;
import app.api.ClientService;
import app.api.AuthModuleFactory;
import app.api.EventService;
import app.api.JsonConverterFactory;
import app.api.PropertyService;
import app.api.AuthInterceptorFactory;
import app.api.RespondentService;
import app.api.HeaderInterceptorFactory;
import app.api.ResponseService;
import app.api.LoggerFactory;
import app.api.RetryPolicyFactory;
import app.api.TargetingService;
import app.network.client.NetworkServiceFactory;
import app.network.client.WebSocketManager;
import app.model2.JsonLiveResponseMessage;
import app.model2.JsonSendLive;
import app.clock.ChatModule;
import app.clock.ChatModuleFactory;
import app.clock.SystemClockProvider;
import app.session.presenter.SessionPresenterFactory;
import app.session.presenter.SessionStateFactory;
import app.session.presenter.SurveyTriggerInteractor;
import app.session.presenter.TargetSyncer;
import app.session.presenter.factory.AppVersionTargetRule;
import app.session.presenter.factory.DataFactory;
import app.session.presenter.factory.DelayTargetRule;
import app.session.presenter.factory.EventFactory;
import app.session.presenter.factory.InputFactory;
import app.session.presenter.factory.MessageBuilderFactory;
import app.session.presenter.factory.OsVersionTargetRule;
import app.session.Resolver;
import app.session.Session;
import app.session.TokenPair;
import app.di2.TrackingEventRecorder;
import app.sink.EventSink;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.threeten.bp.Clock;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class DaggerAppComponent implements AppComponent {
  public final ChatModule chatModule;

  /**
   * Each provider field is assigned once in initialize and then read by later assignments and by
   * the accessors; reassigning one afterwards would not reach providers that already captured the
   * old value.
   */
  public Provider<CommandQueue> commandQueueProvider;

  public Provider<SettingsStore> settingsStoreProvider;

  public Provider<Session> sessionProvider;

  public Provider<Moshi> moshiProvider;

  public Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<ChannelService.ChannelApi> channelApiProvider;

  public Provider<ChannelService> channelServiceProvider;

  public Provider<ResourceLoader> resourceLoaderProvider;

  public Provider<RuleResolver> ruleResolverProvider;

  public Provider<Logger> loggerProvider;

  public Provider<Context> contextProvider;

  public Provider<ClientService.ClientApi> clientApiProvider;

  public Provider<ClientService> clientServiceProvider;

  public Provider<LocalStore> localStoreProvider;

  public Provider<AppConfig> appConfigProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<PreferenceStore> preferenceStoreProvider;

  public Provider<FlagStore> flagStoreProvider;

  public Provider<RespondentService.RespondentApi> respondentApiProvider;

  public Provider<RespondentService> respondentServiceProvider;

  public Provider<Syncer> syncerProvider;

  public Provider<RemoteSource> remoteSourceProvider;

  public Provider<PropertyService.PropertyApi> propertyApiProvider;

  public Provider<PropertyService> propertyServiceProvider;

  public Provider<Screen> screenProvider;

  public Provider<EventTracker> eventTrackerProvider;

  public Provider<IdentityInteractor> identityInteractorProvider;

  public Provider<ConfigUpdater> configUpdaterProvider;

  public Provider<ResponseService.ResponseApi> responseApiProvider;

  public Provider<ResponseService> responseServiceProvider;

  public Provider<JsonParser> jsonParserProvider;

  public Provider<SessionFinder> sessionFinderProvider;

  public final ProvidersModule providersModule;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<WebSocketManager> webSocketManagerProvider;

  public Provider<JsonAdapter<JsonSendLive>> loginRequestAdapterProvider;

  public Provider<JsonAdapter<JsonLiveResponseMessage>> profileResponseAdapterProvider;

  public Provider<ResponseMapper> responseMapperProvider;

  public Provider<ChatRepository> chatRepositoryProvider;

  public Provider<ChatDispatcher> chatDispatcherProvider;

  public Provider<WidgetPresenter> widgetPresenterProvider;

  public Provider<StartSurveyInteractor> startSurveyInteractorProvider;

  public Provider<CommandInteractor> commandInteractorProvider;

  public Provider<StartSurveyCommandInteractor> startSurveyCommandInteractorProvider;

  public Provider<Clock> clockProvider;

  public Provider<DelayTargetRule> delayTargetRuleProvider;

  public Provider<TokenPair> tokenPairProvider;

  public Provider<AppVersionTargetRule> appVersionTargetRuleProvider;

  public Provider<OsVersionTargetRule> osVersionTargetRuleProvider;

  public Provider<SurveyTriggerInteractor> surveyTriggerInteractorProvider;

  public Provider<TargetingService.TargetingApi> targetingApiProvider;

  public Provider<TargetingService> targetingServiceProvider;

  public Provider<Observer> observerProvider;

  public Provider<Resolver> resolverProvider;

  public Provider<TargetSyncer> targetSyncerProvider;

  public Provider<EventService.EventApi> eventApiProvider;

  public Provider<EventService> eventServiceProvider;

  public Provider<Callback> callbackProvider;

  public Provider<EventSink> eventSinkProvider;

  public Provider<TrackingEventRecorder> trackingEventRecorderProvider;

  public DaggerAppComponent(ProvidersModule providersModuleParam, AppModule appModuleParam,
      ChatModule chatModuleParam) {
    this.chatModule = chatModuleParam;
    this.providersModule = providersModuleParam;
    // Every provider exists before the constructor returns, which matters because the accessors
    // read these fields without null checks.
    initialize(providersModuleParam, appModuleParam, chatModuleParam);
  }

  public final void initialize(final ProvidersModule providersModuleParam,
      final AppModule appModuleParam, final ChatModule chatModuleParam) {
    // Memoized, so every CommandInteractor built from this graph shares one CommandQueue.
    this.commandQueueProvider = DoubleCheck.provider(ModelFactory.ModelHolder.INSTANCE);
    // Memoized because SettingsStore is a dependency of about a dozen bindings below; all of them
    // read and write the same state.
    this.settingsStoreProvider = DoubleCheck.provider(new SettingsStoreFactory(providersModuleParam, app.di.module.ClockFactory.SingletonHolder.INSTANCE));
    this.sessionProvider = DoubleCheck.provider(new ChatModuleFactory(chatModuleParam));
    // Not memoized: every get() on Moshi, and on the converter and Retrofit providers that build
    // on it, calls the factory again, so the seven API factories below may each receive their own
    // Retrofit.
    this.moshiProvider = new MoshiFactory(appModuleParam);
    this.moshiConverterFactoryProvider = new ConverterFactory(appModuleParam, moshiProvider);
    this.retrofitProvider = new RetrofitFactory(providersModuleParam, moshiConverterFactoryProvider);
    // Channel chain, where ChannelApi is wrapped into ChannelService, then ResourceLoader, and
    // finally the RuleResolver that ConfigUpdater and TargetSyncer consume.
    this.channelApiProvider = new ChannelApiFactory(providersModuleParam, retrofitProvider);
    this.channelServiceProvider = new CacheStoreFactory(channelApiProvider);
    this.resourceLoaderProvider = new ResourceLoaderFactory(channelServiceProvider);
    this.ruleResolverProvider = new RuleResolverFactory(providersModuleParam, resourceLoaderProvider);
    this.loggerProvider = new ApiClientFactory(providersModuleParam);
    this.contextProvider = new ContextFactory(providersModuleParam);
    this.clientApiProvider = new ClientApiFactory(providersModuleParam, retrofitProvider);
    this.clientServiceProvider = new AuthModuleFactory(clientApiProvider);
    // LocalStore combines the Context, the client service chain and the shared SettingsStore, and
    // AppConfig is then derived from it.
    this.localStoreProvider = new LocalStoreFactory(contextProvider, clientServiceProvider, settingsStoreProvider);
    this.appConfigProvider = new AppConfigFactory(providersModuleParam, localStoreProvider);
    // SharedPreferences come from the Context and flow through PreferenceStore into the memoized
    // FlagStore, so one flag store backs every consumer.
    this.sharedPreferencesProvider = new SharedPreferencesFactory(providersModuleParam, contextProvider);
    this.preferenceStoreProvider = new PreferenceStoreFactory(sharedPreferencesProvider);
    this.flagStoreProvider = DoubleCheck.provider(new FlagStoreFactory(providersModuleParam, preferenceStoreProvider));
    // Respondent and property chains feed RemoteSource and EventTracker, which IdentityInteractor
    // combines with SettingsStore.
    this.respondentApiProvider = new RespondentApiFactory(providersModuleParam, retrofitProvider);
    this.respondentServiceProvider = new HeaderInterceptorFactory(respondentApiProvider);
    this.syncerProvider = new SyncerFactory(respondentServiceProvider);
    this.remoteSourceProvider = new RemoteSourceFactory(providersModuleParam, syncerProvider);
    this.propertyApiProvider = new PropertyApiFactory(providersModuleParam, retrofitProvider);
    this.propertyServiceProvider = new AuthInterceptorFactory(propertyApiProvider);
    this.screenProvider = new ScreenFactory(propertyServiceProvider);
    this.eventTrackerProvider = new EventTrackerFactory(providersModuleParam, screenProvider);
    // Not memoized, so ConfigUpdater and the CommandInteractor factory each resolve their own
    // IdentityInteractor.
    this.identityInteractorProvider = new ApiRepositoryFactory(remoteSourceProvider, settingsStoreProvider, eventTrackerProvider);
    // ConfigUpdater draws on seven providers, including the memoized Session and FlagStore, so
    // those two are shared with every other consumer.
    this.configUpdaterProvider = new ControllerFactory(settingsStoreProvider, sessionProvider, ruleResolverProvider, loggerProvider, appConfigProvider, flagStoreProvider, identityInteractorProvider);
    this.responseApiProvider = new ResponseApiFactory(providersModuleParam, retrofitProvider);
    this.responseServiceProvider = new LoggerFactory(responseApiProvider);
    // JsonParser reuses the response chain together with settings, logger and Moshi, and
    // SessionFinder is built on it for the survey start flow.
    this.jsonParserProvider = new JsonParserFactory(responseServiceProvider, settingsStoreProvider, loggerProvider, moshiProvider);
    this.sessionFinderProvider = new SessionFinderFactory(providersModuleParam, jsonParserProvider);
    this.okHttpClientProvider = new OkHttpClientFactory(providersModuleParam);
    // The OkHttpClient provider is consumed only here; because this wrapper is memoized, the
    // client is built once through this path.
    this.webSocketManagerProvider = DoubleCheck.provider(new NetworkServiceFactory(okHttpClientProvider, moshiProvider));
    this.loginRequestAdapterProvider = new LoginRequestAdapterFactory(appModuleParam, moshiProvider);
    this.profileResponseAdapterProvider = new ProfileResponseAdapterFactory(appModuleParam, moshiProvider);
    // Memoized on top of the single WebSocketManager, so ChatRepository and anything else using
    // ResponseMapper share one socket manager.
    this.responseMapperProvider = DoubleCheck.provider(new ResponseMapperFactory(webSocketManagerProvider, loginRequestAdapterProvider, profileResponseAdapterProvider, settingsStoreProvider, app.di.module.SessionFactory.SingletonHolder.INSTANCE));
    this.chatRepositoryProvider = DoubleCheck.provider(new ChatRepositoryFactory(providersModuleParam, responseMapperProvider));
    // Memoized, so chatDispatcher() returns the same SurveyWidgetController on every call.
    this.chatDispatcherProvider = DoubleCheck.provider(new StorageFactory(providersModuleParam));
    this.widgetPresenterProvider = new ChatStorageFactory(contextProvider, chatDispatcherProvider);
    // RuleFactoryHolder.INSTANCE creates a new RuleHolder per get(), but the memoizing wrapper
    // means this interactor receives it only once.
    this.startSurveyInteractorProvider = DoubleCheck.provider(new FlowFactory(sessionFinderProvider, chatRepositoryProvider, settingsStoreProvider, widgetPresenterProvider, RuleFactory.RuleFactoryHolder.INSTANCE));
    // The delegate is set at the end, once every dependency of CommandInteractor exists.
    this.commandInteractorProvider = new DelegateFactory<>();
    // Captures the still-empty delegate; none of the statements in initialize call get() directly,
    // so the delegate is set before anything can resolve through it.
    this.startSurveyCommandInteractorProvider = new ChatDispatcherFactory(commandInteractorProvider);
    this.clockProvider = new SystemClockProvider(chatModuleParam);
    // Fully qualified because another ClockFactory, in app.di.module, is used for SettingsStore
    // above; this one turns the chat module's clock into a DelayTargetRule.
    this.delayTargetRuleProvider = new app.session.presenter.factory.ClockFactory(clockProvider);
    // TokenPair is not memoized, so the app version and OS version rules below each resolve their
    // own pair.
    this.tokenPairProvider = new TokenPairFactory(providersModuleParam, ParserFactory.SingletonHolder.INSTANCE);
    // Fully qualified to keep it apart from the imported ModelFactory that supplies CommandQueue.
    this.appVersionTargetRuleProvider = new app.session.presenter.factory.ModelFactory(tokenPairProvider);
    this.osVersionTargetRuleProvider = new DataFactory(tokenPairProvider);
    // This is the back edge of the cycle: SurveyTriggerInteractor needs the start survey command
    // interactor, which holds the CommandInteractor delegate, while CommandInteractor in turn
    // needs SurveyTriggerInteractor.
    this.surveyTriggerInteractorProvider = new SessionPresenterFactory(sessionProvider, settingsStoreProvider, startSurveyCommandInteractorProvider, MessageBuilderFactory.Holder.INSTANCE, EventFactory.Holder.INSTANCE, InputFactory.Holder.INSTANCE, delayTargetRuleProvider, appVersionTargetRuleProvider, osVersionTargetRuleProvider);
    // Targeting chain, where TargetingApi is wrapped into TargetingService, then Observer, then
    // Resolver, which TargetSyncer combines with settings, session, rule resolver and logger.
    this.targetingApiProvider = new TargetingApiFactory(providersModuleParam, retrofitProvider);
    this.targetingServiceProvider = new JsonConverterFactory(targetingApiProvider);
    this.observerProvider = new ObserverFactory(targetingServiceProvider);
    this.resolverProvider = new ResolverFactory(providersModuleParam, observerProvider);
    this.targetSyncerProvider = new SessionStateFactory(settingsStoreProvider, sessionProvider, ruleResolverProvider, resolverProvider, loggerProvider);
    // Event chain, where EventApi is wrapped into EventService, then Callback and EventSink, which
    // feed TrackingEventRecorder.
    this.eventApiProvider = new EventApiFactory(providersModuleParam, retrofitProvider);
    this.eventServiceProvider = new RetryPolicyFactory(eventApiProvider);
    this.callbackProvider = new CallbackFactory(eventServiceProvider);
    this.eventSinkProvider = new EventSinkFactory(providersModuleParam, callbackProvider);
    // Fully qualified because three SessionFactory classes are used here; the unqualified one
    // below is the imported app.survey.internal.model.session factory for CommandInteractor.
    this.trackingEventRecorderProvider = new app.di2.SessionFactory(settingsStoreProvider, eventSinkProvider, app.di.module.SessionFactory.SingletonHolder.INSTANCE);

    // Closes the cycle by pointing the delegate at a memoized CommandInteractor factory, so every
    // path through commandInteractorProvider reaches one instance; Dagger's DelegateFactory allows
    // its delegate to be set only once.
    DelegateFactory.setDelegate(commandInteractorProvider, DoubleCheck.provider(new SessionFactory(commandQueueProvider, configUpdaterProvider, startSurveyInteractorProvider, identityInteractorProvider, surveyTriggerInteractorProvider, targetSyncerProvider, trackingEventRecorderProvider, loggerProvider)));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the delegate itself, which is already filled in by the constructor, so no
   * CommandInteractor is built until the caller invokes get().
   */
  @Override
  public Provider<CommandInteractor> getCommandInteractor() {
    return commandInteractorProvider;
  }

  @Override
  public Provider<SettingsStore> getSettingsStore() {
    return settingsStoreProvider;
  }

  @Override
  public Provider<Session> getSession() {
    return sessionProvider;
  }

  /**
   * Each of these accessors calls get() on every invocation; memoized bindings return the same
   * object each time, but contextProvider is not memoized, so ContextFactory runs for each
   * context() call.
   */
  @Override
  public ChatRepository chatRepository() {
    return chatRepositoryProvider.get();
  }

  @Override
  public SettingsStore settingsManager() {
    return settingsStoreProvider.get();
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public ChatDispatcher chatDispatcher() {
    return chatDispatcherProvider.get();
  }

  /**
   * Only the ProvidersModule is configurable; if providersModule() is never called, build() passes
   * null to every factory that takes the module.
   */
  public static final class Builder {
    private ProvidersModule providersModule;

    public Builder providersModule(ProvidersModule providersModule) {
      this.providersModule = providersModule;
      return this;
    }

    /**
     * Each build() creates fresh AppModule and ChatModule instances and a new component whose
     * memoized bindings are independent of any other component's.
     */
    public AppComponent build() {
      return new DaggerAppComponent(providersModule, new AppModule(), new ChatModule());
    }
  }
}
