/*
 * Covers tax on the order as a whole and per line; the transient order totals built from lines,
 * tax rows, other charges, freight, discount and payments; the calculation row; and terms and
 * conditions. Tax tests seed rule 5, run procTaxOrder or procTaxItem on the current order or line,
 * and read back the tax rows, their SLS_SO_TR_LINE lines and the lines' flags. Total tests set
 * header values and read the transient attributes back. n turns each amount into a plain string
 * without trailing zeros, so results can be joined and compared as text.
 */
package zalvazo.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Number;

import org.junit.jupiter.api.Test;

/** Tax, other charges and totals, terms and conditions. */
class TaxTotalsTest extends ModuleTestBase {

    /** Rule 5: 10 % and 2.345 %. */
    private void rule5() throws Exception {
        // Both rates apply, so a line pays 12.345 % of its taxable amount.
        sql("INSERT INTO SLS_TAX_RULE (RULE_ID, TAX_NM, TAX_RATE) VALUES (?, ?, ?), (?, ?, ?)", 5, "VAT", 10, 5, "CESS",
            new BigDecimal("2.345"));
    }

    private static String n(Object value) {
        // Trailing zeros are stripped so that 100.00 and 100 read the same; null stays null.
        return value == null ? null : new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
    }

    private Row line(String itm, int amt) {
        // The same amount is used as both the net and the gross amount.
        return add("SlsSoItm1", "ItmId", itm, "ItmAmtSp", new Number(amt), "ItmAmtGsSp", new Number(amt));
    }

    /** The current order's line A (2 at 500) worth 1000, taxed 180. */
    private void linesWorth1000TaxedAt180() {
        add("SlsSoItm1", "ItmId", "A", "ItmQty", new Number(2), "ItmRate", new Number(500), "ItmAmtSp", new Number(1000),
            "ItmAmtGsSp", new Number(1000));
        // A tax row of 180 on item A, counted into the order's tax total.
        add("SlsSoTrVO2", "ItmId", "A", "TaxAmtSp", new Number(180));
    }

    @Test
    void procTaxOrderTaxesEveryLineOnceAndRemoveOrdTaxUndoesIt() throws Exception {
        rule5();
        // SO-2's line A must stay untaxed when SO-1 is processed.
        order("SO-2");
        line("A", 70);
        order("SO-1", "CurrConvFctr", new Number(1.5), "TaxRuleFlg", "O");
        line("A", 100);
        line("B", 50);
        am.getDBTransaction().commit();
        // SO-1 is selected by id after the commit, and the tax calls act on it.
        am.setOnCurRow("SO-1");
        assertEquals("O", am.checkTaxApplOrNot());
        am.procTaxOrder(5);
        am.procTaxOrder(5); // again: the line's tax row is reused, not doubled
        ViewObject tr = am.getSlsSoTrVO2();
        assertEquals(2, tr.getRowCount());
        Row a = tr.getFilteredRows("ItmId", "A")[0], b = tr.getFilteredRows("ItmId", "B")[0];
        // A: 100 × 12.345 % = 12.345, and 12.345 × 1.5 = 18.5175 rounds to 18.52 in base currency.
        assertEquals("100 12.345 18.52 5", n(a.getAttribute("TaxableAmt")) + " " + n(a.getAttribute("TaxAmtSp")) + " "
                     + n(a.getAttribute("TaxAmtBs")) + " " + a.getAttribute("TaxRuleId"));
        // B: 50 × 12.345 % = 6.1725, and × 1.5 = 9.25875 rounds to 9.26.
        assertEquals("50 6.1725 9.26", n(b.getAttribute("TaxableAmt")) + " " + n(b.getAttribute("TaxAmtSp")) + " "
                     + n(b.getAttribute("TaxAmtBs")));
        assertEquals(4, am.getSlsSoTrLinesVO1().getRowCount()); // the function's tax lines, two per line
        for (Row l : am.getSlsSoItm1().getAllRowsInRange()) {
            assertEquals("Y", l.getAttribute("TaxRuleFlg"));
            assertEquals("0", n(l.getAttribute("TempAmtSp")));
        }
        // Once every line is taxed, there is nothing left to apply.
        assertEquals("N", am.checkTaxApplOrNot());
        am.getSlsSo1().getCurrentRow().setAttribute("TrRuleTrans", 5);
        tr.executeQuery(); // the page shows the order's tax rows
        am.removeOrdTax();
        // removeOrdTax deletes the tax rows and their lines, clears the line flags and resets
        // TrRuleTrans to 0.
        assertEquals(0, tr.getRowCount());
        assertEquals(0L, ((java.lang.Number) one("SELECT COUNT(*) FROM SLS_SO_TR_LINE")).longValue());
        for (Row l : am.getSlsSoItm1().getAllRowsInRange()) {
            assertEquals("N", l.getAttribute("TaxRuleFlg"));
        }
        assertEquals(0, am.getSlsSo1().getCurrentRow().getAttribute("TrRuleTrans"));
        am.setOnCurRow("SO-2");
        // SO-2 never got tax rows.
        assertEquals(0, am.getSlsSoTrVO2().getRowCount());
    }

    @Test
    void procTaxItemTaxesTheCurrentLineRoundedThenConverted() throws Exception {
        rule5();
        order("SO-1", "CurrConvFctr", new Number(3), "TaxRuleFlg", "I");
        line("A", 100);
        add("SlsSoTr2", "ItmId", "A", "TaxRuleId", 5);
        Row b = line("B", 50);
        am.getSlsSoItm1().setCurrentRow(b);
        // B has no tax row yet, so it counts as new.
        assertEquals("Y", am.newOrOldtaxItem());
        assertEquals("N", am.newOrOldtax());
        add("SlsSoTr2", "TaxRuleId", 5); // the page's new tax row for the line
        am.procTaxItem(5);
        Row t = am.getSlsSoTr2().getCurrentRow();
        // 6.1725 rounds to 6.17 before it is converted: 18.51, not 18.52
        assertEquals("B 50 6.17 18.51", t.getAttribute("ItmId") + " " + n(t.getAttribute("TaxableAmt")) + " "
                     + n(t.getAttribute("TaxAmtSp")) + " " + n(t.getAttribute("TaxAmtBs")));
        // There is one tax line per rate of rule 5.
        assertEquals(2, am.getSlsSoTrLines2().getRowCount());
        assertEquals("N", am.newOrOldtaxItem());
        am.removeItmTax();
        // removeItmTax undoes only line B's tax.
        assertEquals("Y", am.newOrOldtaxItem());
        assertEquals(0L, ((java.lang.Number) one("SELECT COUNT(*) FROM SLS_SO_TR_LINE")).longValue());
        assertEquals(1, am.getSlsSoTrVO2().getRowCount()); // line A keeps its tax
        // order-wise mode passes item "0" to the function
        am.getSlsSo1().getCurrentRow().setAttribute("TaxRuleFlg", "O");
        add("SlsSoTr2", "TaxRuleId", 5);
        am.procTaxItem(5);
        // Two lines, one per rate, carry item 0.
        assertEquals(2L, ((java.lang.Number) one("SELECT COUNT(*) FROM SLS_SO_TR_LINE WHERE ITM_ID = ?", "0")).longValue());
    }

    @Test
    void checkOrderTaxAmtNoticesAChangedTaxableAmountPerMode() throws Exception {
        rule5();
        order("SO-1", "TaxRuleFlg", "O");
        line("A", 100);
        line("B", 50);
        am.getDBTransaction().commit();
        am.setOnCurRow("SO-1");
        am.procTaxOrder(5);
        // The taxable amounts still match the lines.
        assertEquals("N", am.checkOrderTaxAmt());
        am.getSlsSoItm1().getFilteredRows("ItmId", "B")[0].setAttribute("ItmAmtGsSp", new Number(40));
        // B's tax was based on 50, but its gross amount now reads 40.
        assertEquals("Y", am.checkOrderTaxAmt());
        Row so = order("SO-2", "TaxRuleFlg", "I");
        Row a = line("A", 100);
        assertEquals("I", am.checkTaxApplOrNot()); // item-wise, no line taxed yet
        add("SlsSoTr2", "TaxRuleId", 5);
        am.procTaxItem(5);
        a.setAttribute("TaxRuleFlg", "Y"); // the page flags the taxed line
        assertEquals("N", am.checkTaxApplOrNot());
        line("B", 50);
        assertEquals("N", am.checkOrderTaxAmt()); // line B is not taxed
        a.setAttribute("ItmAmtGsSp", new Number(90));
        // A was taxed at 100 and now reads 90.
        assertEquals("Y", am.checkOrderTaxAmt());
        so.setAttribute("TaxRuleFlg", "N"); // no tax mode compares nothing
        assertEquals("N", am.checkOrderTaxAmt());
    }

    @Test
    void trRuleTransReadsTheOrdersTaxRuleOrZero() {
        Row so1 = order("SO-1");
        add("SlsSoTrVO2", "ItmId", "A", "TaxRuleId", 7);
        Row so2 = order("SO-2");
        // SO-1 reads rule 7 from its tax row; SO-2 has none and reads 0.
        assertEquals(7, so1.getAttribute("TrRuleTrans"));
        assertEquals(0, so2.getAttribute("TrRuleTrans"));
    }

    @Test
    void otherChargesAndTheOrderTotal() throws Exception {
        Row so = order("SO-1", "CurrConvFctr", new Number(2), "CurrIdSp", 5, "CurrIdBs", 1, "OrderType", 386,
                       "DiscType", "P", "DiscVal", new Number(10), "TaxAfterDiscFlg", "Y", "FreightChg", "P",
                       "FreightVal", new Number(2), "InsAmt", new Number(10));
        linesWorth1000TaxedAt180();
        // The 100.004 paid comes off the total later: 1144.24 - 100.004 = 1044.236, read as
        // 1044.24.
        add("SlsSoPmntSchdl1", "PayAmt", new Number(100.004));
        assertEquals("0 0", n(am.TotAmtSp()) + " " + n(am.TotAmtBs()));
        add("SlsSoOc1", "TranType", "Cr", "AmtSp", new Number(80));
        am.addOcValues();
        // addOcValues stamps the current charge row with the order's rate 2 and currency 5.
        assertEquals("2 5", n(am.getCurOcRow().getAttribute("CurrRate")) + " " + am.getCurOcRow().getAttribute("CurrId"));
        add("SlsSoOc1", "TranType", "Dr", "AmtSp", new Number(30));
        // 1000 + 180 - 10 % of 1180 + (80 - 30) = 1112; freight 2 % = 22.24, insurance 10; type 386 adds them
        assertEquals("1144.24", n(so.getAttribute("OrderTotalCostTrans")));
        // The base total is 1144.24 × 2, and the freight figure is 22.24 plus the 10 of insurance.
        assertEquals("1144.24 2288.48 32.24", n(am.TotAmtSp()) + " " + n(am.TotAmtBs()) + " "
                     + n(so.getAttribute("SoFrghtAmtTrans")));
        // Gross items in base currency are 1000 × 2.
        assertEquals("1000 2000", n(so.getAttribute("TotItmAmtGsSp")) + " " + n(so.getAttribute("TotItmAmtGsBs")));
        // Charges sum to 80 - 30 = 50, the discount is 10 % of the 1180 of items plus tax, and the
        // cost before tax is the 1000 of items.
        assertEquals("50 50 118 1180 1000", n(so.getAttribute("OcAmtSumTrans")) + " " + n(so.getAttribute("ocAmtSumWidSign"))
                     + " " + n(so.getAttribute("SoDiscAmtTrans")) + " " + n(so.getAttribute("CostBeforeDiscTrans")) + " "
                     + n(so.getAttribute("CostBeforeTaxTrans")));
        // before other charges: 1180 - 118 + 2 % of 1062 + 10
        assertEquals("1093.24 1044.24", n(so.getAttribute("costBfrOcTrans")) + " " + n(so.getAttribute("payAmtPendTrans")));
        // A debit of 30 stays below the cost before charges, so it is not refused.
        assertEquals("N", am.ocAmtValidator(new Number(30)));
        am.getDBTransaction().commit();
        am.orderCalculation();
        am.orderCalculation(); // again: the order keeps one calculation row
        assertEquals(1, am.getSlsSoCalc1().getRowCount());
        Row calc = am.getSlsSoCalc1().first();
        // The row holds the gross items in both currencies and both currency ids.
        assertEquals("1000 2000 5 1", n(calc.getAttribute("AmtSp")) + " " + n(calc.getAttribute("AmtBs")) + " "
                     + calc.getAttribute("CurrIdSp") + " " + calc.getAttribute("CurrIdBs"));
    }

    @Test
    void orderSumsFollowTheOrdersOwnLinesTaxRowsAndPayments() {
        Row so = order("SO-1", "OrderType", 300);
        String[] sums = { "ItmAmtSpSumTrans", "ItmAmtBsSumTrans", "GrossCostBeforeTaxTrans", "TotItmDiscSumTrans",
                          "TotTaxAmtOrdTrans", "PayAmtSumTrans", "OrderTotalCostTrans" };
        Row a = add("SlsSoItm1", "ItmId", "A", "ItmAmtSp", new Number(10), "ItmAmtBs", new Number(20), "ItmAmtGsSp",
                    new Number(9), "ItmDiscAmtSp", new Number(1));
        add("SlsSoItm1", "ItmId", "B", "ItmAmtSp", new Number(77), "ItmAmtGsSp", new Number(77));
        add("SlsSoTrVO2", "ItmId", "B", "TaxAmtSp", new Number(7.7));
        Row pay = add("SlsSoPmntSchdl1", "PayAmt", new Number(50));
        order("SO-2", "OrderType", 300);
        line("C", 500);
        StringBuilder seen = new StringBuilder();
        // Three states are read in turn: as built, after A's amount changes to 12, and after A and
        // the payment are removed.
        for (Runnable change : new Runnable[] { () -> { }, () -> a.setAttribute("ItmAmtSp", new Number(12)),
                                                () -> { a.remove(); pay.remove(); } }) {
            change.run();
            for (String sum : sums) {
                seen.append(n(so.getAttribute(sum))).append(' ');
            }
            seen.append("| ");
        }
        // The total adds tax to the net sum, 87 + 7.7 = 94.7; SO-2's line C never counts, and
        // after the removal only B's 77 + 7.7 remains.
        assertEquals("87 20 86 1 7.7 50 94.7 | 89 20 86 1 7.7 50 96.7 | 77 0 77 0 7.7 0 84.7 | ", seen.toString());
    }

    @Test
    void totalByDiscountTypeAndOrderType() {
        Row so = order("SO-1", "OrderType", 300, "DiscType", "P", "DiscVal", new Number(10), "TaxAfterDiscFlg", "N",
                       "FreightVal", new Number(25), "InsAmt", new Number(5));
        linesWorth1000TaxedAt180();
        // percentage on items only (100); absolute freight 25 + insurance 5 kept aside for other types
        assertEquals("1080 30 100", n(so.getAttribute("OrderTotalCostTrans")) + " " + n(so.getAttribute("SoFrghtAmtTrans"))
                     + " " + n(so.getAttribute("SoDiscAmtTrans")));
        so.setAttribute("DiscType", "A");
        so.setAttribute("DiscVal", new Number(40));
        // With an absolute discount the total is 1000 + 180 - 40 = 1140, where the percentage gave
        // 1000 + 180 - 100 = 1080.
        assertEquals("1140 40", n(so.getAttribute("OrderTotalCostTrans")) + " " + n(so.getAttribute("SoDiscAmtTrans")));
    }

    @Test
    void rateContractTotalSumsDeliveryQuantityTimesRate() {
        Row so = order("SO-1", "OrderType", 311, "CurrConvFctr", new Number(1.5));
        // Lines carry amount 0; the total comes from rates and delivery quantities.
        line("A", 0).setAttribute("ItmRate", new Number(10.005));
        line("B", 0).setAttribute("ItmRate", new Number(5));
        add("SlsSoDlvSchdl1", "ItmId", "A", "DlvQty", new Number(3), "DlvSchdlNo", 1);
        add("SlsSoDlvSchdl1", "ItmId", "B", "DlvQty", new Number(2), "DlvSchdlNo", 1);
        add("SlsSoDlvSchdl1", "ItmId", "B", "DlvSchdlNo", 2); // no quantity: adds nothing
        // 3 × 10.005 + 2 × 5 = 40.015; TotAmtSp rounds this to 40.02, while TotAmtBs takes 40.015
        // × 1.5 = 60.0225 and rounds it to 60.02.
        assertEquals("40.015 40.02 60.02", n(so.getAttribute("OrderTotalCostTrans")) + " " + n(am.TotAmtSp()) + " "
                     + n(am.TotAmtBs()));
    }

    @Test
    void ocAmtValidatorRefusesADebitAboveTheCostBeforeCharges() {
        Row so = order("SO-1", "OrderType", 300, "SoId", "XY0042");
        line("A", 100);
        // The single line costs 100, the cost before charges.
        add("SlsSoOc1", "TranType", "Dr", "AmtSp", new Number(100));
        assertEquals("N", am.ocAmtValidator(new Number(100))); // exactly the cost
        add("SlsSoOc1", "TranType", "Dr", "AmtSp", new Number(50));
        add("SlsSoOc1", "TranType", "Xx", "AmtSp", new Number(500)); // neither Cr nor Dr: skipped
        // Debits of 100 + 50 = 150 exceed the 100 cost, so Y refuses them.
        assertEquals("Y", am.ocAmtValidator(new Number(50)));
        // Debits count as negative in the signed sum.
        assertEquals("150 -150", n(so.getAttribute("OcAmtSumTrans")) + " " + n(so.getAttribute("ocAmtSumWidSign")));
        // SoId reads back without its leading XY.
        assertEquals("0042", so.getAttribute("SoId"));
    }

    @Test
    void addTnCActionAddsATermOnce() {
        order("SO-1");
        Row net = add("LovTnc1", "TncId", 3, "TncDesc", "Net 30");
        Row cod = add("LovTnc1", "TncId", 4, "TncDesc", "Cash on delivery");
        am.addTnCAction(net);
        am.addTnCAction(cod);
        // Two distinct terms are added without a message.
        assertNull(lastMessage());
        am.addTnCAction(net);
        assertEquals("These terms and conditions have already been added to the order.", lastMessage());
        ViewObject tnc = am.getSlsSoTnc1();
        // The repeated term adds no row.
        assertEquals(2, tnc.getRowCount());
        assertEquals("Net 30", tnc.getFilteredRows("TncId", 3)[0].getAttribute("TncDescTrans"));
        // Each term row copies the description and the order's DocId.
        assertEquals("SO-1", tnc.getFilteredRows("TncId", 4)[0].getAttribute("DocId"));
    }
}
