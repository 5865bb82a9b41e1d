/*
 * Turns one set of combined flow values into a HomeUiState. invoke takes four values and a
 * continuation, stores them on a fresh instance, and runs invokeSuspend. invokeSuspend sets
 * missingRequirement whenever either requirement flag is false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(className = "ch.zalvatix.access.home.HomeViewModel\$uiState\$1", sourceFile = "HomeViewModel.kt", lineNumbers = [], methodName = "invokeSuspend", version = 2)
internal class HomeUiStateCollector(
    arity: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion),
    Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    @JvmField
    var items: List<*>? = null

    @JvmField
    var isConnected: Boolean = false

    @JvmField
    var firstRequirement: Boolean = false

    @JvmField
    var secondRequirement: Boolean = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The fields are copied into locals before throwOnFailure runs.
        val itemList = items
        val connected = isConnected
        val first = firstRequirement
        val second = secondRequirement
        result.throwOnFailure()
        // Example: first true and second false give missingRequirement true; only both true gives
        // false.
        val missingRequirement = !first || !second
        return HomeUiState(itemList as List<Account>, connected, missingRequirement)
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
        // The fifth argument is the continuation, because a suspend function of four arguments
        // arrives with five.
        val completion = p5 as Continuation<Any?>
        // Arity 5 matches the Function5 this class implements.
        val collector = HomeUiStateCollector(5, completion)
        collector.items = list
        collector.isConnected = connected
        collector.firstRequirement = first
        collector.secondRequirement = second
        // A success result makes throwOnFailure a no-op, and the state is returned directly
        // without suspending.
        return collector.invokeSuspend(Result.success(Unit))
    }

}
