package app.auth;

/** Result of a facet ID validation. */
public interface FacetValidationListener {
    void onFacetIdValidationSuccess(String facetId);

    void onFacetIdValidationFailure(FidoUafException exception);
}
