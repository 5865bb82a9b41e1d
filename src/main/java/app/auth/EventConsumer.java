package app.auth;

import java.util.function.Consumer;

import unnamed.ClientResponse;

public final class EventConsumer implements Consumer {

    public final BiometricRegistration $this;

    public EventConsumer(final BiometricRegistration $this) {
        this.$this = $this;
    }

    @Override
    public final void accept(Object value) {
        BiometricRegistration.accessOnClientResponse($this, (ClientResponse) value);
    }
}
