// Stands in for the options container that sentry-android's init hands to Sentry.init
// (io.sentry.config.b): it makes the options instance.
package io.sentry.config;

import io.sentry.OptionsContainer;
import io.sentry.SentryOptions;

public final class b {
    private final OptionsContainer<SentryOptions> container = OptionsContainer.create(SentryOptions.class);

    public OptionsContainer<SentryOptions> a() {
        return container;
    }
}
