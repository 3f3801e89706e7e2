/*
 * Stand-in for LitePal's org.litepal.crud.DataSupport (not served in a usable form): a small
 * table-per-class store over Android's SQLite. A subclass's fields of plain types (String,
 * numbers, boolean) are its columns, plus an id; tables are made on first use. Values always go
 * as parameters. LitePal.initialize(Context) must run first.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class DataSupport {

    private static SQLiteOpenHelper helper;
    private static Context helperContext;
    private static final Set<String> tables = new HashSet<>();

    private long id;

    /** Opens the store of this app (a new app instance opens its own). */
    public static synchronized void open(Context context) {
        Context app = context.getApplicationContext();
        if (helper != null && helperContext == app) return;
        if (helper != null) helper.close();
        tables.clear();
        helperContext = app;
        // The database name and version are fixed and onCreate and onUpgrade do nothing, whereas
        // LitePal takes both from litepal.xml and builds or upgrades the mapped tables itself;
        // here a table appears only when db() first meets its class.
        helper = new SQLiteOpenHelper(app, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public boolean isSaved() {
        return id > 0;
    }

    /** Inserts the row, or updates it when it was saved before. */
    public synchronized boolean save() {
        SQLiteDatabase db = db(getClass());
        ContentValues values = new ContentValues();
        for (Field field : columns(getClass())) {
            try {
                Object value = field.get(this);
                if (value == null) values.putNull(field.getName());
                else if (value instanceof Boolean) values.put(field.getName(), (Boolean) value ? 1 : 0);
                else values.put(field.getName(), value.toString());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if (isSaved()) {
            return db.update(table(getClass()), values, "id = ?", new String[]{String.valueOf(id)}) > 0;
        }
        id = db.insert(table(getClass()), null, values);
        return id > 0;
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery().where(conditions);
    }

    public static ClusterQuery order(String column) {
        return new ClusterQuery().order(column);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new ClusterQuery().find(modelClass);
    }

    /** Deletes the rows matching conditions (a clause with ? and its values; none = all rows). */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String clause = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? copyArgs(conditions) : null;
        return db(modelClass).delete(table(modelClass), clause, args);
    }

    static String[] copyArgs(String[] conditions) {
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    static synchronized SQLiteDatabase db(Class<?> modelClass) {
        if (helper == null) throw new IllegalStateException("LitePal.initialize(Context) was not called");
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = table(modelClass);
        // Each class's table is made once with CREATE TABLE IF NOT EXISTS and never altered, so a
        // field added to a model whose table already exists gets no column; LitePal adds such
        // columns when the version in litepal.xml is raised.
        if (tables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Fields of any other type, such as Date or another model, are skipped and never
                // stored here, while LitePal maps dates and associations between models.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || sqlType(field.getType()) == null
                        || field.getName().equals("id")) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) return "TEXT";
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class || type == short.class || type == Short.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) return "REAL";
        return null;
    }

    /** Builds an instance from the cursor's current row. */
    static <T> T read(Class<T> modelClass, Cursor cursor) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        T model = constructor.newInstance();
        ((DataSupport) model).id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        for (Field field : columns(modelClass)) {
            int index = cursor.getColumnIndex(field.getName());
            if (index < 0 || cursor.isNull(index)) continue;
            Class<?> t = field.getType();
            if (t == String.class) field.set(model, cursor.getString(index));
            else if (t == int.class || t == Integer.class) field.set(model, cursor.getInt(index));
            else if (t == long.class || t == Long.class) field.set(model, cursor.getLong(index));
            else if (t == short.class || t == Short.class) field.set(model, cursor.getShort(index));
            else if (t == boolean.class || t == Boolean.class) field.set(model, cursor.getInt(index) != 0);
            else if (t == double.class || t == Double.class) field.set(model, cursor.getDouble(index));
            else field.set(model, cursor.getFloat(index));
        }
        return model;
    }
}
