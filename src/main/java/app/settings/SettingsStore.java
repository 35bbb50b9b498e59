/*
 * Contract for the shared state that DaggerAppComponent exposes as one memoized instance, covering
 * flags, ids, the current session, the targeting rule and config. Apart from the flags, opt-out
 * and the live message list, getters are nullable, so readers must handle values that were never
 * set.
 */
package app.settings;

import app.chat.model.LiveMessage;
import app.chat.model.ResponseSession;
import app.feature.model.EmptyResult;
import app.storage.model.TargetingRule;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SettingsStore {
	void setReady(boolean value);
	
	boolean isReady();
	
	void setResponseId(@Nullable String value);
	
	@Nullable
	String getResponseId();
	
	/**
	 * The setter rejects null while the getter may return null, so this contract offers no way to
	 * reset the respondent id to null.
	 */
	void setRespondentId(@NotNull String value);
	
	@Nullable
	String getRespondentId();
	
	void setSession(@NotNull ResponseSession session);
	
	@Nullable
	ResponseSession getSession();
	
	/**
	 * No setter is declared for the language here, so it is read-only through this contract.
	 */
	@Nullable
	String getLanguage();
	
	@Nullable
	TargetingRule getTargetingRule();

	void setTargetingRule(@NotNull TargetingRule rule);

	void setConfig(@NotNull EmptyResult config);

	@Nullable
	EmptyResult getConfig();

	void setSurveyId(@Nullable String value);

	@Nullable
	String getSurveyId();

	boolean isOptedOut();
	
	/**
	 * Declared non-null, so callers can iterate the result without a null check.
	 */
	@NotNull
	List<LiveMessage> getLiveMessages();
	
	void clear();
	
	void setRunning(boolean value);
	
	boolean isRunning();
}
