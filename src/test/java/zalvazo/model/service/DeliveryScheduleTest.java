/*
 * Checks the delivery schedule of an opened order: lines are chosen, given a quantity, a date and
 * a warehouse, and saveDeliverySchedule turns each chosen line into a schedule row, or returns a
 * code or leaves a message when it refuses. Before each test the stock helper puts stock for items
 * I1 and I2 into warehouse W1. lines then opens order SO-1 with its two lines, and
 * setWhIdInDlvSchVw fills their available stock from that warehouse. save writes the date and
 * warehouse onto the current order before each save, and scheduled finds the resulting row by item
 * and date. A rate-contract order and the automatic schedule, built from the order's own lines,
 * are checked separately.
 */
package zalvazo.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ResourceBundle;

import oracle.jbo.Row;
import oracle.jbo.domain.Number;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Delivery schedule. */
class DeliveryScheduleTest extends ModuleTestBase {

    @BeforeEach
    void stock() throws Exception {
        // Stock 4 of I1 and 40 of I2 in W1 later shows up as the available quantity, and 4 is
        // below the 10 ordered.
        sql("INSERT INTO MM_STK_LOT (ORG_ID, WH_ID, ITM_ID, LOT_ID, QTY) VALUES (?, ?, ?, ?, ?)", "01", "W1", "I1", "L1", 4);
        sql("INSERT INTO MM_STK_LOT (ORG_ID, WH_ID, ITM_ID, LOT_ID, QTY) VALUES (?, ?, ?, ?, ?)", "01", "W1", "I2", "L1", 40);
        add("LovItmNmVo1", "ItmId", "I1", "ItmDesc", "Bolts");
    }

    /** Order SO-1 (type 301, 2026-06-01) with lines I1 (10 BOX, factor 12) and I2 (5 EA), opened. */
    Row[] lines() {
        order("SO-1", "OrderType", 301);
        add("DlvShdlView1", "DocId", "SO-1", "ItemId", "I1", "ItemUom", "BOX", "OrdQty", new Number(10),
            "BalanceQty", new Number(10), "UomConvFctr", new Number(12), "ItmUomBs", "EA");
        add("DlvShdlView1", "DocId", "SO-1", "ItemId", "I2", "ItemUom", "EA", "OrdQty", new Number(5),
            "BalanceQty", new Number(5));
        // The order and its lines are committed and reopened, so the schedule view is read back
        // for SO-1 before the warehouse is set.
        am.getDBTransaction().commit();
        am.setOnCurRow("SO-1");
        am.setWhIdInDlvSchVw(new StringBuffer("W1"));
        return new Row[] { am.getDlvShdlView1().getFilteredRows("ItemId", "I1")[0],
                           am.getDlvShdlView1().getFilteredRows("ItemId", "I2")[0] };
    }

    String save(String day, String wh) {
        Row so = am.getSlsSo1().getCurrentRow();
        // A null day stays null rather than going through date, so the missing-date path can be
        // tried.
        so.setAttribute("DvlDateTrans", day == null ? null : date(day));
        so.setAttribute("WhIdDlvTrans", wh);
        return am.saveDeliverySchedule();
    }

    Row scheduled(String itm, String day) {
        for (Row r : am.getSlsSoDlvSchdl1().getFilteredRows("ItmId", itm)) {
            // Compares dates with equals, so DlvDt must hold the same type and value that date
            // gives; returns null when no row for that item falls on that day.
            if (r.getAttribute("DlvDt").equals(date(day))) {
                return r;
            }
        }
        return null;
    }

    static String text(String key) {
        return ResourceBundle.getBundle("zalvazo.model.bundle.Messages").getString(key);
    }

    @Test
    void savesOneScheduleRowPerSelectedLineAndPostsThem() {
        // Marks I2 as already on a pick list, which is expected to show as IsItemPicked Y on its
        // schedule row.
        add("SlsPickFrSoVO1", "SoId", "SO-1", "ItmId", "I2");
        Row[] l = lines();
        assertEquals(new Number(4), l[0].getAttribute("availableStockTrans"));
        assertEquals(new Number(40), l[1].getAttribute("availableStockTrans"));
        assertEquals("Bolts", l[0].getAttribute("ItmDescTrans"));
        // Selecting all marks every line and, as the saved quantities show, schedules each line's
        // full balance.
        am.selectAllCheckBox(true);
        assertEquals("Y", l[1].getAttribute("SelectItmChekBoxTrans"));
        assertNull(save("2026-06-05", "W1"));
        assertEquals(2, am.getSlsSoDlvSchdl1().getRowCount());
        // A successful save also posts the rows, leaving the transaction clean.
        assertFalse(am.getDBTransaction().isDirty());
        Row a = scheduled("I1", "2026-06-05"), b = scheduled("I2", "2026-06-05");
        // stock 4 of 10: balance 6; base quantity 10 x 12; I2 without factor counts 1
        assertEquals(new Number(10), a.getAttribute("DlvQty"));
        assertEquals(new Number(120), a.getAttribute("DlvQtyBs"));
        assertEquals(new Number(6), a.getAttribute("BalQty"));
        assertEquals(new Number(4), a.getAttribute("AvlQty"));
        assertEquals(new Number(5), b.getAttribute("DlvQtyBs"));
        assertEquals(new Number(0), b.getAttribute("BalQty"));
        assertEquals("W1", a.getAttribute("WhId"));
        assertEquals("BOX", a.getAttribute("ItmUom"));
        assertEquals(1, a.getAttribute("DlvSchdlNo"));
        assertEquals(1, b.getAttribute("DlvSchdlNo"));
        // The two rows get serial numbers 1 and 2, whichever line takes which.
        assertEquals(3, (Integer) a.getAttribute("SrNo") + (Integer) b.getAttribute("SrNo"));
        assertEquals("Bolts", a.getAttribute("ItmNmTrans"));
        assertEquals("N", a.getAttribute("IsItemPicked"));
        assertEquals("Y", b.getAttribute("IsItemPicked"));
        // The date field on the order is cleared after saving.
        assertNull(am.getSlsSo1().getCurrentRow().getAttribute("DvlDateTrans"));
    }

    @Test
    void aDateKeepsItsScheduleNumberANewDateTakesTheNextAndARepeatIsADuplicate() {
        Row[] l = lines();
        l[0].setAttribute("SelectItmChekBoxTrans", "Y");
        l[0].setAttribute("SchdlQuantTrans", new Number(3));
        assertNull(save("2026-06-05", "W1"));
        // Only selected lines are saved: I2 was not selected, so it has no row yet.
        assertNull(scheduled("I2", "2026-06-05"));
        l[0].setAttribute("SelectItmChekBoxTrans", "N");
        l[1].setAttribute("SelectItmChekBoxTrans", "Y");
        l[1].setAttribute("SchdlQuantTrans", new Number(2));
        assertNull(save("2026-06-05", "W1"));
        // A second save on the same date keeps schedule number 1 and gives the next serial, 2.
        assertEquals(1, scheduled("I2", "2026-06-05").getAttribute("DlvSchdlNo"));
        assertEquals(2, scheduled("I2", "2026-06-05").getAttribute("SrNo"));
        am.selectAllCheckBox(true);
        assertNull(save("2026-06-07", "W1"));
        // A new date takes the next schedule number, 2, for both lines.
        assertEquals(2, scheduled("I1", "2026-06-07").getAttribute("DlvSchdlNo"));
        assertEquals(2, scheduled("I2", "2026-06-07").getAttribute("DlvSchdlNo"));
        // Saving the same lines again on an existing date returns D and adds nothing: the count
        // stays at 1 + 1 + 2 = 4.
        assertEquals("D", save("2026-06-05", "W1"));
        assertEquals(4, am.getSlsSoDlvSchdl1().getRowCount());
    }

    @Test
    void refusesLinesWithoutQuantityWarehouseOrAValidDate() {
        Row[] l = lines();
        am.selectAllCheckBox(true);
        // A missing warehouse returns W, while a missing date returns null with message 847.
        assertEquals("W", save("2026-06-05", null));
        assertNull(save(null, "W1"));
        assertEquals(text("MSG.847"), lastMessage());
        am.selectAllCheckBox(true);
        // 2026-05-31 falls before the order date of 2026-06-01 and is refused with message 849, so
        // no rows are made.
        assertNull(save("2026-05-31", "W1"));
        assertEquals(text("MSG.849"), lastMessage());
        assertEquals(0, am.getSlsSoDlvSchdl1().getRowCount());
        am.selectAllCheckBox(false);
        // Clearing the selection also resets the quantity to 0, and a save with nothing selected
        // makes no rows.
        assertEquals(new Number(0), l[0].getAttribute("SchdlQuantTrans"));
        assertNull(save("2026-06-05", "W1"));
        assertEquals(0, am.getSlsSoDlvSchdl1().getRowCount());
        l[0].setAttribute("SelectItmChekBoxTrans", "Y");
        l[0].setAttribute("SchdlQuantTrans", null);
        // A selected line with no quantity returns S.
        assertEquals("S", save("2026-06-05", "W1"));
        am.selectAllCheckBox(true);
        // The order date itself is accepted.
        assertNull(save("2026-06-01", "W1"));
        assertEquals(2, am.getSlsSoDlvSchdl1().getRowCount());
    }

    @Test
    void aRateContractIsScheduledFromItsRateContractLinesWithoutBalance() {
        // Order type 311 is scheduled from its rate-contract lines instead of the order lines.
        order("SO-2", "OrderType", 311);
        add("RateContractVw1", "DocId", "SO-2", "ItmIdRc", "I1", "ItmUomRc", "BOX", "UomConvFctr", new Number(12));
        add("RateContractVw1", "DocId", "SO-2", "ItmIdRc", "I3", "ItmUomRc", "EA");
        am.getDBTransaction().commit();
        am.setOnCurRow("SO-2");
        am.setWhIdInDlvSchVw(new StringBuffer("W1"));
        Row rc = am.getRateContractVw1().getFilteredRows("ItmIdRc", "I1")[0];
        // The rate-contract line gets the 4 in stock of I1 at W1.
        assertEquals(new Number(4), rc.getAttribute("AvailableAmtTrans"));
        assertEquals("Bolts", rc.getAttribute("ItmDescTrans"));
        rc.setAttribute("SelectItmChekBoxTrans", "Y");
        rc.setAttribute("SchdlQuantTrans", new Number(9));
        assertNull(save("2026-06-03", "W1"));
        assertEquals(1, am.getSlsSoDlvSchdl1().getRowCount());
        Row s = scheduled("I1", "2026-06-03");
        assertEquals("BOX", s.getAttribute("ItmUom"));
        assertEquals(new Number(4), s.getAttribute("AvlQty"));
        assertEquals(new Number(0), s.getAttribute("BalQty"));
        // 9 BOX times factor 12 gives 108 in base units; BalQty is 0 even though 9 exceeds the 4
        // in stock, and TotQty stays empty.
        assertEquals(new Number(108), s.getAttribute("DlvQtyBs"));
        assertNull(s.getAttribute("TotQty"));
    }

    @Test
    void autoScheduleGivesEachLineItsFullQuantityOnTheOrderDateOnce() {
        order("SO-1", "OrderType", 301);
        add("SlsSoItm1", "ItmId", "I1", "ItmQty", new Number(10), "ItmUom", "BOX", "SrNo", 1);
        add("SlsSoItm1", "ItmId", "I2", "ItmQty", new Number(5), "ItmUom", "EA", "SrNo", 2);
        am.getDBTransaction().commit();
        // The automatic schedule takes its warehouse from this page-flow value.
        pfs.put("PARAM_USR_WH_ID", "W1");
        am.setOnCurRow("SO-1");
        am.getSlsSoItm1().first();
        // checkDlvSchdlFrItm is false before any schedule row exists for the order and true after
        // the automatic run.
        assertFalse(am.checkDlvSchdlFrItm());
        am.generateAutoDlvSchdl();
        assertTrue(am.checkDlvSchdlFrItm());
        java.util.Set<Object> serials = new java.util.TreeSet<>();
        for (String[] e : new String[][] { { "I1", "10", "4" }, { "I2", "5", "40" } }) {
            Row r = scheduled(e[0], "2026-06-01");
            serials.add(r.getAttribute("SrNo"));
            assertEquals(new Number(Integer.parseInt(e[1])), r.getAttribute("DlvQty"));
            // Each line gets its whole quantity on the order date, with the total equal to the
            // delivered quantity and the stock of W1 as available quantity.
            assertEquals(r.getAttribute("DlvQty"), r.getAttribute("TotQty"));
            assertEquals(new Number(Integer.parseInt(e[2])), r.getAttribute("AvlQty"));
            assertEquals("W1", r.getAttribute("WhId"));
            assertEquals(1, r.getAttribute("DlvSchdlNo"));
        }
        assertEquals("[1, 2]", serials.toString());
        // Unlike saveDeliverySchedule, the automatic run leaves its rows unposted until
        // postChangesDlvSchdl is called.
        assertTrue(am.getDBTransaction().isDirty());
        am.postChangesDlvSchdl();
        assertFalse(am.getDBTransaction().isDirty());
        // A second run on an order that already has a schedule adds no rows.
        am.generateAutoDlvSchdl();
        assertEquals(2, am.getSlsSoDlvSchdl1().getRowCount());
    }
}
