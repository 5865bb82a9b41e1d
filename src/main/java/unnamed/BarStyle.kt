package unnamed

/** How a system bar is drawn: its scrim in light and dark mode, and how dark mode is told. */
class BarStyle(val lightScrim: Int, val darkScrim: Int, val detectDarkMode: ResourcesPredicate)
