/*
 * Maps an offset within a TextLayout to a TextPosition, given a PositionContext.
 */
package unnamed

interface TextPositioner {
    fun position(offset: Long, layout: TextLayout, context: PositionContext): TextPosition
}
