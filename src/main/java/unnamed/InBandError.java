package unnamed;

/** An error of an operation started by the app (not by an out-of-band payload). */
public interface InBandError extends ClientResponse {
}
