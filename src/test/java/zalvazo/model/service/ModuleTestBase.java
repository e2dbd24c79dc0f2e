package zalvazo.model.service;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Map;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.client.Configuration;
import oracle.jbo.domain.Timestamp;

import org.junit.jupiter.api.BeforeEach;

import standin.faces.FacesHost;

/** Opens the module as the pages do, with the page-flow values set; seeds rows and tables. */
abstract class ModuleTestBase {
    salesOrderAMImpl am;
    Map<String, Object> pfs;

    @BeforeEach
    void open() {
        am = (salesOrderAMImpl) Configuration.createRootApplicationModule("zalvazo.model.service.salesOrderAM",
                                                                           "salesOrderAMLocal");
        pfs = FacesHost.pageFlowScope();
        pfs.put("GLBL_APP_CLD_ID", "C1");
        pfs.put("GLBL_APP_SERV_LOC", "1");
        pfs.put("GLBL_APP_USR_ORG", "01");
        pfs.put("GLBL_HO_ORG_ID", "01");
        pfs.put("GLBL_APP_USR", "7");
        pfs.put("GLBL_AMT_DIGIT", "2");
        pfs.put("GLBL_CURR_DIGIT", "4");
    }

    /** A new row in the instance, with the order key and the given attributes, made current. */
    Row add(String instance, Object... nameValues) {
        ViewObject vo = am.findViewObject(instance);
        Row r = vo.createRow();
        for (String key : new String[] { "CldId", "SlocId", "OrgId", "HoOrgId" }) {
            if (r.getAttribute(key) == null) {
                r.setAttribute(key, key.equals("SlocId") ? (Object) 1 : key.equals("CldId") ? "C1" : "01");
            }
        }
        for (int i = 0; i < nameValues.length; i += 2) {
            r.setAttribute((String) nameValues[i], nameValues[i + 1]);
        }
        vo.insertRow(r);
        return r;
    }

    Row order(String docId, Object... nameValues) {
        Row r = add("SlsSo1", "DocId", docId, "DocDt", date("2026-06-01"));
        for (int i = 0; i < nameValues.length; i += 2) {
            r.setAttribute((String) nameValues[i], nameValues[i + 1]);
        }
        return r;
    }

    static Timestamp date(String day) {
        return new Timestamp(day);
    }

    /** Financial year 26 of org 01 on the database stand-in, from..to, with its status flag. */
    void year(String from, String to, String stat) throws SQLException {
        sql("INSERT INTO APP_FY (ORG_ID, FY_ID, START_DT, END_DT, STAT) VALUES (?, ?, ?, ?, ?)", "01", 26,
            java.sql.Date.valueOf(from), java.sql.Date.valueOf(to), stat);
    }

    /** Runs one statement on the database stand-in, with parameters. */
    void sql(String statement, Object... params) throws SQLException {
        try (PreparedStatement st = prepare(statement, params)) {
            st.execute();
        }
    }

    /** The first column of the first row a query on the database stand-in answers, null for none. */
    Object one(String query, Object... params) throws SQLException {
        try (PreparedStatement st = prepare(query, params); java.sql.ResultSet rs = st.executeQuery()) {
            return rs.next() ? rs.getObject(1) : null;
        }
    }

    PreparedStatement prepare(String statement, Object... params) throws SQLException {
        PreparedStatement st = am.getDBTransaction().createPreparedStatement(statement, 0);
        for (int i = 0; i < params.length; i++) {
            st.setObject(i + 1, params[i]);
        }
        return st;
    }

    String lastMessage() {
        return FacesHost.messages().isEmpty() ? null
            : FacesHost.messages().get(FacesHost.messages().size() - 1).getDetail();
    }
}
