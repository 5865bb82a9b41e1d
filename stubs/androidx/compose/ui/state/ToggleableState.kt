// Stands in for androidx.compose.ui:ui (Android), state: the state of a tri-state toggle.
package androidx.compose.ui.state

enum class ToggleableState { On, Off, Indeterminate }
