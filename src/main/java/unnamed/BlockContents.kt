package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The content of the shared blocks (ComposableBlocks): the blank space of one row, as the placeholder card shows it. */
class BlankBlockContent : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        (blank as (Composer, Int) -> Unit).invoke(composer, changed)

    private companion object {
        val blank: @Composable () -> Unit = { Spacer(Modifier.height(56.dp)) }
    }
}

typealias DefaultBlockContent = BlankBlockContent
typealias SecondaryBlockContent = BlankBlockContent
typealias TertiaryBlockContent = BlankBlockContent
