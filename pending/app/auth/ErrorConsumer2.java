package app.auth;

import java.util.function.Consumer;

import unnamed.OutOfBandRegistration;

public final class ErrorConsumer2 implements Consumer {

    public final BiometricRegistration resultHandler;

    public ErrorConsumer2(BiometricRegistration biometricRegistration) {
        this.resultHandler = biometricRegistration;
    }

    @Override
    public final void accept(Object obj) {
        BiometricRegistration.bridgeOutOfBandRegistration(
                this.resultHandler, (OutOfBandRegistration) obj);
    }
}
