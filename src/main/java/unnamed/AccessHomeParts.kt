@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ch.zalvatix.access.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The access home screen's button content. The first commit gives the button no label of its own:
 * it shows the screen's link label (the button opens that link).
 */
val AccessHomeLinkButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.access_home_link_label)) }

/** Opens [link] in the browser. */
class OpenLinkAction(val context: Context, val link: String) : () -> Unit {
    override fun invoke() = openHelpLink(context, link)
}

/** A launched effect's block (suspend CoroutineScope.() -> Unit) that runs [callback] once. */
@Suppress("UNCHECKED_CAST")
internal class CallbackEffect(val callback: () -> Any?, completion: Continuation<Any?>?) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CallbackEffect(callback, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as CallbackEffect).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        callback()
        return Unit
    }
}
