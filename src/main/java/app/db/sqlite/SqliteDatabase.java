/*
 * Declares a closeable database abstraction: SQL is compiled into statements, queries return
 * Android cursors, and transactions run through begin, mark-successful and end calls.
 */
package app.db.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;

public interface SqliteDatabase extends Closeable {
    SqliteStatement compileStatement(String sql);

    String getPath();

    boolean isReadOnly();

    /**
     * Overload taking a CancellationSignal so a running query can be cancelled.
     */
    Cursor query(SqliteQuery query, CancellationSignal cancellationSignal);

    boolean inTransaction();

    void beginTransaction();

    void execSql(String sql, Object[] bindArgs);

    void endTransaction();

    boolean isOpen();

    void setTransactionSuccessful();

    Cursor rawQuery(String sql);

    void beginTransactionNonExclusive();

    List getAttachedDbs();

    void execSql(String sql);

    Cursor query(SqliteQuery query);
}
