package unnamed

import androidx.compose.ui.graphics.Color
import io.sentry.android.core.g1

object PaddingDefaults {

    val NONE: Int = 0

    init {
        Color(4284900966L)
        // Padding values must be non-negative; g1.b reports otherwise.
        if (!(0.0f >= 0.0f && 0.0f >= 0.0f && 0.0f >= 0.0f && 0.0f >= 0.0f)) {
            g1.b("Padding must be non-negative")
        }
    }
}
