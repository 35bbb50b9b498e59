/*
 * Subscription states, each paired with a string label.
 */
package app.chat.model;

import org.jetbrains.annotations.NotNull;

public enum SubscriptionStatus {

    CREATED("created"), RENEW("renew"), ENDED("ended"), DISABLED("disabled"), ONE_OFF("one_off"), TOO_EARLY("too_early"), UNKNOWN("unknown");

    /**
     * The label is the constant name in lower case; for example ONE_OFF maps to one_off.
     */
    @NotNull
    public final String label;

    SubscriptionStatus(String label) {
        this.label = label;
    }

}
