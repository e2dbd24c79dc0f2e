package zalvazo.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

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
        return vo.getFilteredRows(attr, value)[0];
    }

    List<Object> column(String query, Object... params) throws Exception {
        List<Object> out = new ArrayList<>();
        try (PreparedStatement st = prepare(query, params); ResultSet rs = st.executeQuery()) {
            while (rs.next()) {
                out.add(rs.getObject(1));
            }
        }
        return out;
    }

    @Test
    void groupsTickedLinesAndDraftsThePurchaseOrderOfTheChosenSupplier() throws Exception {
        year("2000-01-01", "2099-12-31", "O");
        ViewObject po = suggest();
        assertEquals(2, po.getRowCount());
        Row a = line(po, "ItmId", "A");
        assertEquals("SO-1", a.getAttribute("DocId"));
        assertEquals("KG", a.getAttribute("ItmUom"));
        assertEquals(new Number(2), a.getAttribute("OrdQty"));
        for (Row r : po.getAllRowsInRange()) {
            r.setAttribute("EoId", 5);
        }
        am.selectAllCheckBoxSugst(true);
        assertTrue(am.isItemsForSuggestedOrderSelected());
        am.groupSelectedItem();
        Row[] grouped = am.getMmSoItm1().getAllRowsInRange();
        assertEquals(2, grouped.length);
        String grp = (String) grouped[0].getAttribute("SoGrpId");
        assertNotNull(grp);
        assertEquals(grp, grouped[1].getAttribute("SoGrpId"));
        assertEquals(2, am.getMmSoGrp1().getFilteredRows("SoGrpId", grp).length);

        add("MMGrpHdrTemp1", "SoGrpId", grp, "EoIdGrp", 5, "SelectSuppTrans", "true");
        add("MMDrftPoView1", "SoGrpId", grp, "PoId", "P1");
        add("MMDrftPoView1", "SoGrpId", "OTHER", "PoId", "P2");
        am.genDrftPurOrder();
        assertEquals(List.of(5), column("SELECT EO_ID FROM MM_GRP_SUPP WHERE GRP_ID = ?", grp));
        assertEquals(List.of("5/170/26"), column("SELECT EO_ID || '/' || PO_TYPE || '/' || FY_ID FROM MM_DRFT_PO WHERE GRP_ID = ?", grp));
        Row[] shown = am.getMMDrftPoView1().getAllRowsInRange();
        assertEquals(1, shown.length);
        assertEquals("P1", shown[0].getAttribute("PoId"));
    }

    @Test
    void exportsEachOrderLineUnderItsHeaders() throws Exception {
        order("SO-1");
        add("SlsSoItm1", "ItmId", "A", "ItmQty", new Number(2), "ItmUom", "KG", "ItmRate", new Number(100),
            "ItmDiscTyp", "P", "ItmDiscVal", new Number(5));
        add("SlsSoItm1", "ItmId", "B", "ItmQty", new Number(3), "ItmUom", "EA", "ItmRate", new Number(50));
        File file = new File("sample.xls");
        try {
            assertTrue(am.exportToExcel());
            try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(file))) {
                HSSFSheet sheet = wb.getSheetAt(0);
                assertEquals(2, sheet.getLastRowNum());
                List<String> rows = new ArrayList<>();
                for (int r = 0; r <= 2; r++) {
                    StringBuilder b = new StringBuilder();
                    for (int c = 0; c < 6; c++) {
                        b.append(sheet.getRow(r).getCell(c).getStringCellValue()).append(c < 5 ? "," : "");
                    }
                    rows.add(b.toString());
                }
                assertEquals("ITM_ID,ITM_UOM,ITEM_PRICE,QUANTITY,DISCOUNT_TYPE,DISCOUNT", rows.get(0));
                assertTrue(rows.contains("A,KG,100,2,P,5"), rows.toString());
                assertTrue(rows.contains("B,EA,50,3,N,0"), rows.toString());
            }
        } finally {
            file.delete();
        }
        assertTrue(am.getExportLink().toString().contains("DOC_ID ='SO-1' AND ORG_ID ='01'"));
        am.getSlsSo1().getCurrentRow().setAttribute("DocId", null);
        assertNull(am.getExportLink());
    }

    @Test
    void suggestionIsBuiltOnceAndNotWhenTheOrderAlreadyHasOne() throws Exception {
        ViewObject po = suggest();
        am.populateSoToSoItmPo();
        assertEquals(2, po.getRowCount());
        assertFalse(am.doPoExist());
        sql("INSERT INTO MM_SO_SUGG VALUES (?, ?, ?)", "SO-2", "C", "G9");
        order("SO-2");
        add("SlsSoItm1", "ItmId", "C", "ItmQty", new Number(1));
        am.getDBTransaction().commit();
        am.setOnCurRow("SO-2");
        am.populateSoToSoItmPo();
        assertEquals(0, po.getRowCount());
        assertTrue(am.doPoExist());
    }

    @Test
    void selectionNeedsTickedLinesWithSuppliers() {
        ViewObject po = suggest();
        assertFalse(am.isItemsForSuggestedOrderSelected());
        assertEquals("Please select an Item before Grouping Items !", lastMessage());
        am.groupSelectedItem();
        assertEquals("Select Items to Group", lastMessage());
        assertEquals(0, am.getMmSoItm1().getRowCount());

        line(po, "ItmId", "A").setAttribute("EoId", 5);
        am.selectAllCheckBoxSugst(true);
        assertEquals("Y", line(po, "ItmId", "A").getAttribute("CheckItemTrans"));
        assertNull(line(po, "ItmId", "B").getAttribute("CheckItemTrans"));
        line(po, "ItmId", "B").setAttribute("CheckItemTrans", "Y");
        assertFalse(am.isItemsForSuggestedOrderSelected());
        assertTrue(lastMessage().startsWith("Supplier for one or more Items is not selected"));
        am.selectAllCheckBoxSugst(false);
        assertEquals("N", line(po, "ItmId", "A").getAttribute("CheckItemTrans"));
    }

    @Test
    void groupingJoinsTheOrdersExistingGroupAndShowsItsTree() {
        add("LovItmNmVo1", "ItmId", "A", "ItmDesc", "Apple");
        add("MmSoItm1", "DocId", "SO-1", "ItmId", "X", "SoGrpId", "G1");
        for (String g : new String[] { "G1", "G2" }) {
            add("MMGrpHdrTemp1", "SoGrpId", g);
            add("MMGrpItmDtlTemp1", "SoGrpId", g, "ItmIdGrp", g.equals("G1") ? "A" : "C");
        }
        ViewObject po = suggest();
        line(po, "ItmId", "A").setAttribute("CheckItemTrans", "Y");
        am.groupSelectedItem();
        assertEquals("G1", line(am.getMmSoItm1(), "ItmId", "A").getAttribute("SoGrpId"));
        assertEquals(0, am.getMmSoItm1().getFilteredRows("ItmId", "B").length);
        Row[] hdr = am.getMMGrpHdrTemp1().getAllRowsInRange();
        assertEquals(1, hdr.length);
        Row[] tree = ((RowSet) hdr[0].getAttribute("MMGrpItmDtlTemp")).getAllRowsInRange();
        assertEquals(1, tree.length);
        assertEquals("Apple", tree[0].getAttribute("ItmNmTrans"));
    }

    @Test
    void latestPriceIsTheSupplierAtTheIndexOrMinusTwo() throws Exception {
        sql("INSERT INTO EO_ITM_PRICE VALUES (?, ?, ?, ?, ?)", "01", 5, "A", date("2026-01-01"), 70);
        sql("INSERT INTO EO_ITM_PRICE VALUES (?, ?, ?, ?, ?)", "01", 5, "A", date("2026-03-01"), 80);
        sql("INSERT INTO EO_ITM_PRICE VALUES (?, ?, ?, ?, ?)", "01", 6, "A", date("2026-03-01"), 90);
        ViewObject po = suggest();
        Row a = line(po, "ItmId", "A");
        po.setCurrentRow(a);
        RowSet lov = ((MmSoItmPoVORowImpl) a).getLovSuppItmScoreVO1();
        for (Integer eo : new Integer[] { 5, 6, null }) {
            Row l = lov.createRow();
            l.setAttribute("ItmId", "A");
            l.setAttribute("EoId", eo);
            lov.insertRow(l);
        }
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
        String[][] cases = { { "80", "Selling price is greater", "20 Profit (25 %)" },
                             { "125", "Selling Price is less", "25 Loss (20 %)" },
                             { "100", "No Difference", "0 Profit (0 %)" } };
        for (String[] c : cases) {
            a.setAttribute("ItmPrice", new Number(Integer.parseInt(c[0])));
            assertEquals(c[1], a.getAttribute("PriceRemarks"));
            assertEquals(c[2], a.getAttribute("profitRLossTrans"));
        }
        line(am.getSlsSoItm1(), "ItmId", "A").setAttribute("ItmRate", new Number(120));
        assertEquals(new Number(120), a.getAttribute("ItemSelPriceTrans"));
        a.setAttribute("ItmId", "Z");
        assertEquals(new Number(0), a.getAttribute("ItemSelPriceTrans"));
    }

    @Test
    void draftNeedsASelectedSupplierAndIsMadeOncePerGroup() throws Exception {
        year("2000-01-01", "2099-12-31", "O");
        suggest();
        Row hdr = add("MMGrpHdrTemp1", "SoGrpId", "1", "EoIdGrp", 6);
        am.genDrftPurOrder();
        assertEquals("Select at least one supplier to generate a draft purchase order.", lastMessage());
        hdr.setAttribute("SelectSuppTrans", "true");
        am.genDrftPurOrder();
        am.genDrftPurOrder();
        assertEquals(List.of(1L), column("SELECT COUNT(*) FROM MM_DRFT_PO WHERE GRP_ID = ?", "1"));
    }

    @Test
    void suggestionRowsAreStampedWithTheUser() {
        Row a = line(suggest(), "ItmId", "A");
        assertEquals(7, a.getAttribute("UsrIdCreate"));
        assertNotNull(a.getAttribute("UsrIdCreateDt"));
        am.getDBTransaction().commit();
        assertNull(a.getAttribute("UsrIdMod"));
        a.setAttribute("ItmPrice", new Number(80));
        am.getDBTransaction().commit();
        assertEquals(7, a.getAttribute("UsrIdMod"));
        assertNotNull(a.getAttribute("UsrIdModDt"));
    }
}
