package unnamed

import java.io.Serializable

/**
 * Base class for lambdas that report their arity.
 *
 * @param R the return type
 */
abstract class ArityLambda<R>(
    final override val arity: Int,
) : Serializable, kotlin.jvm.internal.FunctionBase<R> {

    /**
     * toString is final; its text comes from Reflection.renderLambdaToString for every subclass.
     */
    final override fun toString(): String = kotlin.jvm.internal.Reflection.renderLambdaToString(this)
}
