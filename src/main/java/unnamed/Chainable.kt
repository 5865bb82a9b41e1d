package unnamed

/**
 * Objects that implement this interface can produce an instance of [Self].
 */
interface Chainable<Self> {

	/**
	 * Returns a Self; callers get the type the implementer declares.
	 */
	fun copy(): Self
}
