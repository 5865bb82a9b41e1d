/*
 * Bound property reference whose get casts its receiver to ClassRef and reads its simpleName.
 */
package unnamed

class SimpleNameAccessor(receiver: ClassHandle) :
    BoundPropertyReference(receiver, ClassRef::class.java, "simpleName", "getSimpleName()Ljava/lang/String;", 0) {
    override fun get(): Any? {
        val v = (receiver as ClassRef).simpleName
        return v
    }
}
