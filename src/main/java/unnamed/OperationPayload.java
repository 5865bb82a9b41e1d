package unnamed;

import java.util.Optional;

/**
 * A decoded out-of-band payload: the data it carries (if any) and where to redeem its token.
 */
public interface OperationPayload extends EventPayload {
    Optional<String> data();

    RedeemPayload redeemData();
}
