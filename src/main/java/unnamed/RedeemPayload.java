package unnamed;

import java.net.URI;

/**
 * The token of an out-of-band payload and the URL where it is redeemed.
 */
public interface RedeemPayload {
    URI redeemUrl();

    String token();
}
