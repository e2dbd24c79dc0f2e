// Stand-in for the Oracle database's stored functions: financial year, profile, workflow and ids (APP, PKG_APP, SLS, MM).
package standin.db;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

public final class AppFunctions {
    private AppFunctions() {
    }

    private static final String FY_OF_DATE =
        " FROM APP_FY WHERE ORG_ID = ? AND CAST(? AS DATE) BETWEEN START_DT AND END_DT";

    /** APP.GET_ORG_FY_ID: id of the org's year holding the date, -1 when none. */
    public static Integer getOrgFyId(Connection c, String cld, String org, Timestamp date) throws SQLException {
        Integer fy = (Integer) Sql.one(c, "SELECT FY_ID" + FY_OF_DATE, org, date);
        return fy == null ? -1 : fy;
    }

    /** APP.PKG_APP.GET_FY_ID: id of the org's year holding the date, null when none. */
    public static BigDecimal getFyId(Connection c, Timestamp date, String kind, String org) throws SQLException {
        Integer fy = (Integer) Sql.one(c, "SELECT FY_ID" + FY_OF_DATE, org, date);
        return fy == null ? null : BigDecimal.valueOf(fy);
    }

    /** APP.PKG_APP.GET_FY_STAT_FOR_TXN: status flag of the org's year holding the date. */
    public static String getFyStatForTxn(Connection c, Integer sloc, String org, Timestamp date) throws SQLException {
        return (String) Sql.one(c, "SELECT STAT" + FY_OF_DATE, org, date);
    }

    /** SLS.fn_sls_chk_org_prf: the org's value of the property, null when unset. */
    public static String chkOrgPrf(Connection c, String cld, Integer sloc, String org, String property)
        throws SQLException {
        return (String) Sql.one(c, "SELECT PRF_VAL FROM APP_ORG_PRF WHERE ORG_ID = ? AND PRF_NM = ?", org, property);
    }

    /** APP.WF_GET_ID: the workflow of the document number and order type. */
    public static String wfGetId(Connection c, Integer sloc, String cld, String org, Integer docNo, Integer docType)
        throws SQLException {
        return (String) Sql.one(c, "SELECT WF_ID FROM APP_WF WHERE ORG_ID = ? AND DOC_NO = ? AND DOC_TYPE = ?",
                                org, docNo, docType);
    }

    /** APP.WF_GET_USR_LEVEL: the user's level in the workflow, null when the user has none. */
    public static Integer wfGetUsrLevel(Connection c, Integer sloc, String cld, String org, Integer usrId, String wfId,
                                        Integer docNo, Integer docType) throws SQLException {
        return (Integer) Sql.one(c, "SELECT USR_LEVEL FROM APP_WF_USR WHERE WF_ID = ? AND USR_ID = ?", wfId, usrId);
    }

    /** APP.WF_INS_TXN: inserts the workflow step; answers the rows inserted. */
    public static Integer wfInsTxn(Connection c, Integer sloc, String cld, String org, Integer docNo, Integer docType,
                                   String wfId, String docId, Integer usrFrom, Integer usrTo, Integer levelFrom,
                                   Integer levelTo, String action, String remark, BigDecimal amount, String stat)
        throws SQLException {
        return Sql.update(c, "INSERT INTO APP_WF_TXN (ORG_ID, DOC_NO, DOC_TYPE, WF_ID, DOC_ID, USR_FROM, USR_TO,"
                             + " LEVEL_FROM, LEVEL_TO, ACTION, REMARK, AMT, STAT) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",
                          org, docNo, docType, wfId, docId, usrFrom, usrTo, levelFrom, levelTo, action, remark,
                          amount, stat);
    }

    /** APP.WF_GET_CUR_USR: the user the document's latest step went to, null when it has none. */
    public static Integer wfGetCurUsr(Connection c, Integer sloc, String cld, String org, Integer docNo, String docId,
                                      Integer docType) throws SQLException {
        return (Integer) Sql.one(c, "SELECT USR_TO FROM APP_WF_TXN WHERE ORG_ID = ? AND DOC_NO = ? AND DOC_ID = ?"
                                    + " ORDER BY TXN_NO DESC FETCH FIRST 1 ROW ONLY", org, docNo, docId);
    }

    /** app.pkg_app.get_txn_id: a new id "org/docNo/n" from the org's counter for the document number. */
    public static String getTxnId(Connection c, Integer userId, String org, Integer sloc, Integer docNo, String cld)
        throws SQLException {
        return Sql.newId(c, org, String.valueOf(docNo));
    }

    /** MM.FN_MM_GEN_ID: a new id "org/kind/n" from the org's counter for that kind. */
    public static String genId(Connection c, Integer sloc, String cld, String org, String kind, String arg5,
                               String arg6) throws SQLException {
        return Sql.newId(c, org, kind);
    }

    /** SLS.GEN_DISP_DOC_ID: "SO" and the next display number of the org for the document number and year. */
    public static String genDispDocId(Connection c, Integer sloc, String cld, String org, Integer docNo, String docId,
                                      Integer docType, String docKind, Integer fyId) throws SQLException {
        return String.format("SO%05d", Sql.next(c, org, "DISP/" + docNo + "/" + fyId));
    }
}
