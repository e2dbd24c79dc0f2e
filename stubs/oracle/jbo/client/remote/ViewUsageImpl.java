// Stand-in for the ADF client-side view object proxy: every call goes to the view object instance
// of the same name in the module that its application module proxy stands for.
package oracle.jbo.client.remote;

import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;

public class ViewUsageImpl implements ViewObject {
    ApplicationModuleImpl proxy;
    ViewObject server;

    public ApplicationModuleImpl getApplicationModuleProxy() {
        return proxy;
    }

    public String getName() {
        return server.getName();
    }

    public void setWhereClause(String where) {
        server.setWhereClause(where);
    }

    public void executeQuery() {
        server.executeQuery();
    }

    public void setNamedWhereClauseParam(String name, Object value) {
        server.setNamedWhereClauseParam(name, value);
    }

    public RowSetIterator createRowSetIterator(String name) {
        return server.createRowSetIterator(name);
    }

    public void closeRowSetIterator() {
        server.closeRowSetIterator();
    }

    public Row first() {
        return server.first();
    }

    public Row next() {
        return server.next();
    }

    public boolean hasNext() {
        return server.hasNext();
    }

    public Row getCurrentRow() {
        return server.getCurrentRow();
    }

    public boolean setCurrentRow(Row row) {
        return server.setCurrentRow(row);
    }

    public int getRowCount() {
        return server.getRowCount();
    }

    public Row createRow() {
        return server.createRow();
    }

    public void insertRow(Row row) {
        server.insertRow(row);
    }

    public Row[] getAllRowsInRange() {
        return server.getAllRowsInRange();
    }

    public Row getRowAtRangeIndex(int index) {
        return server.getRowAtRangeIndex(index);
    }

    public int getRangeSize() {
        return server.getRangeSize();
    }

    public int setRangeSize(int size) {
        return server.setRangeSize(size);
    }

    public Row[] getFilteredRows(String attrName, Object value) {
        return server.getFilteredRows(attrName, value);
    }
}
