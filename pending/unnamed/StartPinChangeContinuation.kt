/*
 * Runs a coroutine body that asks the view model's preferences repository to start a PIN change
 * for one account. invoke builds a fresh instance through C and runs F, where label acts as a
 * two-step state machine: 0 makes the call, 1 resumes after it suspended.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
@uz1(c = "ch.zalvatix.access.settings.SettingsViewModel\$startPinChange\$1", f = "SettingsViewModel.kt", l = [65], m = "invokeSuspend", v = 2)
class StartPinChangeContinuation(
    val viewModel: SettingsViewModel,
    val account: Account,
    completion: em1<in StartPinChangeContinuation>
) : qh8(2, completion as em1<Any?>), (aq1, em1<in k59>) -> Any? {
    var label = 0

    override fun C(em: em1<*>, o: Any?): em1<*> {
        return StartPinChangeContinuation(viewModel, account, em as em1<in StartPinChangeContinuation>)
    }

    override fun F(o: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            n37.b(o)
        } else {
            n37.b(o)
            val repository = viewModel.preferencesRepository
            this.label = 1
            val outcome = repository.startPinChange(account, this)
            // If the repository call suspended, the marker is returned so the caller waits;
            // resumption re-enters F with label 1.
            if (outcome === cq1.COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        return k59.a
    }

    override fun invoke(o: aq1, o1: em1<in k59>): Any? {
        return (C(o1, o) as StartPinChangeContinuation).F(k59.a)
    }
}
