// Stand-in for the ADF database transaction interface.
package oracle.jbo.server;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;

/**
 * Has no rollback, unlike ADF's DBTransaction.
 */
public interface DBTransaction {
    int DEFAULT = 0;

    CallableStatement createCallableStatement(String statement, int noRowsPrefetch);

    PreparedStatement createPreparedStatement(String statement, int noRowsPrefetch);

    void validate();

    void postChanges();

    void commit();

    boolean isDirty();
}
