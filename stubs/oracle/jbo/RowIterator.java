// Stand-in for the ADF row iterator interface.
package oracle.jbo;

/**
 * Declares only part of ADF's RowIterator, which also has methods such as last and previous.
 */
public interface RowIterator {
    Row first();

    Row next();

    boolean hasNext();

    Row getCurrentRow();

    boolean setCurrentRow(Row row);

    int getRowCount();

    Row createRow();

    void insertRow(Row row);

    Row[] getAllRowsInRange();

    Row getRowAtRangeIndex(int index);

    int getRangeSize();

    int setRangeSize(int size);

    Row[] getFilteredRows(String attrName, Object value);
}
