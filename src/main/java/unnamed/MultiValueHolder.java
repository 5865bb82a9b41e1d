package unnamed;

/** HeaderMap as some SDK files name it. */
public interface MultiValueHolder extends MultiValueMapView {
}
