// Stand-in for the LitePal library, written for this project.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class DataSupport {
    private long id;

    public boolean save() {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : fields(getClass())) {
                Object v = f.get(this);
                cv.put(f.getName(), v == null ? null : v instanceof Boolean ? ((Boolean) v ? "1" : "0") : v.toString());
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        String table = getClass().getSimpleName();
        SQLiteDatabase db = db(getClass());
        if (id > 0) return db.update(table, cv, "id=?", new String[]{"" + id}) > 0;
        id = db.insert(table, null, cv);
        return id > 0;
    }

    public int delete() {
        int n = db(getClass()).delete(getClass().getSimpleName(), "id=?", new String[]{"" + id});
        id = 0;
        return n;
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> c) {
        return query(c, null, null);
    }

    static <T> List<T> query(Class<T> c, String where, String[] args) {
        List<T> list = new ArrayList<>();
        List<Field> fs = fields(c);
        try (Cursor cur = db(c).query(c.getSimpleName(), null, where, args, null, null, "id")) {
            while (cur.moveToNext()) {
                T t = c.newInstance();
                ((DataSupport) t).id = cur.getLong(cur.getColumnIndex("id"));
                for (Field f : fs) {
                    int i = cur.getColumnIndex(f.getName());
                    if (i >= 0 && !cur.isNull(i)) f.set(t, value(f.getType(), cur.getString(i)));
                }
                list.add(t);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    private static Object value(Class<?> t, String s) {
        if (t == String.class) return s;
        if (t == boolean.class) return "1".equals(s);
        if (t == int.class) return Integer.valueOf(s);
        if (t == long.class) return Long.valueOf(s);
        if (t == double.class) return Double.valueOf(s);
        return Float.valueOf(s);
    }

    private static String type(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == long.class || t == boolean.class) return "INTEGER";
        return t == double.class || t == float.class ? "REAL" : null;
    }

    /**
     * Only non-static, non-transient fields of type String, int, long, boolean, double or float
     * are mapped, so boxed numbers and Date fields are left out, where LitePal maps them.
     */
    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (Field f : c.getDeclaredFields()) {
            int m = f.getModifiers();
            if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()
                    && type(f.getType()) != null && !f.getName().equalsIgnoreCase("id")) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    /**
     * Runs CREATE TABLE IF NOT EXISTS before every access instead of building tables from
     * LitePal's configuration, so an existing table never gains columns for newly added fields.
     */
    private static SQLiteDatabase db(Class<?> c) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + c.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(c)) sql.append(", ").append(f.getName()).append(' ').append(type(f.getType()));
        SQLiteDatabase db = LitePal.getDatabase();
        db.execSQL(sql.append(')').toString());
        return db;
    }
}
