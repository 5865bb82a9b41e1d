package unnamed;

/**
 * The cloud API registration builder.
 */
public interface RegistrationBuilder extends CloudApiRegistration, BuilderBase<RegistrationBuilder> {
}
