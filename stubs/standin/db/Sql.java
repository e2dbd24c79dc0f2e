// Stand-in for the Oracle database's stored functions: the few JDBC helpers its functions share.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

final class Sql {
    private Sql() {
    }

    /** First column of the first row of the query, or null when it finds none. */
    static Object one(Connection c, String sql, Object... args) throws SQLException {
        try (PreparedStatement st = prepare(c, sql, args); ResultSet rs = st.executeQuery()) {
            return rs.next() ? rs.getObject(1) : null;
        }
    }

    /** Runs an insert, update or delete; answers the rows it changed. */
    static int update(Connection c, String sql, Object... args) throws SQLException {
        try (PreparedStatement st = prepare(c, sql, args)) {
            return st.executeUpdate();
        }
    }

    static PreparedStatement prepare(Connection c, String sql, Object... args) throws SQLException {
        PreparedStatement st = c.prepareStatement(sql);
        for (int i = 0; i < args.length; i++) {
            st.setObject(i + 1, args[i]);
        }
        return st;
    }

    /** Next value of the organisation's counter of that key (APP_ID_CTR); a new counter gives 1. */
    static int next(Connection c, String org, String key) throws SQLException {
        String o = org == null ? "" : org;
        if (update(c, "UPDATE APP_ID_CTR SET LAST_VAL = LAST_VAL + 1 WHERE ORG_ID = ? AND CTR_KEY = ?", o, key) == 0) {
            update(c, "INSERT INTO APP_ID_CTR (ORG_ID, CTR_KEY, LAST_VAL) VALUES (?, ?, 1)", o, key);
        }
        return (Integer) one(c, "SELECT LAST_VAL FROM APP_ID_CTR WHERE ORG_ID = ? AND CTR_KEY = ?", o, key);
    }

    /** A new id "org/key/n" from that counter. */
    static String newId(Connection c, String org, String key) throws SQLException {
        return org + "/" + key + "/" + next(c, org, key);
    }
}
