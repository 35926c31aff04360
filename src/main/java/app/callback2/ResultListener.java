/*
 * Single-method callback that receives a SqliteDatabase to act on.
 */
package app.callback2;

import app.db.sqlite.SqliteDatabase;

public interface ResultListener {
    void handle(SqliteDatabase sqliteDatabase);
}
