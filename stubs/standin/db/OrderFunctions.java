// Stand-in for the Oracle database's stored functions: order documents (SLS).
package standin.db;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public final class OrderFunctions {
    private OrderFunctions() {
    }

    private static final String LINE = "ITM_ID, ITM_UOM, ITM_QTY, ITM_RATE";

    /** Copies a document's lines (SLS_DOC_ITM for a quotation or template, SLS_SO_ITM for an order) into the order's
     *  lines, each worth its quantity times its rate; answers how many. */
    private static int copyToOrder(Connection c, String fromTable, String fromDocId, String cld, Integer sloc, String org,
                                   String hoOrg, String docId) throws SQLException {
        return Sql.update(c, "INSERT INTO SLS_SO_ITM (CLD_ID, SLOC_ID, ORG_ID, HO_ORG_ID, DOC_ID, " + LINE + ", ITM_AMT_SP,"
                             + " ITM_AMT_GS_SP) SELECT ?, ?, ?, ?, ?, " + LINE + ", ITM_QTY * ITM_RATE, ITM_QTY * ITM_RATE FROM "
                             + fromTable + " WHERE DOC_ID = ?", cld, sloc, org, hoOrg, docId, fromDocId);
    }

    /** SLS.FN_QUOT_TO_SO: copies the quotation's lines into the order's lines; answers the count. */
    public static Integer quotToSo(Connection c, Integer sloc, String cld, String org, String hoOrg, String quotDocId,
                                   String docId, Integer user) throws SQLException {
        return copyToOrder(c, "SLS_DOC_ITM", quotDocId, cld, sloc, org, hoOrg, docId);
    }

    /** SLS.FN_POPULATE_FROM_PREV_SO: copies the earlier order's lines into this order's lines; answers the count. */
    public static Integer populateFromPrevSo(Connection c, Integer sloc, String cld, String org, String docId,
                                             String refDocId, Integer user) throws SQLException {
        String hoOrg = (String) Sql.one(c, "SELECT HO_ORG_ID FROM SLS_SO_ITM WHERE DOC_ID = ?", refDocId);
        return copyToOrder(c, "SLS_SO_ITM", refDocId, cld, sloc, org, hoOrg, docId);
    }

    /** SLS.FN_POPULATE_FROM_PREV_TEMPLATE: copies the template's lines into the order's lines; answers the count. */
    public static Integer populateFromPrevTemplate(Connection c, Integer sloc, String cld, String hoOrg, String org,
                                                   String tmplDocId, String docId, Integer user) throws SQLException {
        return copyToOrder(c, "SLS_DOC_ITM", tmplDocId, cld, sloc, org, hoOrg, docId);
    }

    /** SLS.FN_SAVE_AS_TEMPLATE_SO: a new template (its id also its display id) with the order's lines and the description;
     *  answers its id. */
    public static String saveAsTemplateSo(Connection c, Integer sloc, String cld, String org, String docId,
                                          Integer user, String description) throws SQLException {
        String tmplId = Sql.newId(c, org, "TMPL");
        Sql.update(c, "INSERT INTO SLS_TMPL (ORG_ID, DOC_ID, DISP_DOC_ID, SO_DOC_ID, TMPL_DESC, USR_ID) VALUES (?,?,?,?,?,?)",
                   org, tmplId, tmplId, docId, description, user);
        Sql.update(c, "INSERT INTO SLS_DOC_ITM (DOC_ID, " + LINE + ") SELECT ?, " + LINE + " FROM SLS_SO_ITM WHERE DOC_ID = ?",
                   tmplId, docId);
        return tmplId;
    }

    /** SLS.FN_INS_SO_CALC: writes the order's calculation row from its lines; answers the amount in order currency. */
    public static BigDecimal insSoCalc(Connection c, Integer sloc, String cld, String hoOrg, String org, String docId,
                                       Integer user, Integer arg7, Integer currIdSp, Integer currIdBs, BigDecimal conv)
        throws SQLException {
        BigDecimal amtSp = (BigDecimal) Sql.one(c, "SELECT COALESCE(SUM(ITM_QTY * ITM_RATE), 0) FROM SLS_SO_ITM"
                                                   + " WHERE ORG_ID = ? AND DOC_ID = ?", org, docId);
        BigDecimal amtBs = amtSp.multiply(conv == null ? BigDecimal.ONE : conv);
        Sql.update(c, "DELETE FROM SLS_SO_CALC WHERE ORG_ID = ? AND DOC_ID = ?", org, docId);
        Sql.update(c, "INSERT INTO SLS_SO_CALC (CLD_ID, SLOC_ID, ORG_ID, HO_ORG_ID, DOC_ID, CURR_ID_SP, CURR_ID_BS, AMT_SP,"
                      + " AMT_BS) VALUES (?,?,?,?,?,?,?,?,?)", cld, sloc, org, hoOrg, docId, currIdSp, currIdBs, amtSp, amtBs);
        return amtSp;
    }

    /** SLS.FN_INS_SO_TR_LINES: one tax line per rate of the rule, taxable x rate / 100; answers their sum. */
    public static BigDecimal insSoTrLines(Connection c, Integer sloc, String cld, String hoOrg, String org, String docId,
                                          String itmId, Integer ruleId, Integer user, BigDecimal taxable,
                                          BigDecimal conv) throws SQLException {
        BigDecimal base = taxable == null ? BigDecimal.ZERO : taxable;
        BigDecimal sum = BigDecimal.ZERO;
        Sql.update(c, "DELETE FROM SLS_SO_TR_LINE WHERE DOC_ID = ? AND ITM_ID = ?", docId, itmId);
        try (PreparedStatement st = Sql.prepare(c, "SELECT TAX_NM, TAX_RATE FROM SLS_TAX_RULE WHERE RULE_ID = ?", ruleId);
             ResultSet rs = st.executeQuery()) {
            while (rs.next()) {
                BigDecimal tax = base.multiply(rs.getBigDecimal(2)).divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_UP);
                Sql.update(c, "INSERT INTO SLS_SO_TR_LINE (CLD_ID, SLOC_ID, ORG_ID, HO_ORG_ID, DOC_ID, ITM_ID, RULE_ID, TAX_NM,"
                              + " TAXABLE_AMT, TAX_RATE, TAX_AMT) VALUES (?,?,?,?,?,?,?,?,?,?,?)", cld, sloc, org, hoOrg, docId, itmId,
                           ruleId, rs.getString(1), base, rs.getBigDecimal(2), tax);
                sum = sum.add(tax);
            }
        }
        return sum;
    }

    /** SLS.FN_INS_SO_SCH_ITM: the line's free items from the scheme's ratio; answers how many rows. */
    public static BigDecimal insSoSchItm(Connection c, String cld, Integer sloc, String org, String hoOrg, String docId,
                                         String itmId, String uom, BigDecimal qty, String schemeId, Integer user,
                                         Timestamp date) throws SQLException {
        int count = 0;
        Sql.update(c, "DELETE FROM SLS_SO_SCH_ITM WHERE ORG_ID = ? AND DOC_ID = ? AND ITM_ID = ?", org, docId, itmId);
        try (PreparedStatement st = Sql.prepare(c, "SELECT BUY_QTY, FREE_ITM_ID, FREE_QTY FROM SLS_SCHM WHERE SCHM_ID = ?",
                                                schemeId);
             ResultSet rs = st.executeQuery()) {
            while (rs.next()) {
                BigDecimal buy = rs.getBigDecimal(1);
                if (qty == null || buy == null || buy.signum() <= 0) {
                    continue;
                }
                BigDecimal free = qty.divide(buy, 0, RoundingMode.DOWN).multiply(rs.getBigDecimal(3));
                if (free.signum() > 0) {
                    count += Sql.update(c, "INSERT INTO SLS_SO_SCH_ITM (CLD_ID, SLOC_ID, ORG_ID, HO_ORG_ID, DOC_ID, ITM_ID,"
                                           + " SCHM_ID, FREE_ITM_ID, FREE_QTY) VALUES (?,?,?,?,?,?,?,?,?)",
                                        cld, sloc, org, hoOrg, docId, itmId, schemeId, rs.getString(2), free);
                }
            }
        }
        return BigDecimal.valueOf(count);
    }

    /** SLS.FN_UPDATE_QUOT_STAT: sets the quotation's status; answers the rows changed, -1 for no such quotation. */
    public static BigDecimal updateQuotStat(Connection c, String cld, Integer sloc, String org, String quotId,
                                            String status) throws SQLException {
        int n = Sql.update(c, "UPDATE SLS_QUOT SET STAT = ? WHERE ORG_ID = ? AND QUOT_ID = ?", status, org, quotId);
        return BigDecimal.valueOf(n == 0 ? -1 : n);
    }

    /** SLS.FN_AMD_SO: records the amendment with the number of the version it replaces; answers the rows written. */
    public static BigDecimal amdSo(Connection c, String cld, String hoOrg, Integer sloc, String org, String docId,
                                   Integer user, Timestamp createDt, Integer previousAmdNo, Timestamp amdDt)
        throws SQLException {
        return BigDecimal.valueOf(Sql.update(c, "INSERT INTO SLS_SO_AMD (ORG_ID, DOC_ID, AMD_NO, AMD_DT, ORD_CREATE_DT,"
                                                + " USR_ID) VALUES (?,?,?,?,?,?)",
                                             org, docId, previousAmdNo, amdDt, createDt, user));
    }

    /** SLS.FN_CHK_SO_TO_SUGG: "Y" when the order already has a purchase suggestion, grouped lines or a draft PO, else "N". */
    public static String chkSoToSugg(Connection c, Integer sloc, String cld, String org, String docId)
        throws SQLException {
        for (String table : new String[] { "MM_SO_ITM_PO", "MM_SO_ITM", "MM_DRFT_PO" }) {
            if (Sql.one(c, "SELECT 1 FROM " + table + " WHERE ORG_ID = ? AND DOC_ID = ? FETCH FIRST 1 ROW ONLY", org, docId) != null) {
                return "Y";
            }
        }
        return "N";
    }

    /** SLS.FN_INS_SUPP_ITM_GRP: records the group's supplier; answers the rows written, -1 when a draft PO exists. */
    public static Integer insSuppItmGrp(Connection c, Integer sloc, String org, String cld, String hoOrg, String grpId,
                                        Integer eoId, Integer user) throws SQLException {
        if (Sql.one(c, "SELECT 1 FROM MM_DRFT_PO WHERE SO_GRP_ID = ? FETCH FIRST 1 ROW ONLY", grpId) != null) {
            return -1;
        }
        Sql.update(c, "DELETE FROM MM_GRP_SUPP WHERE GRP_ID = ?", grpId);
        return Sql.update(c, "INSERT INTO MM_GRP_SUPP (ORG_ID, GRP_ID, EO_ID, USR_ID) VALUES (?,?,?,?)",
                          org, grpId, eoId, user);
    }

    /** SLS.FN_GEN_DRFT_PO_FRM_SO: writes the draft PO for the group's supplier and order; answers the rows written (0: no
     *  supplier). */
    public static Integer genDrftPoFrmSo(Connection c, Integer sloc, String cld, String org, String hoOrg, String grpId,
                                         Integer poType, Integer user, Integer fyId) throws SQLException {
        Integer eoId = (Integer) Sql.one(c, "SELECT EO_ID FROM MM_GRP_SUPP WHERE GRP_ID = ?", grpId);
        if (eoId == null) {
            return 0;
        }
        Object docId = Sql.one(c, "SELECT DOC_ID FROM MM_SO_ITM WHERE SO_GRP_ID = ? FETCH FIRST 1 ROW ONLY", grpId);
        return Sql.update(c, "INSERT INTO MM_DRFT_PO (CLD_ID, SLOC_ID, ORG_ID, DOC_ID, PO_ID, SO_GRP_ID, EO_ID, PO_TYPE, FY_ID,"
                             + " USR_ID) VALUES (?,?,?,?,?,?,?,?,?,?)", cld, sloc, org, docId, Sql.newId(c, org, "PO"), grpId,
                          eoId, poType, fyId, user);
    }
}
