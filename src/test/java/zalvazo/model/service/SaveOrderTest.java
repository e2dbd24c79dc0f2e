/*
 * Drives the sales-order module's pre-save checks, order numbering and amendment recording,
 * asserting each check's return value and the messages left in FacesHost. Tests build an order and
 * its child rows through the ModuleTestBase helpers, seed with SQL the lookup tables the checks
 * query (years, workflows, org profiles), then call the module methods against the current order.
 * namedOrder adds customer and currency rows through the order's list accessors, with ids that
 * match the ones the tests place on the order.
 */
package zalvazo.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Number;

import org.junit.jupiter.api.Test;

import standin.faces.FacesHost;

/** Checks before saving, saving and amending an order. */
class SaveOrderTest extends ModuleTestBase {

    /** An order of type 301 whose customer (EoId 5) and currency (CurrIdSp 3) have names in their lists. */
    Row namedOrder(String docId, Object... nameValues) {
        Row so = order(docId, "OrderType", 301);
        // The varargs alternate attribute name and value and are set after OrderType, so a pair
        // can also clear an attribute, as DocDt null does in the chkSlsSo test.
        for (int i = 0; i < nameValues.length; i += 2) {
            so.setAttribute((String) nameValues[i], nameValues[i + 1]);
        }
        Row eo = ((RowSet) so.getAttribute("LovEoNmVO1")).createRow();
        // EoId 5 here matches the EoId 5 callers set on the order, and the currency row below uses
        // 3 to match CurrIdSp 3.
        Object[] eoValues = { "CldId", "C1", "SlocId", 1, "HoOrgId", "01", "EoId", 5, "EoNm", "Acme" };
        for (int i = 0; i < eoValues.length; i += 2) {
            eo.setAttribute((String) eoValues[i], eoValues[i + 1]);
        }
        Row curr = ((RowSet) so.getAttribute("LovCurrId1")).createRow();
        curr.setAttribute("CcCurrIdTxn", 3);
        curr.setAttribute("CurrDescTxn", "INR");
        return so;
    }

    /**
     * Writes one setting for org 01, the org the other seeded rows use; the advance test changes
     * existing settings with UPDATE rather than calling this again.
     */
    void profile(String name, String value) throws SQLException {
        sql("INSERT INTO APP_ORG_PRF (ORG_ID, PRF_NM, PRF_VAL) VALUES (?, ?, ?)", "01", name, value);
    }

    @Test
    void aCompleteOrderPassesEveryCheckBeforeSaving() throws Exception {
        // An open year spanning every date the test uses, so isFinancialYearValid passes and
        // orderDtValidate answers the year's status O.
        year("2000-01-01", "2999-12-31", "O");
        // The workflow's doc type 301 matches OrderType 301; the failing test seeds 302 instead.
        sql("INSERT INTO APP_WF (ORG_ID, DOC_NO, DOC_TYPE, WF_ID) VALUES (?, ?, ?, ?)", "01", 21503, 301, "WF1");
        Row so = namedOrder("SO-1", "EoId", 5, "CurrIdSp", 3, "ShipAdds", "A1", "SoContractBasis", 487,
                            "ContractValueTrans", new Number(9), "QuotId", "Q1");
        add("SlsSoItm1", "ItmId", "I1", "ItmRate", new Number(200), "ItmAmtSp", new Number(200), "ItmAmtGsSp", new Number(200));
        add("SlsSoItm1", "ItmId", "I2", "ItmRate", new Number(300), "ItmAmtSp", new Number(300), "ItmAmtGsSp", new Number(300));
        // The schedule's 500 equals the two lines' 200 + 300, which checkValidateSaveandForward
        // needs in order to answer Y.
        add("SlsSoPmntSchdl1", "PayAmt", new Number(500));
        // Zero means no field is missing; with basis 487 the check copies ContractValueTrans 9
        // into SoContractQty.
        assertEquals(0, am.chkSlsSo());
        assertEquals(new Number(9), so.getAttribute("SoContractQty"));
        assertTrue(am.isFinancialYearValid());
        assertEquals("O", am.orderDtValidate(date("2026-06-01")));
        assertTrue(am.isWorkFlowAndUserValid());
        assertEquals("Y", am.checkValidateSaveandForward());
        assertTrue(am.isItemPriceForEachItmValid());
        assertTrue(am.isAdvancePaymentConditionTrue());
        assertTrue(am.areEntriesValidForTaxApplication());
        assertFalse(am.isQuotIdNull());
        assertEquals(301, am.getSalesOrderType());
        // None of the passing checks leaves a message behind.
        assertTrue(FacesHost.messages().isEmpty());
    }

    @Test
    void chkSlsSoAnswersTheFirstMissingFieldAndCopiesByBasis() {
        Row so = namedOrder("SO-1", "DocDt", null);
        // chkSlsSo answers the position of the first missing field: DocDt 1, SoContractBasis 2,
        // EoId 3, CurrIdSp 4, ShipAdds 5, ContractValueTrans 6, so filling each in turn raises the
        // code by one.
        assertEquals(1, am.chkSlsSo());
        so.setAttribute("DocDt", date("2026-06-01"));
        assertEquals(2, am.chkSlsSo());
        so.setAttribute("SoContractBasis", 488);
        assertEquals(3, am.chkSlsSo());
        so.setAttribute("EoId", 5);
        assertEquals(4, am.chkSlsSo());
        so.setAttribute("CurrIdSp", 3);
        assertEquals(5, am.chkSlsSo());
        so.setAttribute("ShipAdds", "A1");
        assertEquals(6, am.chkSlsSo());
        so.setAttribute("ContractValueTrans", new Number(40));
        // Basis 488 sends the 40 to SoContractPrice and leaves SoContractQty empty.
        assertEquals(0, am.chkSlsSo());
        assertEquals(new Number(40), so.getAttribute("SoContractPrice"));
        assertNull(so.getAttribute("SoContractQty"));
        Row other = namedOrder("SO-2", "EoId", 5, "CurrIdSp", 3, "ShipAdds", "A1", "SoContractBasis", 489,
                               "ContractValueTrans", new Number(70));
        // The check now works on SO-2, the order made last; basis 489 copies 70 into
        // SoContractValue only.
        assertEquals(0, am.chkSlsSo());
        assertEquals(new Number(70), other.getAttribute("SoContractValue"));
        assertNull(other.getAttribute("SoContractPrice"));
    }

    @Test
    void financialYearAndWorkflowChecksFailWithTheirMessage() throws Exception {
        order("SO-1", "OrderType", 301);
        year("2000-01-01", "2001-12-31", "C");
        // The only seeded year is closed (C), so the check fails and reports it.
        assertFalse(am.isFinancialYearValid());
        assertTrue(lastMessage().contains("Financial Year is not Open"));
        // orderDtValidate answers the status of the year holding the date, and null for a date
        // outside every seeded year.
        assertEquals("C", am.orderDtValidate(date("2001-06-01")));
        assertNull(am.orderDtValidate(date("2026-06-01")));
        sql("INSERT INTO APP_WF (ORG_ID, DOC_NO, DOC_TYPE, WF_ID) VALUES (?, ?, ?, ?)", "01", 21503, 302, "WF2");
        // The only workflow is for doc type 302, while the order is 301.
        assertFalse(am.isWorkFlowAndUserValid());
        assertTrue(lastMessage().contains("WorkFlow is not Defined"));
    }

    @Test
    void saveAndForwardWantsNoScheduleAndTheTotalPaid() {
        order("SO-1", "OrderType", 301);
        add("SlsSoItm1", "ItmId", "I1", "ItmAmtSp", new Number(500), "ItmAmtGsSp", new Number(500));
        Row pay = add("SlsSoPmntSchdl1", "PayAmt", new Number(400));
        // Items total 500 but the schedule pays 400, giving P.
        assertEquals("P", am.checkValidateSaveandForward());
        pay.setAttribute("PayAmt", new Number(500.001));
        // A payment just over 500 counts as the total paid.
        assertEquals("Y", am.checkValidateSaveandForward());
        add("DlvShdlView1", "ItmId", "I1");
        // Adding a delivery schedule row turns the answer to D.
        assertEquals("D", am.checkValidateSaveandForward());
    }

    @Test
    void lineChecksNameTheFaultyLine() {
        Row so = order("SO-1", "QuotId", "");
        // An empty string counts as no quotation, as does null.
        assertTrue(am.isQuotIdNull());
        so.setAttribute("QuotId", null);
        assertTrue(am.isQuotIdNull());
        add("SlsSoItm1", "ItmId", "I1", "ItmRate", new Number(5));
        add("SlsSoItm1", "ItmId", "I2", "ItmRate", new Number(0));
        // A zero rate fails the check, and the message names that line's item, I2.
        assertFalse(am.isItemPriceForEachItmValid());
        assertTrue(lastMessage().contains("I2"));
        assertTrue(am.areEntriesValidForTaxApplication());
        add("SlsSoItm1", "ItmRate", new Number(5));
        // A line without ItmId makes the tax-application check fail.
        assertFalse(am.areEntriesValidForTaxApplication());
    }

    @Test
    void advancePaymentMustCoverThePercentageOrTheAmount() throws Exception {
        profile("CHECK_SO_ADV", "Y");
        profile("SO_ADV_TYPE", "P");
        profile("SO_ADV_VAL", "10");
        Row so = order("SO-1", "OrderType", 301, "TotAmtBs", new Number(2000));
        add("SlsSoPaymntVO1", "SrNo", 1, "TotAmtBs", new Number(150));
        // Profiles P and 10 ask for 10 % of TotAmtBs 2000, that is 200; one payment of 150 falls
        // short, and the message shows 200.
        assertFalse(am.isAdvancePaymentConditionTrue());
        assertTrue(lastMessage().contains(">200<"));
        add("SlsSoPaymntVO1", "SrNo", 2, "TotAmtBs", new Number(50));
        // 150 + 50 reaches the 200.
        assertTrue(am.isAdvancePaymentConditionTrue());
        sql("UPDATE APP_ORG_PRF SET PRF_VAL = ? WHERE PRF_NM = ?", "A", "SO_ADV_TYPE");
        sql("UPDATE APP_ORG_PRF SET PRF_VAL = ? WHERE PRF_NM = ?", "300", "SO_ADV_VAL");
        add("SlsSoPaymntVO1", "SrNo", 3); // its base amount not filled yet
        // With type A the fixed 300 applies; the empty third row adds nothing, leaving 200 < 300.
        assertFalse(am.isAdvancePaymentConditionTrue());
        assertTrue(lastMessage().contains(">300<"));
        so.setAttribute("OrderType", 311);
        // Order type 311 skips the advance check.
        assertTrue(am.isAdvancePaymentConditionTrue());
        so.setAttribute("OrderType", null); // no type chosen: the advance is needed
        assertFalse(am.isAdvancePaymentConditionTrue());
    }

    @Test
    void generateDispDocNoNumbersSavesAndStamps() throws Exception {
        year("2026-04-01", "2027-03-31", "O");
        order("SO-2", "OrderType", 301);
        order("SO-1", "OrderType", 301);
        // SO-1 was made last and is the order numbered and saved.
        String no = am.generateDispDocNo();
        Row so = am.getSlsSo1().getCurrentRow();
        assertEquals("SO-1", so.getAttribute("DocId"));
        // SoId holds the returned number without its first two characters.
        assertEquals(no.substring(2), so.getAttribute("SoId"));
        // FyId 26 goes with the year seeded above.
        assertEquals(26, so.getAttribute("FyId"));
        assertEquals(7, so.getAttribute("UsrIdCreate"));
        assertNotNull(so.getAttribute("UsrIdCreateDt"));
        // The first save stamps only the creator.
        assertNull(so.getAttribute("UsrIdMod"));
        pfs.put("GLBL_APP_USR", "8");
        so.setAttribute("Remarks", "again");
        assertEquals(no.substring(2), am.generateDispDocNo()); // the stored number is kept
        assertEquals(7, so.getAttribute("UsrIdCreate"));
        // The second save keeps creator 7 and stamps the modifier from GLBL_APP_USR, now 8.
        assertEquals(8, so.getAttribute("UsrIdMod"));
        assertNotNull(so.getAttribute("UsrIdModDt"));
        pfs.remove("GLBL_APP_USR"); // the update cannot be stamped, so the save fails
        so.setAttribute("Remarks", "lost user");
        assertThrows(JboException.class, am::generateDispDocNo);
    }

    @Test
    void setAmndmntDtlRecordsTheAmendmentOverThePreviousNumber() throws Exception {
        Row so = order("SO-1");
        // The order is committed first; its amendment number then reads 0.
        am.getDBTransaction().commit();
        assertEquals(0, am.getCurrentAmdNo());
        // Setting amendment 2 also sets SoMode 315, OrderStat 217 and AmdDt on the order.
        am.setAmndmntDtl("2");
        assertEquals(2, am.getCurrentAmdNo());
        assertEquals(315, so.getAttribute("SoMode"));
        assertEquals(217, so.getAttribute("OrderStat"));
        assertNotNull(so.getAttribute("AmdDt"));
        // Exactly one history row is written, carrying the previous number 1 (2 - 1) and the
        // order's creation time.
        try (ResultSet rs = am.getDBTransaction().createPreparedStatement(
                 "SELECT DOC_ID, AMD_NO, ORD_CREATE_DT FROM SLS_SO_AMD", 0).executeQuery()) {
            assertTrue(rs.next());
            assertEquals("SO-1", rs.getString(1));
            assertEquals(1, rs.getInt(2));
            assertEquals(so.getAttribute("UsrIdCreateDt"), new oracle.jbo.domain.Timestamp(rs.getTimestamp(3)));
            assertFalse(rs.next());
        }
    }
}
