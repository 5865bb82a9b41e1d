package unnamed

class ViewModelHostLambda(val owner: qe5, val content: j81) : jd3<fd1, Int, k59> {
    override fun u(composer: fd1, changed: Int): k59 {
        if (composer.C(changed and 1, (changed and 3) != 2)) {
            composer.M(166553150)
            val isDark = pw1.c(composer)
            composer.D()
            kg7.a(isDark, composer, 0)
            val currentOwner = owner
            // The composer slot keeps the qh5 across recompositions; fd1.a.a marks an empty slot.
            val ownerChanged = composer.L(currentOwner)
            var ownerStore = composer.f()
            // look up the view model only when the owner changes
            if (ownerChanged || ownerStore === fd1.a.a) {
                ownerStore = ue5.a(currentOwner, zt6.a(uz::class.java)) as qh5
                composer.E(ownerStore)
            }
            content.o(ownerStore as qh5, currentOwner, composer, 0)
        } else {
            // Skipped branch: content is not invoked again.
            composer.v()
        }
        return k59.a
    }
}
