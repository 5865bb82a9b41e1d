/*
 * Suspended state of the data store's i call: F saves the result, sets the label's top bit and
 * calls i again with this continuation so it resumes where it stopped.
 */
package unnamed

@uz1(c = "androidx.datastore.core.DataStoreImpl", f = "DataStoreImpl.kt", l = [461], m = "writeData\$androidx_datastore_datastore_core", v = 1)
class WriteDataContinuation(val dataStore: sx1<Any?>, completion: gm1) : gm1(completion) {
    // local of writeData kept across suspension
    var ref: tt6? = null
    var result: Any? = null
    var label = 0

    override fun F(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return dataStore.i(null, false, this)
    }
}
