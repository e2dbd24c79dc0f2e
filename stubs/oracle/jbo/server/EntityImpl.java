// Stand-in for the ADF entity base class: attributes by the class's AttributesEnum, created with
// its row (create runs then), posted by the module's transaction (doDML with DML_INSERT,
// DML_UPDATE after lock, or DML_DELETE). A deleted entity's attributes cannot be set.
package oracle.jbo.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.AttributeList;
import oracle.jbo.JboException;

public abstract class EntityImpl implements AttributeList {
    public static final int DML_INSERT = 1;
    public static final int DML_UPDATE = 2;
    public static final int DML_DELETE = 3;

    private final Map<String, Object> values = new HashMap<>();
    DBTransactionImpl transaction;
    boolean posted;
    boolean removed;

    List<String> names() {
        return Attributes.of(getClass());
    }

    boolean has(String name) {
        return names().contains(name);
    }

    protected Object getAttributeInternal(int index) {
        return values.get(names().get(index));
    }

    protected void setAttributeInternal(int index, Object value) {
        if (removed) {
            throw new JboException("The row is deleted: " + names().get(index) + " cannot be set");
        }
        values.put(names().get(index), value);
        if (transaction != null) {
            transaction.changed(this);
        }
    }

    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    public Object getAttribute(String name) {
        try {
            return getAttrInvokeAccessor(names().indexOf(name), null);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    public void setAttribute(String name, Object value) {
        try {
            setAttrInvokeAccessor(names().indexOf(name), value, null);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    protected void create(AttributeList attributeList) {
    }

    /**
     * Empty here, so super.doDML writes nothing, while ADF's issues the insert, update or delete
     * statement.
     */
    protected void doDML(int operation, TransactionEvent e) {
    }

    /**
     * Empty here, while ADF's locks the entity's database row.
     */
    public void lock() {
    }

    public void remove() {
        removed = true;
        transaction.changed(this);
    }

    public DBTransaction getDBTransaction() {
        return transaction;
    }
}
