// Stands in for androidx.compose.ui:ui (Android), pointer input: the scope and handler types (the stand-in
// renderer takes clicks and typed text, not pointer events).
package androidx.compose.ui.input.pointer

interface PointerInputScope

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
