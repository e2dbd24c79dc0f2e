// Stand-in for the Oracle database's stored functions: stock, dispatch and accounts (SLS, MM, FIN postings).
package standin.db;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public final class StockFunctions {
    private StockFunctions() {
    }

    /** SLS.fn_mm_get_avail_stk: sum of the item's stock in the warehouse. */
    public static BigDecimal availStk(Connection c, String cld, Integer sloc, String org, String itmId, String whId,
                                      Timestamp date) throws SQLException {
        return (BigDecimal) Sql.one(c, "SELECT COALESCE(SUM(QTY), 0) FROM MM_STK_LOT"
                                       + " WHERE ORG_ID = ? AND WH_ID = ? AND ITM_ID = ?", org, whId, itmId);
    }

    /** SLS.FN_GET_ITM_LOT_PRICE: the lot's price, -1 when unknown. */
    public static BigDecimal itmLotPrice(Connection c, String cld, Integer sloc, String org, String whId, String itmId,
                                         String lotId, Integer fyId) throws SQLException {
        BigDecimal price = (BigDecimal) Sql.one(c, "SELECT PRICE FROM MM_STK_LOT WHERE ORG_ID = ? AND WH_ID = ?"
                                                   + " AND ITM_ID = ? AND LOT_ID = ?", org, whId, itmId, lotId);
        return price == null ? BigDecimal.valueOf(-1) : price;
    }

    /** SLS.FN_SLS_SO_ISSU_AUTO: issues qty x factor from the warehouse's lots, oldest first (newest first when the
     *  pick order starts with "L"), into the order's lot lines in the base unit uomBs; 1 when the stock covers it, else
     *  0 and nothing written. */
    public static BigDecimal soIssuAuto(Connection c, String cld, Integer sloc, String hoOrg, String org, String whId,
                                        String itmId, BigDecimal qty, String pickOrder, String serializedFlg,
                                        String binChk, String docId, String uom, String uomBs, BigDecimal factor)
        throws SQLException {
        BigDecimal rest = (qty == null ? BigDecimal.ZERO : qty).multiply(factor == null ? BigDecimal.ONE : factor);
        if (availStk(c, cld, sloc, org, itmId, whId, null).compareTo(rest) < 0) {
            return BigDecimal.ZERO;
        }
        String order = pickOrder != null && pickOrder.toUpperCase().startsWith("L") ? "DESC" : "ASC";
        try (PreparedStatement st = Sql.prepare(c, "SELECT LOT_ID, QTY FROM MM_STK_LOT WHERE ORG_ID = ? AND WH_ID = ?"
                                                   + " AND ITM_ID = ? AND QTY > 0 ORDER BY LOT_DT " + order + ", LOT_ID",
                                                org, whId, itmId);
             ResultSet rs = st.executeQuery()) {
            while (rest.signum() > 0 && rs.next()) {
                BigDecimal take = rest.min(rs.getBigDecimal(2));
                Sql.update(c, "INSERT INTO SLS_SO_ITM_LOT (CLD_ID, SLOC_ID, ORG_ID, HO_ORG_ID, DOC_ID, ITM_ID, WH_ID, LOT_ID,"
                              + " ITM_UOM, ITM_QTY, ITM_QTY_BS) VALUES (?,?,?,?,?,?,?,?,?,?,?)", cld, sloc, org, hoOrg, docId,
                           itmId, whId, rs.getString(1), uomBs, take, take);
                rest = rest.subtract(take);
            }
        }
        return BigDecimal.ONE;
    }

    /** SLS.FN_INS_SO_TO_PICK: records the order's pick list; answers its id. */
    public static String insSoToPick(Connection c, String cld, Integer sloc, String hoOrg, String org, String whId,
                                     String docId, Timestamp docDt, Integer eoId, Integer coaId, Integer user,
                                     Timestamp now, Integer currIdSp, BigDecimal conv, Integer fyId, Integer orderType)
        throws SQLException {
        String pickId = Sql.newId(c, org, "PICK");
        Sql.update(c, "INSERT INTO SLS_PICK (ORG_ID, PICK_ID, DOC_ID, WH_ID, EO_ID, PICK_DT, FY_ID, USR_ID)"
                      + " VALUES (?,?,?,?,?,?,?,?)", org, pickId, docId, whId, eoId, now, fyId, user);
        return pickId;
    }

    /** SLS.FN_SLS_TO_MM_SO_ITM: records the order's shipment; answers its id. */
    public static String slsToMmSoItm(Connection c, String cld, Integer sloc, String hoOrg, String org, String whId,
                                      Integer fyId, Timestamp docDt, String docId, Timestamp docDt2, Integer eoId,
                                      Integer user, Timestamp now) throws SQLException {
        String shpId = Sql.newId(c, org, "SHP");
        Sql.update(c, "INSERT INTO MM_SHIPMENT (ORG_ID, SHP_ID, DOC_ID, WH_ID, EO_ID, SHP_DT, FY_ID)"
                      + " VALUES (?,?,?,?,?,?,?)", org, shpId, docId, whId, eoId, now, fyId);
        return shpId;
    }

    /** MM.MM_UPDT_STK: marks the shipment's stock with the flag ("I" = issued); answers the rows changed. */
    public static BigDecimal mmUpdtStk(Connection c, String cld, Integer sloc, String org, String whId, String shpId,
                                       String flag) throws SQLException {
        return BigDecimal.valueOf(Sql.update(c, "UPDATE MM_SHIPMENT SET STK_STAT = ? WHERE ORG_ID = ? AND WH_ID = ?"
                                                + " AND SHP_ID = ?", flag, org, whId, shpId));
    }

    /** FN_SLS_TO_FIN_COST_OF_GOOD: a COGS voucher for the order's issued lots at their prices; answers its id. */
    public static String costOfGood(Connection c, String docId, Timestamp docDt, Integer user, String org,
                                    Integer sloc, String hoOrg, String cld, String mode) throws SQLException {
        BigDecimal amt = (BigDecimal) Sql.one(c, "SELECT COALESCE(SUM(L.ITM_QTY_BS * S.PRICE), 0) FROM SLS_SO_ITM_LOT L"
                                                 + " JOIN MM_STK_LOT S ON S.ORG_ID = L.ORG_ID AND S.WH_ID = L.WH_ID"
                                                 + " AND S.ITM_ID = L.ITM_ID AND S.LOT_ID = L.LOT_ID WHERE L.ORG_ID = ?"
                                                 + " AND L.DOC_ID = ?", org, docId);
        int vouId = Sql.next(c, org, "VOU");
        Sql.update(c, "INSERT INTO FIN_VOU (ORG_ID, VOU_ID, VOU_TYPE, DOC_ID, VOU_DT, AMT, USR_ID)"
                      + " VALUES (?,?,'COGS',?,?,?,?)", org, vouId, docId, docDt, amt, user);
        return String.valueOf(vouId);
    }

    /** SLS.FN_SLS_CASH_SALES_GL_INS: a CASH voucher with the amount; answers its id. */
    public static BigDecimal cashSalesGlIns(Connection c, String docId, Timestamp docDt, BigDecimal amount,
                                            Integer user, String org, Integer sloc, String hoOrg, String cld,
                                            Integer eoId, Integer coaId, Integer currId) throws SQLException {
        int vouId = Sql.next(c, org, "VOU");
        Sql.update(c, "INSERT INTO FIN_VOU (ORG_ID, VOU_ID, VOU_TYPE, DOC_ID, VOU_DT, AMT, EO_ID, COA_ID, CURR_ID, USR_ID)"
                      + " VALUES (?,?,'CASH',?,?,?,?,?,?,?)", org, vouId, docId, docDt, amount, eoId, coaId, currId, user);
        return BigDecimal.valueOf(vouId);
    }

    /** SLS.FN_INS_SO_TO_TRF: records the order's transfer request; answers the rows written. */
    public static Integer insSoToTrf(Connection c, String cld, Integer sloc, String hoOrg, String org, Integer fyId,
                                     Timestamp docDt, String docId, Integer user, Timestamp now) throws SQLException {
        return Sql.update(c, "INSERT INTO SLS_TRF (ORG_ID, DOC_ID, FY_ID, DOC_DT, USR_ID) VALUES (?,?,?,?,?)",
                          org, docId, fyId, docDt, user);
    }
}
