package unnamed

/** A service the coordinator holds (lazily injected); it calls no member of it. */
interface CoordinatorService
