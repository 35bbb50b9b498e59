/*
 * Supplies PreferenceStore instances for injection, wrapping the Android SharedPreferences
 * obtained from the provider in a new PreferenceStore on every get call.
 */
package app.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<PreferenceStore> {
    public final Provider<SharedPreferences> sharedPreferences;

    public PreferenceStoreFactory(Provider<SharedPreferences> sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public PreferenceStore get() {
        return new PreferenceStore(sharedPreferences.get());
    }
}
