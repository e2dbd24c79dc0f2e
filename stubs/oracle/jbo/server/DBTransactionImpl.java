// Part of the ADF Business Components stand-in: one transaction per module. It keeps the changed
// entities, posts them through their doDML and the module's table-backed rows to their tables, and
// hands statements to the database stand-in.
package oracle.jbo.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.jbo.JboException;

import standin.db.StandInDatabase;

class DBTransactionImpl implements DBTransaction {
    private final Set<EntityImpl> changed = new LinkedHashSet<>();
    private Connection connection;
    ApplicationModuleImpl am;

    void changed(EntityImpl entity) {
        changed.add(entity);
    }

    private Connection connection() {
        if (connection == null) {
            connection = StandInDatabase.open();
        }
        return connection;
    }

    /**
     * noRowsPrefetch is ignored here, while ADF uses it as the number of rows to prefetch.
     */
    public CallableStatement createCallableStatement(String statement, int noRowsPrefetch) {
        try {
            return StandInDatabase.prepareCall(connection(), statement);
        } catch (SQLException e) {
            throw new JboException(e.getMessage());
        }
    }

    public PreparedStatement createPreparedStatement(String statement, int noRowsPrefetch) {
        try {
            return connection().prepareStatement(statement);
        } catch (SQLException e) {
            throw new JboException(e.getMessage());
        }
    }

    /**
     * Empty here, while ADF validates the pending entities.
     */
    public void validate() {
    }

    public void postChanges() {
        for (EntityImpl e : new ArrayList<>(changed)) {
            if (e.removed) {
                if (e.posted) {
                    e.doDML(EntityImpl.DML_DELETE, new TransactionEvent());
                }
            } else if (!e.posted) {
                e.doDML(EntityImpl.DML_INSERT, new TransactionEvent());
                e.posted = true;
            } else {
                e.lock();
                e.doDML(EntityImpl.DML_UPDATE, new TransactionEvent());
            }
        }
        changed.clear();
        am.post();
    }

    public void commit() {
        // Only posts: unlike ADF's commit, no database commit follows.
        postChanges();
    }

    public boolean isDirty() {
        return !changed.isEmpty();
    }
}
