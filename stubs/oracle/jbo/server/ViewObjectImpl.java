// Stand-in for the ADF view object base class: an instance over its definition's row store,
// filtered by the definition's where text with its bind variables, the view link from its master
// instance, the accessor that made it, and setWhereClause text. executeQuery re-applies them and
// keeps rows created here but not yet posted; a range size of -1 means all rows.
package oracle.jbo.server;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.VariableValueManager;
import oracle.jbo.ViewObject;

public class ViewObjectImpl implements ViewObject {
    String name;
    ApplicationModuleImpl am;
    DataModel.ViewDef def;
    private final Map<String, Object> binds = new HashMap<>();
    private String whereClause;
    /** Master instance and link attributes, for a detail instance. */
    ViewObjectImpl master;
    String[] masterAttrs, detailAttrs;
    /** Row and accessor that made this row set, for an accessor row set. */
    ViewRowImpl owner;
    DataModel.Accessor accessor;
    private List<ViewRowImpl> rows = new ArrayList<>();
    private int current = -1;
    private int rangeSize = -1;
    private boolean executed;
    private Row lastMasterRow;

    private void sync() {
        if (!executed || (master != null && master.getCurrentRow() != lastMasterRow)) {
            executeQuery();
        }
    }

    public void executeQuery() {
        executeQueryForCollection(null, null, 0);
    }

    /**
     * qc, params and noUserParams are ignored: no query is run, and the rows are filtered in
     * memory from the definition's row list, where ADF executes the SQL query.
     */
    protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams) {
        am.load(def);
        Row masterRow = master == null ? null : master.getCurrentRow();
        List<ViewRowImpl> result = new ArrayList<>();
        for (ViewRowImpl r : def.rows) {
            if (matches(r, masterRow, true)) {
                result.add(r);
            }
        }
        for (ViewRowImpl r : rows) {
            if (r.unposted() && def.rows.contains(r) && !result.contains(r) && matches(r, masterRow, false)) {
                result.add(r);
            }
        }
        rows = result;
        current = rows.isEmpty() ? -1 : 0;
        executed = true;
        lastMasterRow = masterRow;
    }

    /**
     * Always false here, while ADF's tells whether the query's result set has another row.
     */
    protected boolean hasNextForCollection(Object qc) {
        return false;
    }

    /**
     * Always null here, while ADF's builds a row from the result set's current row.
     */
    protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
        return null;
    }

    /**
     * The row set argument is ignored and the rows this instance holds are counted, where ADF's
     * runs a count query.
     */
    public long getQueryHitCount(ViewRowSetImpl viewRowSet) {
        sync();
        return rows.size();
    }

    private boolean matches(ViewRowImpl r, Row masterRow, boolean filters) {
        if (master != null) {
            if (masterRow == null || !same(r, detailAttrs, masterRow, masterAttrs)) {
                return false;
            }
        }
        if (accessor != null && accessor.destAttrs.length > 0 && !same(r, accessor.destAttrs, owner, accessor.sourceAttrs)) {
            return false;
        }
        if (!filters) {
            return true;
        }
        if (def.where != null && !Where.parse(def.where).test(am.context(r, binds::get))) {
            return false;
        }
        if (accessor != null && accessor.where != null
            && !Where.parse(accessor.where).test(am.context(r, n -> binds.containsKey(n) ? binds.get(n) : owner.getAttribute(n)))) {
            return false;
        }
        return whereClause == null || Where.parse(whereClause).test(am.context(r, binds::get));
    }

    private static boolean same(Row r, String[] attrs, Row other, String[] otherAttrs) {
        for (int i = 0; i < attrs.length; i++) {
            Object a = r.getAttribute(attrs[i]), b = other.getAttribute(otherAttrs[i]);
            if (a == null || b == null || Where.compare(a, b) != 0) {
                return false;
            }
        }
        return true;
    }

    public String getName() {
        return name;
    }

    public DBTransaction getDBTransaction() {
        return am.getDBTransaction();
    }

    public void setNamedWhereClauseParam(String name, Object value) {
        binds.put(name, value);
    }

    public VariableValueManager ensureVariableManager() {
        return new VariableValueManager() {
            public Object getVariableValue(String name) {
                return binds.get(name);
            }

            public void setVariableValue(String name, Object value) {
                binds.put(name, value);
            }
        };
    }

    public void setWhereClause(String where) {
        whereClause = where == null || where.trim().isEmpty() ? null : where;
    }

    public Row createRow() {
        ViewRowImpl row = am.newRow(def);
        if (master != null && master.getCurrentRow() != null) {
            for (int i = 0; i < detailAttrs.length; i++) {
                row.setAttribute(detailAttrs[i], master.getCurrentRow().getAttribute(masterAttrs[i]));
            }
        }
        if (accessor != null) {
            for (int i = 0; i < accessor.destAttrs.length; i++) {
                row.setAttribute(accessor.destAttrs[i], owner.getAttribute(accessor.sourceAttrs[i]));
            }
        }
        am.created(row);
        return row;
    }

    public void insertRow(Row row) {
        sync();
        if (!rows.contains(row)) {
            rows.add(Math.max(current, 0), (ViewRowImpl) row);
        }
        current = rows.indexOf(row);
    }

    /** View link consistency: a row created through another instance of the definition joins this one when its keys match. */
    void joined(ViewRowImpl row) {
        if (executed && !rows.contains(row) && matches(row, lastMasterRow, false)) {
            rows.add(row);
        }
    }

    void forget(ViewRowImpl row) {
        int i = rows.indexOf(row);
        if (i >= 0) {
            rows.remove(i);
            if (current >= rows.size()) {
                current = rows.size() - 1;
            }
        }
    }

    public Row getCurrentRow() {
        sync();
        return current >= 0 && current < rows.size() ? rows.get(current) : null;
    }

    public boolean setCurrentRow(Row row) {
        sync();
        current = rows.indexOf(row);
        return current >= 0;
    }

    public Row first() {
        sync();
        current = rows.isEmpty() ? -1 : 0;
        return getCurrentRow();
    }

    public Row next() {
        sync();
        if (current + 1 >= rows.size()) {
            current = rows.size();
            return null;
        }
        return rows.get(++current);
    }

    public boolean hasNext() {
        sync();
        return current + 1 < rows.size();
    }

    public void reset() {
        sync();
        current = -1;
    }

    public int getRowCount() {
        sync();
        return rows.size();
    }

    public long getEstimatedRowCount() {
        return getRowCount();
    }

    public Row[] getAllRowsInRange() {
        sync();
        int n = rangeSize < 0 ? rows.size() : Math.min(rangeSize, rows.size());
        return rows.subList(0, n).toArray(new Row[0]);
    }

    public Row getRowAtRangeIndex(int index) {
        Row[] range = getAllRowsInRange();
        return index >= 0 && index < range.length ? range[index] : null;
    }

    public int getRangeSize() {
        return rangeSize;
    }

    public int setRangeSize(int size) {
        rangeSize = size;
        return size;
    }

    public Row[] getFilteredRows(String attrName, Object value) {
        sync();
        List<Row> out = new ArrayList<>();
        for (Row r : rows) {
            Object v = r.getAttribute(attrName);
            if (v == null ? value == null : value != null && Where.compare(v, value) == 0) {
                out.add(r);
            }
        }
        return out.toArray(new Row[0]);
    }

    Row[] getFilteredRows(Where where) {
        sync();
        List<Row> out = new ArrayList<>();
        for (ViewRowImpl r : rows) {
            if (where.test(am.context(r, binds::get))) {
                out.add(r);
            }
        }
        return out.toArray(new Row[0]);
    }

    public Row[] getFilteredRows(RowQualifier qualifier) {
        return qualifier.filter(this);
    }

    public RowSetIterator createRowSetIterator(String name) {
        ViewObjectImpl copy = new ViewObjectImpl();
        copy.am = am;
        copy.def = def;
        copy.name = name;
        // The copy is a snapshot of the rows, so rows inserted into this instance later stay out
        // of it, unlike an ADF secondary iterator, which walks the same row set.
        copy.rows = new ArrayList<>(allRows());
        copy.executed = true;
        copy.current = -1;
        return copy;
    }

    List<ViewRowImpl> allRows() {
        sync();
        return rows;
    }

    /**
     * Empty here, while ADF's closes the iterator and removes it from its row set.
     */
    public void closeRowSetIterator() {
    }
}
