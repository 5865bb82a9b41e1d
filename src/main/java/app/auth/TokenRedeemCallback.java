/*
 * Contract for redeeming a registration token: one method sends the redeem request with a response
 * callback and an executor source, and the other turns a response string into a UafOperation or
 * throws ReasonedException.
 */
package app.auth;

import unnamed.RedeemPayload;
import unnamed.RegistrationOptions;

public interface TokenRedeemCallback {

    UafOperation validateRedeemTokenRequestResult(String response) throws ReasonedException;

    void redeemToken(
            RedeemPayload registrationTokenRedeemResult,
            RegistrationOptions redemptionRequest,
            RequestCallback2 responseCallback,
            EntrySource executor);
}
