// Stand-in for the ADF row qualifier: where text evaluated in memory over a view object's rows.
package oracle.jbo.server;

import oracle.jbo.Row;

public class RowQualifier {
    private String where;

    public RowQualifier(ViewObjectImpl vo) {
    }

    public void setWhereClause(String where) {
        this.where = where;
    }

    public String getExprStr() {
        return where;
    }

    Row[] filter(ViewObjectImpl vo) {
        return where == null ? vo.getAllRowsInRange() : vo.getFilteredRows(Where.parse(where));
    }
}
