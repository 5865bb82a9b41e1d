/*
 * Tracks which authentication step is waiting on the user and turns the flow's callbacks into
 * events for the UI. Each prompt callback stores an AuthState2 that holds the flow's submit and
 * cancel lambdas, then reports an AuthEvent or selection state to the subclass through onAuthEvent
 * or onStateChanged. The UI later calls submitPin, submitPassword, chooseMethod or selectAccount.
 * Each of these checks that the stored state is the expected kind and invokes its lambda, and
 * throws InternalErrorException otherwise. The busy flag blocks repeat submissions until the next
 * prompt callback clears it, and reset cancels whatever step is pending before clearing every
 * field.
 */
package unnamed

import android.util.Log
import unnamed.NevisError.Internal.InternalErrorException

/**
 * T is the UI state type passed to onStateChanged; accountsFlow is read through its current value
 * whenever an account choice or list arrives.
 */
internal abstract class AuthStateHandler<T>(
    protected val accountsFlow: ea8<List<Account>>
) : AuthCallbacks {
    var authState: AuthState2? = null
    var account: Account? = null
    var selectedMethod: MethodKey? = null
    /**
     * Tells a fingerprint prompt apart from a password prompt, since both are stored as
     * BiometricsRequired; only reset clears it.
     */
    var fingerprintPending = false
    /**
     * Set by submitPassword and submitPin so that a second submit before the flow answers is
     * ignored; requirePin, requireBiometrics, requireFingerprint and chooseMethod clear it again.
     */
    var busy = false

    abstract fun onStateChanged(state: T)
    abstract fun onAuthEvent(event: AuthEvent)

    fun reset() {
        // Cancels first, while authState still holds the flow's cancel lambda; clearing the fields
        // first would lose it.
        cancelCurrent()
        authState = null
        account = null
        selectedMethod = null
        fingerprintPending = false
        busy = false
    }

    fun cancelCurrent() {
        // An exception from the flow's cancel lambda is swallowed so that reset still clears every
        // field.
        try {
            when (val authState = this@AuthStateHandler.authState) {
                is AuthState2.SelectingAccount -> authState.cancel()
                is AuthState2.SelectingAuth -> authState.cancel()
                is AuthState2.BiometricsRequired -> authState.cancel()
                is AuthState2.PinRequired -> authState.cancel()
                null -> {}
            }
        } catch (e: Exception) {
            // Ignore
        }
    }

    fun submitPassword(
        username: String,
        password: String
    ) {
        if (busy) return
        busy = true
        // On the fingerprint path the stored submit is a FingerprintSubmit that wraps the flow's
        // authenticate lambda, so the call is routed the same way.
        val passwordSubmit = (authState as? AuthState2.BiometricsRequired
            ?: throw InternalErrorException("Not currently waiting for user to do biometrics", null))
        passwordSubmit.submit(username, password)
    }
    fun submitPin(pin: String) {
        if (busy) return
        busy = true
        val pinRequired = authState as? AuthState2.PinRequired
            ?: throw InternalErrorException("Not currently waiting for user pin", null)
        pinRequired.submit(pin)
    }

    fun chooseMethod(key: MethodKey) {
        val selectMethod =
            (authState as? AuthState2.SelectingAuth
                ?: throw InternalErrorException("Not currently selecting authentication methods", null))
        selectedMethod = key
        // A key missing from validAuthMethods is rejected below, and so is a present method marked
        // unavailable; selectedMethod has already been recorded by this point.
        val method = selectMethod.validAuthMethods[key]
        if (method == null || !method.available) {
            throw InternalErrorException("AuthMethod $method was not available to choose from", null)
        }
        // Cleared before the method is handed to the flow, so the prompt that follows accepts
        // input.
        busy = false
        selectMethod.selectMethodFn(method)
    }

    override fun chooseAccount(choice: AccountChoice) {
        val methodInfo = choice.methods
        val accountId = choice.account.accountId
        // When the id is not in accountsFlow, a placeholder Account that carries only the id is
        // used, so selection still proceeds.
        val account = accountsFlow.value.find {
            it.accountId == accountId
        } ?: Account(
            accountId, null, emptyList(), emptyList(), null, null, null, false, false, null,
            null, null, null, null, null, null, null, null, null, null,
            false, null, false, null, 0L, true, null, null
        )
        Log.d("NevisAuthHandler", "Selecting auth method for account ${account.accountId}: $methodInfo")
        // Example: if Password is valid, supported and in AuthMethodSets.supportedTypes, and TOTP
        // is unsupported, the map holds one PasswordAuthMethodSelected key. If two built keys
        // compare equal, associate keeps the later method.
        val methods = methodInfo
            .filter { it.valid && it.supported }
            .filter { it.type in AuthMethodSets.supportedTypes }
            // Fingerprint is not offered for method selection
            .filter { it.type != AuthMethodType.Fingerprint }
            // Key each method by a MethodKey built from its details
            .associate {
                val key = when (it.type) {
                    AuthMethodType.Password -> MethodKey.PasswordAuthMethodSelected(
                        it.preferred,
                        it.available,
                        it.enrolled
                    )
                    AuthMethodType.TOTP -> MethodKey.TotpAuthMethodSelected(
                        it.preferred,
                        it.available
                    )
                    AuthMethodType.HTML -> MethodKey.TextAuthMethodSelected(
                        it.preferred,
                        it.available,
                        it.enrolled
                    )
                    AuthMethodType.Image -> MethodKey.ImageAuthMethodSelected(
                        it.preferred,
                        it.available
                    )
                    AuthMethodType.QR -> MethodKey.QRCodeAuthMethodSelected(
                        it.preferred,
                        it.available
                    )
                    // Unreachable after the Fingerprint filter above, but the when expression must
                    // be exhaustive.
                    AuthMethodType.Fingerprint -> {
                        throw InternalErrorException("Unknown auth method", null)
                    }
                }
                key to it
            }
        // Keeps the flow's select and cancel lambdas so that chooseMethod and cancelCurrent can
        // reach them.
        authState = AuthState2.SelectingAuth(
            account = account,
            validAuthMethods = methods,
            selectMethodFn = choice.select,
            cancel = choice.cancel
        )
        // Stored so that later PinPrompt and Started events can name the account.
        this.account = account
        onAuthEvent(AuthEvent.MethodsAvailable(
            account = account,
            methods = methods.keys
        ))
    }

    override fun requirePin(submit: (String) -> Unit, cancel: () -> Unit, pinInfo: PinInfo) {
        Log.d("NevisAuthHandler", "Pin required")
        busy = false
        // The state is stored before the event is sent, so a UI that reacts at once to PinPrompt
        // finds PinRequired ready for submitPin.
        authState = AuthState2.PinRequired(cancel, submit)
        onAuthEvent(AuthEvent.PinPrompt(this.account, pinInfo))
    }

    override fun requireBiometrics(
        submit: (String, String) -> Unit,
        cancel: () -> Unit
    ) {
        Log.d("NevisAuthHandler", "Biometrics required")
        busy = false
        authState = AuthState2.BiometricsRequired(
            submit = submit,
            cancel = cancel
        )
        // The account is the one set by the last chooseAccount, or null if none has arrived.
        onAuthEvent(AuthEvent.Started(this.account))
    }

    override fun requireFingerprint(
        authenticate: () -> Unit,
        cancel: () -> Unit
    ) {
        Log.d("NevisAuthHandler", "Fingerprint required")
        busy = false
        fingerprintPending = true
        authState = AuthState2.BiometricsRequired(
            submit = FingerprintSubmit(authenticate),
            cancel = cancel
        )
        onAuthEvent(AuthEvent.Started(this.account))
    }

    override fun onPasswordRequired(
        cancel: () -> Unit,
        submit: (String) -> Unit
    ) {
        // Password and passcode input arrive through requireBiometrics and requirePin here, so
        // both of these callbacks throw.
        throw InternalErrorException("onPasswordRequired should never be called", null)
    }

    override fun onDevicePasscodeRequired(
        cancel: () -> Unit,
        submit: (String) -> Unit
    ) {
        throw InternalErrorException("onDevicePasscodeRequired should never be called", null)
    }

    /**
     * Wraps every AuthEvent in PasswordState.Common, for flows that have no account-selection
     * step.
     */
    abstract class SimpleAuthHandler(
        accountsFlow: ea8<List<Account>>
    ) : AuthStateHandler<PasswordState>(accountsFlow), PasswordCallbacks {
        override fun onAuthEvent(event: AuthEvent) {
            onStateChanged(PasswordState.Common(event))
        }
    }


    /**
     * Adds account selection: selectAccounts stores the offered accounts, and selectAccount
     * resolves the user's pick against them.
     */
    abstract class AccountAuthHandler(
        accountsFlow: ea8<List<Account>>
    ) : AuthStateHandler<AccountSelectionState>(accountsFlow), AuthCallbacksAccounts {
        override fun onAuthEvent(event: AuthEvent) {
            onStateChanged(AccountSelectionState.Common(event))
        }

        fun selectAccount(account: Account) {
            val selectAccount =
                ((authState as? AuthState2.SelectingAccount) ?: throw InternalErrorException("Not currently selecting authentication methods", null))

            // Looks up the Account in the map built by selectAccounts; an account the flow did not
            // offer gives null.
            val accountUi = selectAccount.accounts.get(account)

            if (accountUi != null) {
                selectAccount.select.invoke(accountUi)
            } else if (account.isPasswordlessAccount && account.credentials.isEmpty()) {
                val authState = AuthState2.PinRequired(
                    cancel = selectAccount.cancel,
                    submit = {},
                )
                this.authState = authState
                onStateChanged(
                    AccountSelectionState.Common(
                        AuthEvent.PinPrompt(
                            account, PinInfo.Default
                        )
                    )
                )
            } else {
                throw InternalErrorException("Invalid state for account: $account", null)
            }
        }

        override fun selectAccounts(
            list: ArrayList<AccountInfo>,
            select: SelectCallback,
            cancel: CancelCallback
        ) {
            // Pairs each known account with the AccountInfo the flow offered for it, in
            // sortedAccounts order. Example: the flow offers ids A and C and accountsFlow holds A,
            // B and C, so the map is {A, C}; offered ids missing from accountsFlow are dropped.
            val list2 = sortedAccounts(accountsFlow.value)
                .mapNotNull { account ->
                    list.find {
                        it.accountId == account.accountId
                    }?.let {
                        account to it
                    }
                }.toMap()
            // Shadows the parameter: the UI gets the re-sorted account list, while the state keeps
            // the map used for lookup.
            val list = sortedAccountList(list2.keys.toList())
            Log.d("NevisAuthHandler", "Selecting accounts: $list2")
            authState = AuthState2.SelectingAccount(
                accounts = list2,
                select = select,
                cancel = cancel
            )
            onStateChanged(AccountSelectionState.SelectAccounts(list))
        }
    }
}
