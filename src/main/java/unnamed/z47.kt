package unnamed

/** What ServiceFactory kind 1 builds on first use; the app asks for it nowhere yet. */
class z47
