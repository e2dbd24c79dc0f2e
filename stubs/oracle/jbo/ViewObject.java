// Stand-in for the ADF view object interface.
package oracle.jbo;

public interface ViewObject extends RowSet {
    String getName();

    void setWhereClause(String where);
}
