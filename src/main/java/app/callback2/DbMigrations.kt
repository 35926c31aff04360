package app.callback2

import app.db.sqlite.SqliteDatabase

object DbMigrations {

    /**
     * Intentionally does nothing, and result is never called for any db.
     */
    fun migrate(result: ResultListener?, db: SqliteDatabase) {
        // No migrations are run.
    }

}
