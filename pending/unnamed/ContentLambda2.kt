package unnamed

import kotlin.jvm.internal.Lambda

internal class ContentLambda2(
    private val theme: AppTheme,
    private val navigator: AppNavigator
) : Lambda<Unit>(2), (fd1, Int) -> Unit {
    override fun invoke(composer: fd1, i: Int) {
        // Content is emitted only when composer.C accepts the low bits of i; otherwise
        // composer.v() runs.
        if (composer.C(i and 1, (i and 3) != 2)) {
            ue1.a(cl.b_3.a(true), k81.b(1022273628, ProvidedContentLambda(theme, navigator), composer), composer, 56)
        } else {
            composer.v()
        }
    }
}
