package app.auth;

import java.util.Objects;
import java.util.function.Consumer;

import unnamed.ClientResponse;

/** State of one registration operation as it passes from step to step. */
public final class ServiceFactory3 {
    private final RemoteConfig2 remoteConfig;
    private final AuthenticatorSelectionFlow selectionHandler;
    private final ComponentFactory componentFactory;
    private final Runnable onSuccess;
    private final Consumer<ClientResponse> errorConsumer;
    private final EntrySource entrySource;
    private final PropertyBag propertyBag;

    private ServiceFactory3(Builder builder) {
        this.remoteConfig = Objects.requireNonNull(builder.remoteConfig);
        this.selectionHandler = Objects.requireNonNull(builder.selectionHandler);
        this.componentFactory = builder.componentFactory;
        this.onSuccess = Objects.requireNonNull(builder.onSuccess);
        this.errorConsumer = Objects.requireNonNull(builder.errorConsumer);
        this.entrySource = builder.entrySource;
        this.propertyBag = Objects.requireNonNull(builder.propertyBag);
    }

    public static Builder create() {
        return new Builder();
    }

    public RemoteConfig2 getRemoteConfig() {
        return remoteConfig;
    }

    public AuthenticatorSelectionFlow getSelectionHandler() {
        return selectionHandler;
    }

    public ComponentFactory getRequestContext() {
        return componentFactory;
    }

    public Runnable getCallbackId() {
        return onSuccess;
    }

    public Consumer<ClientResponse> errorConsumer() {
        return errorConsumer;
    }

    public EntrySource getEntrySource() {
        return entrySource;
    }

    public EntrySource getClientInfo() {
        return entrySource;
    }

    public PropertyBag getPropertyBag() {
        return propertyBag;
    }

    public PropertyBag getSessionData() {
        return propertyBag;
    }

    public static final class Builder {
        private RemoteConfig2 remoteConfig;
        private AuthenticatorSelectionFlow selectionHandler;
        private ComponentFactory componentFactory;
        private Runnable onSuccess;
        private Consumer<ClientResponse> errorConsumer;
        private EntrySource entrySource;
        private PropertyBag propertyBag;

        public Builder withRemoteConfig(RemoteConfig2 remoteConfig) {
            this.remoteConfig = remoteConfig;
            return this;
        }

        public Builder withAuthenticatorFlow(AuthenticatorSelectionFlow selectionHandler) {
            this.selectionHandler = selectionHandler;
            return this;
        }

        public Builder withComponentFactory(ComponentFactory componentFactory) {
            this.componentFactory = componentFactory;
            return this;
        }

        public Builder withRunnable(Runnable onSuccess) {
            this.onSuccess = onSuccess;
            return this;
        }

        public Builder errorConsumer(Consumer<ClientResponse> errorConsumer) {
            this.errorConsumer = errorConsumer;
            return this;
        }

        public Builder withEntrySource(EntrySource entrySource) {
            this.entrySource = entrySource;
            return this;
        }

        public Builder withPropertyBag(PropertyBag propertyBag) {
            this.propertyBag = propertyBag;
            return this;
        }

        public ServiceFactory3 build() {
            return new ServiceFactory3(this);
        }
    }
}
