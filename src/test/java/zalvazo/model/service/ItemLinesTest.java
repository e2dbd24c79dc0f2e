/*
 * Exercises the sales-order module's item-line services: item id and name checks, unit conversion
 * and totals, description suggestions, delete guards, latest and policy prices, the discount
 * policy and free-item schemes. Each test starts from the order and two lines that seed adds.
 * JUnit runs seed after the base class has opened the module and filled the page-flow values.
 * Module calls act on whichever line is current, so tests pick it with current, and numbers are
 * compared through assertNum.
 */
package zalvazo.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Number;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Item lines, price and discount, schemes. */
class ItemLinesTest extends ModuleTestBase {
    /**
     * The seeded order header and its two lines, replaced before each test.
     */
    Row so, bolt, nut;

    /** Order SO-1 of customer 5 with lines I1 "Bolt" (3 BOX, base unit EA, rate 10) and I2 "Nut" (2 EA, rate 4). */
    @BeforeEach
    void seed() throws Exception {
        // Customer 5 is the same customer the price rows below are keyed on.
        so = order("SO-1", "EoId", 5, "CurrIdSp", 1);
        // Ordered in BOX with base unit EA, so a conversion factor turns the 3 ordered into a base
        // quantity.
        bolt = add("SlsSoItm1", "ItmId", "I1", "ItmUom", "BOX", "ItmUomBs", "EA", "ItmQty", new Number(3), "ItmRate", new Number(10));
        nut = add("SlsSoItm1", "ItmId", "I2", "ItmUom", "EA", "ItmUomBs", "EA", "ItmQty", new Number(2), "ItmRate", new Number(4));
        // These name rows let the name-based calls such as itmIdValidator and getLatestItmPriceSo
        // find I1 and I2.
        add("LovItmNmVo1", "ItmId", "I1", "ItmDesc", "Bolt");
        add("LovItmNmVo1", "ItmId", "I2", "ItmDesc", "Nut");
        // The seeded rows are committed before the price rows are inserted through the same
        // transaction.
        am.getDBTransaction().commit();
        // Price rows for org 01 and customer 5, dated one month before the order, give latest
        // prices of 7.5 for I1 and 3 for I2.
        sql("INSERT INTO EO_ITM_PRICE VALUES (?,?,?,?,?)", "01", 5, "I1", date("2026-05-01"), 7.5);
        sql("INSERT INTO EO_ITM_PRICE VALUES (?,?,?,?,?)", "01", 5, "I2", date("2026-05-01"), 3);
    }

    /**
     * Makes the line current in SlsSoItm1 and returns it, so a caller can chain setAttribute on
     * it.
     */
    Row current(Row line) {
        am.getSlsSoItm1().setCurrentRow(line);
        return line;
    }

    /**
     * Both sides go through toString into BigDecimal and compareTo, so 7.5 equals 7.50 and the
     * expected value may be an int or a double.
     */
    static void assertNum(Object expected, Object actual) {
        assertEquals(0, new BigDecimal(expected.toString()).compareTo(new BigDecimal(actual.toString())), "got " + actual);
    }

    @Test
    void itemLinesAreCheckedConvertedAndTotalled() throws Exception {
        // Nut, the last line added, is current, and I1 sits on bolt, so both the id and the name
        // check answer Y for a duplicate.
        assertEquals("Y", am.ValidateItmId("I1"));
        assertEquals("Y", am.itmIdValidator("Bolt"));
        // Conversion row for I1 between EA and BOX with factor 12.
        sql("INSERT INTO APP_UOM_CONV VALUES (?,?,?,?)", "I1", "EA", "BOX", 12);
        current(bolt);
        // With bolt current and 3 ordered, the factor 12 gives a base quantity of 3 × 12 = 36, and
        // the balance starts equal to it.
        am.setQtyBs(new Number(3));
        assertNum(12, bolt.getAttribute("UomConvFctr"));
        assertNum(36, bolt.getAttribute("ItmQtyBs"));
        assertNum(36, bolt.getAttribute("BalQty"));
        // 30 equals bolt's quantity 3 times its rate 10.
        assertNum(30, am.getTotPriceQtyAmount());
        assertEquals(2, am.getItemRows().length);
        assertEquals("Y", am.checkItemDelete());
    }

    @Test
    void duplicateChecksSkipTheCurrentLineAndUnknownNames() {
        // I2 is only on nut, the current line, which the check skips, so there is no duplicate.
        assertEquals("N", am.ValidateItmId("I2"));
        // Lower-case i1 still matches bolt's I1.
        assertEquals("Y", am.ValidateItmId("i1"));
        // The new line becomes current, so nut is made current again below.
        add("SlsSoItm1", "ItmQty", new Number(1)); // a line whose item is not chosen yet
        current(nut);
        // No line carries I3, and the blank line's missing item does not count as a match.
        assertEquals("N", am.ValidateItmId("I3"));
        assertEquals("N", am.itmIdValidator("Nut"));
        // Washer has no name row, so it answers N as well.
        assertEquals("N", am.itmIdValidator("Washer"));
    }

    @Test
    void unknownConversionKeepsFactorOne() {
        current(bolt);
        // Without a conversion row for I1 the factor stays 1 and the base quantity equals the 5
        // given.
        am.setQtyBs(new Number(5));
        assertNum(1, bolt.getAttribute("UomConvFctr"));
        assertNum(5, bolt.getAttribute("ItmQtyBs"));
    }

    @Test
    void suggestionsAreCappedAtTwelveAndHideSamplesUnlessTheLineAllowsThem() {
        // Fourteen matching items, the last one in org 02, plus a sample item and a non-matching
        // one.
        for (int i = 0; i < 14; i++) {
            add("ItmVoForAutoSuggestVO1", "ItmId", "X" + i, "ItmDesc", "Screw " + i, "OrgId", i == 13 ? "02" : "01");
        }
        add("ItmVoForAutoSuggestVO1", "ItmId", "S", "ItmDesc", "Sample screw", "SampleItmFlg", "Y");
        add("ItmVoForAutoSuggestVO1", "ItmId", "W", "ItmDesc", "Washer");
        // Upper-case SCREW still matches the mixed-case descriptions.
        List<String> found = am.getSuggestedItemDesc("SCREW");
        assertEquals(12, found.size());
        assertFalse(found.contains("Washer") || found.contains("Sample screw") || found.contains("Screw 13"));
        // Sample items stay hidden until the current line, nut, sets AllowSampleItemTrans to Y.
        assertEquals(List.of(), am.getSuggestedItemDesc("sample"));
        nut.setAttribute("AllowSampleItemTrans", "Y");
        assertEquals(List.of("Sample screw"), am.getSuggestedItemDesc("sample"));
    }

    @Test
    void deleteIsBlockedByTheCurrentLinesLotsBeforeItsTax() {
        // A tax row under the current line nut makes the answer T.
        add("SlsSoTr2", "TaxRuleId", 1);
        assertEquals("T", am.checkItemDelete());
        // Once nut also has a lot, the answer turns to L, so lots are checked first.
        add("SlsSoItmLot1", "LotId", "L1");
        assertEquals("L", am.checkItemDelete());
        // Bolt has neither lots nor tax, so it may be deleted.
        current(bolt);
        assertEquals("Y", am.checkItemDelete());
    }

    @Test
    void latestPriceByNameOrIdIsSetOnTheCurrentLine() {
        // The price is looked up for Bolt but written to the current line, nut.
        assertNum(7.5, am.getLatestItmPriceSo("Bolt"));
        assertNum(7.5, nut.getAttribute("ItmRate"));
        assertNum(3, am.getLatestItmPriceSobyItmId("I2"));
        assertNum(3, nut.getAttribute("ItmRate"));
    }

    @Test
    void policyPriceIsDividedByTheFactorFallsBackToTheLatestPriceAndMarksNoPolicy() throws Exception {
        // The profile turns on price policies for org 01, policy P1 prices I1 at 500, and the
        // order's conversion factor is 50.
        sql("INSERT INTO APP_ORG_PRF VALUES (?,?,?)", "01", "USE_PRICE_PLC", "Y");
        sql("INSERT INTO APP_PRICE_PLC VALUES (?,?,?)", "P1", "I1", 500);
        so.setAttribute("CurrConvFctr", new Number(50));
        // Each pass clears stored policy entries, then repeats the checks with the name lookup and
        // then with the id lookup.
        for (boolean byId : new boolean[] { false, true }) {
            sql("DELETE FROM APP_EO_PLC");
            nut.setAttribute("ItmRate", new Number(4));
            // With no policy entry stored for the order, the call answers -3 and leaves the rate
            // at 4.
            assertNum(-3, byId ? am.getLatestItmPriceSobyItmId("I1") : am.getLatestItmPriceSo("Bolt"));
            assertNum(4, nut.getAttribute("ItmRate"));
            assertTrue(am.insertPolicyEntry(new StringBuffer("P1")));
            // The policy price 500 divided by the factor 50 gives 10.
            assertNum(10, byId ? am.getLatestItmPriceSobyItmId("I1") : am.getLatestItmPriceSo("Bolt"));
            // I2 is not in P1, so its latest price 3 is used and divided by 50, giving 0.06, which
            // is also written to nut.
            assertNum(0.06, byId ? am.getLatestItmPriceSobyItmId("I2") : am.getLatestItmPriceSo("Nut"));
            assertNum(0.06, nut.getAttribute("ItmRate"));
        }
    }

    @Test
    void noLatestPriceOrUnknownItemWritesZero() {
        // I9 has no price, so the answer and nut's rate are both 0.
        assertNum(0, am.getLatestItmPriceSobyItmId("I9"));
        assertNum(0, nut.getAttribute("ItmRate"));
        nut.setAttribute("ItmRate", new Number(4));
        assertNum(0, am.getLatestItmPriceSo("Washer"));
        assertNum(0, nut.getAttribute("ItmRate"));
    }

    @Test
    void policyIsSetFromThePageAndClearedWhenRefused() throws Exception {
        // With no PRICE_POLICY_ID among the page-flow values, the header's policy stays null.
        am.setpolicy();
        assertNull(so.getAttribute("EoPricePlc"));
        pfs.put("PRICE_POLICY_ID", "P9");
        am.setpolicy();
        assertEquals("P9", so.getAttribute("EoPricePlc"));
        // P9 has no price rows, so the entry is refused, the header's policy is cleared and
        // nothing is stored.
        assertFalse(am.insertPolicyEntry(new StringBuffer("P9")));
        assertNull(so.getAttribute("EoPricePlc"));
        assertNull(one("SELECT PLC_ID FROM APP_EO_PLC"));
    }

    @Test
    void discountComesFromThePolicyOnlyWhenTheProfileSaysSo() throws Exception {
        // A discount-policy row for org 01 and item I2 whose last column is the 1.5 expected
        // below.
        sql("INSERT INTO SLS_DISC_PLC VALUES (?,?,?,?,?,?,?,?)", "01", 1, "I2", null, 5, null, 2, 1.5);
        // Without the USE_DISC_PLC profile the policy row is ignored.
        am.getAndSetDiscountForItmFromPolicy();
        assertNull(nut.getAttribute("ItmDiscVal"));
        sql("INSERT INTO APP_ORG_PRF VALUES (?,?,?)", "01", "USE_DISC_PLC", "Y");
        am.getAndSetDiscountForItmFromPolicy();
        assertEquals("A", nut.getAttribute("ItmDiscTyp"));
        assertNum(1.5, nut.getAttribute("ItmDiscVal"));
    }

    @Test
    void orderDiscountMayNotReachTheCostBeforeDiscount() {
        bolt.setAttribute("ItmAmtSp", new Number(30));
        nut.setAttribute("ItmAmtSp", new Number(8));
        // The line amounts sum to 30 + 8 = 38; a discount of 38 answers Y, and 37, one below,
        // answers N.
        assertEquals("Y", am.checkOrdAmtDisc(new Number(38)));
        assertEquals("N", am.checkOrdAmtDisc(new Number(37)));
    }

    @Test
    void schemeFreeItemsFollowEachLineAndRemoveSchemeClearsOnlyTheCurrentLine() throws Exception {
        sql("INSERT INTO SLS_SCHM VALUES (?,?,?,?)", "SC1", 2, "F1", 1);
        sql("INSERT INTO SLS_SCHM VALUES (?,?,?,?)", "SC1", 3, "F2", 2);
        // Bolt gets quantity 6 before SC1 is applied, while nut keeps its 2.
        current(bolt).setAttribute("ItmQty", new Number(6));
        am.insertIntoSchm("SC1");
        current(nut).setAttribute("SchId", "SC1");
        am.insertIntoSchm("SC1");
        ViewObject sch = am.getSlsSoItmSch1();
        // The scheme view follows the current line: nut's quantity 2 yields one free row of
        // quantity 1, and bolt's 6 yields two rows.
        assertEquals(1, sch.getRowCount());
        assertNum(1, sch.getCurrentRow().getAttribute("FreeQty"));
        current(bolt);
        assertEquals(2, sch.getRowCount());
        current(nut);
        // Removing the scheme from nut empties its free rows and clears its SchId, while bolt
        // keeps its two.
        am.removeScheme();
        assertEquals(0, sch.getRowCount());
        assertNull(nut.getAttribute("SchId"));
        current(bolt);
        assertEquals(2, sch.getRowCount());
        // The stored free-item rows number 2, as many as bolt still holds.
        assertNum(2, one("SELECT COUNT(*) FROM SLS_SO_SCH_ITM"));
    }
}
