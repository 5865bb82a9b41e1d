package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer

class ViewModelHostLambda(val owner: qe5, val content: ComposableLambda) : jd3<Composer, Int, Unit> {
    override fun u(composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.startReplaceGroup(166553150)
            val isDark = pw1.c(composer)
            composer.endReplaceGroup()
            kg7.a(isDark, composer, 0)
            val currentOwner = owner
            // The composer slot keeps the qh5 across recompositions; fd1.a.a marks an empty slot.
            val ownerChanged = composer.changed(currentOwner)
            var ownerStore = composer.rememberedValue()
            // look up the view model only when the owner changes
            if (ownerChanged || ownerStore === Composer.Empty) {
                ownerStore = ue5.a(currentOwner, zt6.a(uz::class.java)) as qh5
                composer.updateRememberedValue(ownerStore)
            }
            content.o(ownerStore as qh5, currentOwner, composer, 0)
        } else {
            // Skipped branch: content is not invoked again.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
