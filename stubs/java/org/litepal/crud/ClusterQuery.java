/*
 * Stand-in for LitePal's org.litepal.crud.ClusterQuery (not served in a usable form): a query of
 * DataSupport's store (where clause with ? and its values, order, limit, offset).
 */
package org.litepal.crud;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class ClusterQuery {

    private String clause;
    private String[] args;
    private String order;
    private String limit;
    private int offset;

    public ClusterQuery where(String... conditions) {
        clause = conditions.length > 0 ? conditions[0] : null;
        args = conditions.length > 1 ? DataSupport.copyArgs(conditions) : null;
        return this;
    }

    public ClusterQuery order(String column) {
        order = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public ClusterQuery offset(int value) {
        offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String limitClause = limit == null ? (offset > 0 ? "-1 OFFSET " + offset : null)
                : limit + (offset > 0 ? " OFFSET " + offset : "");
        List<T> result = new ArrayList<>();
        try (Cursor cursor = DataSupport.db(modelClass).query(DataSupport.table(modelClass), null, clause, args,
                null, null, order, limitClause)) {
            while (cursor.moveToNext()) result.add(DataSupport.read(modelClass, cursor));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = limit(1).find(modelClass);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The last row (by id unless an order is set). */
    public <T> T findLast(Class<T> modelClass) {
        if (order == null) return order("id desc").findFirst(modelClass);
        List<T> list = find(modelClass);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
