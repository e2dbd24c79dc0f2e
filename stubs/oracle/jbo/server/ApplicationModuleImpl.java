// Stand-in for the ADF application module base class: the instances of its data-model file, one
// row store per view object definition, and one transaction.
package oracle.jbo.server;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.ViewObject;
import oracle.sql.NUMBER;

/**
 * Builds a module in memory from a data-model file and fills definitions named after a database
 * table or view by reading that whole table over its row ids. ADF instead runs each view object's
 * own SQL query and writes changes through entity objects.
 */
public class ApplicationModuleImpl implements ApplicationModule {
    private DataModel model;
    private final Map<String, ViewObjectImpl> instances = new LinkedHashMap<>();
    private final DBTransactionImpl transaction = new DBTransactionImpl();

    /** Creates the module named by a data-model file, with its instances and view links. */
    public static ApplicationModuleImpl create(String defName) {
        DataModel model = DataModel.read(defName);
        ApplicationModuleImpl am = (ApplicationModuleImpl) instantiate(DataModel.classFor(model.componentClass));
        am.model = model;
        am.transaction.am = am;
        model.usages.forEach((name, viewDefName) -> am.instances.put(name, am.viewObject(name, model.def(viewDefName))));
        for (DataModel.Link l : model.links) {
            ViewObjectImpl detail = am.instances.get(l.destination);
            detail.master = am.instances.get(l.source);
            detail.masterAttrs = l.sourceAttrs;
            detail.detailAttrs = l.destAttrs;
        }
        return am;
    }

    private static Object instantiate(Class<?> c) {
        try {
            return c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }

    private ViewObjectImpl viewObject(String name, DataModel.ViewDef def) {
        Class<?> c = DataModel.classFor(def.name + "Impl");
        ViewObjectImpl vo = c == null ? new ViewObjectImpl() : (ViewObjectImpl) instantiate(c);
        vo.name = name;
        vo.am = this;
        vo.def = def;
        return vo;
    }

    ViewObjectImpl rowSet(DataModel.Accessor acc, ViewRowImpl owner) {
        ViewObjectImpl vo = viewObject(acc.name, model.def(acc.viewDef));
        vo.owner = owner;
        vo.accessor = acc;
        return vo;
    }

    private ViewRowImpl row(DataModel.ViewDef def) {
        Class<?> c = DataModel.classFor(def.name + "RowImpl");
        ViewRowImpl row = c == null ? new ViewRowImpl() : (ViewRowImpl) instantiate(c);
        row.am = this;
        row.def = def;
        return row;
    }

    ViewRowImpl newRow(DataModel.ViewDef def) {
        ViewRowImpl row = row(def);
        if (row.getClass() != ViewRowImpl.class) {
            for (Method m : row.getClass().getDeclaredMethods()) {
                if (m.getParameterCount() == 0 && EntityImpl.class.isAssignableFrom(m.getReturnType())) {
                    row.entity = (EntityImpl) instantiate(m.getReturnType());
                    row.entity.transaction = transaction;
                    row.entity.create(row);
                    transaction.changed(row.entity);
                }
            }
        }
        return row;
    }

    void created(ViewRowImpl row) {
        row.def.rows.add(row);
        for (ViewObjectImpl vo : instances.values()) {
            if (vo.def == row.def) {
                vo.joined(row);
            }
        }
    }

    /** A definition whose Table is one of the database stand-in's tables or views reads its rows into its store on
     *  each query (so rows a stored function wrote show up): a table's rows by their row id, a view's by their values. */
    void load(DataModel.ViewDef def) {
        // ADF would run the view object's own query. Here only a definition whose Table is a plain
        // table or view name is read, with no where clause, and any other definition keeps only
        // the rows created in memory.
        if (def.table == null || !def.table.matches("\\w+")) {
            return;
        }
        Set<Object> seen = new HashSet<>();
        try (PreparedStatement st = select(def); ResultSet rs = st.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            while (rs.next()) {
                List<Object> values = new ArrayList<>();
                for (int i = 2; i <= md.getColumnCount(); i++) {
                    values.add(rs.getObject(i));
                }
                Object key = rs.getObject(1) == null ? values : rs.getObject(1);
                seen.add(key);
                if (!def.loaded.containsKey(key)) {
                    ViewRowImpl row = row(def);
                    for (int i = 2; i <= md.getColumnCount(); i++) {
                        Object v = values.get(i - 2);
                        row.setRaw(Where.attrName(md.getColumnLabel(i)), v instanceof BigDecimal
                                   ? new oracle.jbo.domain.Number((BigDecimal) v)
                                   : v instanceof java.util.Date ? new oracle.jbo.domain.Timestamp((java.util.Date) v) : v);
                    }
                    row.changed.clear();
                    row.rowId = key;
                    def.loaded.put(key, row);
                    def.rows.add(row);
                }
            }
        } catch (SQLException | JboException e) {
            // Query errors end the load quietly here, whereas ADF raises them to the caller.
            return; // not a table of the database stand-in
        }
        for (Object rowId : new ArrayList<>(def.loaded.keySet())) {
            if (!seen.contains(rowId)) {
                def.rows.remove(def.loaded.remove(rowId));
            }
        }
    }

    /** The query of a table's rows with their row ids (noting its columns), or of a view's rows, which have none. */
    private PreparedStatement select(DataModel.ViewDef def) throws SQLException {
        try {
            PreparedStatement st = transaction.createPreparedStatement("SELECT _ROWID_, * FROM " + def.table, DBTransaction.DEFAULT);
            List<String> columns = new ArrayList<>();
            for (int i = 2; i <= st.getMetaData().getColumnCount(); i++) {
                columns.add(st.getMetaData().getColumnLabel(i));
            }
            def.columns = columns;
            return st;
        } catch (JboException e) {
            return transaction.createPreparedStatement("SELECT NULL, * FROM " + def.table, DBTransaction.DEFAULT);
        }
    }

    /** Posts the rows of each definition whose Table is a table of the database stand-in: a new row is inserted, a
     *  changed one updated, into the columns named like its attributes, so a stored function sees what was posted. */
    void post() {
        // Every new or changed row of each table-backed definition is written, column by column.
        // ADF instead posts only the changed entity rows of the transaction, through their entity
        // objects.
        for (DataModel.ViewDef def : model.defs.values()) {
            if (def.columns == null) {
                load(def); // learns the table's columns
            }
            if (def.columns == null) {
                continue;
            }
            for (ViewRowImpl row : new ArrayList<>(def.rows)) {
                List<String> columns = new ArrayList<>();
                for (String c : def.columns) {
                    if (row.rowId == null || row.changed.contains(Where.attrName(c))) {
                        columns.add(c);
                    }
                }
                if (row.rowId == null) {
                    write("INSERT INTO " + def.table + " (" + String.join(", ", columns) + ") VALUES ("
                          + String.join(", ", Collections.nCopies(columns.size(), "?")) + ")", row, columns);
                    row.rowId = first("SELECT MAX(_ROWID_) FROM " + def.table);
                    def.loaded.put(row.rowId, row);
                } else if (!columns.isEmpty()) {
                    write("UPDATE " + def.table + " SET " + String.join(" = ?, ", columns) + " = ? WHERE _ROWID_ = ?", row,
                          columns, row.rowId);
                }
                row.changed.clear();
            }
        }
    }

    private void write(String statement, ViewRowImpl row, List<String> columns, Object... rowIds) {
        try (PreparedStatement st = transaction.createPreparedStatement(statement, DBTransaction.DEFAULT)) {
            int i = 0;
            for (String c : columns) {
                Object v = row.raw(Where.attrName(c));
                st.setObject(++i, v instanceof NUMBER ? ((NUMBER) v).bigDecimalValue() : v);
            }
            for (Object id : rowIds) {
                st.setObject(++i, id);
            }
            st.executeUpdate();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    private Object first(String query) {
        try (PreparedStatement st = transaction.createPreparedStatement(query, DBTransaction.DEFAULT); ResultSet rs = st.executeQuery()) {
            return rs.next() ? rs.getObject(1) : null;
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /**
     * The table row is deleted at once. ADF instead marks the entity row removed and deletes it
     * from the database only when the transaction posts.
     */
    void remove(ViewRowImpl row) {
        if (row.def.columns != null && row.rowId != null) {
            write("DELETE FROM " + row.def.table + " WHERE _ROWID_ = ?", row, List.of(), row.rowId);
        }
        row.def.loaded.remove(row.rowId);
        row.def.rows.remove(row);
        for (ViewObjectImpl vo : instances.values()) {
            vo.forget(row);
        }
    }

    Where.Context context(ViewRowImpl row, Function<String, Object> binds) {
        return new Where.Context() {
            public Object attr(String name) {
                return row.getAttribute(name);
            }

            public Object bind(String name) {
                return binds.apply(name);
            }

            public List<Object> select(String table, String column, Where where) {
                List<Object> out = new ArrayList<>();
                for (ViewRowImpl r : model.defOfTable(table).rows) {
                    if (where.test(context(r, n -> null))) {
                        out.add(r.getAttribute(column));
                    }
                }
                return out;
            }
        };
    }

    public ViewObject findViewObject(String name) {
        return instances.get(name);
    }

    public ViewLinkImpl findViewLink(String name) {
        // Gives a fresh, empty ViewLinkImpl for a known link name, not the named view link
        // instance that ADF returns, and null for any other name.
        for (DataModel.Link l : model.links) {
            if (name.equals(l.name)) {
                return new ViewLinkImpl();
            }
        }
        return null;
    }

    public DBTransaction getDBTransaction() {
        return transaction;
    }
}
