/*
 * This filter inverts a Boolean input before matching.
 */
package unnamed

class NegatedBooleanFilter(
    rawFilter: xh1,
) : z70(rawFilter) {

    override fun c(post: mh9): Boolean = post.j.e

    override fun d(): Int = 5

    override fun e(input: Any): Boolean {
        // Any non-Boolean input throws ClassCastException.
        return !(input as Boolean)
    }
}
