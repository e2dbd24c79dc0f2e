// Stand-in for the Oracle database's stored functions: customer, item, price and discount (APP, SLS, FIN).
package standin.db;

import java.math.BigDecimal;
import java.math.MathContext;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

public final class CustomerFunctions {
    private CustomerFunctions() {
    }

    /** APP.fn_change_eo_type: sets the entity's type and category; answers the rows changed. */
    public static Integer changeEoType(Connection c, String cld, Integer sloc, String hoOrg, String org, Integer eoId,
                                       Integer eoType, Integer category) throws SQLException {
        return Sql.update(c, "UPDATE APP_EO SET EO_TYPE = ?, EO_CATG = ? WHERE ORG_ID = ? AND EO_ID = ?",
                          eoType, category, org, eoId);
    }

    /** FN_GET_EO_CR_DAYS: the customer's credit days. */
    public static BigDecimal eoCrDays(Connection c, Integer sloc, String cld, String org, Integer eoId,
                                      Integer eoType) throws SQLException {
        return (BigDecimal) Sql.one(c, "SELECT CR_DAYS FROM APP_EO WHERE ORG_ID = ? AND EO_ID = ?", org, eoId);
    }

    /** FN_GET_EO_CR_LIMIT: the customer's credit limit. */
    public static BigDecimal eoCrLimit(Connection c, Integer sloc, String cld, String org, Integer eoId,
                                       Integer eoType) throws SQLException {
        return (BigDecimal) Sql.one(c, "SELECT CR_LIMIT FROM APP_EO WHERE ORG_ID = ? AND EO_ID = ?", org, eoId);
    }

    /** FIN.GET_COA_CL_BAL_ASONDT: sum of the account's ledger amounts dated up to the date. */
    public static BigDecimal coaClBal(Connection c, String cld, Integer sloc, String hoOrg, String org, Timestamp date,
                                      Integer coaId, String arg7, String arg8, String arg9) throws SQLException {
        return (BigDecimal) Sql.one(c, "SELECT COALESCE(SUM(AMT), 0) FROM FIN_GL"
                                       + " WHERE ORG_ID = ? AND COA_ID = ? AND GL_DT <= ?", org, coaId, date);
    }

    /** FN_GET_ORD_BAL: sum of the customer's open order amounts dated up to the date. */
    public static BigDecimal ordBal(Connection c, String cld, Integer sloc, String hoOrg, String org, Integer eoId,
                                    Timestamp date) throws SQLException {
        return (BigDecimal) Sql.one(c, "SELECT COALESCE(SUM(AMT), 0) FROM SLS_ORD WHERE ORG_ID = ? AND EO_ID = ?"
                                       + " AND OPEN_FLG = 'Y' AND DOC_DT <= ?", org, eoId, date);
    }

    /** APP.FN_GET_UOM_CONV_FCTR: the item's factor between the units, 1 for the same unit, null when unknown. */
    public static BigDecimal uomConvFctr(Connection c, Integer sloc, String cld, String org, String itmId,
                                         String fromUom, String toUom) throws SQLException {
        if (fromUom != null && fromUom.equals(toUom)) {
            return BigDecimal.ONE;
        }
        return (BigDecimal) Sql.one(c, "SELECT FCTR FROM APP_UOM_CONV WHERE ITM_ID = ? AND UOM_FROM = ? AND UOM_TO = ?",
                                    itmId, fromUom, toUom);
    }

    /** APP.APP_GET_POLICY_PRICE: the item's price in the customer's policy; -1 no policy, -2 no price in it. */
    public static BigDecimal policyPrice(Connection c, String cld, Integer sloc, String hoOrg, String org,
                                         Integer eoId, String itmId, String docKind) throws SQLException {
        Object plc = Sql.one(c, "SELECT PLC_ID FROM APP_EO_PLC WHERE HO_ORG_ID = ? AND EO_ID = ?", hoOrg, eoId);
        if (plc == null) {
            return BigDecimal.valueOf(-1);
        }
        BigDecimal price = (BigDecimal) Sql.one(c, "SELECT PRICE FROM APP_PRICE_PLC WHERE PLC_ID = ? AND ITM_ID = ?",
                                                plc, itmId);
        return price == null ? BigDecimal.valueOf(-2) : price;
    }

    /** APP.FN_INS_EO_PRICE_PLC: assigns the policy to the customer; answers the rows written, -1 for no such policy. */
    public static BigDecimal insEoPricePlc(Connection c, String cld, Integer sloc, String hoOrg, Integer eoId,
                                           String policyId, Integer user) throws SQLException {
        if (Sql.one(c, "SELECT 1 FROM APP_PRICE_PLC WHERE PLC_ID = ? FETCH FIRST 1 ROW ONLY", policyId) == null) {
            return BigDecimal.valueOf(-1);
        }
        Sql.update(c, "DELETE FROM APP_EO_PLC WHERE HO_ORG_ID = ? AND EO_ID = ?", hoOrg, eoId);
        return BigDecimal.valueOf(Sql.update(c, "INSERT INTO APP_EO_PLC (HO_ORG_ID, EO_ID, PLC_ID, USR_ID)"
                                                + " VALUES (?,?,?,?)", hoOrg, eoId, policyId, user));
    }

    /** SLS.FN_GET_EO_LATEST_PRICE: the customer's latest price for the item up to docDt, divided by conv; -1 when none. */
    public static BigDecimal eoLatestPrice(Connection c, String cld, Integer sloc, String org, String hoOrg,
                                           Integer eoId, String itmId, Timestamp docDt, Integer user, Timestamp now,
                                           Integer currId, BigDecimal conv) throws SQLException {
        BigDecimal price = (BigDecimal) Sql.one(c, "SELECT PRICE FROM EO_ITM_PRICE WHERE ORG_ID = ? AND EO_ID = ?"
                                                   + " AND ITM_ID = ? AND PRICE_DT <= ?"
                                                   + " ORDER BY PRICE_DT DESC FETCH FIRST 1 ROW ONLY",
                                                org, eoId, itmId, docDt);
        if (price == null) {
            return BigDecimal.valueOf(-1);
        }
        return conv == null || conv.signum() == 0 ? price : price.divide(conv, MathContext.DECIMAL64);
    }

    /** SLS.FN_GET_LATEST_PRICE: the supplier's latest price for the item; -1 when none. */
    public static BigDecimal latestPrice(Connection c, String cld, Integer sloc, String hoOrg, String org,
                                         String itmId, Integer eoId) throws SQLException {
        BigDecimal price = (BigDecimal) Sql.one(c, "SELECT PRICE FROM EO_ITM_PRICE WHERE ORG_ID = ? AND EO_ID = ?"
                                                   + " AND ITM_ID = ? ORDER BY PRICE_DT DESC FETCH FIRST 1 ROW ONLY",
                                                org, eoId, itmId);
        return price == null ? BigDecimal.valueOf(-1) : price;
    }

    /** fn_sls_get_disc_plc_val: discount of the first policy row for item (or group), customer (or category)
     *  and least quantity up to qty; 0 when none. */
    public static BigDecimal discPlcVal(Connection c, Integer sloc, String cld, String hoOrg, String org, String itmId,
                                        Integer eoId, Integer eoCatg, String itmGrp, Integer salesExec, String arg10,
                                        BigDecimal qty, BigDecimal rate) throws SQLException {
        BigDecimal disc = (BigDecimal) Sql.one(c, "SELECT DISC_VAL FROM SLS_DISC_PLC WHERE ORG_ID = ?"
                                                  + " AND (ITM_ID = ? OR ITM_GRP_ID = ?) AND (EO_ID = ? OR EO_CATG = ?)"
                                                  + " AND COALESCE(MIN_QTY, 0) <= ? ORDER BY SEQ_NO FETCH FIRST 1 ROW ONLY",
                                               org, itmId, itmGrp, eoId, eoCatg, qty == null ? BigDecimal.ZERO : qty);
        return disc == null ? BigDecimal.ZERO : disc;
    }
}
