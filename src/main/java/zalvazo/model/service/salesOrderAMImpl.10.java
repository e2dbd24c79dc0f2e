package zalvazo.model.service;

import adf.utils.bean.StaticValue;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewObjectImpl;

import zalvazo.model.service.common.salesOrderAM;
import zalvazo.model.views.TempPaymntVORowImpl;

public class salesOrderAMImpl extends ApplicationModuleImpl implements salesOrderAM {
    private static ADFLogger _log = ADFLogger.createADFLogger(salesOrderAMImpl.class);    

    private static int NUMBER = 2;
    
    
    
    public void fetchandSetRemainingPaymntAmt(Integer CurrId){
        Number currConv = StaticValue.NUMBER_ZERO;
        ViewObjectImpl impl = getTempPaymntVO1();
        TempPaymntVORowImpl row = (TempPaymntVORowImpl)impl.getCurrentRow();
        RowSet currId1 = row.getLovCurrId1();
        Row[] filteredRows = currId1.getFilteredRows("CcCurrIdTxn", CurrId);
        if (filteredRows.length>0) {
        if (filteredRows[0].getAttribute("CcSell")!=null)
            currConv = (Number)filteredRows[0].getAttribute("CcSell");
        }
        _log.info("CurrConv is : "+currConv+" for currId : "+CurrId);
        Number soBsAmt = StaticValue.NUMBER_ZERO;
        ViewObjectImpl so = getSlsSo1();
        Row currentRow = so.getCurrentRow();
        // The transient amount is cleared first, so an earlier value never survives into this
        // calculation.
        row.setPaymntAmtTrans(StaticValue.NUMBER_ZERO);
        if (currentRow!=null)
            soBsAmt = (Number)currentRow.getAttribute("TotAmtBs");  
        
        Number paidAmt = StaticValue.NUMBER_ZERO;
        ViewObjectImpl o1 = getSlsSoPaymntVO1();
        
        // A separate iterator walks the payment rows without moving the view object's current row.
        // It is closed once the sum is taken.
        RowSetIterator itr = o1.createRowSetIterator(null);
            while(itr.hasNext()){
                Row r= itr.next();
                if (r.getAttribute("TotAmtBs")!=null)
                paidAmt=paidAmt.add((Number)r.getAttribute("TotAmtBs"));
            }
            itr.closeRowSetIterator();
        
        
        _log.info("TotalSoAmtBS : "+soBsAmt+" PaidAmt  : "+paidAmt);
        Number remain = StaticValue.NUMBER_ZERO;
        // A remainder is computed only when the order's base total is strictly greater than the
        // payments. Otherwise PaymntAmtTrans stays zero. For example, total 1000, paid 400 and
        // CcSell 2 give 300 in the chosen currency. That is then rounded to GLBL_AMT_DIGIT places.
        if (soBsAmt.compareTo(paidAmt)==1){
            remain = soBsAmt.subtract(paidAmt);
            remain = remain.divide(currConv);
            String amt_dgt = resolvEl("#{pageFlowScope.GLBL_AMT_DIGIT}").toString();
            Integer amt_no = 0;
            if (amt_dgt != null){
                amt_no = Integer.parseInt(amt_dgt);
            }
            try{            
                // If rounding throws, the unrounded remainder is kept.
                remain = (Number)remain.round(amt_no);                
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        row.setPaymntAmtTrans(remain);
        _log.info("Remaining : "+remain);
        
    }
    
    
    public void delPaymntDtl() {
        ViewObjectImpl impl = getSlsSoPaymntVO1();
        Row currentRow = impl.getCurrentRow();
        // When there is no current payment row, nothing is removed.
        if (currentRow!=null)
            currentRow.remove();
    }

    public Boolean checkIfCoaExistsForSelectedEo() {
        Boolean b=false;
        //check at line level.
        if (getSlsSoItm1().getEstimatedRowCount() == 0) {
        Integer p_sloc_id = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_hoOrgId = resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
        String p_cldId = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();

        Row soRow= getSlsSo1().getCurrentRow();
        StringBuffer EoNm = new StringBuffer("");
        if (soRow!=null){        
            if (soRow.getAttribute("EoNmTrans")!=null)
                EoNm = new StringBuffer(soRow.getAttribute("EoNmTrans").toString());        
        }
        
        ViewObjectImpl eoNmVO1 = getLovEoTypeFromEoNmVO1();
        eoNmVO1.setNamedWhereClauseParam("CldIdBind", p_cldId);
        eoNmVO1.setNamedWhereClauseParam("OrgIdBind", p_org_id);
        eoNmVO1.setNamedWhereClauseParam("SlocIdBind", p_sloc_id);
        eoNmVO1.setNamedWhereClauseParam("HoOrgIdBind", p_hoOrgId);
        eoNmVO1.setNamedWhereClauseParam("EoNameBind", EoNm.toString());
        eoNmVO1.executeQuery();
                   
        Row []allRowsInRange = eoNmVO1.getAllRowsInRange();
        // only the first row decides
        for (Row r : allRowsInRange){
            Object attribute = r.getAttribute("EoType");
            // A null EoType, or no matching row at all, gives false. Only an EoType of 68 gives
            // true.
            if (attribute!=null){
                if (((Integer)attribute).equals(68))
                    b=true;
                else
                    b=false;
            }
            else
                b=false;
            break;
        }
        }
        else
            b=true;
        return b;
    }

    //return Y or N to determine if it's applied or not.
    public StringBuffer checkRefOrgApplied() {
        StringBuffer ck = new StringBuffer("");
        try {
            Integer p_sloc_id = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
            String p_org_id = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
            String p_cldId = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
            String refOrg=(String)callStoredFunction(Types.VARCHAR,
                                                  "SLS.fn_sls_chk_org_prf(?,?,?,?)",
                                                  new Object[] {p_cldId,
                                                                p_sloc_id, p_org_id,
                                                                "USE_DOC_ORIGIN"});
            
            // A null or empty profile value is reported as "N". If the lookup throws, the result
            // is an empty buffer instead.
            if (refOrg!=null && !refOrg.equals(""))
                ck = new StringBuffer(refOrg.toString());
            else
                ck = new StringBuffer("N");
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ck;
    }
    public void getAndSetDiscountForItmFromPolicy(){
        // Discounts are taken from the policy only when the USE_DISC_PLC profile is "Y". Otherwise
        // the item row is not touched.
        if (checkforProfileValues(new StringBuffer("USE_DISC_PLC")).toString().equals("Y")){
            try{
                
                Integer p_sloc_id = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
                String p_org_id = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
                String p_cldId = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
                String p_hoOrgId = resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
                Row curRow= getSlsSo1().getCurrentRow();
                Row itmRow=getSlsSoItm1().getCurrentRow();
                if (itmRow!=null)
                    if (itmRow.getAttribute("ItmId")!=null){        
                        
                        Object itmIdO = itmRow.getAttribute("ItmId");
                        Object eoCatgO = curRow.getAttribute("EoCatgTrans");/*Should this come?*/
                        Object itmGrpO = itmRow.getAttribute("ItmGrpIdTrans");/*Should this come?*/
                        Object salesExecO = curRow.getAttribute("AssignedTo");
                        Object itmQtyO = itmRow.getAttribute("ItmQty");
                        Object itmRateO = itmRow.getAttribute("ItmRate");
                        Number itmRate = itmRateO==null?StaticValue.NUMBER_ZERO:(Number)itmRateO;
                        // A zero or negative rate is only logged here, and it is still sent to the
                        // policy function as is.
                        if (itmRate.compareTo(StaticValue.NUMBER_ZERO)<=0)
                            _log.info("Fetching ItemProce");
                        
                        StringBuilder itmId =itmIdO == null?new StringBuilder(""):new StringBuilder(itmIdO.toString());
                        // A missing customer is sent as -1. A missing category or sales executive
                        // is sent as null. The tenth argument is always null.
                        Integer eoId = curRow.getAttribute("EoId")==null?-1:(Integer)curRow.getAttribute("EoId");
                        Integer eoCatg =eoCatgO == null?null:(Integer)eoCatgO;
                        StringBuilder itmGrp =itmGrpO == null?new StringBuilder(""):new StringBuilder(itmGrpO.toString());
                        Integer salesExec =salesExecO == null?null:(Integer)salesExecO;
                        Number itmQty =itmQtyO == null?StaticValue.NUMBER_ZERO:(Number)itmQtyO;
                        
                        _log.info("ItmId : "+itmId);
                        _log.info("EoId : "+eoId);
                        _log.info("EoCatg : "+eoCatg);
                        _log.info("SalesExec : "+salesExec+" "+itmRateO);
                        _log.info("ItmQty : "+itmQty);
                        _log.info("ItmRate : "+itmRate);
                        
                        BigDecimal val = (BigDecimal) callStoredFunction(Types.NUMERIC, "fn_sls_get_disc_plc_val(?,?,?,?,?,?,?,?,?,?,?,?)", new Object[]{p_sloc_id, p_cldId, p_hoOrgId, p_org_id, 
                                                                                                                                                  itmId.toString(), eoId, eoCatg, itmGrp.toString(), salesExec, null, itmQty, itmRate});
                        
                        _log.info("Return _____ "+val);
                        Number amt = StaticValue.NUMBER_ZERO;
                        
                        // A null result from the policy function sets a zero discount.
                        if (val==null)
                            amt=StaticValue.NUMBER_ZERO;
                        else
                            amt = new Number(val);
                        // The discount type is always overwritten with "A" along with the value.
                        // If anything throws before this point, both attributes keep their
                        // previous values.
                        itmRow.setAttribute("ItmDiscTyp", "A");
                        itmRow.setAttribute("ItmDiscVal", amt);
                        _log.info("AmtType : "+"A"+" AmtVal : "+amt);
                    }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }
    
    public Boolean isAdvancePaymentConditionTrue(){
        Boolean b=true;
        
        StringBuffer soAdvUsed = checkforProfileValues(new StringBuffer("CHECK_SO_ADV"));
        
        _log.info("Use so Advance : "+soAdvUsed);
        ViewObjectImpl soVo = getSlsSo1();  
        Row currentRow = soVo.getCurrentRow();
        Object ordrTypO = currentRow.getAttribute("OrderType");
        Integer ordrTyp = ordrTypO==null?null:((Integer)ordrTypO);
        _log.info("Order Type : "+ordrTyp);
        // The advance check is skipped for order types 481 and 311, and when CHECK_SO_ADV is not
        // "Y". In those cases the method returns true.
        if (!ordrTyp.equals(481) && !ordrTyp.equals(311))
        if ("Y".equals(soAdvUsed.toString())){
            
            Number currPaymntAmt = StaticValue.NUMBER_ZERO;
            
            ViewObjectImpl pymntVo = getSlsSoPaymntVO1(); 
            int i = pymntVo.getRangeSize();
            // A range size of -1 brings every payment row into the range so the sum covers them
            // all. The previous size is restored at line 237.
            pymntVo.setRangeSize(-1);
            Row [] allRowsInRange = pymntVo.getAllRowsInRange();
            for (Row row :  allRowsInRange){
                currPaymntAmt=currPaymntAmt.add((Number)row.getAttribute("TotAmtBs"));
            }
            pymntVo.setRangeSize(i);
            
            Row currentSoRow = soVo.getCurrentRow();
            Number soAmt = currentSoRow.getAttribute("TotAmtBs")==null?StaticValue.NUMBER_ZERO:((Number)currentSoRow.getAttribute("TotAmtBs"));
            StringBuffer amtTyp = checkforProfileValues(new StringBuffer("SO_ADV_TYPE"));
            Object amt = checkforProfileValuesObjectReturn(new StringBuffer("SO_ADV_VAL"));
            _log.info("So Advance Type : "+amtTyp);
            _log.info("So Advance Value : "+amt);
        Number reqPaymntAmt =StaticValue.NUMBER_ZERO;
            
            Number adVal = StaticValue.NUMBER_ZERO;
            try {
                // If SO_ADV_VAL cannot be converted, the requirement is computed from zero.
                adVal = amt==null?StaticValue.NUMBER_ZERO:new Number(amt);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            
        // "P" treats SO_ADV_VAL as a percentage of the order's base total. For example, a total of
        // 2000 at 10 needs 200. "A" uses the value as a fixed amount. Any other type leaves the
        // requirement at zero, so the check always passes.
        if ("P".equals(amtTyp.toString())){            
                reqPaymntAmt= soAmt.multiply(adVal).divide(new Number(100));            
            
        }else if ("A".equals(amtTyp.toString())){
        
            reqPaymntAmt=adVal;    
        }
        
        _log.info("Advance needed : "+reqPaymntAmt+" Actual advance : "+currPaymntAmt+" Condition : "+currPaymntAmt.compareTo(reqPaymntAmt));
        // Paying exactly the required advance is enough. Only a shortfall returns false and adds
        // the warning message for the page.
        if (currPaymntAmt.compareTo(reqPaymntAmt)>=0){
            b=true;
        
        }else{
            b=false;
            StringBuilder saveMsg = new StringBuilder("<html><body><b><p style='color:red'>Advance Payment condition is not met !</p></b>");
            saveMsg.append("<ul>");
            saveMsg.append("<li>Minimum Advance needed to Save this Sales Order is : <span style='font-weight:bold;'>"+reqPaymntAmt+"</span></li>");
            saveMsg.append("</ul>");
            saveMsg.append("<b>Please book the minimum payment amount to save the current sales order.");
            saveMsg.append("</body></html>");
            
             FacesMessage msg = new FacesMessage(saveMsg.toString());
             msg.setSeverity(FacesMessage.SEVERITY_WARN);
             FacesContext.getCurrentInstance().addMessage(null, msg);
        }
        
        }
        return b;
    }
    
    /**
     * This reads the profile value as NUMERIC. The V variant below reads the same function as
     * VARCHAR. A null column name is sent as an empty string. Any failure returns null.
     */
    public Object checkforProfileValuesObjectReturn(StringBuffer colName) {
        colName = colName == null ? new StringBuffer("") : colName;
        Object obj = null;
        try {
            Integer p_sloc_id =
                Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
            String p_org_id =
                resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
            String p_cldId =
                resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
            obj = callStoredFunction(Types.NUMERIC,
                                              "SLS.fn_sls_chk_org_prf(?,?,?,?)",
                                              new Object[] { p_cldId,
                                                             p_sloc_id,
                                                             p_org_id,
                                                             colName.toString() });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }
    
    public Object checkforProfileValuesObjectReturnV(StringBuffer colName) {
        colName = colName == null ? new StringBuffer("") : colName;
        Object obj = null;
        try {
            Integer p_sloc_id =
                Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
            String p_org_id =
                resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
            String p_cldId =
                resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
            obj = callStoredFunction(Types.VARCHAR,
                                              "SLS.fn_sls_chk_org_prf(?,?,?,?)",
                                              new Object[] { p_cldId,
                                                             p_sloc_id,
                                                             p_org_id,
                                                             colName.toString() });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }
    /**
     * Inserts the price policy entry for the customer of the current sales order.
     * Returns false and clears EoPricePlc when the insert returns -1 or fails.
     */
    public Boolean insertPolicyEntry(StringBuffer policyId) {
        Boolean b = true;
        Object obj = null;
        ViewObjectImpl impl = getSlsSo1();
        Row soRow = impl.getCurrentRow();
        Object eoid = soRow.getAttribute("EoId");
        Integer eoId = eoid ==null?-1:(Integer) soRow.getAttribute("EoId");
        System.out.println("Came here : 1");
        // When the order has no customer or no policy id is given, nothing is inserted and true is
        // returned.
        if (eoId != -1 && policyId!=null) {
            try {
                Integer p_sloc_id =
                    Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
                String p_cldId =
                    resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
                Integer p_user_id =
                    Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
    
                String p_hoOrgId =
                    resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
    
                obj = callStoredFunction(Types.NUMERIC,
                                                  "APP.FN_INS_EO_PRICE_PLC(?,?,?,?,?,?)",
                                                  new Object[] { p_cldId, p_sloc_id,
                                                                 p_hoOrgId, eoId,
                                                                 policyId.toString(),p_user_id});
                  System.out.println("Retudn : "+obj);                               
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null result, including one left by a swallowed exception, counts as -1. That
            // clears EoPricePlc.
            BigDecimal r = obj == null?new BigDecimal(-1):(BigDecimal)obj;
            if (r.compareTo(new BigDecimal(-1))==0){
                b=false;
                soRow.setAttribute("EoPricePlc", null);
            }
        }
        return b;
    }
    public Number getLatestItmPriceSobyItmId(String ItmId) {
        _log.info("Inside AM method Rate------");

        ViewObject slsSo = getSlsSo1();
        Number itmPrice = StaticValue.NUMBER_ZERO;
        Row curRow = slsSo.getCurrentRow();
        Integer p_sloc_id =
            Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id =
            resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId =
            resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        Integer p_user_id =
            Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));

        String p_hoOrgId =
            resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();

        String itemId = ItmId;
        Number conv = new Number(1);
        
        _log.info("Before function call Customer is-->" +
                  curRow.getAttribute("EoId") + "and Item is-->" +
                  itemId);

        // Without a customer on the order or an item id, no function is called and the result is
        // zero. Line 471 then writes zero into ItmRate.
        if (curRow.getAttribute("EoId") != null && itemId!=null) {

            Integer eoId =
                Integer.parseInt(curRow.getAttribute("EoId").toString());

            Integer currId =
                Integer.parseInt(curRow.getAttribute("CurrIdSp").toString());
            
            conv=(Number)curRow.getAttribute("CurrConvFctr");
            
            Timestamp p_doc_dt = (Timestamp) curRow.getAttribute("DocDt");

            _log.info("Customer is-->" + eoId + "and Item is-->" + itemId);
            if (checkPolicyApplied().toString().equals("Y")){
                BigDecimal price = new BigDecimal(0);
                BigDecimal policyPrice=(BigDecimal)callStoredFunction(Types.NUMERIC,"APP.APP_GET_POLICY_PRICE(?,?,?,?,?,?,?)", new Object[]{p_cldId,p_sloc_id,p_hoOrgId,p_org_id,eoId,itemId,"SO"});
                policyPrice = policyPrice ==null?new BigDecimal(-1):policyPrice;
                //-2 price not exist in price plc
                //-1 item is invalid
                if (policyPrice.compareTo(new BigDecimal(-2))==0){
                price = (BigDecimal) callStoredFunction(Types.NUMERIC,
                                                        "SLS.FN_GET_EO_LATEST_PRICE(?,?,?,?,?,?,?,?,?,?,?)",
                                                        new Object[] { p_cldId,
                                                                       p_sloc_id,
                                                                       p_org_id,
                                                                       p_hoOrgId,
                                                                       eoId,
                                                                       itemId,
                                                                       p_doc_dt,
                                                                       p_user_id,
                                                                       new Timestamp(System.currentTimeMillis()),
                                                                       currId,conv });
                _log.info("Value from Function Rate--"+price);
                try {
                    // If rounding throws, the exception is swallowed and itmPrice keeps its
                    // initial zero.
                    itmPrice =
                            new Number((oracle.sql.NUMBER)new Number(price).round(getAmtDgt()));
                } catch (SQLException e) {
                    }
                    
                }else if (policyPrice.compareTo(new BigDecimal(-1))==0){
                    // A policy result of -1 is turned into the -3 marker. It is returned to the
                    // caller but never written to ItmRate, because line 471 only writes
                    // non-negative prices.
                    itmPrice=new Number(-3);
                }else{
                    price=policyPrice;
                    
                    try{
                    itmPrice=new Number(new Number(price));
                    // The policy price is divided by the order's CurrConvFctr before rounding. For
                    // example, 500 with a factor of 2 gives 250. The latest-price function is
                    // passed the factor itself, so its result is only rounded.
                    itmPrice=itmPrice.divide(conv);
                    itmPrice=(Number)itmPrice.round(getAmtDgt());
                    }catch(SQLException e ){}
                }
            }else{
                _log.info("Price from EO Price.");
                BigDecimal price = (BigDecimal) callStoredFunction(Types.NUMERIC,
                                                                   "SLS.FN_GET_EO_LATEST_PRICE(?,?,?,?,?,?,?,?,?,?,?)",
                                                                   new Object[] { p_cldId,
                                                                                  p_sloc_id,
                                                                                  p_org_id,
                                                                                  p_hoOrgId,
                                                                                  eoId,
                                                                                  itemId,
                                                                                  p_doc_dt,
                                                                                  p_user_id,
                                                                                  new Timestamp(System.currentTimeMillis()),
                                                                                  currId,conv });
                _log.info("Value from Function Rate--"+price);
                try {
                    itmPrice =
                            new Number((oracle.sql.NUMBER)new Number(price).round(getAmtDgt()));
                } catch (SQLException e) {
                }
                }
                
            }
        // A final price of -1 becomes zero, so it still reaches ItmRate as a valid rate.
        if (itmPrice.compareTo(-1) == 0)
            itmPrice = StaticValue.NUMBER_ZERO;
        
        Row currentRow = getSlsSoItm1().getCurrentRow();
        
        // A missing current item row or a negative price leaves ItmRate unchanged. The value is
        // still returned.
        if (currentRow!=null && itmPrice.compareTo(StaticValue.NUMBER_ZERO)>=0)
            currentRow.setAttribute("ItmRate", itmPrice);    
        _log.info("Latest Price for item is-->" + itmPrice);
        return itmPrice;
    }
    
    /**
     * Returns "Y" when another item line already has this item id, and "N" otherwise.
     */
    public String ValidateItmId(String itmId){
        StringBuffer b= new StringBuffer("N");
        ViewObjectImpl impl = getSlsSoItm1();
        
        RowSetIterator itr = impl.createRowSetIterator(null);
        while(itr.hasNext()){
            Row next = itr.next();
            // The current row is skipped by identity, so an item does not count as a duplicate of
            // itself.
            if (next!=impl.getCurrentRow()){
                // Item ids are compared ignoring case. Each row's ItmId must be non-null here.
                if(next.getAttribute("ItmId").toString().equalsIgnoreCase(itmId)){
                    b = new StringBuffer("Y");
                    break;
                }
            }       
        }
            itr.closeRowSetIterator();
        
        return b.toString();
    }

    public ViewObjectImpl getAppWfAttch1() {
        return (ViewObjectImpl) findViewObject("AppWfAttch1");
    }

}
