/*
 * Holds a fixed AppComponent and a settable ServerConfig, and builds an AppComponent2 from both
 * once the config is set. Every public method passes a numeric code to one private dispatch
 * switch, so the config must be set before the build case runs.
 */
package app.auth;

import io.sentry.android.core.r0;

import java.util.Objects;

import unnamed.ServerConfig;

public final class SentryIntegration implements ContextualRoot {
  private final AppComponent config;

  private SentryIntegration(AppComponent context) {
    this.config = context;
  }

  /**
   * Null until case 1 stores a value; the build case checks it first.
   */
  private ServerConfig builder;

  /**
   * The marker is never read; it only gives this constructor a signature distinct from the private
   * one.
   */
  public SentryIntegration(AppComponent context, ConstructorMarker marker) {
    this(context);
  }

  // Routes every public method through a single operation code.
  private Object dispatch(int k, Object... a) {
    // The case taken is k modulo the value of EntropySource.nextInt2() XOR 0x512BDA34, so which
    // case a code reaches depends on that runtime value; unmatched codes return null.
    switch (k % (EntropySource.nextInt2() ^ 0x512BDA34)) {
      case 2895: return withBuilder((ServerConfig) a[0]);
      case 2852: return withBuilder((ServerConfig) a[0]);
      case 2865: return getServiceMarker();
      case 2839:
        if (builder != null) {
          return new AppComponent2(config, builder);
        }
        // With no config, r0.b receives the class name and message and null is returned instead of
        // a component.
        r0.b(ServerConfig.class.getCanonicalName(), " must be set");
        return null;
      case 1: {
        ServerConfig value = (ServerConfig) a[0];
        // A null config throws here before the field changes, so any earlier value is kept.
        Objects.requireNonNull(value);
        builder = value;
        return this;
      }
    }
    return null;
  }

  @Override
  public ServiceMarker getServiceMarker() {
      return (ServiceMarker) dispatch(101303);
    }

  @Override
  public ContextualProvider withContext(ServerConfig builderConsumer) {
      return (ContextualProvider) dispatch(170820, builderConsumer);
    }

  public Object invoke(int k, Object... a) {
    return dispatch(k, a);
  }

  @Override
  public ResultProvider4 getContext() {
      return (ResultProvider4) dispatch(124497);
    }

  public SentryIntegration withBuilder(ServerConfig builderConsumer) {
        return (SentryIntegration) dispatch(153489, builderConsumer);
      }

  @Override
  public ContextualRoot bindContext(ServerConfig builderConsumer) {
      return (ContextualRoot) dispatch(278015, builderConsumer);
    }
}
