package zalvazo.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Number;

import org.junit.jupiter.api.Test;

class OrderHeaderTest extends ModuleTestBase {

    @Test
    void opensTheOrderAskedForWithItsLinesOnly() {
        assertEquals("N", am.getcurDocID());
        for (String doc : new String[] { "SO-1", "SO-2" }) {
            order(doc);
            add("SlsSoItm1", "ItmId", doc + "-A", "OrdQty", new Number(2));
            add("SlsSoItm1", "ItmId", doc + "-B", "OrdQty", new Number(3));
        }
        am.getDBTransaction().commit();
        am.setOnCurRow("SO-1");
        assertEquals("SO-1", am.getcurDocID());
        assertEquals(1, am.getSlsSo1().getRowCount());
        ViewObject lines = am.getSlsSoItm1();
        assertEquals(2, lines.getRowCount());
        for (Row line : lines.getAllRowsInRange()) {
            assertEquals("SO-1", line.getAttribute("DocId"));
        }
    }

    @Test
    void checkPolicyAppliedAnswersTheStoredProfile() throws Exception {
        assertEquals("N", am.checkPolicyApplied().toString());
        sql("INSERT INTO APP_ORG_PRF (ORG_ID, PRF_NM, PRF_VAL) VALUES (?, ?, ?)", "01", "USE_PRICE_PLC", "Y");
        assertEquals("Y", am.checkPolicyApplied().toString());
    }
}
