package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** AnimatedContent's transition between the contents of two states: the new one fades in as the old one fades out. */
class FadeTransitionSpec : (AnimatedContentTransitionScope<Any?>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Any?>): ContentTransform = fadeIn() togetherWith fadeOut()
}

/** AnimatedContent's content key: the state itself. */
class IdentityKey : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = state
}
