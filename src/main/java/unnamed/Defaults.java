package unnamed;

/** The status of a signature source that nothing has failed yet (SignatureSource.create). */
public final class Defaults {
    public static final KeyMaterial VALUE = StatusCode.OK;
}
