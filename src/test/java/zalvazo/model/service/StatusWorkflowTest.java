/*
 * Checks order status changes driven by the workflow answer in PARAM_WF_RET_VAL and by the cancel
 * and short-close flags, the quotation updates they trigger in SLS_QUOT, and the workflow lookups
 * over APP_WF, APP_WF_USR and APP_WF_TXN. orders seeds and commits two orders plus open quotations
 * Q-1 and Q-2, then selects SO-1 so that every call acts on it.
 */
package zalvazo.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.jbo.Row;
import oracle.jbo.domain.Number;

import org.junit.jupiter.api.Test;

import standin.faces.FacesHost;

/** Order status and workflow. */
class StatusWorkflowTest extends ModuleTestBase {

    private static final String QUOT_STAT = "SELECT STAT FROM SLS_QUOT WHERE QUOT_ID = ?";
    /**
     * The message expected whenever the quotation status function fails.
     */
    private static final String FAILED = "There is an error in calling the function SLS.FN_UPDATE_QUOT_STAT";

    /** Two orders and two open quotations; SO-1 (type 308) is current. */
    private Row orders(Object... nameValues) throws Exception {
        Row so = order("SO-1", "SoMode", 313, "OrderStat", 218, "OrderType", 308);
        for (int i = 0; i < nameValues.length; i += 2) {
            so.setAttribute((String) nameValues[i], nameValues[i + 1]);
        }
        order("SO-2", "SoMode", 313, "OrderStat", 218, "OrderType", 309, "SoBasis", 390, "QuotId", "Q-2");
        // The extra pairs reach SO-1 only and are saved with both orders before the quotations are
        // inserted.
        am.getDBTransaction().commit();
        for (String q : new String[] { "Q-1", "Q-2" }) {
            sql("INSERT INTO SLS_QUOT (ORG_ID, QUOT_ID, STAT) VALUES (?, ?, ?)", "01", q, "O");
        }
        // SO-2 was made last, so SO-1 is reselected and its row returned.
        am.setOnCurRow("SO-1");
        return am.getSlsSo1().getCurrentRow();
    }

    @Test
    void approvesCancelsReopensQuotationAndShortCloses() throws Exception {
        Row so = orders("SoBasis", 390, "QuotId", "Q-1");
        pfs.put("PARAM_WF_RET_VAL", "A");
        // A approves: mode 313 becomes 314 and the change is saved, leaving the transaction clean.
        am.updOrderStatus();
        assertEquals(314, so.getAttribute("SoMode"));
        assertFalse(am.getDBTransaction().isDirty());
        am.updateOrderStausCancel("true");
        assertEquals(220, so.getAttribute("OrderStat"));
        // Cancelling a quotation-based order (basis 390) closes only its own quotation.
        assertEquals("C", one(QUOT_STAT, "Q-1"));
        assertEquals("O", one(QUOT_STAT, "Q-2"));
        am.changeQuotationStatus();
        assertEquals("A", one(QUOT_STAT, "Q-1"));
        // The flag is read without regard to case; the short close stays unsaved.
        am.updateOrderStausShortClose("TRUE");
        assertEquals(219, so.getAttribute("OrderStat"));
        assertTrue(am.getDBTransaction().isDirty());
        assertNull(lastMessage());
    }

    @Test
    void onlyTheWorkflowFlagsAForwardAndApproveChangeTheMode() throws Exception {
        Row so = orders();
        pfs.put("PARAM_WF_RET_VAL", "f");
        // Lower-case f still forwards, giving 317; R then leaves the mode as it is.
        am.updOrderStatus();
        assertEquals(317, so.getAttribute("SoMode"));
        pfs.put("PARAM_WF_RET_VAL", "R");
        am.updOrderStatus();
        assertEquals(317, so.getAttribute("SoMode"));
        so.setAttribute("SoMode", null);
        pfs.put("PARAM_WF_RET_VAL", "A");
        am.updOrderStatus();
        // With no mode set, approval leaves it empty.
        assertNull(so.getAttribute("SoMode"));
    }

    @Test
    void otherFlagsAndOrdersNotBasedOnAQuotationLeaveTheQuotationAlone() throws Exception {
        Row so = orders("SoBasis", 391, "QuotId", "Q-1");
        am.updateOrderStausCancel("false");
        am.updateOrderStausShortClose("no");
        // Only a true flag changes the status, so false and no keep 218.
        assertEquals(218, so.getAttribute("OrderStat"));
        am.updateOrderStausCancel("true");
        am.changeQuotationStatus();
        assertEquals(220, so.getAttribute("OrderStat"));
        // Basis 391 is not quotation-based, so neither cancel nor changeQuotationStatus touches
        // Q-1.
        assertEquals("O", one(QUOT_STAT, "Q-1"));
    }

    @Test
    void anUnknownQuotationIsReportedAndTheCancelStands() throws Exception {
        Row so = orders("SoBasis", 390, "QuotId", "Q-9");
        am.updateOrderStausCancel("true");
        assertEquals(220, so.getAttribute("OrderStat"));
        // The cancel is kept even though the function fails for the unknown Q-9.
        assertEquals(FAILED, lastMessage());
        am.changeQuotationStatus();
        // changeQuotationStatus reports the same failure again, so two messages now stand.
        assertEquals(2, FacesHost.messages().size());
        assertEquals(FAILED, lastMessage());
    }

    @Test
    void findsTheWorkflowLevelsRecordsStepsAndThePendingUser() throws Exception {
        orders();
        sql("INSERT INTO APP_WF (ORG_ID, DOC_NO, DOC_TYPE, WF_ID) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
            "01", 21503, 309, "WF9", "01", 21503, 308, "WF1");
        sql("INSERT INTO APP_WF_USR (WF_ID, USR_ID, USR_LEVEL) VALUES (?, ?, ?), (?, ?, ?)", "WF1", 7, 1, "WF1", 9, 2);
        add("LovUsrId1", "UsrId", 7, "UsrName", "Asha");
        add("LovUsrId1", "UsrId", 9, "UsrName", "Ravi");
        // The lookup uses SO-1's type 308, giving WF1 rather than WF9.
        assertEquals("WF1", am.getWfNo(1, "C1", "01", 21503));
        assertEquals(2, am.getUsrLvl(1, "C1", "01", 9, "WF1", "21503"));
        assertEquals(1, am.checkForWf(1, "C1", "01", 7, "WF1", "21503"));
        // There is no transaction yet, so no user is pending.
        assertNull(am.pendingCheck(1, "C1", "01", 21503));
        assertEquals(1, am.insIntoTxn(1, "C1", "01", 21503, "WF1", 7, 9, 2, 1, "F", "check", new Number(50)));
        // The pending user is the target of the latest transaction: 9 after the forward, 7 after
        // the return.
        assertEquals(9, am.pendingCheck(1, "C1", "01", 21503));
        assertEquals(1, am.insIntoTxn(1, "C1", "01", 21503, "WF1", 9, 7, 1, 2, "R", "redo", new Number(50)));
        assertEquals(7, am.pendingCheck(1, "C1", "01", 21503));
        // The stored rows carry SO-1's id and type together with the levels and action passed in.
        assertEquals("SO-1/308/1/2/F", one("SELECT DOC_ID || '/' || DOC_TYPE || '/' || LEVEL_FROM || '/' || LEVEL_TO"
                                           + " || '/' || ACTION FROM APP_WF_TXN ORDER BY TXN_NO"));
        assertEquals("Ravi", am.getUserName(9));
        // An id missing from LovUsrId1 gives the fixed text Anounymous.
        assertEquals("Anounymous", am.getUserName(8));
    }

    @Test
    void workflowFailuresAnswerTheirOwnEmptyValues() throws Exception {
        // With no order at all the lookup answers 0; with orders but no workflow row it answers
        // null.
        assertEquals("0", am.getWfNo(1, "C1", "01", 21503));
        orders();
        assertNull(am.getWfNo(1, "C1", "01", 21503));
        // With no APP_WF_USR rows, checkForWf gives -1 while getUsrLvl throws.
        assertEquals(-1, am.checkForWf(1, "C1", "01", 7, "WF1", "21503"));
        assertThrows(RuntimeException.class, () -> am.getUsrLvl(1, "C1", "01", 7, "WF1", "21503"));
    }
}
