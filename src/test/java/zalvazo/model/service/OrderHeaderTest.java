/*
 * Checks how the sales-order module opens a requested order and how it reads the price-policy
 * profile. One test seeds two orders, each with two lines, a delivery schedule and a remark,
 * commits them and opens SO-1 through setOnCurRow. It then runs the page's refresh actions and
 * expects the header and every detail view to stay limited to SO-1. The other test reads
 * USE_PRICE_PLC for org 01 before and after that profile row is inserted.
 */
package zalvazo.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Number;

import org.junit.jupiter.api.Test;

class OrderHeaderTest extends ModuleTestBase {

    @Test
    void opensTheOrderAskedForWithItsLinesOnly() {
        // Before any order is opened, the current document id answers N.
        assertEquals("N", am.getcurDocID());
        for (String doc : new String[] { "SO-1", "SO-2" }) {
            order(doc);
            add("SlsSoItm1", "ItmId", doc + "-A", "OrdQty", new Number(2));
            add("SlsSoItm1", "ItmId", doc + "-B", "OrdQty", new Number(3));
            add("SlsSoDlvSchdl1", "ItmId", doc + "-A", "DlvSchdlNo", 1);
            add("WfRmk1", "TxnDocId", doc);
        }
        am.getDBTransaction().commit();
        // Opening SO-1 leaves one header row and only its two of the four seeded lines.
        am.setOnCurRow("SO-1");
        assertEquals("SO-1", am.getcurDocID());
        assertEquals(1, am.getSlsSo1().getRowCount());
        ViewObject lines = am.getSlsSoItm1();
        assertEquals(2, lines.getRowCount());
        for (Row line : lines.getAllRowsInRange()) {
            assertEquals("SO-1", line.getAttribute("DocId"));
        }

        // refreshing the open order keeps it and its details, whatever the page asks for
        am.dlvrySchdlDiscList();
        am.itmDisclosureList();
        am.executeDlvVws();
        am.setValueInRemarkVo();
        am.resetAction();
        assertEquals("SO-1", am.getcurDocID());
        assertEquals(2, lines.getRowCount());
        assertEquals("SO-1", am.getSlsSoDlvSchdl1().first().getAttribute("DocId"));
        assertEquals(1, am.getSlsSoDlvSchdl1().getRowCount());
        assertEquals("SO-1", am.getWfRmk1().first().getAttribute("TxnDocId"));
        assertEquals(1, am.getWfRmk1().getRowCount());
        // The search view answered is the orderSearch1 instance.
        assertEquals("orderSearch1", am.searchVo().getName());
    }

    @Test
    void checkPolicyAppliedAnswersTheStoredProfile() throws Exception {
        // The answer is compared through toString; with no profile row it is N.
        assertEquals("N", am.checkPolicyApplied().toString());
        sql("INSERT INTO APP_ORG_PRF (ORG_ID, PRF_NM, PRF_VAL) VALUES (?, ?, ?)", "01", "USE_PRICE_PLC", "Y");
        assertEquals("Y", am.checkPolicyApplied().toString());
    }
}
