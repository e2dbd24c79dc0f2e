/*
 * Tests how stock picks entered for order line I1 become lot, bin and serial rows, and how the
 * automatic issue works. Summary rows are added and committed, the module's filter method narrows
 * them to the line's item and the order's warehouse W1, and the insert method turns the entered
 * quantities into SlsSoItmLot, SlsSoItmBin and SlsSoItmSr rows costed at each lot's MM_STK_LOT
 * price. The helpers make I1 current before every read or entry, and show renders rows as sorted
 * text, so row order never matters.
 */
package zalvazo.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import oracle.jbo.Row;
import oracle.jbo.client.remote.ApplicationModuleImpl;
import oracle.jbo.domain.Number;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import zalvazo.model.views.common.ViewMmStkSummBinVO;
import zalvazo.model.views.common.ViewMmStkSummLotVO;
import zalvazo.model.views.common.ViewMmStkSummSrVO;

/** Stock issue: lot, bin and serial picks of an order line from the order's warehouse. */
class StockIssueTest extends ModuleTestBase {
    /**
     * The I1 line, ordered at 7 EA, that every test picks stock for.
     */
    Row line;

    @BeforeEach
    void seed() throws Exception {
        year("2000-01-01", "2099-12-31", "O");
        String lots = "INSERT INTO MM_STK_LOT (ORG_ID, WH_ID, ITM_ID, LOT_ID, LOT_DT, QTY, PRICE) VALUES (?,?,?,?,?,?,?)";
        // The W1 lots price L1 at 2.5 and L2 at 4; L9 sits in W2 and must not appear.
        sql(lots, "01", "W1", "I1", "L1", date("2026-01-01"), 10, 2.5);
        sql(lots, "01", "W1", "I1", "L2", date("2026-02-01"), 6, 4);
        sql(lots, "01", "W2", "I1", "L9", date("2026-01-01"), 50, 1);
        add("LovItmNmVo1", "ItmId", "I1", "ItmDesc", "Bolt", "UomBasic", "EA");
        add("LovItmNmVo1", "ItmId", "I2", "ItmDesc", "Nut", "UomBasic", "EA");
        order("SO-1", "WhId", "W1");
        // Line I2 (Nut) stays unissued, so checkItemIssueValidation lists it in the tests below.
        add("SlsSoItm1", "ItmId", "I2", "ItmQty", new Number(3), "ItmUom", "EA");
        line = add("SlsSoItm1", "ItmId", "I1", "ItmQty", new Number(7), "ItmUom", "EA");
    }

    /** Summary rows of item I1 in the instance, each with wh and the name/value pairs, committed. */
    void stock(String instance, Object... rows) {
        for (Object row : rows) {
            Object[] nv = (Object[]) row;
            Row r = add(instance, "ItmId", "I1", "WhId", nv[0]);
            for (int i = 1; i < nv.length; i += 2) {
                // Integer values are wrapped in oracle Number, so r(..., "TransIssuQtyValue", 4)
                // sets Number 4; other values go in as they are.
                r.setAttribute((String) nv[i], nv[i + 1] instanceof Integer ? new Number((int) (Integer) nv[i + 1]) : nv[i + 1]);
            }
        }
        am.getDBTransaction().commit();
        // I1 is made current again so that the filter calls that follow work on it.
        am.getSlsSoItm1().setCurrentRow(line);
    }

    static Object[] r(Object... nv) {
        // Packs one row's warehouse and name/value pairs into a single array for stock.
        return nv;
    }

    /** The rows the instance shows for line I1, as sorted "a:b:c" texts. */
    String show(String instance, String... attrs) {
        am.getSlsSoItm1().setCurrentRow(line);
        // A TreeSet sorts the texts and drops equal ones; a null attribute prints as null.
        TreeSet<String> out = new TreeSet<>();
        for (Row row : am.findViewObject(instance).getAllRowsInRange()) {
            List<String> v = new ArrayList<>();
            for (String a : attrs) {
                v.add(String.valueOf(row.getAttribute(a)));
            }
            out.add(String.join(":", v));
        }
        return String.join(",", out);
    }

    void enter(String instance, String attr, String key, Object value, int qty) {
        am.getSlsSoItm1().setCurrentRow(line);
        // Sets the first row whose key equals value, and throws if no row matches.
        am.findViewObject(instance).getFilteredRows(key, value)[0].setAttribute(attr, new Number(qty));
    }

    @Test
    void enteredLotQuantitiesBecomeTheLinesCostedLotRows() {
        stock("ViewMmStkSummLot1", r("W1", "LotId", "L1", "TransIssuQtyValue", 4), r("W1", "LotId", "L2", "TransIssuQtyValue", 1),
              r("W2", "LotId", "L9", "TransIssuQtyValue", 7));
        am.filterLotWhWise();
        // L9 is in W2, so only the W1 lots remain.
        assertEquals("L1,L2", show("ViewMmStkSummLot1", "LotId"));
        assertEquals(new Number(5), ((ViewMmStkSummLotVO) am.getViewMmStkSummLot1()).getTotalIssueQtyLot());
        am.insertIntoSoItmLot();
        // Cost is quantity times lot price: 4 × 2.5 = 10 and 1 × 4 = 4.
        assertEquals("L1:4:4:10,L2:1:1:4", show("SlsSoItmLot1", "LotId", "ItmQty", "ItmQtyBs", "ItmLotCost"));
    }

    @Test
    void lotRowsAreUpdatedRemovedAtZeroAndNegativesSkipped() {
        stock("ViewMmStkSummLot1", r("W1", "LotId", "L1", "TransIssuQtyValue", 4), r("W1", "LotId", "L2", "TransIssuQtyValue", 1),
              r("W1", "LotId", "L5", "TransIssuQtyValue", 2), r("W1", "LotId", "L6", "TransIssuQtyValue", -1),
              r("W1", "LotId", "L7", "TransIssuQtyValue", 0));
        am.filterLotWhWise();
        am.insertIntoSoItmLot();
        // L5 has no stock price, so its cost is 0; the -1 and 0 entries make no row.
        assertEquals("L1:4:10,L2:1:4,L5:2:0", show("SlsSoItmLot1", "LotId", "ItmQty", "ItmLotCost"));
        // Bolt's lots add up to its 7 ordered (4 + 1 + 2), so only Nut is listed.
        assertEquals(List.of("Nut"), am.checkItemIssueValidation());
        enter("ViewMmStkSummLot1", "TransIssuQtyValue", "LotId", "L1", 0);
        enter("ViewMmStkSummLot1", "TransIssuQtyValue", "LotId", "L2", 3);
        am.insertIntoSoItmLot();
        // L1 at 0 removes its row; L2 at 3 costs 12, and the lots now add up to only 5 of 7, so
        // Bolt is listed too.
        assertEquals("L2:3:12,L5:2:0", show("SlsSoItmLot1", "LotId", "ItmQty", "ItmLotCost"));
        assertEquals(List.of("Bolt", "Nut"), new ArrayList<>(new TreeSet<>(am.checkItemIssueValidation())));
    }

    @Test
    void enteredBinQuantitiesBecomeLotAndBinRows() {
        stock("ViewMmStkSummBin1", r("W1", "LotId", "L1", "BinId", "B1", "TransIssueQty", 2),
              r("W1", "LotId", "L1", "BinId", "B2", "TransIssueQty", 3), r("W1", "LotId", "L2", "BinId", "B1", "TransIssueQty", 1),
              r("W1", "LotId", "L1", "BinId", "B4", "TransIssueQty", -2), r("W2", "LotId", "L9", "BinId", "B3", "TransIssueQty", 4));
        am.filterBinWhWise();
        // 2 + 3 + 1: the negative pick and the W2 row are left out.
        assertEquals(new Number(6), ((ViewMmStkSummBinVO) am.getViewMmStkSummBin1()).getTotalIssueQtyBin());
        am.insertIntoSoItmBin();
        // Bins of the same lot are summed into one lot row, so L1 takes 2 + 3 = 5 at 2.5, costing
        // 12.5.
        assertEquals("L1:5:12.5,L2:1:4", show("SlsSoItmLot1", "LotId", "ItmQty", "ItmLotCost"));
        assertEquals("L1:B1:2,L1:B2:3,L2:B1:1", show("SlsSoItmBin1", "LotId", "BinId", "ItmQty"));
        enter("ViewMmStkSummBin1", "TransIssueQty", "BinId", "B2", 0);
        am.insertIntoSoItmBin();
        // Zeroing bin B2 removes its bin row and lowers lot L1 to 2.
        assertEquals("L1:2,L2:1", show("SlsSoItmLot1", "LotId", "ItmQty"));
        assertEquals("L1:B1:2,L2:B1:1", show("SlsSoItmBin1", "LotId", "BinId", "ItmQty"));
    }

    @Test
    void tickedSerialsBecomeLotBinAndSerialRowsAndLeaveTheList() {
        pfs.put("GLBL_ORG_BIN_CHK", "Y");
        // S4 is already picked for the line, so the filter below hides it, along with W2's S9.
        add("SlsSoItmSr1", "ItmId", "I1", "LotId", "L2", "BinId", "B1", "SrNo", "S4", "ItmQty", new Number(1));
        stock("ViewMmStkSummSr1", r("W1", "LotId", "L1", "BinId", "B1", "SrNo", "S1"), r("W1", "LotId", "L1", "BinId", "B1", "SrNo", "S2"),
              r("W1", "LotId", "L1", "BinId", "B2", "SrNo", "S3"), r("W1", "LotId", "L2", "BinId", "B1", "SrNo", "S4"),
              r("W2", "LotId", "L9", "BinId", "B3", "SrNo", "S9"));
        am.filterSrNoAsPerItem();
        assertEquals("S1,S2,S3", show("ViewMmStkSummSr1", "SrNo"));
        am.getViewMmStkSummSr1().getFilteredRows("SrNo", "S1")[0].setAttribute("SelectSrNoChkBxTrans", "Y");
        am.getViewMmStkSummSr1().getFilteredRows("SrNo", "S2")[0].setAttribute("SelectSrNoChkBxTrans", "N");
        am.getViewMmStkSummSr1().getFilteredRows("SrNo", "S3")[0].setAttribute("SelectSrNoChkBxTrans", "y");
        ViewMmStkSummSrVO client = (ViewMmStkSummSrVO) new ApplicationModuleImpl(am).findViewObject("ViewMmStkSummSr1");
        // Y and y count as ticked and N does not, giving 2 through the client-side wrapper.
        assertEquals(new Number(2), client.getTotalIssueQtySr());
        am.insertIntoPickItmSr();
        // Only the newly ticked S1 and S3 make lot and bin rows, L1 at 2 × 2.5 = 5; no L2 row
        // appears for the earlier S4.
        assertEquals("L1:2:5", show("SlsSoItmLot1", "LotId", "ItmQty", "ItmLotCost"));
        assertEquals("L1:B1:1,L1:B2:1", show("SlsSoItmBin1", "LotId", "BinId", "ItmQty"));
        assertEquals("L1:B1:S1:1,L1:B2:S3:1,L2:B1:S4:1", show("SlsSoItmSr1", "LotId", "BinId", "SrNo", "ItmQty"));
        am.filterSrNoAsPerItem();
        // Picked serials leave the list, so only S2 remains.
        assertEquals("S2", show("ViewMmStkSummSr1", "SrNo"));
    }

    @Test
    void serialsWithoutBinCheckAddToTheExistingLotOnly() {
        pfs.put("GLBL_ORG_BIN_CHK", "N");
        add("SlsSoItmLot1", "ItmId", "I1", "LotId", "L1", "ItmQty", new Number(3), "ItmQtyBs", new Number(3));
        stock("ViewMmStkSummSr1", r("W1", "LotId", "L1", "BinId", "B1", "SrNo", "S1", "SelectSrNoChkBxTrans", "Y"),
              r("W1", "LotId", "L1", "BinId", "B2", "SrNo", "S2", "SelectSrNoChkBxTrans", "Y"));
        am.filterSrNoAsPerItem();
        am.insertIntoPickItmSr();
        // With the bin check off, the two serials add to the existing L1 row (3 + 2 = 5, costing
        // 12.5), and no bin rows are written.
        assertEquals("L1:5:5:12.5", show("SlsSoItmLot1", "LotId", "ItmQty", "ItmQtyBs", "ItmLotCost"));
        assertEquals("", show("SlsSoItmBin1", "BinId"));
        assertEquals("S1,S2", show("SlsSoItmSr1", "SrNo"));
    }

    @Test
    void autoIssueIssuesTheLinesBaseUnitsFromItsWarehouseAndWarnsWhenStockIsShort() throws Exception {
        pfs.put("GLBL_ORG_BIN_CHK", "N");
        am.getSlsSoItm1().setCurrentRow(line);
        am.issueAutoItem();
        // W1 holds 16 of I1, enough for 7, so there is no warning.
        assertNull(lastMessage());
        for (Row lot : am.getSlsSoItmLot1().getAllRowsInRange()) {
            assertEquals("W1", lot.getAttribute("WhId"));
        }
        sql("INSERT INTO MM_STK_LOT (ORG_ID, WH_ID, ITM_ID, LOT_ID, LOT_DT, QTY, PRICE) VALUES (?,?,?,?,?,?,?)", "01", "W1",
            "I2", "N1", date("2026-01-01"), 10, 1);
        sql("INSERT INTO APP_UOM_CONV (ITM_ID, UOM_FROM, UOM_TO, FCTR) VALUES (?, ?, ?, ?)", "I2", "EA", "BOX", 4);
        Row nut = am.getSlsSoItm1().getFilteredRows("ItmId", "I2")[0];
        nut.setAttribute("ItmUom", "BOX"); // 3 BOX of 4 EA: 12 against 10 in stock
        am.getSlsSoItm1().setCurrentRow(nut);
        am.issueAutoItem();
        assertTrue(lastMessage().contains("error in Auto Item Issue"));
        // The short issue writes no lot rows, and Nut stays unissued.
        assertEquals(0, am.getSlsSoItmLot1().getRowCount());
        assertEquals(List.of("Nut"), am.checkItemIssueValidation());
        sql("INSERT INTO MM_STK_LOT (ORG_ID, WH_ID, ITM_ID, LOT_ID, LOT_DT, QTY, PRICE) VALUES (?,?,?,?,?,?,?)", "01", "W1",
            "I2", "N2", date("2026-02-01"), 5, 1);
        am.issueAutoItem(); // 12 EA of 15: the lots count in the item's base unit
        TreeSet<String> lots = new TreeSet<>();
        for (Row lot : am.getSlsSoItmLot1().getAllRowsInRange()) {
            lots.add(lot.getAttribute("ItmUom") + ":" + ((Number) lot.getAttribute("ItmQtyBs")).intValue());
        }
        // N2 holds only 5, so the 10 comes from N1 and the remaining 2 from N2, both in EA.
        assertEquals("[EA:10, EA:2]", lots.toString());
    }
}
