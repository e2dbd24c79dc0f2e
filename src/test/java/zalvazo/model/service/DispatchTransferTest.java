/*
 * Checks what happens when an order is dispatched and recorded, and how its stock-transfer lines
 * are set up. Rush dispatch and updFinCashSale are expected to write the pick list, shipment, cost
 * voucher, cash voucher and transfer record, depending on the order type, and the tests read these
 * back from the tables. dispatchOf commits the order with the chosen type before every call.
 * Dropping a table makes one step fail so that its message and the halt can be seen. The transfer
 * tests add lines to SlsSoItmTrf1 after a schedule row exists, and the module fills in status,
 * year, stock and destination lists for each line.
 */
package zalvazo.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Number;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.faces.FacesHost;

/** Dispatch and cash sale, stock transfer lines. */
class DispatchTransferTest extends ModuleTestBase {
    /**
     * Order SO-1, created fresh for each test by seed and shared by all its helpers.
     */
    Row so;

    @BeforeEach
    void seed() throws Exception {
        year("2000-01-01", "2099-12-31", "O");
        // Lot L1 holds 10 of I1 in W2 at 2.5 each; this lot is used for both the cost and the
        // available quantity.
        sql("INSERT INTO MM_STK_LOT (ORG_ID, WH_ID, ITM_ID, LOT_ID, LOT_DT, QTY, PRICE) VALUES (?,?,?,?,?,?,?)",
            "01", "W2", "I1", "L1", date("2026-01-01"), 10, 2.5);
        so = order("SO-1", "WhId", "W1", "EoId", 5, "CoaId", 77, "CurrIdSp", 1, "CurrConvFctr", new Number(1),
                   "TotAmtSp", new Number(120));
    }

    String dispatchOf(String type) throws Exception {
        so.setAttribute("OrderType", Integer.valueOf(type));
        am.getDBTransaction().commit();
        // Returns the cash voucher id as text, or "0" when the type makes no cash voucher.
        return am.updFinCashSale("C1", 1, "01", "01", 7);
    }

    /** How many rows of the table are SO-1's, with the column's value where one is given. */
    Object count(String table, String column, Object value) throws Exception {
        // The table and column names are put straight into the query text, so they must be plain
        // names; only the values are bound.
        return column == null ? one("SELECT COUNT(*) FROM " + table + " WHERE DOC_ID = ?", "SO-1")
            : one("SELECT COUNT(*) FROM " + table + " WHERE DOC_ID = ? AND " + column + " = ?", "SO-1", value);
    }

    @Test
    void rushDispatchMakesPickListAndIssuedShipmentAndCommits() throws Exception {
        // The order is still uncommitted here, so the clean state afterwards shows that the
        // dispatch committed it.
        assertTrue(am.getDBTransaction().isDirty());
        am.rushOrderDispatch();
        assertEquals("SO-1/W1/5/26/7", one("SELECT DOC_ID || '/' || WH_ID || '/' || EO_ID || '/' || FY_ID || '/' || USR_ID FROM SLS_PICK"));
        assertEquals("SO-1/W1/5/26/I", one("SELECT DOC_ID || '/' || WH_ID || '/' || EO_ID || '/' || FY_ID || '/' || STK_STAT FROM MM_SHIPMENT"));
        assertFalse(am.getDBTransaction().isDirty());
    }

    @Test
    void cashSaleDispatchesPostsCostAndBooksTheVoucherItAnswers() throws Exception {
        // The bin check is switched off for the org so the issue from W2 can go ahead.
        pfs.put("GLBL_ORG_BIN_CHK", "N");
        so.setAttribute("WhId", "W2");
        add("SlsSoItm1", "ItmId", "I1", "ItmQty", new Number(4), "ItmUom", "EA");
        // Cost 4 times 2.5 gives the COGS voucher of 10 checked below.
        am.issueAutoItem(); // 4 of lot L1 at 2.5
        String vou = dispatchOf("310");
        // The cash voucher carries the order total of 120, customer 5, COA 77, currency 1 and user
        // 7.
        assertEquals("120.000000/5/77/1/7", one("SELECT AMT || '/' || EO_ID || '/' || COA_ID || '/' || CURR_ID || '/' || USR_ID"
                                         + " FROM FIN_VOU WHERE VOU_ID = ? AND VOU_TYPE = ?", Integer.valueOf(vou), "CASH"));
        assertEquals(0, new BigDecimal(10).compareTo((BigDecimal) one("SELECT AMT FROM FIN_VOU WHERE VOU_TYPE = ?", "COGS")));
        assertEquals(1L, count("MM_SHIPMENT", "STK_STAT", "I"));
        assertEquals(26, one("SELECT FY_ID FROM SLS_TRF WHERE DOC_ID = ?", "SO-1"));
        assertFalse(am.getDBTransaction().isDirty());
    }

    @Test
    void type309DispatchesWithoutCashVoucherAndOtherTypesOnlyRecordTheTransfer() throws Exception {
        // Type 309 dispatches and posts cost but makes no cash voucher.
        assertEquals("0", dispatchOf("309"));
        assertEquals(1L, count("SLS_PICK", null, null));
        assertEquals(1L, count("FIN_VOU", "VOU_TYPE", "COGS"));
        assertEquals(0L, count("FIN_VOU", "VOU_TYPE", "CASH"));
        // Type 311 adds only a second transfer record: there is still one pick list and one
        // voucher.
        assertEquals("0", dispatchOf("311"));
        assertEquals(1L, count("SLS_PICK", null, null));
        assertEquals(1L, count("FIN_VOU", null, null));
        assertEquals(2L, count("SLS_TRF", null, null));
    }

    @Test
    void aFailingPostingAddsItsMessageAndStopsBeforeTheNextStepAndTheCommit() throws Exception {
        sql("DROP TABLE FIN_VOU");
        assertEquals("0", dispatchOf("309"));
        // Exactly one message is added, naming the cost posting function.
        assertEquals(1, FacesHost.messages().size());
        assertTrue(lastMessage().contains("'FN_SLS_TO_FIN_COST_OF_GOOD'"));
        assertEquals(1L, count("MM_SHIPMENT", "STK_STAT", "I")); // the dispatch commits on its own
        // The transfer step after the failed posting never runs.
        assertEquals(0L, count("SLS_TRF", null, null));
        sql("DROP TABLE SLS_TRF");
        assertEquals("0", dispatchOf("311"));
        assertTrue(lastMessage().contains("'SLS.FN_INS_SO_TO_TRF'"));
        // With SLS_TRF gone the transfer step fails, and the year read for it is left uncommitted.
        assertTrue(am.getDBTransaction().isDirty()); // the order's year, read for the transfer, is not committed
    }

    Row transfer(String src, String dest) {
        // Returns the added row so its filled-in values can be checked.
        return add("SlsSoItmTrf1", "WhIdSrc", src, "WhIdDest", dest);
    }

    @Test
    void newTransferLineGetsStatusYearStockAndDestinationWarehouses() {
        // A schedule row for I1 is in place first, since the new transfer line takes its item and
        // schedule number from it.
        add("SlsSoDlvSchdl1", "ItmId", "I1", "DlvSchdlNo", 1, "WhId", "W1");
        ViewObject wh = (ViewObject) so.getAttribute("LovWhIdVO1");
        for (String w : new String[] { "02:WA", "02:WB", "03:WC" }) {
            Row r = wh.createRow();
            r.setAttribute("OrgId", w.substring(0, 2));
            r.setAttribute("WhId", w.substring(3));
            wh.insertRow(r);
        }
        Row t = transfer("W2", "W1");
        // A new line starts with status N, year 26, the order's document id, item I1 and schedule
        // number 1.
        assertEquals("N/26/SO-1/I1/1", t.getAttribute("TrfStat") + "/" + t.getAttribute("FyId") + "/" + t.getAttribute("DocId")
                     + "/" + t.getAttribute("ItmId") + "/" + t.getAttribute("DlvSchdlNo"));
        am.setAvailableQuantityOnWarehouseSelection(new StringBuffer("W2"));
        // The available quantity comes from lot L1's 10 in W2.
        assertEquals(new Number(10), t.getAttribute("AvlQty"));
        am.refreshDestWareHouse(new StringBuffer("02"));
        assertEquals("02", t.getAttribute("OrgIdDest"));
        ViewObject dest = (ViewObject) t.getAttribute("LovWhIdVO2");
        // Only the two warehouses of org 02 are listed as destinations; WC of org 03 is left out.
        assertEquals(2, dest.getRowCount());
        assertEquals("02", dest.first().getAttribute("OrgId"));
        assertNull(lastMessage());
    }

    @Test
    void sourceWarehouseMustNotBeAnotherLinesDestinationAndAllLinesMustBeFlagged() {
        add("SlsSoDlvSchdl1", "ItmId", "I1", "DlvSchdlNo", 1, "WhId", "W1");
        transfer("W2", "W1");
        transfer("W3", "W4");
        // A source equal to another line's destination is refused regardless of case, while W4,
        // the destination of the line added last, and null are accepted.
        assertFalse(am.isOrgIdSrcVALID("w1"));
        assertTrue(am.isOrgIdSrcVALID("W4"));
        assertTrue(am.isOrgIdSrcVALID(null));
        // The order is valid only once every transfer line has been flagged: flagging one line
        // still leaves it false.
        assertFalse(am.isTransferOrderValid());
        am.setTransferOrderFlag(new StringBuffer("Y"));
        assertFalse(am.isTransferOrderValid());
        am.getSlsSoItmTrf1().setCurrentRow(am.getSlsSoItmTrf1().getFilteredRows("WhIdSrc", "W2")[0]);
        am.setTransferOrderFlag(new StringBuffer("Y"));
        assertTrue(am.isTransferOrderValid());
    }

    @Test
    void failingLookupsLeaveStockAtZeroAndReportTheYear() throws Exception {
        add("SlsSoDlvSchdl1", "ItmId", "I1", "DlvSchdlNo", 1, "WhId", "W1");
        Row t = transfer("W2", "W1");
        t.setAttribute("AvlQty", new Number(8));
        sql("DROP TABLE MM_STK_LOT");
        am.setAvailableQuantityOnWarehouseSelection(new StringBuffer("W2"));
        // A failing stock lookup sets the quantity back to 0 instead of keeping the earlier 8.
        assertEquals(new Number(0), t.getAttribute("AvlQty"));
        sql("DROP TABLE APP_FY");
        Row u = transfer("W3", "W4");
        assertEquals("N", u.getAttribute("TrfStat"));
        assertNull(u.getAttribute("FyId"));
        // A failing year lookup still gives status N, leaves the year empty, and adds a message
        // naming the function.
        assertTrue(lastMessage().contains("'APP.GET_ORG_FY_ID'"));
    }
}
