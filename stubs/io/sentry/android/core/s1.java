// Stands in for sentry-android's options step of SentryAndroid.init (io.sentry.android.core.s1): sets
// the Android logger, then the app's configuration. The Android transport is not there: events go
// nowhere (Sentry's NoOpTransportFactory).
package io.sentry.android.core;

import android.content.Context;
import io.sentry.NoOpTransportFactory;
import io.sentry.Sentry;
import io.sentry.SentryOptions;

public final class s1 implements Sentry.OptionsConfiguration<SentryOptions> {
    private final AndroidLogger logger;
    private final Context context;
    private final Sentry.OptionsConfiguration<SentryOptions> configuration;

    public s1(AndroidLogger logger, Context context, Sentry.OptionsConfiguration<SentryOptions> configuration) {
        this.logger = logger;
        this.context = context;
        this.configuration = configuration;
    }

    @Override
    public void configure(SentryOptions options) {
        options.setLogger(logger);
        options.setTransportFactory(NoOpTransportFactory.getInstance());
        configuration.configure(options);
    }
}
