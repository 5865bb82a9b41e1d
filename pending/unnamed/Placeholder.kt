/*
 * A marker type with no members of its own, implementing ElementTag.
 */
package unnamed

class Placeholder : ElementTag
