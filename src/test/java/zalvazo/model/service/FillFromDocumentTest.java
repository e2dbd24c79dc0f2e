package zalvazo.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import oracle.jbo.Row;
import oracle.jbo.RowSet;

import org.junit.jupiter.api.Test;

import zalvazo.model.views.SlsSoVORowImpl;

/** J9 Fill from another document. */
class FillFromDocumentTest extends ModuleTestBase {

    private static final String ITEMS =
        "SELECT LISTAGG(ITM_ID, ',') WITHIN GROUP (ORDER BY ITM_ID) FROM SLS_DOC_ITM WHERE DOC_ID = ?";

    /** Order SO-1 of customer 5, current, and the lines of quotations QD-1/QD-2, order SO-0 and template T-1. */
    private SlsSoVORowImpl current() throws Exception {
        order("SO-1", "EoId", 5, "OrderType", 308);
        order("SO-0", "EoId", 5, "OrderType", 308);
        am.getDBTransaction().commit();
        am.setOnCurRow("SO-1");
        String[][] lines = { { "QD-1", "A" }, { "QD-2", "B" }, { "QD-2", "C" }, { "SO-0", "D" }, { "SO-9", "E" },
                             { "T-1", "F" }, { "T-1", "G" } };
        for (String[] l : lines) {
            sql("INSERT INTO SLS_DOC_ITM (DOC_ID, ITM_ID, ITM_UOM, ITM_QTY, ITM_RATE) VALUES (?, ?, ?, ?, ?)",
                l[0], l[1], "EA", 2, 10);
        }
        return (SlsSoVORowImpl) am.getSlsSo1().getCurrentRow();
    }

    /** A row of a list the order row reads through its view accessor, with the order key. */
    private static void seed(RowSet list, Object... nameValues) {
        Row r = list.createRow();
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
        am.populateQuotToSo("Q/2");
        assertEquals("B,C", one(ITEMS, "SO-1"));
        so.setQuotId("QD-2");
        assertEquals("Q/2", so.getAttribute("QuotIdTrans"));
    }

    @Test
    void aQuotationIdNotInTheListIsUsedAsGivenAndAnEmptyOneCopiesNothing() throws Exception {
        SlsSoVORowImpl so = current();
        seed(so.getquotationLovVO1(), "DocId", "QD-2", "DispDocId", "Q/2", "EoId", 6);
        am.populateQuotToSo("");
        assertNull(one(ITEMS, "SO-1"));
        am.populateQuotToSo("QD-1");
        assertEquals("A", one(ITEMS, "SO-1"));
        so.setQuotId("QD-2");
        assertEquals("", so.getAttribute("QuotIdTrans"));
    }

    @Test
    void copiesTheEarlierOrderOfThisOrganisationOnly() throws Exception {
        SlsSoVORowImpl so = current();
        add("LovDispOrdId1", "DocId", "SO-9", "DispDocId", "D/9", "OrgId", "02");
        add("LovDispOrdId1", "DocId", "SO-0", "DispDocId", "D/0");
        am.populatePrevOrdToSo("D/9");
        assertNull(one(ITEMS, "SO-1"));
        am.populatePrevOrdToSo("D/0");
        assertEquals("D", one(ITEMS, "SO-1"));
        so.setRefSoDocId("SO-0");
        assertEquals("D/0", so.getAttribute("RefSoDocIdTrans"));
    }

    @Test
    void copiesTheTemplateAndSavesTheOrderAsANewOne() throws Exception {
        SlsSoVORowImpl so = current();
        seed(so.getLovTmplDocIdVO1(), "DocId", "T-0", "DispDocId", "TM/0");
        seed(so.getLovTmplDocIdVO1(), "DocId", "T-1", "DispDocId", "TM/1");
        am.populateTemplateToSo("TM/9");
        assertNull(one(ITEMS, "SO-1"));
        am.populateTemplateToSo("TM/1");
        assertEquals("F,G", one(ITEMS, "SO-1"));
        so.setTmplDocId("T-1");
        assertEquals("TM/1", so.getAttribute("TmplDocIdTrans"));
        String tmpl = am.saveAsTemp("weekly");
        assertEquals("F,G", one(ITEMS, tmpl));
        assertEquals("SO-1 weekly", one("SELECT DOC_ID || ' ' || TMPL_DESC FROM SLS_TMPL WHERE TMPL_ID = ?", tmpl));
    }
}
