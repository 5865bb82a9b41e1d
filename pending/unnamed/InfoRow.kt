package unnamed

fun InfoRow(
    header: String,
    info: String?,
    description: String,
    modifier: i75?,
    icon: Int?,
    infoRowAction: tc3<k59>,
    composer: fd1,
    changed: Int
) {
    val rowComposer = composer.p(587454177)
    // Header, info, description and action each add a changed-or-same bit; modifier and icon bits
    // come fixed from 0x16000.
    val dirty = changed or (if (rowComposer.L(header)) 4 else 2) or (if (rowComposer.L(info)) 32 else 16) or
        (if (rowComposer.L(description)) 256 else 128) or 0x16000 or
        (if (rowComposer.k(infoRowAction)) 1048576 else 524288)
    val iconRes: Int?
    if (rowComposer.C(dirty and 1, (0x92493 and dirty) != 599186)) {
        rowComposer.v0()
        val contentDirty: Int
        // Defaults were already applied: keep the caller's icon.
        if ((changed and 1) != 0 && !rowComposer.c0()) {
            rowComposer.v()
            contentDirty = dirty and 0x70000.inv()
            iconRes = icon
        } else {
            // Otherwise the icon argument is replaced by the default drawable resource.
            iconRes = 2131165287
            contentDirty = dirty and 0x70000.inv()
        }
        rowComposer.V()
        // column: header text above a bordered card that runs the action on click
        val measurePolicy = v51.a(ut.g(4.0f, tt()), qd.a.m, rowComposer, 6)
        val compoundKey = rowComposer.T.hashCode()
        val localMap = rowComposer.P()
        val columnModifier = ed1.c(rowComposer, modifier)
        val nodeFactory = bd1.a.b_3
        rowComposer.r()
        // Create the layout node on first insertion; otherwise reuse the existing one.
        if (rowComposer.S) {
            rowComposer.l(nodeFactory)
        } else {
            rowComposer.B()
        }
        q69.c(rowComposer, bd1.a.e_3, measurePolicy)
        q69.c(rowComposer, bd1.a.d_3, localMap)
        q69.a(rowComposer, compoundKey, bd1.a.f)
        q69.b(rowComposer, bd1.a.g)
        q69.c(rowComposer, bd1.a.c_3, columnModifier)
        val headerStyle = y19.i
        val headerColor = zn.a(o51.y, rowComposer)
        xs8.b(header, fx2.g(i75.a.c, 16.0f, 0.0f, 2), headerColor, 0L, 0L, null, 0L, 0, false, 0, 0, headerStyle,
            rowComposer, (contentDirty and 0xe) or 0x30, 0, 131064)
        val cardShape = t57.a(16.0f)
        val fillModifier = androidx.compose.foundation.layout.b.a_4
        val borderColor = zn.a(o51.BORDER_EXTRA_LIGHT, rowComposer)
        val borderBrush = c88(borderColor)
        // Action's flag shifts into the first slot: changed gives (0x100000 shr 18) and 0xe = 4,
        // unchanged gives 2.
        lg8.b(infoRowAction, fillModifier.E(re0(1.0f, borderBrush, cardShape)), false, cardShape,
            zn.a(o51.SURFACE_PRIMARY, rowComposer), 0L, 0.0f, null, null,
            k81.b(-167834078, InfoRowCardContent(iconRes, info, description), rowComposer), rowComposer,
            (contentDirty shr 18) and 0xe, 996)
        rowComposer.M(-1794308441)
        rowComposer.U(false)
        rowComposer.U(true)
    } else {
        rowComposer.v()
        iconRes = icon
    }
    val scope = rowComposer.W()
    if (scope != null) {
        // Restart with the resolved iconRes so later recompositions see the same icon.
        scope.d = InfoRowRestart(header, info, description, modifier, iconRes, infoRowAction, changed)
    }
}
