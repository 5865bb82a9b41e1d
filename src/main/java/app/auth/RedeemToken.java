package app.auth;

import java.util.Objects;

import unnamed.PayloadType;
import unnamed.RedeemPayload;

/** The out-of-band payload value that {@link AuthRequestBuilder3} builds. */
final class RedeemToken extends BaseCredential {
    private final PayloadType contentType;
    private final String version;
    private final RedeemPayload redeemData;
    private final String payload;

    RedeemToken(PayloadType contentType, String version, RedeemPayload redeemData, String payload, Object marker) {
        this.contentType = contentType;
        this.version = version;
        this.redeemData = redeemData;
        this.payload = payload;
    }

    @Override
    public PayloadType contentType() {
        return contentType;
    }

    @Override
    public String version() {
        return version;
    }

    @Override
    public RedeemPayload redeemData() {
        return redeemData;
    }

    @Override
    public String getPayload() {
        return payload;
    }

    @Override
    public Object dispatch(int raw, Object... args) {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BaseCredential)) {
            return false;
        }
        BaseCredential that = (BaseCredential) o;
        return contentType.equals(that.contentType()) && version.equals(that.version())
                && redeemData.equals(that.redeemData()) && Objects.equals(payload, that.getPayload());
    }

    @Override
    public int hashCode() {
        return Objects.hash(contentType, version, redeemData, payload);
    }
}
