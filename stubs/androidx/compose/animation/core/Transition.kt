// Stands in for androidx.compose.animation:animation-core (Android), Transition.kt: a transition between
// states, which the stand-in renderer shows at its target at once (it draws no animation frames).
package androidx.compose.animation.core

class Transition<S>(val currentState: S, val targetState: S)
