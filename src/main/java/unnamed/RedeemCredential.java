package unnamed;

/**
 * The redeem data of an out-of-band payload.
 */
public interface RedeemCredential extends RedeemPayload {
}
