// Stands in for androidx.compose.foundation:foundation (Android): KeyboardActions, as a type only (the stand-in renderer has no IME).
package androidx.compose.foundation.text

class KeyboardActions
