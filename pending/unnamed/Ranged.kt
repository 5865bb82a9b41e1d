/*
 * Ranged is a set of optional bounds and values with a controller. Its default methods turn
 * current into a RangeInfo built with 9 and back, and null maps to null both ways.
 */
package unnamed

interface Ranged {
    var controller: Controller

    var min: Int?

    var current: Int?

    var max: Int?

    var offset: Int?

    var step: Int?

    fun getRecord(): RangeInfo? {
        return current?.run { RangeInfo(toInt(), 9) }
    }

    fun setRecord(info: RangeInfo?) {
        current = info?.valueIn(9)
    }
}
