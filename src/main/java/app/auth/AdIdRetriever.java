/*
 * Scans a request's children for the first entry whose owner is KeyMaterial.AUTH. It parses that
 * entry's label into a Token and wraps it through JwtWrapper into an Optional registration mode.
 * With no such entry the result is empty.
 */
package app.auth;

import java.util.Objects;
import java.util.Optional;

import unnamed.RegistrationPolicy;
import unnamed.Token;

public class AdIdRetriever {

    public Optional<RegistrationPolicy.Mode> retrieve(final ServiceRequest context) {
        // A null request fails fast with NullPointerException.
        Objects.requireNonNull(context);
        for (final AdapterFactory3 property : context.getChildren()) {
            if (KeyMaterial.AUTH.equals(property.getOwner())) {
                final String instanceInfo = property.getLabel();
                int tokenMarker = Token.CLASS_MARKER;
                final Token simNetData = ParsedToken.parse(instanceInfo);
                int modeMarker = RegistrationPolicy.Mode.CLASS_MARKER;
                // Returns on the first match, so any later AUTH children are ignored.
                return OptionalWrappers.wrap(JwtWrapper.create(simNetData));
            }
        }
        return OptionalEmpty18.empty();
    }

    public Object dispatch(int opCode, Object... args) {
        throw null;
    }

}
