/*
 * Scrolls so the cursor at the far end of the selection is visible. It maps that offset into the
 * transformed text, gets a cursor rectangle from the layout and passes it to bringIntoView.
 */
package unnamed

suspend fun ViewRequester.CursorRectScrollSuspend(
    selectionState: EditingValue,
    layoutResult: TextFieldHolder,
    layoutInput: LayoutResultHolder,
    offsetMapping: OffsetMap
) {
    val textLayout = layoutResult.textDelegate
    val rawTextLayout = layoutInput.value
    val selectionOffset = TextRanges.max(selectionState.selection)

    val transformedOffset = offsetMapping.toTransformed(selectionOffset)

    // An offset at the end uses the previous character, so text of length 5 with offset 5 gives
    // cursorRect(4). Empty text has no character, so a rectangle 1 pixel wide and of default line
    // height is built instead.
    val cursorRect = if (transformedOffset < rawTextLayout.layoutInput.text.plain.length) {
        rawTextLayout.cursorRect(transformedOffset)
    } else if (transformedOffset == 0) {
        // Empty text: use the default text height for the cursor rectangle
        val lineIdx = TextMeasure.defaultSize(textLayout.style, textLayout.density, textLayout.fontResolver).toInt()
        BoundsRect(0.0f, 0.0f, 1.0f, lineIdx.toFloat())
    } else {
        rawTextLayout.cursorRect(transformedOffset - 1)
    }

    bringIntoView(cursorRect)
}
