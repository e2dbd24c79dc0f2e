// Stand-in for the ADF Timestamp domain, standing on java.sql.Timestamp.
package oracle.jbo.domain;

/**
 * Extends java.sql.Timestamp in this stub, unlike ADF's Timestamp, which extends
 * oracle.sql.TIMESTAMP.
 */
public class Timestamp extends java.sql.Timestamp {

    public Timestamp() {
        this(System.currentTimeMillis());
    }

    public Timestamp(long millis) {
        super(millis);
    }

    public Timestamp(java.util.Date date) {
        super(date.getTime());
    }

    public Timestamp(String text) {
        super(java.sql.Timestamp.valueOf(text.length() == 10 ? text + " 00:00:00" : text).getTime());
    }

    public java.sql.Date dateValue() throws java.sql.SQLException {
        return new java.sql.Date(getTime());
    }
}
