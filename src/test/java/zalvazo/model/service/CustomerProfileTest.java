/*
 * Checks how the order module looks up a customer's name, category, currency, addresses and credit
 * figures, turns a prospect into a customer, and reads the org's profile and tolerance flags. Each
 * test puts rows into database tables through sql, into named views through add, or into the order
 * row's own lists through seed, and then reads the order row or calls the module. The profile and
 * credit tests depend on which org and which value a row carries, so most data is inserted for org
 * 01, with org 02 rows added as noise. The am and pfs fields and the order, one and lastMessage
 * helpers come from the shared base class.
 */
package zalvazo.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Number;

import org.junit.jupiter.api.Test;

import zalvazo.model.views.SlsSoVORowImpl;

/** Customer and organisation profile. */
class CustomerProfileTest extends ModuleTestBase {

    /** A row in a list the order row reads through its view accessor. */
    static void seed(RowSet list, Object... nameValues) {
        // Fills the new row pairwise from nameValues, so the array must hold name and value in
        // turns; an odd length fails on the last index.
        Row r = list.createRow();
        for (int i = 0; i < nameValues.length; i += 2) {
            r.setAttribute((String) nameValues[i], nameValues[i + 1]);
        }
        list.insertRow(r);
    }

    void profile(String org, String name, String value) throws Exception {
        // One profile setting per call; the tests insert several per org and some for org 02 that
        // must be ignored.
        sql("INSERT INTO APP_ORG_PRF (ORG_ID, PRF_NM, PRF_VAL) VALUES (?, ?, ?)", org, name, value);
    }

    void customer(int eoId, int type, String name, int crDays, int crLimit) throws Exception {
        sql("INSERT INTO APP_EO (ORG_ID, EO_ID, EO_TYPE, EO_CATG, CR_DAYS, CR_LIMIT) VALUES (?,?,?,?,?,?)",
            "01", eoId, type, 1, crDays, crLimit);
        // The same customer also goes into the name-to-type list, which chkEntityType is expected
        // to read by name.
        add("LovEoTypeFromEoNmVO1", "EoNm", name, "EoType", type, "EoId", eoId);
    }

    /** An order whose lists know customers 5 "Acme" and 6 "Bolt", currencies 73 and 74, addresses A1 and A2. */
    SlsSoVORowImpl orderWithLists() {
        SlsSoVORowImpl so = (SlsSoVORowImpl) order("SO-1");
        // Categories 3 and 4 here are what EoCatgTrans is expected to show, not the EO_CATG values
        // in the table.
        seed(so.getLovEoNmVO1(), "CldId", "C1", "SlocId", 1, "HoOrgId", "01", "EoId", 5, "EoNm", "Acme", "CatgId", 3);
        seed(so.getLovEoNmVO1(), "CldId", "C1", "SlocId", 1, "HoOrgId", "01", "EoId", 6, "EoNm", "Bolt", "CatgId", 4);
        seed(so.getLovCurrId1(), "CcCurrIdTxn", 73, "CurrDescTxn", "INR");
        seed(so.getLovCurrId1(), "CcCurrIdTxn", 74, "CurrDescTxn", "USD");
        seed(so.getLovWhIdVO1(), "WhId", "W1", "AddsId", "A1");
        seed(so.getLovWhIdVO1(), "WhId", "W2", "AddsId", "A2");
        add("LovAddsFrmAddsId1", "AddsId", "A1", "Adds", "1 Main St");
        add("LovAddsFrmAddsId1", "AddsId", "A2", "Adds", "2 Dock Rd");
        return so;
    }

    @Test
    void customerOfTheOrderIsLookedUpAndChanged() throws Exception {
        // Customer 5 starts with type 67 and customer 6 with type 68, so chngProsToCust can be
        // seen changing only the first.
        customer(5, 67, "Acme", 30, 1000);
        customer(6, 68, "Bolt", 45, 2000);
        SlsSoVORowImpl so = orderWithLists();
        so.setAttribute("EoId", 6);
        so.setAttribute("CurrIdSp", 74);
        so.setAttribute("ShipAdds", "A1");
        so.setAttribute("WhIdDlvTrans", "W2");
        // Each lookup follows its key: customer 6 gives Bolt with category 4, currency 74 gives
        // USD, address A1 gives its text, and warehouse W2 gives the text of its address A2.
        assertEquals("Bolt", so.getAttribute("EoNmTrans"));
        assertEquals(4, so.getAttribute("EoCatgTrans"));
        assertEquals("USD", so.getAttribute("CurrDescTrans"));
        assertEquals("1 Main St", so.getAttribute("AddressTrans"));
        assertEquals("2 Dock Rd", so.getAttribute("WhIdAddrTrans"));
        assertEquals(67, am.chkEntityType("Acme"));
        assertTrue(am.checkIfCoaExistsForSelectedEo());

        // setAddressForCust is expected to take both the address id and its returned text from the
        // page-flow scope and write them to the current order.
        pfs.put("Adds_Id", "A2");
        pfs.put("Ret_Adds_Id", "2 Dock Rd, gate 3");
        am.setAddressForCust();
        assertEquals("A2", so.getAttribute("ShipAdds"));
        assertEquals("A2", so.getAttribute("custAddressTrans"));
        assertEquals("2 Dock Rd, gate 3", so.getAttribute("AddressTrans"));

        so.setAttribute("EoId", 5);
        so.setAttribute("CategoryTrans", 9);
        // With category 9 chosen for prospect 5, the call is expected to set type 68 and category
        // 9 in the table and to leave customer 6 as it was.
        am.chngProsToCust();
        assertEquals(68, one("SELECT EO_TYPE FROM APP_EO WHERE EO_ID = ?", 5));
        assertEquals(9, one("SELECT EO_CATG FROM APP_EO WHERE EO_ID = ?", 5));
        assertEquals(68, one("SELECT EO_TYPE FROM APP_EO WHERE EO_ID = ?", 6));
        assertEquals("Acme", so.getAttribute("EoNmTrans"));
        assertEquals(3, so.getAttribute("EoCatgTrans"));
        // The order row still shows category 3 from its list, not the 9 just stored.
        assertEquals("N", so.getAttribute("EoTypeOnOrderTypeTrans")); // no order type chosen yet
    }

    @Test
    void creditFiguresComeFromTheFunctionsOnlyWhenTheProfileShowsThem() throws Exception {
        customer(5, 68, "Acme", 30, 1000);
        customer(6, 68, "Bolt", 45, 2000);
        // Only some rows count: for COA 900 the 100 dated 2026-05-01 and not the 50 dated
        // 2026-07-01, nothing for COA 901; for customer 6, X's open 300 counts while the closed Y
        // and the later Z do not, giving the expected 100 and 300.
        sql("INSERT INTO FIN_GL (ORG_ID, COA_ID, GL_DT, AMT) VALUES (?,?,?,?)", "01", 900, date("2026-05-01"), 100);
        sql("INSERT INTO FIN_GL (ORG_ID, COA_ID, GL_DT, AMT) VALUES (?,?,?,?)", "01", 900, date("2026-07-01"), 50);
        sql("INSERT INTO FIN_GL (ORG_ID, COA_ID, GL_DT, AMT) VALUES (?,?,?,?)", "01", 901, date("2026-05-01"), 7);
        for (Object[] o : new Object[][] { { "X", 6, "2026-05-01", 300, "Y" }, { "Y", 6, "2026-05-02", 20, "N" },
                                           { "Z", 6, "2026-06-02", 40, "Y" }, { "W", 5, "2026-05-01", 9, "Y" } }) {
            sql("INSERT INTO SLS_ORD (ORG_ID, DOC_ID, EO_ID, DOC_DT, AMT, OPEN_FLG) VALUES (?,?,?,?,?,?)", "01", o[0],
                o[1], date((String) o[2]), o[3], o[4]);
        }
        String[] figures = { "TransCreditDays", "TransCreditLimit", "TransCurrentBalance", "TransOrderBalance" };
        Row so = order("SO-1", "EoId", 6, "CoaId", 900);
        for (String f : figures) {
            // Without the SHOW_CUST_OUT_DTL profile every figure reads as 0.
            assertEquals(0, ((Number) so.getAttribute(f)).intValue(), f);
        }
        profile("01", "SHOW_CUST_OUT_DTL", "Y");
        // Switching to customer 5 and back forces the figures to be read again now that the
        // profile is set.
        so.setAttribute("EoId", 5);   // a new customer clears the figures read so far
        so.setAttribute("EoId", 6);
        // 45 days and 2000 come from customer 6's row; 100 and 300 come from the sums worked out
        // above.
        int[] expected = { 45, 2000, 100, 300 };
        for (int i = 0; i < figures.length; i++) {
            assertEquals(expected[i], ((Number) so.getAttribute(figures[i])).intValue(), figures[i]);
        }
        // Customer 8 and COA 902 have no rows, so every figure is 0 and no message is expected.
        Row unknown = order("SO-2", "EoId", 8, "CoaId", 902);
        for (String f : figures) {
            assertEquals(0, ((Number) unknown.getAttribute(f)).intValue(), f);
        }
        assertNull(lastMessage());
    }

    @Test
    void entityTypeAndCoaCheckFollowTheNamedEntity() throws Exception {
        customer(5, 67, "Acme", 0, 0);
        customer(6, 68, "Bolt", 0, 0);
        // Names that are unknown or null are both expected to give type 68.
        assertEquals(68, am.chkEntityType("Nobody"));
        assertEquals(68, am.chkEntityType(null));
        Row so = orderWithLists();
        so.setAttribute("EoId", 5);
        assertFalse(am.checkIfCoaExistsForSelectedEo());
        // With customer 5 and no lines the check is false; one line added makes it true.
        add("SlsSoItm1", "ItmId", "I1", "OrdQty", new Number(1));
        assertTrue(am.checkIfCoaExistsForSelectedEo());
    }

    @Test
    void prospectIsNotChangedWithoutACategory() throws Exception {
        customer(5, 67, "Acme", 0, 0);
        order("SO-1", "EoId", 5);
        // Without a chosen category the call returns 0 and the prospect's type stays 67.
        assertEquals(0, am.chngProsToCust());
        assertEquals(67, one("SELECT EO_TYPE FROM APP_EO WHERE EO_ID = ?", 5));
    }

    @Test
    void profileValuesAndToleranceFlagsOfTheOrg() throws Exception {
        profile("01", "SHOW_ITM_ATT", "Y");
        profile("01", "USE_DOC_ORIGIN", "Y");
        profile("01", "USE_SCHEME", "Y");
        profile("01", "SO_ADV_TYPE", "P");
        assertEquals("Y", am.checkShowAtt().toString());
        assertEquals("Y", am.checkRefOrgApplied().toString());
        assertTrue(am.checkSchemeAppliedOrNot());
        // checkforProfileValues returns the raw value of the named profile, here P.
        assertEquals("P", am.checkforProfileValues(new StringBuffer("SO_ADV_TYPE")).toString());

        add("orgSlsPrfVO1", "ChkDlvSchdlTlrnc", "Y", "ChkDlvQtyTlrnc", "N");
        // Only the row added without an OrgId decides the flags; the org 02 row carries the
        // opposite values.
        add("orgSlsPrfVO1", "OrgId", "02", "ChkDlvSchdlTlrnc", "N", "ChkDlvQtyTlrnc", "Y");
        am.setTFParamTlrnc();
        assertEquals("Y", pfs.get("PARAM_TLRNC_DYS_USED"));
        assertEquals("N", pfs.get("PARAM_TLRNC_QTY_USED"));

        SlsSoVORowImpl so = (SlsSoVORowImpl) order("SO-1", "SoDocOriginOrg", "02");
        seed(so.getLOVRefOrgV0_1(), "OrgId", "01", "OrgDesc", "Head office");
        seed(so.getLOVRefOrgV0_1(), "OrgId", "02", "OrgDesc", "Branch");
        // The reference org 02 on the order is shown through its list as Branch.
        assertEquals("Branch", so.getAttribute("TransDocOriginOrg"));
    }

    @Test
    void profileRulesKeepToTheOrgAndTheValue() throws Exception {
        // Settings of org 02 do not count for org 01, and an empty value for org 01 reads as N.
        profile("02", "USE_SCHEME", "Y");
        profile("02", "SHOW_ITM_ATT", "Y");
        profile("01", "USE_DOC_ORIGIN", "");
        assertFalse(am.checkSchemeAppliedOrNot());
        assertEquals("N", am.checkShowAtt().toString());
        assertEquals("N", am.checkRefOrgApplied().toString());
        // A null profile name gives N.
        assertEquals("N", am.checkforProfileValues(null).toString());
        // A lower-case y counts as switched on.
        profile("01", "USE_SCHEME", "y");
        assertTrue(am.checkSchemeAppliedOrNot());

        am.setTFParamTlrnc();
        // With no tolerance rows at all the day flag reads N.
        assertEquals("N", pfs.get("PARAM_TLRNC_DYS_USED"));
        add("orgSlsPrfVO1", "OrgId", "02", "ChkDlvSchdlTlrnc", "Y", "ChkDlvQtyTlrnc", "Y");
        // Values are matched regardless of case: n gives N and y gives Y, and the org 02 row with
        // Y for both is ignored.
        add("orgSlsPrfVO1", "ChkDlvSchdlTlrnc", "n", "ChkDlvQtyTlrnc", "y");
        am.setTFParamTlrnc();
        assertEquals("N", pfs.get("PARAM_TLRNC_DYS_USED"));
        assertEquals("Y", pfs.get("PARAM_TLRNC_QTY_USED"));
    }
}
