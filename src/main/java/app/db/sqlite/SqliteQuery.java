package app.db.sqlite;

/**
 * A query with its SQL text and the arguments it binds to a program before it runs.
 */
public interface SqliteQuery {
    String getSql();

    /**
     * Binds this query's arguments, in order, to the given program.
     */
    void bindTo(SqliteProgram program);

    int getArgCount();
}
