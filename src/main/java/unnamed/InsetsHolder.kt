/*
 * A Compose WindowInsets backed by snapshot state that holds the insets of the WindowInsetsCompat
 * type mask given by key. updateFrom copies the current values and visibility from a
 * WindowInsetsCompat, and the four getters read them back while ignoring density and layout
 * direction, so composables that read them recompose when they change.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

internal class InsetsHolder(
    private val key: Int,
    private val name: String
) : WindowInsets {

    private val insetsState = mutableStateOf(Insets.NONE)
    private val visibleState = mutableStateOf(true)

    val value: Insets get() = insetsState.value

    override fun getTop(density: Density): Int {
        return value.top
    }

    override fun getRight(density: Density, direction: LayoutDirection): Int {
        return value.right
    }

    override fun getBottom(density: Density): Int {
        return value.bottom
    }

    override fun getLeft(density: Density, direction: LayoutDirection): Int {
        return value.left
    }

    fun updateFrom(insets: WindowInsetsCompat, types: Int) {
        // A non-zero mask that doesn't include this inset type leaves the state untouched.
        if (types != 0 && (key and types) == 0) return
        insetsState.value = insets.getInsets(key)
        setVisible(insets.isVisible(key))
    }

    fun setVisible(visible: Boolean) {
        visibleState.value = visible
    }

    /**
     * Hash and equality use only key, so two holders for the same type compare equal whatever
     * their values or name.
     */
    override fun hashCode(): Int {
        return key
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is InsetsHolder && key == other.key
    }

    /**
     * Prints the name followed by left, top, right and bottom, for example name(0, 24, 0, 48).
     */
    override fun toString(): String {
        return buildString {
            append(name)
            append('(')
            append(insetsState.value.left)
            append(", ")
            append(insetsState.value.top)
            append(", ")
            append(insetsState.value.right)
            append(", ")
            append(insetsState.value.bottom)
            append(')')
        }
    }
}
