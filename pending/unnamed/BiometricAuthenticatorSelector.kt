/*
 * Builds one rk5 status record per authenticator in the SelectorContext, holding its registration,
 * hardware, OS, policy and enrollment checks and its aaid passed through tk5.b with sk5.c. The
 * records go to handler.b inside a bx, together with the resolved account and the selection and
 * cancel callbacks that answer accountTypeLabel.
 */
package unnamed

class BiometricAuthenticatorSelector(
    @JvmField val handler: co5
) : AuthenticatorSelector {

    /**
     * One rk5 is built per authenticator, in the order given, and everything is passed to
     * handler.b.
     */
    override fun selectAuthenticator(
        sideEffectLabel: SelectorContext,
        accountTypeLabel: AuthenticatorRequest
    ) {
        // The account is resolved once here, and its a field is reused for every registration
        // check in the loop.
        val winAccount = gn5.a(sideEffectLabel.account())
        val authenticators = sideEffectLabel.authenticators().map {
            val registered = it.registration().isRegistered(winAccount.a)
            val supportedByHardware = it.isSupportedByHardware()
            val supportedByOs = it.isSupportedByOs()
            val policyCompliant = sideEffectLabel.isPolicyCompliant(it.aaid())
            val aaid = tk5.b(sk5.c, it.aaid())
            // The last flag is false whenever userEnrollment is not an Enrollment.Checker, as well
            // as when the checker reports no class 2 or class 3 enrollment.
            rk5(
                registered,
                supportedByHardware,
                supportedByOs,
                policyCompliant,
                aaid,
                (it.userEnrollment() as? Enrollment.Checker)?.isEnrolledWithClass2OrClass3Sensor() ?: false
            )
        }

        val onAuthenticatorSelected = AuthenticatorCallback(accountTypeLabel)
        // Cancelling routes to accountTypeLabel.cancel().
        val onCancel = CancelReference(0, accountTypeLabel, AuthenticatorRequest::class.java, "cancel", "cancel()V", 0)

        handler.b(
            bx(
                winAccount,
                authenticators,
                onAuthenticatorSelected,
                onCancel,
            )
        )
    }
}
