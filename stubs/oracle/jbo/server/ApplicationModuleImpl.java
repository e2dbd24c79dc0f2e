// Stand-in for the ADF application module base class: the instances of its data-model file, one
// row store per view object definition, and one transaction.
package oracle.jbo.server;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.ViewObject;

public class ApplicationModuleImpl implements ApplicationModule {
    private DataModel model;
    private final Map<String, ViewObjectImpl> instances = new LinkedHashMap<>();
    private final DBTransactionImpl transaction = new DBTransactionImpl();

    /** Creates the module named by a data-model file, with its instances and view links. */
    public static ApplicationModuleImpl create(String defName) {
        DataModel model = DataModel.read(defName);
        ApplicationModuleImpl am = (ApplicationModuleImpl) instantiate(DataModel.classFor(model.componentClass));
        am.model = model;
        model.usages.forEach((name, defName2) -> am.instances.put(name, am.viewObject(name, model.def(defName2))));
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

    /** A definition whose Table is one of the database stand-in's tables reads that table's rows into its store
     *  on each query (so rows a stored function wrote show up); removing such a row deletes it from the table. */
    void load(DataModel.ViewDef def) {
        if (def.table == null || !def.table.matches("\\w+")) {
            return;
        }
        Set<Object> seen = new HashSet<>();
        try (PreparedStatement st = transaction.createPreparedStatement("SELECT _ROWID_, * FROM " + def.table, 0);
             ResultSet rs = st.executeQuery()) {
            while (rs.next()) {
                seen.add(rs.getObject(1));
                if (!def.loaded.containsKey(rs.getObject(1))) {
                    ViewRowImpl row = row(def);
                    for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) {
                        Object v = rs.getObject(i);
                        row.setRaw(Where.attrName(rs.getMetaData().getColumnLabel(i)), v instanceof BigDecimal
                                   ? new oracle.jbo.domain.Number((BigDecimal) v)
                                   : v instanceof java.util.Date ? new oracle.jbo.domain.Timestamp((java.util.Date) v) : v);
                    }
                    def.loaded.put(rs.getObject(1), row);
                    def.rows.add(row);
                }
            }
        } catch (SQLException | JboException e) {
            return; // not a table of the database stand-in
        }
        for (Object rowId : new ArrayList<>(def.loaded.keySet())) {
            if (!seen.contains(rowId)) {
                def.rows.remove(def.loaded.remove(rowId));
            }
        }
    }

    void remove(ViewRowImpl row) {
        for (Map.Entry<Object, ViewRowImpl> e : row.def.loaded.entrySet()) {
            if (e.getValue() == row) {
                try (PreparedStatement st = transaction.createPreparedStatement("DELETE FROM " + row.def.table
                                                                                  + " WHERE _ROWID_ = ?", 0)) {
                    st.setObject(1, e.getKey());
                    st.executeUpdate();
                } catch (SQLException ex) {
                    throw new JboException(ex);
                }
                row.def.loaded.remove(e.getKey());
                break;
            }
        }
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
                    if (where == null || where.test(context(r, n -> null))) {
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
