package app.auth;

import unnamed.RegistrationOptions;

public interface FacetValidator {

    /**
     * Validates the given facet id.
     *
     * @param listener
     *         the validation listener.
     * @param facetId
     *         the application facet id.
     * @param options
     *         the registration options.
     */
    void validateFacetId(FacetValidationListener listener, String facetId,
        RegistrationOptions options);
}
