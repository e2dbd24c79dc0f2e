// Stand-in for the ADF row set interface.
package oracle.jbo;

public interface RowSet extends RowSetIterator {
    void executeQuery();

    void setNamedWhereClauseParam(String name, Object value);

    RowSetIterator createRowSetIterator(String name);
}
