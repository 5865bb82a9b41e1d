package app.auth;

import java.util.Objects;
import java.util.Set;
import unnamed.RequestContext;

/** The value base of FacetCredentials: the device information as AuthSession describes it. */
abstract class Credentials2 extends AuthSession {
    private final String name;
    private final Set<RequestContext.IdUsernamePair> idUsernamePairs;
    private final String deviceId;
    private final String target;

    public Credentials2(String name, Set<RequestContext.IdUsernamePair> idUsernamePairs, String deviceId, String target) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (idUsernamePairs == null) {
            throw new NullPointerException("Null idUsernamePairs");
        }
        this.idUsernamePairs = idUsernamePairs;
        if (deviceId == null) {
            throw new NullPointerException("Null deviceId");
        }
        this.deviceId = deviceId;
        this.target = target;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public Set<RequestContext.IdUsernamePair> idUsernamePairs() {
        return idUsernamePairs;
    }

    @Override
    public String deviceId() {
        return deviceId;
    }

    @Override
    public String getTarget() {
        return target;
    }

    /** No operation of this value is dispatched by selector. */
    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AuthSession)) {
            return false;
        }
        AuthSession that = (AuthSession) o;
        return Objects.equals(name, that.name())
                && Objects.equals(idUsernamePairs, that.idUsernamePairs())
                && Objects.equals(deviceId, that.deviceId())
                && Objects.equals(target, that.getTarget());
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ Objects.hashCode(name);
        h = h * 1000003 ^ Objects.hashCode(idUsernamePairs);
        h = h * 1000003 ^ Objects.hashCode(deviceId);
        h = h * 1000003 ^ Objects.hashCode(target);
        return h;
    }

    @Override
    public String toString() {
        return "AuthSession{" + "name=" + name + ", "
                + "idUsernamePairs=" + idUsernamePairs + ", "
                + "deviceId=" + deviceId + ", "
                + "target=" + target + "}";
    }
}
