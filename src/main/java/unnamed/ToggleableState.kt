package unnamed

/** Something that is switched on or off, as ToggleState keeps it. */
interface ToggleableState {
    val isEnabled: Boolean
}

/** What a ToggleState's initializer yields. */
interface ToggleTarget
