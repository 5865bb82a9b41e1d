package unnamed

/** The activity's composed content: MainActivityContent. */
typealias MainContent = MainActivityContent
