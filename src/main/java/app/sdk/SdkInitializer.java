/*
 * Contract that receives a non-null Context and a non-null Renlera instance.
 */
package app.sdk;

import android.content.Context;

import app.renlera.sdk.Renlera;

import org.jetbrains.annotations.NotNull;

public interface SdkInitializer {
	void initialize(@NotNull Context context, @NotNull Renlera renlera);
}
