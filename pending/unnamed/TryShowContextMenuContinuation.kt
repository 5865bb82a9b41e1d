/*
 * Reports the press position to the optional press handler, then asks the trigger to show the
 * menu.
 */
package unnamed

internal suspend fun ContextMenuGestureNode.tryShowContextMenu(
    pressedOffset: Long,
    currentContextMenuTrigger: ContextMenuTrigger,
    showContextMenuEvent: ContextMenuGestureNode.MenuRequest
) {
    pressHandler?.invoke(PositionOffset(pressedOffset))
    currentContextMenuTrigger.showMenu(showContextMenuEvent)
}
