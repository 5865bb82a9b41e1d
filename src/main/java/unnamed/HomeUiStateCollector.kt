@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(className = "ch.zalvatix.access.home.HomeViewModel\$uiState\$1", sourceFile = "HomeViewModel.kt", lineNumbers = [], methodName = "invokeSuspend", version = 2)
internal class HomeUiStateCollector(
    arity: Int,
    em: Continuation<Any?>?
) : SuspendLambda(arity, em),
    Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    @JvmField
    var items: List<*>? = null

    @JvmField
    var isConnected: Boolean = false

    @JvmField
    var firstRequirement: Boolean = false

    @JvmField
    var secondRequirement: Boolean = false

    override fun invokeSuspend(n: Result<Any?>): Any? {
        // The fields are copied into locals before throwOnFailure runs.
        val n1 = items
        val p2 = isConnected
        val p3 = firstRequirement
        val p4 = secondRequirement
        n.throwOnFailure()
        // True when either requirement is false; first=true with second=false gives true.
        val missingRequirement = !p3 || !p4
        return HomeUiState(n1 as List<Account>, p2, missingRequirement)
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
    ): Any? {
        // Every emission builds a new collector for the four values and runs invokeSuspend immediately. Casts
        // throw on unexpected types.
        val list = p1 as List<*>
        val connected = p2 as Boolean
        val first = p3 as Boolean
        val second = p4 as Boolean
        val completion = p5 as Continuation<Any?>
        val collector = HomeUiStateCollector(5, completion)
        collector.items = list
        collector.isConnected = connected
        collector.firstRequirement = first
        collector.secondRequirement = second
        return collector.invokeSuspend(Result.success(Unit))
    }

}
