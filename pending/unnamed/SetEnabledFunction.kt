/*
 * A function reference taking a Boolean. Each call launches setEnabledCoroutine in the receiver
 * SettingsViewModel's viewModelScope and returns Unit without waiting for it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class SetEnabledFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // A non-Boolean argument throws ClassCastException here, before anything is launched.
        val booleanValue = p1 as Boolean
        val vm = this.receiver as SettingsViewModel
        vm.viewModelScope.launch {
            vm.setEnabledCoroutine(vm, booleanValue)
        }
        return Unit
    }
}
