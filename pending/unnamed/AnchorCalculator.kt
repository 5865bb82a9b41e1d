/*
 * Computes the start and end anchors of a selection from its layout info and crossed status, and
 * adjusts one anchor after its offset moves. calculateAnchors calls getAnchorOffset for each end,
 * and getAnchorOffset may read one half of a Long that hf0 returns with two ints packed into it.
 * adjustAnchor chooses among three results: the anchor it was given, an anchor built at the raw
 * offset through info.a, or the value of the snappedAnchor wrapper.
 */
package unnamed

/**
 * Calculates anchor points based on selection status.
 */
object AnchorCalculator {

    @JvmStatic
    fun calculateAnchors(
        selection: g38,
        boundary: hf0
    ): fo7 {
        val info = selection.c
        // crossed is true only for CROSSED; COLLAPSED and NOT_CROSSED both give false.
        val crossed = selection.a() == zq1.CROSSED
        return fo7(
            getAnchorOffset(info, crossed, true, 1, boundary),
            getAnchorOffset(info, crossed, false, 1, boundary),
            crossed,
        )
    }

    @JvmStatic
    fun getAnchorOffset(
        ao: ao7,
        container: Boolean,
        a: Boolean,
        zh: Int,
        hf: hf0
    ): fo7.a {
        val i = if (a) {
            ao.a
        } else {
            ao.b
        }

        // Any zh other than 1 builds the anchor from the raw offset without consulting hf.
        return if (zh != 1) {
            ao.a(i)
        } else {
            val b = hf.a(ao, i)
            // The high half is taken when exactly one of container and a is true. For example, the
            // start end (a=true) of a selection that is not crossed reads b shr 32, and the same
            // end of a crossed selection reads the low 32 bits.
            ao.a(
                (
                        when {
                            (container xor a) -> (b shr 32)
                            else -> (b and 0xFFFFFFFFL)
                        }
                        ).toInt(),
            )
        }
    }

    @JvmStatic
    fun anchorAt(
        anchor: fo7.a,
        info: ao7,
        offset: Int
    ): fo7.a {
        // Direction is read at the new offset, while the selectable id is kept from the old
        // anchor.
        val direction = info.d.a(offset)
        val selectableId = anchor.c
        return fo7.a(direction, offset, selectableId)
    }

    @JvmStatic
    fun adjustAnchor(
        selection: g38,
        info: ao7,
        anchor: fo7.a
    ): fo7.a {
        val isStart = selection.a
        val offset = if (isStart) info.a else info.b
        val start = info.a
        val end = info.b
        val layout = info.d
        val priorOffset = info.c
        val offsetLine = lk4.b(oo4.NONE, jo7(info, offset))
        val otherOffset = if (isStart) end else start
        val snappedAnchor = lk4.b(oo4.NONE, ko7(info, offset, otherOffset, selection, offsetLine))
        // An anchor whose c is not 1L always gets the snapped result.
        if (1L != anchor.c) {
            return snappedAnchor.value as fo7.a
        }
        if (offset == priorOffset) {
            return anchor
        }
        val priorLine = layout.b.d(priorOffset)
        // Moving onto another line also gets the snapped result.
        if ((offsetLine.value as Number).toInt() != priorLine) {
            return snappedAnchor.value as fo7.a
        }
        val anchorOffset = anchor.b
        val wordRange = layout.j(anchorOffset)
        if (priorOffset != -1) {
            if (offset == priorOffset) {
                return info.a(offset)
            }
            val crossed = zq1.CROSSED
            val status = if (start < end) zq1.NOT_CROSSED else if (start > end) crossed else zq1.COLLAPSED
            // Example: start end (isStart=true) of a selection that is not crossed, with prior 5
            // and offset 7. false xor true gives true, so the test is 7 >= 5, and the raw offset
            // anchor is returned.
            if (if ((status == crossed) xor isStart) offset >= priorOffset else offset <= priorOffset) {
                return info.a(offset)
            }
        }
        // If the anchor offset matches neither packed bound of its word range, the raw offset
        // anchor is used; otherwise the snapped one is.
        if (anchorOffset != (wordRange shr 32).toInt() && anchorOffset != (wordRange and 0xffffffffL).toInt()) {
            return info.a(offset)
        }
        return snappedAnchor.value as fo7.a
    }
}
