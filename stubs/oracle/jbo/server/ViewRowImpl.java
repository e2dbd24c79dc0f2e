// Stand-in for the ADF view row base class. Named attributes go through the row class's
// AttributesEnum and getAttrInvokeAccessor / setAttrInvokeAccessor, so the generated typed
// getters and setters run; attributes of the same name as its entity's live in the entity; view
// accessors and view-link accessors answer row sets over their definition's store; a sum the
// definition declares is computed over its detail rows when read; other names are kept by name.
package oracle.jbo.server;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.sql.NUMBER;

public class ViewRowImpl implements Row {
    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, ViewObjectImpl> accessors = new HashMap<>();
    ApplicationModuleImpl am;
    DataModel.ViewDef def;
    EntityImpl entity;
    /** Its database stand-in row (row id, or a view row's values) once read or posted, and the attributes set since. */
    Object rowId;
    final Set<String> changed = new HashSet<>();

    List<String> names() {
        return Attributes.of(getClass());
    }

    protected EntityImpl getEntity(int index) {
        return entity;
    }

    protected Object getAttributeInternal(int index) {
        return raw(names().get(index));
    }

    protected void setAttributeInternal(int index, Object value) {
        setRaw(names().get(index), value);
    }

    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    Object raw(String name) {
        DataModel.Accessor acc = def.accessors.get(name);
        if (acc != null) {
            return accessor(acc);
        }
        String[] sum = def.sums.get(name);
        if (sum != null) {
            Number total = new Number(0);
            for (ViewRowImpl r : rowSet(def.accessors.get(sum[0])).allRows()) {
                Object v = r.getAttribute(sum[1]);
                total = v instanceof NUMBER ? total.add((NUMBER) v) : total;
            }
            return total;
        }
        if (entity != null && entity.has(name)) {
            return entity.getAttribute(name);
        }
        return values.get(name);
    }

    void setRaw(String name, Object value) {
        changed.add(name);
        if (entity != null && entity.has(name)) {
            entity.setAttribute(name, value);
        } else {
            Object old = values.put(name, value);
            // a persistent (not transient "…Trans"/"…Txn") attribute changed: its entity row is to be updated
            if (entity != null && !name.contains("Trans") && !name.contains("Txn") && !java.util.Objects.equals(old, value)) {
                entity.transaction.changed(entity);
            }
        }
    }

    private ViewObjectImpl rowSet(DataModel.Accessor acc) {
        ViewObjectImpl rs = accessors.computeIfAbsent(acc.name, n -> am.rowSet(acc, this));
        rs.executeQuery();
        return rs;
    }

    private Object accessor(DataModel.Accessor acc) {
        ViewObjectImpl rs = rowSet(acc);
        try {
            Method getter = getClass().getMethod("get" + acc.name);
            if (getter.getReturnType() == Row.class) {
                return rs.first();
            }
        } catch (NoSuchMethodException e) {
            // no typed accessor: the row set itself
        }
        rs.reset(); // a fresh accessor row set stands before its first row: next() gives the first
        return rs;
    }

    public Object getAttribute(String name) {
        int index = names().indexOf(name);
        if (index < 0) {
            return raw(name);
        }
        try {
            return getAttrInvokeAccessor(index, null);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    public void setAttribute(String name, Object value) {
        int index = names().indexOf(name);
        if (index < 0) {
            setRaw(name, value);
            return;
        }
        try {
            setAttrInvokeAccessor(index, value, null);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    public Key getKey() {
        return new Key(new Object[] { raw("DocId"), System.identityHashCode(this) });
    }

    public void remove() {
        am.remove(this);
        if (entity != null) {
            entity.remove();
        }
    }

    public ApplicationModule getApplicationModule() {
        return am;
    }

    public DBTransaction getDBTransaction() {
        return am.getDBTransaction();
    }

    boolean unposted() {
        return entity != null && !entity.posted;
    }

}
