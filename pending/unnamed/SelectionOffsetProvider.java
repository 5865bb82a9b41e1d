/*
 * Places the dragged selection handle: the selection end for that handle is mapped into the
 * laid-out text, its line is found, the drag x is clamped to that line and y is set to the line's
 * middle. Any missing input gives the unspecified offset.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import lombok.RequiredArgsConstructor;

/**
 * Computes the position of the dragged selection handle, centred vertically on its line, or the
 * unspecified offset when it cannot be determined.
 */
@RequiredArgsConstructor
public final class SelectionOffsetProvider implements Function0 {
    public final SelectionState textState;
    public final ValueState layoutState;
    
    @Override
    public final Object invoke() {
        long rawOffset;
        // The high 32 bits of this packed size, read as an int, set the tolerance in the check
        // below.
        var size = ((PackedSize)layoutState.getValue()).packed;
        var textState = this.textState;
        var dragPosition = textState.currentDragPosition();
        if(dragPosition != null) {
            var dragOffset = dragPosition.packed;
            var annotatedText = textState.transformedText();
            if(annotatedText != null && annotatedText.text.length() != 0) {
                var handle = (HandleType)textState.draggingHandle.getValue();
                // A null handle gives -1 and so the unspecified offset.
                var handleIndex = handle == null ? -1 : TextFieldSelection.WhenMappings.$SwitchMap$unnamed$HandleType[handle.ordinal()];
                if(handleIndex != -1) {
                    // Switch values 1 and 2 take the high 32 bits of the packed selection; value 3
                    // takes the low 32 bits.
                    if(handleIndex == 1 || handleIndex == 2) {
                        rawOffset = textState.value().selection >> 32;
                    }
                    else if(handleIndex != 3) {
                        Unreachable.fail();
                        return null;
                    }
                    else {
                        rawOffset = textState.value().selection & 0xffffffffL;
                    }
                    var offset = (int)rawOffset;
                    var layout = textState.textLayoutState;
                    if(layout != null) {
                        var textLayoutResult = layout.layoutResult();
                        if(textLayoutResult != null) {
                            var layoutHolder = textState.textLayoutState;
                            if(layoutHolder != null) {
                                var layoutText = layoutHolder.delegate.text;
                                if(layoutText != null) {
                                    // The offset is mapped through offsetMapping, then clamped to
                                    // 0..layout text length so lineForOffset gets an index within
                                    // the text.
                                    offset = MathUtils.clampInt(textState.offsetMapping.map(offset), 0, layoutText.text.length());
                                    var x = Float.intBitsToFloat(((int)(textLayoutResult.toLayoutPosition(dragOffset) >> 32)));
                                    var layoutInfo = textLayoutResult.layout;
                                    var paragraphs = layoutInfo.paragraphs;
                                    var line = paragraphs.lineForOffset(offset);
                                    var lineStart = layoutInfo.lineLeft(line);
                                    var lineEnd = layoutInfo.lineRight(line);
                                    // The edges are ordered first, so edges 10 and 110 with x 130
                                    // give 110.
                                    var clampedX = MathUtils.clampFloat(x, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                    // The result is kept if size is zero or x is at most half the
                                    // width (integer division) past the line. Width 48 allows 24,
                                    // and 130 is 20 past 110, so it returns; width 30 allows only
                                    // 15, so it falls through to the unspecified offset.
                                    if(PackedSize.sameValue(size, 0L) || !(Math.abs(x - clampedX) > ((int)(size >> 32)) / 2)) {
                                        var lineTop = paragraphs.lineTop(line);
                                        // Top 40 and bottom 60 give y = 50.
                                        var y = lineTop + (paragraphs.lineBottom(line) - lineTop) / 2f;
                                        // clampedX goes in the high 32 bits, y in the low 32 bits.
                                        return new PackedOffset((((long)Float.floatToRawIntBits(clampedX)) << 32) | ((long)Float.floatToRawIntBits(y)) & 0xffffffffL);
                                    }
                                }
                            }
                            return new PackedOffset(0x7FC000007FC00000L);
                        }
                    }
                    return new PackedOffset(0x7FC000007FC00000L);
                }
            }
            return new PackedOffset(0x7FC000007FC00000L);
        }
        return new PackedOffset(0x7FC000007FC00000L);
    }
}
