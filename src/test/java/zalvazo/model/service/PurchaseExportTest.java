/*
 * Tests how an opened sales order becomes purchase suggestions, how ticked suggestion lines are
 * grouped by supplier into draft purchase orders, how the order lines are exported to a
 * spreadsheet, and the price fields a suggestion row derives. suggest seeds SO-1 with lines A and
 * B, commits, opens the order and runs populateSoToSoItmPo. grouped builds on suggest by giving
 * both rows supplier 5, ticking them all and calling groupSelectedItem, so most tests start from
 * one helper or the other. Tests that draft an order first insert an open financial year 26 that
 * covers the test dates, and the spreadsheet is read back with Apache POI.
 */
package zalvazo.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Number;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;

import zalvazo.model.views.MmSoItmPoVORowImpl;

class PurchaseExportTest extends ModuleTestBase {

    /** Order SO-1 with lines A (2 KG at 100) and B (3 EA at 50), opened and turned into suggestion rows. */
    ViewObject suggest() {
        order("SO-1");
        add("SlsSoItm1", "ItmId", "A", "ItmQty", new Number(2), "ItmUom", "KG", "ItmRate", new Number(100));
        add("SlsSoItm1", "ItmId", "B", "ItmQty", new Number(3), "ItmUom", "EA", "ItmRate", new Number(50));
        am.getDBTransaction().commit();
        am.setOnCurRow("SO-1");
        am.populateSoToSoItmPo();
        return am.getMmSoItmPo1();
    }

    Row line(ViewObject vo, String attr, Object value) {
        // Answers the first row whose attribute equals the value; it throws if no row matches.
        return vo.getFilteredRows(attr, value)[0];
    }

    /** The suggestion's lines A and B, both of supplier 5, ticked and grouped; answers the group's id. */
    String grouped() {
        ViewObject po = suggest();
        for (Row r : po.getAllRowsInRange()) {
            // Every row needs a supplier before ticking, since selection refuses rows without one.
            r.setAttribute("EoId", 5);
        }
        am.selectAllCheckBoxSugst(true);
        am.groupSelectedItem();
        // The group id is read from the first grouped line, and both lines share it.
        return (String) am.getMmSoItm1().first().getAttribute("SoGrpId");
    }

    @Test
    void groupsTickedLinesAndDraftsThePurchaseOrderOfTheChosenSupplier() throws Exception {
        // Year 26 of org 01 with status O covers the test dates, so drafts are dated within it.
        year("2000-01-01", "2099-12-31", "O");
        ViewObject po = suggest();
        assertEquals(2, po.getRowCount());
        Row a = line(po, "ItmId", "A");
        assertEquals("SO-1", a.getAttribute("DocId"));
        assertEquals("KG", a.getAttribute("ItmUom"));
        // The suggestion copies the line's quantity 2 as OrdQty.
        assertEquals(new Number(2), a.getAttribute("OrdQty"));
        String grp = grouped();
        assertNotNull(grp);
        assertEquals(2, am.getMmSoItm1().getFilteredRows("SoGrpId", grp).length);
        assertEquals(2, am.getMmSoGrp1().getFilteredRows("SoGrpId", grp).length);
        Row[] hdr = am.getMMGrpHdrTemp1().getAllRowsInRange();
        assertEquals(1, hdr.length);
        // Grouping yields one header row for the group and supplier 5.
        assertEquals(grp + " 5", hdr[0].getAttribute("SoGrpId") + " " + hdr[0].getAttribute("EoIdGrp"));
        assertEquals(2, am.getMMGrpItmDtlTemp1().getRowCount());
        assertTrue(am.doPoExist());
        // Ticks the supplier through its text flag, as the page does.
        hdr[0].setAttribute("SelectSuppTrans", "true");
        am.genDrftPurOrder();
        Row[] shown = am.getMMDrftPoView1().getAllRowsInRange();
        assertEquals(1, shown.length);
        // The draft carries order SO-1, supplier 5, type 170 and financial year 26.
        assertEquals("SO-1 5 170 26", shown[0].getAttribute("DocId") + " " + shown[0].getAttribute("EoId") + " "
                     + shown[0].getAttribute("PoType") + " " + shown[0].getAttribute("FyId"));
        assertTrue(am.doPoExist());
    }

    @Test
    void exportsEachOrderLineUnderItsHeaders() throws Exception {
        order("SO-1");
        // Line A has a percentage discount of 5, and line B has none.
        add("SlsSoItm1", "ItmId", "A", "ItmQty", new Number(2), "ItmUom", "KG", "ItmRate", new Number(100),
            "ItmDiscTyp", "P", "ItmDiscVal", new Number(5));
        add("SlsSoItm1", "ItmId", "B", "ItmQty", new Number(3), "ItmUom", "EA", "ItmRate", new Number(50));
        // The export writes sample.xls in the working directory; it is deleted in the finally
        // block.
        File file = new File("sample.xls");
        try {
            assertTrue(am.exportToExcel());
            try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(file))) {
                HSSFSheet sheet = wb.getSheetAt(0);
                // Last row index 2 means one header row plus the two lines, whose order is not
                // fixed, so contains is used below.
                assertEquals(2, sheet.getLastRowNum());
                List<String> rows = new ArrayList<>();
                for (int r = 0; r <= 2; r++) {
                    StringBuilder b = new StringBuilder();
                    for (int c = 0; c < 6; c++) {
                        // Every cell is read as a string, so prices and quantities are written as
                        // text.
                        b.append(sheet.getRow(r).getCell(c).getStringCellValue()).append(c < 5 ? "," : "");
                    }
                    rows.add(b.toString());
                }
                assertEquals("ITM_ID,ITM_UOM,ITEM_PRICE,QUANTITY,DISCOUNT_TYPE,DISCOUNT", rows.get(0));
                assertTrue(rows.contains("A,KG,100,2,P,5"), rows.toString());
                // A line without a discount is exported with type N and amount 0.
                assertTrue(rows.contains("B,EA,50,3,N,0"), rows.toString());
            }
            file.delete();
            // A directory with the file's name makes writing fail, so the export answers false.
            assertTrue(file.mkdir()); // the file cannot be written
            assertFalse(am.exportToExcel());
        } finally {
            file.delete();
        }
        // The export link filters on the open order's document id and org.
        assertTrue(am.getExportLink().toString().contains("DOC_ID ='SO-1' AND ORG_ID ='01'"));
        am.getSlsSo1().getCurrentRow().setAttribute("DocId", null);
        // Without a document id the link is null.
        assertNull(am.getExportLink());
    }

    @Test
    void suggestionIsBuiltOnceAndNotAgainOnceTheOrderIsGrouped() {
        ViewObject po = suggest();
        // A second call adds no rows to the unsaved suggestion.
        am.populateSoToSoItmPo();
        assertEquals(2, po.getRowCount());
        // Before the commit, doPoExist answers false; after it, true.
        assertFalse(am.doPoExist());
        am.getDBTransaction().commit();
        assertTrue(am.doPoExist()); // the saved suggestion
        grouped();
        // After grouping, the suggestion rows are removed and committed, and rebuilding makes none
        // because the order's lines are grouped.
        for (Row r : po.getAllRowsInRange()) {
            r.remove();
        }
        am.getDBTransaction().commit();
        am.populateSoToSoItmPo();
        assertEquals(0, po.getRowCount());
        assertTrue(am.doPoExist()); // the grouped lines
    }

    @Test
    void selectionNeedsTickedLinesWithSuppliers() {
        ViewObject po = suggest();
        // With nothing ticked, selection fails with a warning and grouping groups nothing.
        assertFalse(am.isItemsForSuggestedOrderSelected());
        assertEquals("Please select an Item before Grouping Items !", lastMessage());
        am.groupSelectedItem();
        assertEquals("Select Items to Group", lastMessage());
        assertEquals(0, am.getMmSoItm1().getRowCount());

        line(po, "ItmId", "A").setAttribute("EoId", 5);
        // Select-all ticks only rows that have a supplier, so B stays unticked with null.
        am.selectAllCheckBoxSugst(true);
        assertEquals("Y", line(po, "ItmId", "A").getAttribute("CheckItemTrans"));
        assertNull(line(po, "ItmId", "B").getAttribute("CheckItemTrans"));
        line(po, "ItmId", "B").setAttribute("CheckItemTrans", "Y");
        // B ticked by hand without a supplier makes selection fail.
        assertFalse(am.isItemsForSuggestedOrderSelected());
        assertTrue(lastMessage().startsWith("Supplier for one or more Items is not selected"));
        am.selectAllCheckBoxSugst(false);
        // Select-all with false sets every flag to N.
        assertEquals("N", line(po, "ItmId", "A").getAttribute("CheckItemTrans"));
    }

    @Test
    void groupingJoinsTheOrdersExistingGroupAndShowsItsTree() {
        add("LovItmNmVo1", "ItmId", "A", "ItmDesc", "Apple");
        ViewObject po = suggest();
        // Each pass ticks only one item, so the second grouping must join the group made by the
        // first.
        for (String itm : new String[] { "A", "B" }) {
            for (Row r : po.getAllRowsInRange()) {
                r.setAttribute("EoId", 5);
                r.setAttribute("CheckItemTrans", itm.equals(r.getAttribute("ItmId")) ? "Y" : "N");
            }
            am.groupSelectedItem();
        }
        Row[] grouped = am.getMmSoItm1().getAllRowsInRange();
        assertEquals(2, grouped.length);
        assertEquals(grouped[0].getAttribute("SoGrpId"), grouped[1].getAttribute("SoGrpId"));
        Row[] hdr = am.getMMGrpHdrTemp1().getAllRowsInRange();
        assertEquals(1, hdr.length);
        TreeSet<String> tree = new TreeSet<>();
        // The header's detail rows are gathered in a TreeSet so the expected text has a fixed
        // order.
        for (Row r : ((RowSet) hdr[0].getAttribute("MMGrpItmDtlTemp")).getAllRowsInRange()) {
            tree.add(r.getAttribute("ItmIdGrp") + ":" + r.getAttribute("ItmNmTrans"));
        }
        // A has a name row, Apple, and B has none, so its name is null.
        assertEquals("[A:Apple, B:null]", tree.toString());
    }

    @Test
    void latestPriceIsTheSupplierAtTheIndexOrMinusTwo() throws Exception {
        // Item A costs 80 from supplier 5 and 90 from supplier 6.
        sql("INSERT INTO EO_ITM_PRICE VALUES (?, ?, ?, ?, ?)", "01", 5, "A", date("2026-03-01"), 80);
        sql("INSERT INTO EO_ITM_PRICE VALUES (?, ?, ?, ?, ?)", "01", 6, "A", date("2026-03-01"), 90);
        ViewObject po = suggest();
        Row a = line(po, "ItmId", "A");
        po.setCurrentRow(a);
        RowSet lov = ((MmSoItmPoVORowImpl) a).getLovSuppItmScoreVO1();
        // Supplier list rows for 5, 6 and a blank supplier, in that order.
        for (Integer eo : new Integer[] { 5, 6, null }) {
            Row l = lov.createRow();
            l.setAttribute("ItmId", "A");
            l.setAttribute("EoId", eo);
            lov.insertRow(l);
        }
        // The index picks the supplier row, so 0 gives 80 and 1 gives 90; the blank supplier, or a
        // missing item, gives -2.
        assertEquals(new Number(80), am.getLatestItmPrice(0));
        assertEquals(new Number(90), am.getLatestItmPrice(1));
        assertEquals(new Number(-2), am.getLatestItmPrice(2));
        a.setAttribute("ItmId", null);
        assertEquals(new Number(-2), am.getLatestItmPrice(0));
    }

    @Test
    void suggestionRowComparesPurchaseWithSellingPrice() {
        add("LovItmNmVo1", "ItmId", "A", "ItmDesc", "Apple");
        ViewObject po = suggest();
        Row a = line(po, "ItmId", "A");
        assertEquals("Apple", a.getAttribute("ItmNmTrans"));
        assertNull(line(po, "ItmId", "B").getAttribute("ItmNmTrans"));
        // A sells at 100; the percentage is taken on the purchase price: 20 on 80 is 25 %, 25 on
        // 125 is 20 %, and a purchase price of 0 gives 0 %.
        String[][] cases = { { "80", "Selling price is greater", "20 Profit (25 %)" },
                             { "125", "Selling Price is less", "25 Loss (20 %)" },
                             { "100", "No Difference", "0 Profit (0 %)" },
                             { "0", "Selling price is greater", "100 Profit (0 %)" } };
        for (String[] c : cases) {
            a.setAttribute("ItmPrice", new Number(Integer.parseInt(c[0])));
            assertEquals(c[1], a.getAttribute("PriceRemarks"));
            assertEquals(c[2], a.getAttribute("profitRLossTrans"));
        }
        line(am.getSlsSoItm1(), "ItmId", "A").setAttribute("ItmRate", new Number(120));
        // The selling price follows the order line's rate, now 120; an item not on the order gives
        // 0.
        assertEquals(new Number(120), a.getAttribute("ItemSelPriceTrans"));
        a.setAttribute("ItmId", "Z");
        assertEquals(new Number(0), a.getAttribute("ItemSelPriceTrans"));
    }

    @Test
    void draftNeedsASelectedSupplierAndIsMadeOncePerGroup() throws Exception {
        year("2000-01-01", "2099-12-31", "O");
        grouped();
        // Without a ticked supplier, a warning is given and nothing is drafted.
        am.genDrftPurOrder();
        assertEquals("Select at least one supplier to generate a draft purchase order.", lastMessage());
        assertEquals(0, am.getMMDrftPoView1().getRowCount());
        am.getMMGrpHdrTemp1().first().setAttribute("SelectSuppTrans", "true");
        am.genDrftPurOrder();
        // A second call for the same group adds no second draft.
        am.genDrftPurOrder();
        assertEquals(1, am.getMMDrftPoView1().getRowCount());
    }

    @Test
    void suggestionRowsAreStampedWithTheUser() {
        Row a = line(suggest(), "ItmId", "A");
        // Creation stamps the user 7 set as GLBL_APP_USR.
        assertEquals(7, a.getAttribute("UsrIdCreate"));
        assertNotNull(a.getAttribute("UsrIdCreateDt"));
        am.getDBTransaction().commit();
        // Modification fields stay empty until a changed row is committed.
        assertNull(a.getAttribute("UsrIdMod"));
        a.setAttribute("ItmPrice", new Number(80));
        am.getDBTransaction().commit();
        assertEquals(7, a.getAttribute("UsrIdMod"));
        assertNotNull(a.getAttribute("UsrIdModDt"));
    }
}
