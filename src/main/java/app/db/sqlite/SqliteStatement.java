/*
 * Compiled statement that runs an update or delete, or returns one long.
 */
package app.db.sqlite;

public interface SqliteStatement extends SqliteProgram {
    int executeUpdateDelete();
    long simpleQueryForLong();
}
