package unnamed;

/**
 * The cloud API registration builder.
 */
public interface RegistrationBuilder extends CloudApiRegistration {
    RequestBuilder requestHeaders(RegistrationOptions headers);
}
