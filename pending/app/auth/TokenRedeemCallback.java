package app.auth;

import unnamed.RedeemTokenResult;
import unnamed.RegistrationOptions;

public interface TokenRedeemCallback {

    UafOperation validateRedeemTokenRequestResult(String response);

    void redeemToken(
            RedeemTokenResult registrationTokenRedeemResult,
            RegistrationOptions redemptionRequest,
            RequestCallback2 responseCallback,
            EntrySource executor);
}
