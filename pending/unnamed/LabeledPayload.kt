/*
 * Pairs a label with payload data; the nested subclass also carries an extra string.
 */
package unnamed

open class LabeledPayload(
    val label: String,
    val payload: PayloadData
) {
    class LabeledPayloadExtra(
        label: String,
        payload: PayloadData,
        val extra: String
    ) : LabeledPayload(
        label, payload
    )
}
