/*
 * Tests the order's payment schedule and the payments entered against it. open seeds SO-1 with one
 * line whose selling and gross amounts equal the given total, an optional scheduled payment and a
 * second order SO-2, then commits and opens SO-1. schedule fills the header's transient pay fields
 * and runs donePaySchdlAction, while entry fills the temporary payment row before addPaymnt.
 * Messages are read back through lastMessage, and GLBL_AMT_DIGIT 2 from the base class matches the
 * two-place rounding expected, such as 1000.567 stored as 1000.57.
 */
package zalvazo.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ResourceBundle;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Number;

import org.junit.jupiter.api.Test;

import standin.faces.FacesHost;

import zalvazo.model.views.TempPaymntVORowImpl;

/** Payment schedule and payments. */
class PaymentTest extends ModuleTestBase {

    /** Order SO-1 (type 301, 2026-06-01) with a line worth total, at conversion 1, and a scheduled payment (or none); opened. */
    Row open(Number total, Number scheduled) {
        order("SO-1", "OrderType", 301, "CurrConvFctr", new Number(1));
        add("SlsSoItm1", "ItmId", "I1", "ItmAmtSp", total, "ItmAmtGsSp", total);
        if (scheduled != null) {
            add("SlsSoPmntSchdl1", "PayAmt", scheduled);
        }
        order("SO-2", "OrderType", 301);
        am.getDBTransaction().commit();
        am.setOnCurRow("SO-1");
        Row so = am.getSlsSo1().getCurrentRow();
        // Reads the order total once before returning; the value itself is not used here.
        so.getAttribute("OrderTotalCostTrans");
        return so;
    }

    void schedule(Row so, String day, Number amt, String adv) {
        // A null day clears the date, so the missing-date case can be tried.
        so.setAttribute("PayDateTrans", day == null ? null : date(day));
        so.setAttribute("PayAmtTrans", amt);
        so.setAttribute("PayAdvFlgTrans", adv);
        am.donePaySchdlAction();
    }

    static String text(String key) {
        // Expected texts come from the Messages bundle by key, so they follow whatever the bundle
        // holds.
        return ResourceBundle.getBundle("zalvazo.model.bundle.Messages").getString(key);
    }

    /** The payment entry, filled as the page does. */
    Row entry(Integer mode, Integer curr, double conv, double amt) {
        // The base currency is fixed at 73, and the type number and remarks are fixed so they can
        // be checked on the added payment.
        return add("TempPaymntVO1", "PaymntModTrans", mode, "PaymntCurrIdTrans", curr, "PaymntCurrIdBsTrans", 73,
                   "PaymntCurrConvTrans", new Number(conv), "PaymntAmtTrans", new Number(amt),
                   "PaymntTypNoTrans", "CHQ-1", "PaymntRemarksTrans", "first");
    }

    @Test
    void donePaySchdlActionAddsTheEnteredPaymentAndClearsTheInputs() {
        Row so = open(new Number(1000.567), null);
        // The chosen mode 161 is copied onto the schedule row.
        so.setAttribute("PayModeTrans", 161);
        schedule(so, "2026-06-10", new Number(400), "N");
        assertNull(lastMessage());
        assertEquals(1, am.getSlsSoPmntSchdl1().getRowCount());
        Row p = am.getSlsSoPmntSchdl1().first();
        assertEquals(date("2026-06-10"), p.getAttribute("PayDt"));
        assertEquals(new Number(400), p.getAttribute("PayAmt"));
        // The total 1000.567 is stored rounded to 1000.57.
        assertEquals(new Number(1000.57), p.getAttribute("TotAmt"));
        assertEquals("N", p.getAttribute("AdvFlg"));
        assertEquals(161, p.getAttribute("PayMode"));
        assertEquals("SO-1", p.getAttribute("DocId"));
        // After adding, the amount input resets to 0 and the date to null.
        assertEquals(new Number(0), so.getAttribute("PayAmtTrans"));
        assertNull(so.getAttribute("PayDateTrans"));
        // 2026-06-10, the date now in the schedule, answers Y; another date answers N; null
        // answers null.
        assertEquals("Y", am.paymentDateValidation(date("2026-06-10")));
        assertEquals("N", am.paymentDateValidation(date("2026-06-11")));
        assertNull(am.paymentDateValidation(null));
    }

    @Test
    void donePaySchdlActionRefusesWrongDatesAndAmounts() {
        Row so = open(new Number(1000), null);
        // Refused cases for the order dated 2026-06-01: a date before the order, an advance after
        // the order date, a zero amount, a missing amount and a missing date, each with its
        // message key.
        String[][] cases = { { "2026-05-31", "5", "N", "MSG.845" }, { "2026-06-02", "5", "Y", "MSG.846" },
                             { "2026-06-02", "0", "N", "MSG.265" }, { "2026-06-02", null, "N", "MSG.422" },
                             { null, "5", "N", "MSG.423" } };
        for (String[] c : cases) {
            schedule(so, c[0], c[1] == null ? null : new Number(Integer.parseInt(c[1])), c[2]);
            assertEquals(text(c[3]), lastMessage(), c[3]);
        }
        // None of the refused entries reached the schedule.
        assertEquals(0, am.getSlsSoPmntSchdl1().getRowCount());
        // an advance on the order date and a plain payment on it pass; the mode defaults to 160
        int messages = FacesHost.messages().size();
        schedule(so, "2026-06-01", new Number(5), "Y");
        schedule(so, "2026-06-01", new Number(6), "N");
        // An unchanged message count shows neither entry raised a message.
        assertEquals(messages, FacesHost.messages().size());
        assertEquals(2, am.getSlsSoPmntSchdl1().getRowCount());
        assertEquals(160, am.getSlsSoPmntSchdl1().getFilteredRows("AdvFlg", "Y")[0].getAttribute("PayMode"));
    }

    @Test
    void paymntAmtValidatorComparesRoundedAmountsWithTheTotal() {
        open(new Number(100.004), new Number(60));
        // 60 scheduled plus 40.0045 rounds to 100.00, equal to the rounded total 100.00, and
        // answers N; 60 plus 40.01 gives 100.01, past the total, and answers Y.
        assertEquals("N", am.paymntAmtValidator(new Number(40.0045)));
        assertEquals("Y", am.paymntAmtValidator(new Number(40.01)));
        assertEquals("N", am.paymntAmtValidator(null));
    }

    @Test
    void generateAutoPaymentSchdlPlansTheRoundedTotalOnlyForAnEmptySchedule() {
        open(new Number(77.555), null);
        // The second call adds nothing, because the schedule already has a row.
        am.generateAutoPaymentSchdl();
        am.generateAutoPaymentSchdl();
        assertEquals(1, am.getSlsSoPmntSchdl1().getRowCount());
        Row p = am.getSlsSoPmntSchdl1().first();
        // 77.555 is planned rounded to 77.56, dated on the order date.
        assertEquals(new Number(77.56), p.getAttribute("PayAmt"));
        assertEquals(new Number(77.56), p.getAttribute("TotAmt"));
        assertEquals(date("2026-06-01"), p.getAttribute("PayDt"));
        // With one amount digit, the commit stores 12.345 as 12.3.
        pfs.put("GLBL_AMT_DIGIT", "1");
        p.setAttribute("TotAmt", new Number(12.345));
        p.setAttribute("PayAmt", new Number(12.345));
        am.getDBTransaction().commit();
        assertEquals(new Number(12.3), p.getAttribute("TotAmt"));
        assertEquals(new Number(12.3), p.getAttribute("PayAmt"));
        // A null total stays null rather than being rounded.
        p.setAttribute("TotAmt", null);
        assertNull(p.getAttribute("TotAmt"));
    }

    @Test
    void addPaymntAddsTheEntryWithTheNextNumberAndItsBaseAmount() {
        open(new Number(1000), null);
        // The first payment's base amount is 100.01 × 1.2345 = 123.462…, stored as 123.46.
        Row e = entry(161, 73, 1.2345, 100.01);
        am.addPaymnt();
        e.setAttribute("PaymntCurrConvTrans", new Number(2));
        e.setAttribute("PaymntAmtTrans", new Number(50));
        // The second entry reuses the row with factor 2 and amount 50, so its base amount is 100
        // under serial number 2.
        am.addPaymnt();
        assertNull(lastMessage());
        Row first = am.getSlsSoPaymntVO1().getFilteredRows("SrNo", 1)[0];
        assertEquals(new Number(100.01), first.getAttribute("TotAmtSp"));
        assertEquals(new Number(123.46), first.getAttribute("TotAmtBs"));
        assertEquals(161, first.getAttribute("PayMode"));
        assertEquals("CHQ-1", first.getAttribute("PayTypeNo"));
        assertEquals("first", first.getAttribute("Remarks"));
        assertEquals("SO-1", first.getAttribute("DocId"));
        assertEquals(new Number(100), am.getSlsSoPaymntVO1().getFilteredRows("SrNo", 2)[0].getAttribute("TotAmtBs"));
    }

    @Test
    void addPaymntWarnsAndAddsNothingForAMissingModeCurrencyOrAmount() {
        open(new Number(1000), null);
        Row e = entry(161, 73, 1, 5);
        // Each case blanks one field, expects its warning and then restores the field before the
        // next case.
        Object[][] cases = { { "PaymntModTrans", null, "Please select Payment Mode !" },
                             { "PaymntCurrIdTrans", null, "Please select Currency !" },
                             { "PaymntAmtTrans", new Number(0), "Payment Amount must be greater than zero !" } };
        for (Object[] c : cases) {
            Object keep = e.getAttribute((String) c[0]);
            e.setAttribute((String) c[0], c[1]);
            am.addPaymnt();
            assertEquals(c[2], lastMessage());
            e.setAttribute((String) c[0], keep);
        }
        assertEquals(0, am.getSlsSoPaymntVO1().getRowCount());
    }

    @Test
    void remainingAmountAndValidityFollowTheUnpaidBaseAmount() {
        open(new Number(1000), null);
        TempPaymntVORowImpl e = (TempPaymntVORowImpl) entry(161, 73, 1, 600);
        // With 600 of the 1000 base total paid, 400 remains.
        am.addPaymnt();
        // 600 paid of 1000: a new 401 is over by 1, 400.5 only by a fraction
        assertTrue(am.isPaymntAmtValid(new Number(400.5)));
        assertFalse(am.isPaymntAmtValid(new Number(401)));
        // A null amount is never valid.
        assertFalse(am.isPaymntAmtValid(null));
        // A rate for currency 74 with selling rate 3 is placed in the entry's currency list.
        RowSet rates = e.getLovCurrId1();
        Row rate = rates.createRow();
        rate.setAttribute("CcCurrIdTxn", 74);
        rate.setAttribute("CcSell", new Number(3));
        rates.insertRow(rate);
        am.fetchandSetRemainingPaymntAmt(74);
        // The remaining 400 divided by the rate 3 gives 133.33.
        assertEquals(new Number(133.33), e.getAttribute("PaymntAmtTrans"));
        am.fetchandSetRemainingPaymntAmt(75); // no rate for it: factor 1
        assertEquals(new Number(400), e.getAttribute("PaymntAmtTrans"));
        am.getDBTransaction().commit();
        am.getSlsSoPaymntVO1().first();
        // Deleting the only payment and committing brings the remaining amount back to 1000, which
        // at rate 3 gives 333.33.
        am.delPaymntDtl();
        am.getDBTransaction().commit();
        assertEquals(0, am.getSlsSoPaymntVO1().getRowCount());
        am.fetchandSetRemainingPaymntAmt(74);
        assertEquals(new Number(333.33), e.getAttribute("PaymntAmtTrans"));
        order("SO-3"); // no base total yet
        am.fetchandSetRemainingPaymntAmt(74);
        // With no base total, the remaining amount is 0 and even 5 is not valid.
        assertEquals(new Number(0), e.getAttribute("PaymntAmtTrans"));
        assertFalse(am.isPaymntAmtValid(new Number(5)));
    }
}
