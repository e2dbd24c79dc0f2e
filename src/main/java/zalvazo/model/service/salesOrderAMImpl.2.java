package zalvazo.model.service;

import adf.utils.bean.StaticValue;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewObjectImpl;

import zalvazo.model.service.common.salesOrderAM;

public class salesOrderAMImpl extends ApplicationModuleImpl implements salesOrderAM {
    private static ADFLogger _log = ADFLogger.createADFLogger(salesOrderAMImpl.class);







    /**
     * For every order line, this reuses or creates that item's tax row, sets its taxable amount
     * and rule, and calls the stored function to insert the tax lines. The returned tax is stored
     * in both the order currency and the base currency.
     */
    public void procTaxOrder(Integer ruleId) {

        String slocIdRes = "#{pageFlowScope.GLBL_APP_SERV_LOC}";
        // Integer.parseInt throws NumberFormatException if the page-flow value is not a whole
        // number.
        Integer p_sloc_id = Integer.parseInt(resolvEl(slocIdRes));

        String userId = "#{pageFlowScope.GLBL_APP_USR}";
        Integer p_user_id = Integer.parseInt(resolvEl(userId));

        String orgIdRes = "#{pageFlowScope.GLBL_APP_USR_ORG}";
        String p_org_id = resolvEl(orgIdRes);

        String hoorgIdRes = "#{pageFlowScope.GLBL_HO_ORG_ID}";
        String p_hoOrgId = resolvEl(hoorgIdRes).toString();

        String cldIdRes = "#{pageFlowScope.GLBL_APP_CLD_ID}";
        String p_cldId = resolvEl(cldIdRes).toString();

        String paramAmtDgt = "#{pageFlowScope.GLBL_AMT_DIGIT}";
        String p_amt = resolvEl(paramAmtDgt).toString();

        ViewObject slsSo = this.getSlsSo1();
        Row soCurRow = slsSo.getCurrentRow();

        Number itmAmtSum = StaticValue.NUMBER_ZERO;
        Number taxableAmt = StaticValue.NUMBER_ZERO;
        String taxAftDiscFlg = "N";

        itmAmtSum = (Number) soCurRow.getAttribute("ItmAmtSpSumTrans");

        taxableAmt = itmAmtSum;


        _log.info("Tax AftDisc Flag-->" + taxAftDiscFlg);

        //docId is the current orders docid
        String p_doc_id = soCurRow.getAttribute("DocId").toString();

        Number p_curr_fctr = (Number) soCurRow.getAttribute("CurrConvFctr");

        ViewObjectImpl forOrdrWiseTaxInsertion = (ViewObjectImpl)this.getSlsSoTrVO2();
        int i = forOrdrWiseTaxInsertion.getRangeSize();
        // Range size -1 puts every tax row in the range, so getFilteredRows below searches all
        // rows and not only the current page; the original size is restored after the loop.
        forOrdrWiseTaxInsertion.setRangeSize(-1);
         _log.info("Range size of tr : " + i);
         _log.info("No of tax rule already inserted : " +  forOrdrWiseTaxInsertion.getEstimatedRowCount());

        ViewObjectImpl impl = (ViewObjectImpl)this.getSlsSoItm1();
        RowSetIterator createRowSetIterator = impl.createRowSetIterator(null);       
        while (createRowSetIterator.hasNext()) {
            Row tr = null;
            Number taxableAmountInItm = StaticValue.NUMBER_ZERO;
            String taxAlreadyExists = "N";
            StringBuffer itmId = new StringBuffer("");

            // Retrieve the current row from Item VO.
            Row itmRow = createRowSetIterator.next();

            // Get attributes from the Item VO.
            if (itmRow.getAttribute("ItmId") != null) {
                itmId = new StringBuffer(itmRow.getAttribute("ItmId").toString());
            }
           if (itmRow.getAttribute("ItmAmtGsSp") != null) {
                taxableAmountInItm = (Number)itmRow.getAttribute("ItmAmtGsSp") ;
            }        

            // Check if tax already exists for the item.
            Row[] filteredRows = forOrdrWiseTaxInsertion.getFilteredRows("ItmId", itmId.toString());
            // Only the first tax row for an item is reused, so running this again updates that row
            // instead of adding a second one for the same item.
            if (filteredRows.length > 0) {
                taxAlreadyExists = "Y";
                tr = filteredRows[0];
            }
            _log.info("Tax exists : " + taxAlreadyExists + " DocId :" + p_doc_id);
            

            // Create a new row if tax does not exist.
            if (tr == null) {
                tr = this.getSlsSoTr2().createRow();
                this.getSlsSoTr2().insertRow(tr);

                // Set default attributes for the new row.
                tr.setAttribute("SrNo", 1);
                tr.setAttribute("SrNoDest", 0);
                tr.setAttribute("ExmptFlg", "N");
                tr.setAttribute("ItmId", itmId.toString());

                _log.info("New Row Created : " +  tr.getKey() + " DocId : " + tr.getAttribute("DocId"));
                
            }

            // Update the row with the calculated taxable amount and ruleId.
            tr.setAttribute("TaxableAmt", taxableAmountInItm);
            tr.setAttribute("TaxRuleId", ruleId);

           _log.info("Key is  : "+ tr.getKey());

            // Call the stored function to insert tax lines for the item.
            BigDecimal ret =
                (BigDecimal)callStoredFunction(Types.NUMERIC, "SLS.FN_INS_SO_TR_LINES(?,?,?,?,?,?,?,?,?,?)",
                                               new Object[] { p_sloc_id, p_cldId, p_hoOrgId, p_org_id, p_doc_id,
                                                              itmId.toString(), ruleId, p_user_id, taxableAmountInItm,
                                                              p_curr_fctr });     
            
           Number retVal = StaticValue.NUMBER_ZERO;
           _log.fine("Return total tax amout-->"+ret);
           try {
               // If conversion fails, retVal stays zero, so both TaxAmtSp and TaxAmtBs are written
               // as zero for this item.
               retVal = new Number(ret);
           } catch (SQLException e) {
                _log.info(e);
           }

           // Set the row with the calculated tax amount and update BS and SP amounts.           
           tr.setAttribute("TaxAmtSp", retVal);
           // The base amount is the returned tax times CurrConvFctr, rounded to GLBL_AMT_DIGIT
           // places or 2 when that is null. For example, 12.345 × 1.5 = 18.5175 becomes 18.52 with
           // 2 digits.
           Number res = retVal.multiply(p_curr_fctr);
           if (p_amt != null) {
               res =  (Number)res.round(Integer.parseInt(p_amt.toString())); 
           } else {
              res = (Number)res.round(2);            
           }
           tr.setAttribute("TaxAmtBs", res);

            // Set the tax rule flag to 'Y' and reset the temporary amount to zero.
            itmRow.setAttribute("TaxRuleFlg", "Y");
            // Marks the line as taxed and clears its temporary amount, so the tax is not counted
            // twice.
            itmRow.setAttribute("TempAmtSp", StaticValue.NUMBER_ZERO); 
        }

        // Set the view object rangeSize back to the original rangeSize
        forOrdrWiseTaxInsertion.setRangeSize(i);
        
        // Re-execute the tax lines view object to pick up the newly inserted lines
        this.getSlsSoTrLinesVO1().executeQuery(); 
        
        
    }


    public void procTaxItem(Integer ruleId) {
        String slocIdRes = "#{pageFlowScope.GLBL_APP_SERV_LOC}";
        Integer p_sloc_id = Integer.parseInt(resolvEl(slocIdRes));

        String userId = "#{pageFlowScope.GLBL_APP_USR}";
        Integer p_user_id = Integer.parseInt(resolvEl(userId));

        String orgIdRes = "#{pageFlowScope.GLBL_APP_USR_ORG}";
        String p_org_id = resolvEl(orgIdRes);

        String hoorgIdRes = "#{pageFlowScope.GLBL_HO_ORG_ID}";
        String p_hoOrgId = resolvEl(hoorgIdRes).toString();

        String cldIdRes = "#{pageFlowScope.GLBL_APP_CLD_ID}";
        String p_cldId = resolvEl(cldIdRes).toString();

        ViewObject slsSo = this.getSlsSo1();
        Row soCurRow = slsSo.getCurrentRow();

        Row trcurr = this.getSlsSoTr2().getCurrentRow();

        // Get the current row from the sales order line items view object
        Row itmCur = this.getSlsSoItm1().getCurrentRow();

        // Item id "0" is passed unless the order's TaxRuleFlg is "I", so only item-wise tax is
        // tied to a specific line.
        String itmId = "0";
        String p_doc_id = trcurr.getAttribute("DocId").toString();
        Number p_curr_fctr = (Number) soCurRow.getAttribute("CurrConvFctr");
        // TaxableAmt must be copied from the current line before it is read back as
        // p_taxable_amount.
        trcurr.setAttribute("TaxableAmt", itmCur.getAttribute("ItmAmtGsSp"));
        
        // Taxable amount as copied from the sales order line item
        Number p_taxable_amount = (Number) trcurr.getAttribute("TaxableAmt");
             
        if ("I".equalsIgnoreCase((String) soCurRow.getAttribute("TaxRuleFlg").toString())) {
            itmId = itmCur.getAttribute("ItmId").toString();
        }

        System.out.println("FuncValsItem--" + p_sloc_id + "--" + p_user_id + "--" + p_org_id + "--" + p_doc_id + "--" +
                           "--" + p_taxable_amount + "-itmId-" + itmId);
        BigDecimal ret =
            (BigDecimal)callStoredFunction(Types.NUMERIC, "SLS.FN_INS_SO_TR_LINES(?,?,?,?,?,?,?,?,?,?)",
                                           new Object[] { p_sloc_id, p_cldId, p_hoOrgId, p_org_id, p_doc_id, itmId,
                                                          ruleId, p_user_id, p_taxable_amount, p_curr_fctr });
        String amt_dgt = resolvEl("#{pageFlowScope.GLBL_AMT_DIGIT}").toString();
        // When the digit setting is null this stays 0, so amounts are rounded to whole units.
        Integer amt_no = 0;
        if (amt_dgt != null) {
            amt_no = Integer.parseInt(amt_dgt);
        }
        Number retVal = StaticValue.NUMBER_ZERO;
        _log.info("Return total Itemtax amoutn-->" + ret);
        try {
            retVal = new Number(ret);
            // Here the tax is rounded before it is converted, and the product is rounded again.
            // For example, with 2 digits, 10.456 becomes 10.46, and times 3 that is 31.38.
            retVal = (Number) retVal.round(amt_no);
        } catch (SQLException e) {

        }
        Number mul = (Number) retVal.multiply(p_curr_fctr);
        mul = (Number) mul.round(amt_no);
        trcurr.setAttribute("TaxAmtSp", retVal);
        trcurr.setAttribute("TaxAmtBs", mul);
        itmCur.setAttribute("TempAmtSp", StaticValue.NUMBER_ZERO);    




    }

    public String newOrOldtax() {
        return "N";
    }

    /**
     * "Y" when the current tax rule view object has no rows.
     */
    public String newOrOldtaxItem() {
        Integer rowCount = this.getSlsSoTr2().getRowCount();
        if (rowCount == 0) {
            return "Y";
        } else {
            return "N";
        }
    }




    public void addOcValues() {
        ViewObject slsOc = this.getSlsSoOc1();
        ViewObject slsSo = this.getSlsSo1();
        Row soRow = slsSo.getCurrentRow();
        Row ocRow = slsOc.getCurrentRow();         
        // Only values that are not null are copied, so existing currency values on the
        // other-charges row are kept otherwise.
        if (soRow.getAttribute("CurrConvFctr") != null) {
            ocRow.setAttribute("CurrRate", soRow.getAttribute("CurrConvFctr"));
        }
        if(soRow.getAttribute("CurrIdSp") != null ){
            ocRow.setAttribute("CurrId", soRow.getAttribute("CurrIdSp"));            
        }
    _log.info("Curr Rate in Oc-->" + soRow.getAttribute("CurrConvFctr") + "and currId is-->"+  soRow.getAttribute("CurrIdSp") );
    }

    /**
     * Returns "Y" only when the new payment plus the amount already paid exceeds the order total
     * after both are rounded to getAmtDgt() places; a null payment or an exact match gives "N".
     * For example, with 2 digits, a total of 100.004 and payments of 60 plus 40.004 both round to
     * 100.00, so the result is "N".
     */
    public String paymntAmtValidator(Number pmtAmt) {
        String retVal = "N";
        if (pmtAmt != null) {
            ViewObject slsSo = this.getSlsSo1();
            Object payAmt = slsSo.getCurrentRow().getAttribute("PayAmtSumTrans");
            Number soAmtSp = ((Number) slsSo.getCurrentRow().getAttribute("OrderTotalCostTrans"));
            Number ptAmt = StaticValue.NUMBER_ZERO;
            Number totPmtAmt = StaticValue.NUMBER_ZERO;
            // No earlier payments counts as zero paid.
            if (payAmt != null) {
               ptAmt = ((Number) payAmt);
            }
            totPmtAmt = pmtAmt.add(ptAmt);
            _log.info("Total Amount to pay--->" + soAmtSp.round(getAmtDgt())  + "and paid amount-->"+ totPmtAmt.round(getAmtDgt()));            
            if (totPmtAmt.round(getAmtDgt()).compareTo(soAmtSp.round(getAmtDgt())) == 1) {
                retVal = "Y";
            }
        }  
        return retVal;
    }


    /**
     * Tax lines are removed before their parent tax rows. A tax row is removed, and its item's
     * TaxRuleFlg reset to "N", only when a matching order line exists.
     */
    public void removeOrdTax() {

        ViewObjectImpl trVo = (ViewObjectImpl)this.getSlsSoTrVO2();
        ViewObjectImpl trLineVo = (ViewObjectImpl)this.getSlsSoTrLinesVO2();
        RowSetIterator crt = trLineVo.createRowSetIterator(null);
        while (crt.hasNext()) {
            Row next = crt.next();
            next.remove();
        }
        crt.closeRowSetIterator();
        
       

        ViewObjectImpl itmVo = (ViewObjectImpl)this.getSlsSoItm1();
        


        RowSetIterator crtl = trVo.createRowSetIterator(null);
        while (crtl.hasNext()) {
            StringBuffer itmId = new StringBuffer("");
            Row next = crtl.next();
            if (next.getAttribute("ItmId") != null) {
                itmId = new StringBuffer(next.getAttribute("ItmId").toString());
            }
            Row[] itmRows = itmVo.getFilteredRows("ItmId",itmId.toString());
            _log.info("Rows for item :" + itmId + " are :" + itmRows.length);
            if(itmRows.length > 0) {
                itmRows[0].setAttribute("TaxRuleFlg","N");
                next.remove();
            }
        }
        crtl.closeRowSetIterator();
        // Posts the deletions to the database without committing, so that re-executing the three
        // view objects below shows the rows as gone.
        this.getDBTransaction().postChanges();           
          
        trLineVo.executeQuery();
        trVo.executeQuery();
        itmVo.executeQuery();
        
        ViewObjectImpl soVo =(ViewObjectImpl)this.getSlsSo1();
        Row currentRow = soVo.getCurrentRow();
        if (currentRow != null) {
            // Resets the order's TrRuleTrans to 0 once order-level tax is removed.
            currentRow.setAttribute("TrRuleTrans",0);    
        }
        _log.info("After deletetion TrRows : " + trVo.getEstimatedRowCount() + " TrLineRows : " + trLineVo.getEstimatedRowCount());

    }

    public void removeItmTax() {
        
        ViewObject soItm = this.getSlsSoItm1();
        ViewObject taxRule = this.getSlsSoTr2();
        ViewObject ruleLine = this.getSlsSoTrLines2();
        
        Row itmRow = soItm.getCurrentRow();
        // Range size -1 lets getFilteredRows see all lines of the item, not only the visible
        // range.
        ruleLine.setRangeSize(-1);
        // Lines for the current item are removed before its tax rule rows.
        Row[] totRow = ruleLine.getFilteredRows("ItmId", itmRow.getAttribute("ItmId"));
        for (Row r : totRow) {
            _log.info("Row Removed from trline for itemtax");
            r.remove();    
        }
        ruleLine.executeQuery();
        taxRule.setRangeSize(-1);
        Row[] totRowTax = taxRule.getFilteredRows("ItmId", itmRow.getAttribute("ItmId"));
        for (Row r : totRowTax) {
             _log.info("Row Removed from trline for itemtax"); 
            r.remove();    
        }
        
        ruleLine.executeQuery();
        taxRule.executeQuery();
    }

    /**
     * Returns "Y" when the stored taxable amount differs from the current one in either direction.
     * For example, a previous 500 against a current 450 gives "Y". Any mode other than "O" or "I"
     * compares zero with zero and returns "N".
     */
    public String checkOrderTaxAmt() {
        String retVal = "N";
        String taxmode = "";
        Number curTaxableAmt = StaticValue.NUMBER_ZERO;
        ViewObject slsSo = this.getSlsSo1();
        ViewObject slsoItm = this.getSlsSoItm1();
        Row soRow = slsSo.getCurrentRow();
        //check if there is any tax rule is applied or not
        if (soRow.getAttribute("TaxRuleFlg") != null) {
            taxmode = soRow.getAttribute("TaxRuleFlg").toString();
        }
        Number taxableAmtP = (Number) soRow.getAttribute("TotTaxableAmtTrans");
        //Order Wise Tax Check
        if ("O".equalsIgnoreCase(taxmode)) {
            _log.info("Orderwise Tax");
            if (soRow.getAttribute("CostBeforeTaxTrans") != null) {
               curTaxableAmt = (Number) soRow.getAttribute("GrossCostBeforeTaxTrans");
            } else {
               curTaxableAmt = StaticValue.NUMBER_ZERO;
            }
           
        } else if ("I".equalsIgnoreCase(taxmode)) {
            _log.info("Itemwise Tax");
            RowSetIterator rit = slsoItm.createRowSetIterator(null);
            while (rit.hasNext()) {
                Row lineRow = rit.next();
                if (lineRow.getAttribute("TaxRuleFlg") != null) {
                    if (lineRow.getAttribute("TaxRuleFlg").equals("Y")) {
                        // In item-wise mode, only lines flagged "Y" count toward the current
                        // taxable amount.
                        curTaxableAmt = curTaxableAmt.add((Number) (Number) lineRow.getAttribute("ItmAmtGsSp"));
                    }
                }
            }
            rit.closeRowSetIterator();
        } else {
            taxableAmtP = StaticValue.NUMBER_ZERO;
        }
        _log.info("Previous taxable Amt-->" + taxableAmtP + "current -->" + curTaxableAmt);
        // Checking for 1 or -1 together means "not equal".
        if (taxableAmtP.compareTo(curTaxableAmt) == 1 || taxableAmtP.compareTo(curTaxableAmt) == -1) {
            retVal = "Y";
        }
        return retVal;
    }

    public String checkTaxApplOrNot() {
        Integer taxItmCount = 1;
        String retVal = "N";
        String taxmode = null;
        ViewObject slsSo = this.getSlsSo1();
        ViewObject slsoItm = this.getSlsSoItm1();
        Row soRow = slsSo.getCurrentRow();
       
        ViewObjectImpl forOrdrWiseTaxInsertion = (ViewObjectImpl)this.getSlsSoTrVO2();   
        
        _log.info("Estimated row count : " + forOrdrWiseTaxInsertion.getEstimatedRowCount());
        
        _log.info("Estimated row count with parameters : " + forOrdrWiseTaxInsertion.getEstimatedRowCount());
       
        
        
        if (soRow.getAttribute("TaxRuleFlg") != null) {
            taxmode = soRow.getAttribute("TaxRuleFlg").toString();
        }
        // In order-wise mode, "O" means no tax rows exist yet and "N" means they do; a null or
        // unknown mode returns "N".
        if ("O".equalsIgnoreCase(taxmode)) {
            _log.info("Tr row count : " + forOrdrWiseTaxInsertion.getEstimatedRowCount());
            if (forOrdrWiseTaxInsertion.getRowCount() > 0) {
                retVal = "N";
            } else {
                retVal = "O";
            }
        } else if ("I".equalsIgnoreCase(taxmode)) {
            RowSetIterator rit = slsoItm.createRowSetIterator(null);
            while (rit.hasNext()) {
                Row lineRow = rit.next();
                if (lineRow.getAttribute("TaxRuleFlg") != null) {
                    if (lineRow.getAttribute("TaxRuleFlg").equals("Y")) {
                    }
                }
            }
            rit.closeRowSetIterator();
            _log.info("Total Row with Tax Checked-->" + taxItmCount);
            if (taxItmCount > 0) {
                retVal = "N";
            } else {
                retVal = "I";
            }
        }
        return retVal;
    }



    public void insertIntoSchm(String schmId) {
        ViewObject itmVo = this.getSlsSoItm1();
        Row itmRow = itmVo.getCurrentRow();

        ViewObject schmItm = this.getSlsSoItmSch1();
        

        // DocId, ItmId and ItmUom must not be null here, because toString is called on them.
        String doc_id = itmRow.getAttribute("DocId").toString();
        String itmId = itmRow.getAttribute("ItmId").toString();
        String itmUom = itmRow.getAttribute("ItmUom").toString();
        Number itmQty = (Number) itmRow.getAttribute("ItmQty");

        String slocIdRes = "#{pageFlowScope.GLBL_APP_SERV_LOC}";
        Integer p_sloc_id = Integer.parseInt(resolvEl(slocIdRes));

        String userId = "#{pageFlowScope.GLBL_APP_USR}";
        Integer p_user_id = Integer.parseInt(resolvEl(userId));

        String orgIdRes = "#{pageFlowScope.GLBL_APP_USR_ORG}";
        String p_org_id = resolvEl(orgIdRes);

        String hoorgIdRes = "#{pageFlowScope.GLBL_HO_ORG_ID}";
        String p_hoOrgId = resolvEl(hoorgIdRes).toString();

        String cldIdRes = "#{pageFlowScope.GLBL_APP_CLD_ID}";
        String p_cldId = resolvEl(cldIdRes).toString();
        Timestamp userDt = (Timestamp) itmRow.getAttribute("UsrIdCreateDt");

        _log.info("sloc-->" + p_sloc_id + "ItmId-->" + itmId + "qty--" + itmQty + "uom--" + itmUom + "schmId--" + schmId +
                  "usrid--" + p_user_id + "usrDt--" + userDt);
        BigDecimal result =
            (BigDecimal)callStoredFunction(Types.NUMERIC, "SLS.FN_INS_SO_SCH_ITM(?,?,?,?,?,?,?,?,?,?,?)",
                                           new Object[] { p_cldId, p_sloc_id, p_org_id, p_hoOrgId, doc_id, itmId,
                                                          itmUom, itmQty, schmId, p_user_id, userDt });
        _log.info("Reuslt from Scheme function-->"+ result);
        // Re-executes the scheme items so the rows inserted by the stored function show up.
        schmItm.executeQuery();
    }

    public ViewObject searchVo() {
        ViewObject searchVo = this.getorderSearch1();
        return searchVo;
    }
    public void resetAction() {
        this.getSearchLov1().executeQuery();
    }


/**
 * Returns "Y" when the item name resolves to an item id that another line of this order already
 * uses; an unknown name gives "N".
 */
public String itmIdValidator(String itmName) {

    // Get values from page flow scope
    Integer p_sloc_id = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
    String p_cldId = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
    String p_hoOrgId = resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
    
    // Initialize variables
    StringBuffer itmId = new StringBuffer("");

    // Get the view object for the item name LOV
    ViewObjectImpl itmLov = this.getLovItmNmVo1();

    // Set the named where clause parameters for the view object
    itmLov.setNamedWhereClauseParam("CldIdBind", p_cldId);
    itmLov.setNamedWhereClauseParam("SlocIdBind", p_sloc_id);
    itmLov.setNamedWhereClauseParam("HoOrgIdBind", p_hoOrgId);
    itmLov.setNamedWhereClauseParam("ItmDescBind", itmName);
    // ItmIdBind is cleared so the lookup filters by description alone; only the first matching row
    // is used.
    itmLov.setNamedWhereClauseParam("ItmIdBind", null);

    // Execute the view object query
    itmLov.executeQuery();

    // Get all rows in the view object range
    Row[] itmRows = itmLov.getAllRowsInRange();

    // If there are rows in the view object range
    if (itmRows.length > 0) {
        // Get the value of the ItmId column in the first row and convert it to a StringBuffer
        Object itmIdO = itmRows[0].getAttribute("ItmId");
        itmId = itmIdO == null ? new StringBuffer("") : new StringBuffer(itmIdO.toString());
    }

    // Initialize a count variable
    Integer count = 0;

    // If the item ID is not empty
    if (!itmId.toString().equals("")) {
        // Get the view object for sales order line items
        ViewObjectImpl itmVO = this.getSlsSoItm1();

        // Get the current row from the sales order line items view object
        Row currentItmRow = itmVO.getCurrentRow();

        // Create a row set iterator for the sales order line items view object
        RowSetIterator itmItr = itmVO.createRowSetIterator(null);

        // Loop through each row in the sales order line items view object
        while (itmItr.hasNext()) {
            Row row = itmItr.next();
   
            // Skip the current row
            if (row.equals(currentItmRow)) {
                continue;
            }

            // Get the value of the ItmId column in the row and convert it to a StringBuffer
            Object itmIdO = row.getAttribute("ItmId");
            StringBuffer itmIdr = itmIdO == null ? new StringBuffer("") : new StringBuffer(itmIdO.toString());

            // If the value of the ItmId column matches the value of the itmId StringBuffer
            if (itmIdr.toString().equals(itmId.toString())) {
                // Set the count variable to 1 and break out of the loop
                count = 1;
                break;
            }
        }

        // Close the row set iterator
        itmItr.closeRowSetIterator();
    }

    // Print the value of the count variable to the logger
    _log.info("Total Count -->" + count);

    // If the count variable is greater than 0
    if (count > 0) {
        // Return "Y"
        return "Y";
    }
    // Otherwise, return "N"
    return "N";
}
}
