package unnamed

import android.content.Context
import androidx.compose.foundation.layout.FillElement

object AccessHomeScreen {

    @JvmStatic
    fun Content(callback: tc3<*>, modifier: i75?, composer: fd1, changed: Int) {
        val restartComposer = composer.p(-1094006807)
        // Modifier's slot is forced to 0x30, so skipping depends only on callback's slot and bit
        // 0.
        val dirty = (if (changed and 6 == 0) changed or (if (restartComposer.k(callback)) 4 else 2) else changed) or 0x30
        val resultModifier: i75?
        if (restartComposer.C(dirty and 1, dirty and 0x13 != 18)) {
            val context = restartComposer.H(androidx.compose.ui.platform.b.b) as Context
            val cs = restartComposer.H(hw6.a) as dw6
            val background = zn.a(o51.BACKGROUND_PRIMARY, restartComposer)
            val effectKey = k59.a
            val callbackChanged = dirty and 0xe == 4
            var effect = restartComposer.f()
            val empty = fd1.a.a
            // Only a changed callback or an empty slot replaces the remembered ko5. The key passed
            // to ko2.d is the constant k59.a.
            if (callbackChanged || effect === empty) {
                effect = ko5(callback, null)
                restartComposer.E(effect)
            }
            ko2.d(restartComposer, effect as jd3<*, *, *>, effectKey)

            // Outer box with the background colour
            val boxModifier = z60.e(androidx.compose.foundation.layout.b.b, background, mt6.a)
            val boxPolicy = tf0.c(qd.a.b, false)
            val boxHash = restartComposer.T.hashCode()
            val boxLocals = restartComposer.P()
            val boxMaterialized = ed1.c(restartComposer, boxModifier)
            val constructor = bd1.a.b
            // The box and both columns repeat the same step order: r(), then create or reuse, then
            // measure policy, locals, hash, reuse step and modifier.
            restartComposer.r()
            if (restartComposer.S) {
                restartComposer.l(constructor)
            } else {
                restartComposer.B()
            }
            val setMeasurePolicy = bd1.a.e
            q69.c(restartComposer, setMeasurePolicy, boxPolicy)
            val setLocals = bd1.a.d
            q69.c(restartComposer, setLocals, boxLocals)
            val setHash = bd1.a.f
            q69.a(restartComposer, boxHash, setHash)
            val applyReuse = bd1.a.g
            q69.b(restartComposer, applyReuse)
            val setModifier = bd1.a.c
            q69.c(restartComposer, setModifier, boxMaterialized)

            // Scrollable outer column
            val scrollState = cr5.f(restartComposer)
            val emptyModifier = i75.a.c
            val columnModifier = fx2.i(cr5.g(emptyModifier, scrollState), 16.0f, 8.0f, 16.0f, 0.0f, 8)
            // Children of the outer column are spaced 32 apart; the inner column uses 16.
            val columnPolicy = v51.a(ut.g(32.0f, tt()), qd.a.n, restartComposer, 54)
            val columnHash = restartComposer.T.hashCode()
            val columnLocals = restartComposer.P()
            val columnMaterialized = ed1.c(restartComposer, columnModifier)
            restartComposer.r()
            if (restartComposer.S) {
                restartComposer.l(constructor)
            } else {
                restartComposer.B()
            }
            q69.c(restartComposer, setMeasurePolicy, columnPolicy)
            q69.c(restartComposer, setLocals, columnLocals)
            ub.b(columnHash, restartComposer, setHash, restartComposer, applyReuse)
            q69.c(restartComposer, setModifier, columnMaterialized)

            // Inner column
            val innerPolicy = v51.a(ut.g(16.0f, tt()), qd.a.m, restartComposer, 6)
            val innerHash = restartComposer.T.hashCode()
            val innerLocals = restartComposer.P()
            val innerMaterialized = ed1.c(restartComposer, emptyModifier)
            restartComposer.r()
            if (restartComposer.S) {
                restartComposer.l(constructor)
            } else {
                restartComposer.B()
            }
            q69.c(restartComposer, setMeasurePolicy, innerPolicy)
            q69.c(restartComposer, setLocals, innerLocals)
            ub.b(innerHash, restartComposer, setHash, restartComposer, applyReuse)
            q69.c(restartComposer, setModifier, innerMaterialized)

            val title = np2.a(2131689672, restartComposer)
            val textColorToken = o51.y
            val titleColor = zn.a(textColorToken, restartComposer)
            val titleStyle = y19.b
            val fillWidth: FillElement = androidx.compose.foundation.layout.b.a
            xs8.b(title, fillWidth, titleColor, 0L, 0L, im8(3), 0L, 0, false, 0, 0, titleStyle, restartComposer, 48, 0, 130040)
            val subtitleModifier = fx2.i(emptyModifier, 16.0f, 0.0f, 0.0f, 0.0f, 14)
            val subtitle = np2.a(2131689906, restartComposer)
            val subtitleColor = zn.a(textColorToken, restartComposer)
            val subtitleStyle = y19.i
            xs8.b(subtitle, subtitleModifier, subtitleColor, 0L, 0L, im8(5), 0L, 0, false, 0, 0, subtitleStyle, restartComposer, 48, 0, 130040)
            val firstLabel = er.a(np2.a(2131689670, restartComposer))
            val itemStyle = y19.a
            ey0.b(2131165321, firstLabel, null, 0, itemStyle, null, null, false, cs.c, null, restartComposer, 0, 748)
            ey0.b(2131165274, er.a(np2.a(2131689666, restartComposer)), null, 2131165304, itemStyle, null, null, false, cs.b, null, restartComposer, 0, 740)
            val link = np2.a(2131689667, restartComposer)
            // Non-short-circuit or, so both context and link are compared; a change in either
            // rebuilds onClick.
            val clickChanged = restartComposer.k(context) or restartComposer.L(link)
            var onClick = restartComposer.f()
            if (clickChanged || onClick === empty) {
                onClick = io5(context, link)
                restartComposer.E(onClick)
            }
            ej0.c(
                onClick as tc3<*>,
                fx2.i(fillWidth, 0.0f, 32.0f, 0.0f, 0.0f, 13),
                false,
                null,
                null,
                null,
                la1.a,
                restartComposer,
                805306416,
                508
            )
            // Three U(true) calls close the inner column, outer column and box, matching the three
            // r() calls above.
            restartComposer.U(true)
            restartComposer.U(true)
            restartComposer.U(true)
            // After running, emptyModifier rather than the modifier argument goes to the restart
            // lambda. A skip keeps the argument.
            resultModifier = emptyModifier
        } else {
            restartComposer.v()
            resultModifier = modifier
        }
        val scope = restartComposer.W()
        if (scope != null) {
            scope.d = jo5(callback, resultModifier, changed)
        }
    }
}
