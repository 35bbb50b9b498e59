/*
 * Looks up the response session for a survey id, or returns null.
 */
package app.chat.repository;

import app.chat.model.ResponseSession;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionFinder {

    @Nullable
    ResponseSession findSession(@NotNull String surveyId);

}
