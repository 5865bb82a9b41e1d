/*
 * Function that takes a string result and forwards it, together with the stored deserializer and
 * JSON request, to deserializeCrls under a fixed selector, returning the ResultInfo it yields.
 */
package app.auth;

import ch.nevis.mobile.sdk.devicecapabilities.AttestationCrlDeserializer;

import java.util.function.Function;

import com.google.gson.JsonObject;

public final class CrlFetcher implements Function {
    public final AttestationCrlDeserializer deserializer;
    public final JsonObject request;

    public CrlFetcher(AttestationCrlDeserializer crlDeserializer, JsonObject httpRequest) {
        this.deserializer = crlDeserializer;
        this.request = httpRequest;
    }

    @Override
    public final Object apply(Object result) {
        Object[] args = {deserializer, request, (String) result};
        int marker = AttestationCrlDeserializer.RESERVED;
        // Returns null unless 72402 reduces to 2 against the seed-derived modulus.
        if (72402 % (DispatchSeed.value() ^ 0x512bda34) != 2) {
            return null;
        }
        return (ResultInfo) ((AttestationCrlDeserializer) args[0]).deserializeCrls(139013, (JsonObject) args[1], (String) args[2]);
    }
}
