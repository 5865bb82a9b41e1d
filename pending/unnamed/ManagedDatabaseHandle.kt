/*
 * Hands out compiled statements for the text from getDatabaseName. It reuses one lazily compiled
 * statement while that statement is free, and compiles a fresh one whenever it is already taken.
 * inUse marks the shared statement as borrowed. release clears that mark only when given the
 * shared statement itself, so callers must pass back exactly what acquire returned.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

abstract class ManagedDatabaseHandle constructor(val connectionSource: Database) {
    val inUse: AtomicBoolean = AtomicBoolean(false)
    val lazyHandle = SyncLazy<CompiledStatement> {
        val dbName = getDatabaseName()
        connectionSource.checkAccess()
        connectionSource.checkTransaction()
        connectionSource.openHelper().writableDatabase().compileStatement(dbName)
    }

    fun acquire(): CompiledStatement {
        connectionSource.checkAccess()

        if (inUse.compareAndSet(false, true)) {
            return lazyHandle.value
        } else {
            val dbName = getDatabaseName()
            connectionSource.checkAccess()
            connectionSource.checkTransaction()
            return connectionSource.openHelper().writableDatabase().compileStatement(dbName)
        }
    }

    fun release(jf: CompiledStatement) {
        if (jf === lazyHandle.value) {
            inUse.set(false)
        }
    }

    abstract fun getDatabaseName(): String
}
