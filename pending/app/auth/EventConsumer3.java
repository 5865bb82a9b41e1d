package app.auth;

import java.util.function.Consumer;

import unnamed.OutOfBandData;

public final class EventConsumer3 implements Consumer<OutOfBandData> {

    public final BiometricRegistration owner;

    public EventConsumer3(BiometricRegistration owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(OutOfBandData ofd) {
        BiometricRegistration.bridgeOnStartOutOfBand(owner, ofd);
    }
}
