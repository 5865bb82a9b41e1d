/*
 * An abstract builder for an AuthResponse. Subclasses implement the abstract setters and build.
 * withPolicy, withUsername and withAttestation are concrete and call dispatchPrivate, which
 * forwards by selector remainder to applyPolicy, withRpId or withAuthenticator, casting the
 * argument to that method's parameter type.
 */
package app.auth;

import java.util.List;

import unnamed.Request;

public abstract class RequestBuilder28 {
  private Object dispatchPrivate(int selector, Object... args) {
    Object result = null;
    // Remainders 2, 3, 5, 6 and 7, and any other unlisted one, break out of the switch and return
    // null instead of a builder.
    switch (selector % (EntropySource.nextInt2() ^ 0x512BDA34)) {
      case 1:
        return this.applyPolicy((AttestationInfo) args[0]);
      case 2:
      case 3:
      case 5:
      case 6:
      case 7:
      default:
        break;
      case 4:
        return this.withRpId((String) args[0]);
      case 8:
        return this.withAuthenticator((Marker2) args[0]);
    }
    return result;
  }

  public abstract AuthResponse build();

  public abstract RequestBuilder28 withAuthenticator(Marker2 authenticator);

  public RequestBuilder28 withPolicy(AttestationInfo policy) { return (RequestBuilder28) this.dispatchPrivate(86881, policy); }

  public abstract RequestBuilder28 withAllowedCredentials(List<ClientSettings> credentials);

  public abstract RequestBuilder28 withTimeout(Request timeout);

  public Object dispatch(int selector, Object... args) { return this.dispatchPrivate(selector, args); }

  public RequestBuilder28 withUsername(String username) { return (RequestBuilder28) this.dispatchPrivate(112948, username); }

  public abstract RequestBuilder28 withRpId(String rpId);

  public RequestBuilder28 withAttestation(Marker2 attestation) { return (RequestBuilder28) this.dispatchPrivate(95576, attestation); }

  public abstract RequestBuilder28 applyPolicy(AttestationInfo policy);
}
