package app.auth;

import ch.nevis.mobile.sdk.operation.outofband.RawOutOfBandPayloadTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Optional;

import unnamed.PayloadType;

/** Out-of-band payload with plain and encrypted response data. */
public abstract class OutOfBandPayload2 {
    public static Object create(int caseVal, Object... ink) {
        final int uncasedVal = caseVal % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (uncasedVal) {
            case 11:
                final Gson gson = (Gson) ink[0];
                return new RawOutOfBandPayloadTypeAdapter(gson);
            case 10:
                return new RecordBuilder4();
        }
        return null;
    }

    public static TypeAdapter<OutOfBandPayload2> typeAdapter(Gson gson) {
        return (TypeAdapter<OutOfBandPayload2>) create(275131, gson);
    }

    public abstract Object dispatch(int caseVal, Object... ink);

    /**
     * Returns the header of the payload.
     *
     * @return the header
     */
    public abstract PayloadType getHeader();

    /**
     * Returns the plain response data.
     *
     * @return the plain response data
     */
    public Optional<OobResponse> data() {
        return (Optional<OobResponse>)NullableOptional20.ofNullable(this.getData());
    }

    public abstract OobResponse getData();

    /**
     * Returns the encrypted response data.
     *
     * @return the encrypted response data
     */
    public Optional<String> encryptedData() {
        return (Optional<String>)NullableOptional4.wrap(this.getEncrypted());
    }

    public abstract String getEncrypted();

    public abstract String getType();

    public static RequestBuilder14 typeAdapterFactory() {
        return (RequestBuilder14) create(156394);
    }
}
