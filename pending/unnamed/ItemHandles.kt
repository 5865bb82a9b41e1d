/*
 * Adds three nullable Int properties, left, right and center, to BaseModel.
 */
package unnamed

interface ItemHandles : BaseModel {
    var left: Int?
    var right: Int?
    var center: Int?
}
