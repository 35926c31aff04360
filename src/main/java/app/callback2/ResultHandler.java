/*
 * Abstract callback that carries a position and a length, both fixed at construction, and acts on
 * a SqliteDatabase in handle.
 */
package app.callback2;

import app.db.sqlite.SqliteDatabase;

public abstract class ResultHandler {
    public final int position;
    public final int length;

    public ResultHandler(int position, int length) {
        this.position = position;
        this.length = length;
    }

    public abstract void handle(SqliteDatabase sqliteDatabase);
}
