/*
 * Binds positional parameter values of a compiled SQL program, with one typed setter per kind of
 * value.
 */
package app.db.sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindNull(int index);
    void bindDouble(int index, double value);
    void bindLong(int index, long value);
    void bindBlob(int index, byte[] value);
    void bindString(int index, String value);
}
