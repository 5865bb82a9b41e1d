package app.auth;

import ch.nevis.mobile.sdk.devicecapabilities.AttestationCrlDeserializer;

import java.util.function.Function;

import unnamed.CrlRequest;

public final class CrlFetcher implements Function {
    public final AttestationCrlDeserializer deserializer;
    public final CrlRequest request;

    public CrlFetcher(AttestationCrlDeserializer crlDeserializer, CrlRequest httpRequest) {
        this.deserializer = crlDeserializer;
        this.request = httpRequest;
    }

    @Override
    public final Object apply(Object result) {
        Object[] args = {deserializer, request, (String) result};
        int marker = AttestationCrlDeserializer.a;
        if (72402 % (DispatchSeed.value() ^ 0x512bda34) != 2) {
            return null;
        }
        return (CrlResult) ((AttestationCrlDeserializer) args[0]).b(139013, (CrlRequest) args[1], (String) args[2]);
    }
}
