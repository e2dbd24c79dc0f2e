// Stand-in for the ADF Number domain: the real oracle.sql.NUMBER with the arithmetic the code calls,
// computed over BigDecimal and throwing nothing checked.
package oracle.jbo.domain;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.sql.SQLException;

import oracle.sql.NUMBER;

public class Number extends NUMBER {

    public Number(int value) {
        super(bytes(BigDecimal.valueOf(value)));
    }

    public Number(double value) {
        super(bytes(BigDecimal.valueOf(value)));
    }

    public Number(BigDecimal value) throws SQLException {
        super(NUMBER.toBytes(value));
    }

    private Number(byte[] bytes) {
        super(bytes);
    }

    private static Number of(BigDecimal value) {
        return new Number(bytes(value));
    }

    public Number(NUMBER value) throws SQLException {
        super(value.toBytes());
    }

    public Number(Object value) throws SQLException {
        super(bytes(decimal(value)));
    }

    private static BigDecimal decimal(Object value) throws SQLException {
        if (value instanceof NUMBER) {
            return ((NUMBER) value).bigDecimalValue();
        }
        if (value instanceof java.lang.Number) {
            return new BigDecimal(value.toString());
        }
        try {
            return new BigDecimal(value.toString().trim());
        } catch (RuntimeException e) {
            throw new SQLException("Invalid number: " + value);
        }
    }

    private static byte[] bytes(BigDecimal value) {
        try {
            return NUMBER.toBytes(value);
        } catch (SQLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public BigDecimal bigDecimalValue() {
        try {
            return super.bigDecimalValue();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BigDecimal decimalOf(Object o) {
        try {
            return decimal(o);
        } catch (SQLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Number add(NUMBER n) {
        return of(bigDecimalValue().add(decimalOf(n)));
    }

    public Number subtract(NUMBER n) {
        return of(bigDecimalValue().subtract(decimalOf(n)));
    }

    public Number minus(NUMBER n) {
        return subtract(n);
    }

    public Number mul(NUMBER n) {
        return multiply(n);
    }

    public Number multiply(NUMBER n) {
        return of(bigDecimalValue().multiply(decimalOf(n)));
    }

    public Number multiply(int n) {
        return of(bigDecimalValue().multiply(BigDecimal.valueOf(n)));
    }

    /**
     * Quotients are rounded to 34 significant digits, fewer than the up to 38 that an Oracle
     * NUMBER keeps.
     */
    public Number divide(NUMBER n) {
        return of(bigDecimalValue().divide(decimalOf(n), MathContext.DECIMAL128));
    }

    public Number round(int digits) {
        return of(bigDecimalValue().setScale(digits, RoundingMode.HALF_UP));
    }

    public int compareTo(NUMBER n) {
        return Integer.signum(bigDecimalValue().compareTo(decimalOf(n)));
    }

    public int compareTo(int n) {
        return compareTo(new Number(n));
    }

    public int intValue() {
        return bigDecimalValue().intValue();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NUMBER && compareTo((NUMBER) o) == 0;
    }

    @Override
    public int hashCode() {
        return bigDecimalValue().stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return bigDecimalValue().stripTrailingZeros().toPlainString();
    }
}
