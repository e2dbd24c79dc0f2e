/*
 * Checks the copying of lines into the current order from a chosen quotation, an earlier order or
 * a template, each named by the display id the user picks, and the saving of an order as a new
 * template. current builds the shared setup: orders entered through the views, quotation and
 * template lines inserted straight into the tables, and SO-1 left open. items then lists the item
 * ids of the lines now shown for SO-1. Display ids that are unknown or belong to another org copy
 * nothing, and the order's display fields are read back through the lists that each test seeds.
 */
package zalvazo.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.TreeSet;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Number;

import org.junit.jupiter.api.Test;

import zalvazo.model.views.SlsSoVORowImpl;

/** Filling an order from another document. */
class FillFromDocumentTest extends ModuleTestBase {

    /** Earlier orders SO-0 (line D) and SO-9 of org 02 (line E) entered on the page; order SO-1 of customer 5, current;
     *  the lines of quotations QD-1/QD-2 and of template T-1 ("TM/1") in the database. */
    private SlsSoVORowImpl current() throws Exception {
        // SO-0 belongs to customer 5 and org 01, so it can be copied, while SO-9 belongs to org 02
        // and must not be.
        order("SO-0", "EoId", 5, "OrderType", 308);
        add("SlsSoItm1", "ItmId", "D", "ItmUom", "EA", "ItmQty", new Number(2), "ItmRate", new Number(10));
        order("SO-9", "OrgId", "02");
        add("SlsSoItm1", "ItmId", "E");
        order("SO-1", "EoId", 5, "OrderType", 308);
        am.getDBTransaction().commit();
        am.setOnCurRow("SO-1");
        // Every quotation and template line is 2 EA at 10, so each copied line is worth 20.
        String[][] lines = { { "QD-1", "A" }, { "QD-2", "B" }, { "QD-2", "C" }, { "T-1", "F" }, { "T-1", "G" } };
        for (String[] l : lines) {
            sql("INSERT INTO SLS_DOC_ITM (DOC_ID, ITM_ID, ITM_UOM, ITM_QTY, ITM_RATE) VALUES (?, ?, ?, ?, ?)",
                l[0], l[1], "EA", 2, 10);
        }
        sql("INSERT INTO SLS_TMPL (ORG_ID, DOC_ID, DISP_DOC_ID) VALUES (?, ?, ?), (?, ?, ?)", "01", "T-0", "TM/0", "01", "T-1",
            "TM/1");
        return (SlsSoVORowImpl) am.getSlsSo1().getCurrentRow();
    }

    /** The items of the lines SlsSoItm1 shows for the current order, sorted; the order row's accessor shows as many. */
    private String items() {
        TreeSet<String> out = new TreeSet<>();
        for (Row r : am.getSlsSoItm1().getAllRowsInRange()) {
            out.add(String.valueOf(r.getAttribute("ItmId")));
        }
        // A set drops repeated item ids, so matching the accessor's count also shows that no item
        // was copied twice.
        assertEquals(out.size(), ((SlsSoVORowImpl) am.getSlsSo1().getCurrentRow()).getSlsSoItm().getRowCount());
        return String.join(",", out);
    }

    /** A row of a list the order row reads through its view accessor, with the order key. */
    private static void seed(RowSet list, Object... nameValues) {
        Row r = list.createRow();
        // The order key is set first, so a key name given again in nameValues overrides it.
        Object[] key = { "CldId", "C1", "SlocId", 1, "OrgId", "01", "HoOrgId", "01" };
        for (int i = 0; i < key.length; i += 2) {
            r.setAttribute((String) key[i], key[i + 1]);
        }
        for (int i = 0; i < nameValues.length; i += 2) {
            r.setAttribute((String) nameValues[i], nameValues[i + 1]);
        }
        list.insertRow(r);
    }

    @Test
    void copiesTheChosenQuotationsLinesAndShowsItsDisplayId() throws Exception {
        SlsSoVORowImpl so = current();
        seed(so.getquotationLovVO1(), "DocId", "QD-1", "DispDocId", "Q/1", "EoId", 5);
        seed(so.getquotationLovVO1(), "DocId", "QD-2", "DispDocId", "Q/2", "EoId", 5);
        // The display id Q/2 picks QD-2, and its two lines B and C at 2 times 10 each add up to
        // 40.
        am.populateQuotToSo("Q/2");
        assertEquals("B,C", items());
        assertEquals("40", so.getItmAmtSpSumTrans().stringValue());
        so.setQuotId("QD-2");
        assertEquals("Q/2", so.getAttribute("QuotIdTrans"));
    }

    @Test
    void aQuotationIdNotInTheListIsUsedAsGivenAndAnEmptyOneCopiesNothing() throws Exception {
        SlsSoVORowImpl so = current();
        // The only listed quotation belongs to customer 6, not to this order's customer 5.
        seed(so.getquotationLovVO1(), "DocId", "QD-2", "DispDocId", "Q/2", "EoId", 6);
        am.populateQuotToSo("");
        assertEquals("", items());
        // An id missing from the list is used directly as the quotation id, and its line A is
        // copied.
        am.populateQuotToSo("QD-1");
        assertEquals("A", items());
        so.setQuotId("QD-2");
        // QD-2 is listed only for customer 6, so no display id is shown.
        assertEquals("", so.getAttribute("QuotIdTrans"));
    }

    @Test
    void copiesTheEarlierOrderOfThisOrganisationOnly() throws Exception {
        SlsSoVORowImpl so = current();
        add("LovDispOrdId1", "DocId", "SO-9", "DispDocId", "D/9", "OrgId", "02");
        add("LovDispOrdId1", "DocId", "SO-0", "DispDocId", "D/0");
        // D/9 belongs to org 02, so nothing is copied.
        am.populatePrevOrdToSo("D/9");
        assertEquals("", items());
        am.populatePrevOrdToSo("D/0");
        assertEquals("D", items());
        so.setRefSoDocId("SO-0");
        assertEquals("D/0", so.getAttribute("RefSoDocIdTrans"));
    }

    @Test
    void copiesTheTemplateAndSavesTheOrderAsANewOne() throws Exception {
        SlsSoVORowImpl so = current();
        // TM/9 matches no template, so nothing is copied.
        am.populateTemplateToSo("TM/9");
        assertEquals("", items());
        am.populateTemplateToSo("TM/1");
        assertEquals("F,G", items());
        so.setTmplDocId("T-1");
        assertEquals("TM/1", so.getAttribute("TmplDocIdTrans"));
        add("SlsSoItm1", "ItmId", "H", "ItmQty", new Number(1), "ItmRate", new Number(3));
        am.getDBTransaction().commit();
        // Saving needs the committed order; the returned id is the new template's DocId, which is
        // looked up in the list by that id.
        String tmpl = am.saveAsTemp("weekly");
        Row listed = so.getLovTmplDocIdVO1().getFilteredRows("DocId", tmpl)[0];
        assertEquals("weekly SO-1", listed.getAttribute("TmplDesc") + " " + listed.getAttribute("SoDocId"));
        order("SO-2");
        am.getDBTransaction().commit();
        am.setOnCurRow("SO-2");
        am.populateTemplateToSo((String) listed.getAttribute("DispDocId"));
        // The new template carries SO-1's lines F, G and H, so they are all copied into SO-2.
        assertEquals("F,G,H", items());
    }
}
