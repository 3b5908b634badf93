package sql;

import android.database.sqlite.SQLiteDatabase;

/**
 * An open SQLite database on which statements are run.
 */
public final class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public void execute(String sql) {
        db.execSQL(sql);
    }

    /** The arguments are bound to the statement's ? placeholders in order. */
    public void executeWithArgs(String sql, Object[] args) {
        db.execSQL(sql, args);
    }

    /** The attached databases as (name, path) pairs, the main one first. */
    public Object getSummary() {
        return db.getAttachedDbs();
    }

    /** Whether the database is still open. */
    public Object getState() {
        return db.isOpen();
    }
}
