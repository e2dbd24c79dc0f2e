package zalvazo.model.service;

import adf.utils.bean.StaticValue;
import java.math.BigDecimal;
import java.sql.Types;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jbo.server.ViewObjectImpl;

import zalvazo.model.service.common.salesOrderAM;
import zalvazo.model.views.SlsSoVORowImpl;

public class salesOrderAMImpl extends ApplicationModuleImpl implements salesOrderAM{
    private static ADFLogger _log = ADFLogger.createADFLogger(salesOrderAMImpl.class);
    /**
     * Holds the address id last applied by setAddressForCust. setSlsSoToNull does not clear it.
     */
    private String shipadds = null;

    /**This method is used to change quotation status
     *if so basis is Quotation
     */
    @Override
    public void changeQuotationStatus()
    {
        // Only acts when SlsSo1 has a current row whose basis is 390 and which carries a quotation
        // id.
        ViewObjectImpl soVO = getSlsSo1();
        if(soVO!=null && soVO.getCurrentRow()!=null)
            {
                SlsSoVORowImpl row = (SlsSoVORowImpl)soVO.getCurrentRow();
                Integer soBasis = row.getSoBasis();
                if(soBasis==390) // if so basis is quotations
                    {
                        String quotId = row.getQuotId();
                        String cldId = row.getCldId();
                        Integer slocId = row.getSlocId();
                        String orgId = row.getOrgId();
                        if(quotId!=null)
                            {
                                try
                                {
                                System.out.println("Values which are passing to the function:  "+
                                                   quotId+"  "+cldId+" "+slocId+" "+orgId);
                                
                                    // Arguments follow the placeholder order: cloud, location,
                                    // org, quotation id and the fixed status "A". The NUMERIC
                                    // result is read as a BigDecimal.
                                    BigDecimal v=(BigDecimal)callStoredFunction(Types.NUMERIC, 
                                                                   "SLS.FN_UPDATE_QUOT_STAT(?,?,?,?,?)", 
                                                                   new Object[] {cldId, slocId, orgId, 
                                                                      quotId, "A" });
                                int flag =v.intValue();
                                        // Only -1 is reported as a failure. An exception,
                                        // including a null result reaching intValue, raises the
                                        // same error message.
                                        if(flag ==-1)
                                        {
                                            FacesMessage msg = new FacesMessage("There is an error in calling the function SLS.FN_UPDATE_QUOT_STAT");
                                            msg.setSeverity(FacesMessage.SEVERITY_ERROR);
                                            FacesContext.getCurrentInstance().addMessage(null, msg);                                        
                                        }
                                }
                                catch(Exception e)
                                {
                                    FacesMessage msg = new FacesMessage("There is an error in calling the function SLS.FN_UPDATE_QUOT_STAT");
                                    msg.setSeverity(FacesMessage.SEVERITY_ERROR);
                                    FacesContext.getCurrentInstance().addMessage(null, msg);  
                                }
                                // The quotation list is re-queried even when the call failed, so
                                // it reflects whatever status the database now holds.
                                row.getquotationLovVO1().executeQuery();
                        }
                    }
            }
    }

    /**This method is used to check slssoVO's some fields 
     * for not null
     */
    @Override
    public Integer chkSlsSo() {
        // Returns 0 when all required fields are present. Otherwise it returns the code of the
        // first missing one in check order: 1 date, 2 contract type, 3 customer, 4 currency, 5
        // address, 6 contract value. A field counts as missing when it is null or its string form
        // is empty. Example: date and contract type set but customer empty returns 3. Throws if
        // SlsSo1 has no current row.
        Integer retval = 0;
        Row soRow = getSlsSo1().getCurrentRow();
        Object dt = soRow.getAttribute("DocDt");
        Object contractType = soRow.getAttribute("SoContractBasis");
        Object contractValue = soRow.getAttribute("ContractValueTrans");
        Object customer = soRow.getAttribute("EoNmTrans");
        Object currency = soRow.getAttribute("CurrDescTrans");
        Object address = soRow.getAttribute("AddressTrans");
        Object ship = soRow.getAttribute("ShipAdds");
        System.out.println(dt+" "+contractType+" "+contractValue+" "+currency+" "+customer+" "+address);
        if(dt!=null && dt.toString().length()>0)
        {
        if(contractType!=null && contractType.toString().length()>0){
        if(customer!=null && customer.toString().length()>0){
        if(currency!=null && currency.toString().length()>0){
        // Either AddressTrans or ShipAdds satisfies the address check.
        if((address!=null && address.toString().length()>0) || (ship!=null && ship.toString().length()>0)){
         if(contractValue!=null && contractValue.toString().length()>0){
             // The contract value is copied to one attribute chosen by contract type code: 487 to
             // SoContractQty, 488 to SoContractPrice, 489 to SoContractValue. Any other code
             // copies nothing but still returns 0.
             if(contractType.toString().equalsIgnoreCase("487"))
             {
                 soRow.setAttribute("SoContractQty",contractValue);
             }
             else if(contractType.toString().equalsIgnoreCase("488"))
             {
                 soRow.setAttribute("SoContractPrice",contractValue);
             }
             else if(contractType.toString().equalsIgnoreCase("489"))
             {
                 soRow.setAttribute("SoContractValue",contractValue);
             }
         }
         
         else{
           retval = 6;
          }
        }
        else
        {
            retval=5;
        }
        }
        else
        {
            retval = 4;
        }
        }
        else
        {
            retval = 3;
        }
        }
        else
        {
            retval = 2;
        }
        }
        else
        {
            retval = 1;
        }
        return retval;
    }
    
    /**This method is used for setting the price policy
     * on the current sales order
     */
    @Override
    public void setpolicy()
    {
        // EoPricePlc is set only when PRICE_POLICY_ID is non-null and not an empty string, and
        // only if a current row exists. Otherwise the row is left unchanged.
        String i = "";
        Object plcId = resolvElO("#{pageFlowScope.PRICE_POLICY_ID}");
        _log.info("Policy id : "+plcId);
        if(plcId!=null)
        i = plcId.toString();
        if(!i.equals(""))
        {
                ViewObjectImpl impl = getSlsSo1();
                Row currentRow = impl.getCurrentRow();
                if(currentRow!=null)
                {
                    currentRow.setAttribute("EoPricePlc",i);
                    _log.info("Setting policy Id to : "+i);
                }
            
        }
    }
    
    /**
     * This method is used to check whether policy is applied
     * or not
     *
     * @ret : StringBuffer  ->  Y/N/''
     */
    @Override
    public StringBuffer checkPolicyApplied()
    {
        // Returns the USE_PRICE_PLC profile value, or "N" when the function gives null or an empty
        // string. If anything throws, such as parsing a non-numeric location id, the empty buffer
        // is returned instead.
        StringBuffer ck = new StringBuffer("");
        try
        {
        Integer p_sloc_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        //Here we will pass Property Name as USE_PRICE_PLC
        String policyPrice = (String)callStoredFunction(Types.VARCHAR , "SLS.fn_sls_chk_org_prf(?,?,?,?)" , 
                                                          new Object[]{p_cldId, p_sloc_id, 
                                                                       p_org_id, "USE_PRICE_PLC" });
        if(policyPrice!=null && !policyPrice.equals(""))
        {
        ck = new StringBuffer(policyPrice.toString());
          }
           else{
                ck = new StringBuffer("N");
            
          }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        _log.info("Policy Applied : "+ck);
        return ck;
        
    }
    
    /**
     * Same lookup as checkPolicyApplied, but for any property name. A null name is passed on as an
     * empty property name.
     */
    @Override
    public StringBuffer checkforProfileValues(StringBuffer colName)
    {
        colName = (colName==null)?new StringBuffer(""):colName;
        StringBuffer ck = new StringBuffer("");
        try
        {
        Integer p_sloc_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        //Here we will pass the given column name as Property Name
        String policyPrice = (String)callStoredFunction(Types.VARCHAR , "SLS.fn_sls_chk_org_prf(?,?,?,?)" , 
                                                          new Object[]{p_cldId, p_sloc_id, 
                                                                       p_org_id, colName.toString() });
        if(policyPrice!=null && !policyPrice.equals(""))
        {
        ck = new StringBuffer(policyPrice.toString());
          }
           else{
                ck = new StringBuffer("N");
            
          }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return ck;
    }
    
    /**
     * This method is used to check the SHOW_ITM_ATT
     * profile value of the organisation.
     *
     * @return StringBuffer
     */
    @Override
    public StringBuffer checkShowAtt()
    {
        // Same lookup for SHOW_ITM_ATT: "N" when the result is null or empty, and an empty buffer
        // when an exception occurs.
        StringBuffer ck = new StringBuffer("");
        try
        {
        Integer p_sloc_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        //Here we will pass Property Name as SHOW_ITM_ATT
        String policyPrice = (String)callStoredFunction(Types.VARCHAR , "SLS.fn_sls_chk_org_prf(?,?,?,?)" , 
                                                          new Object[]{p_cldId, p_sloc_id, 
                                                                       p_org_id, "SHOW_ITM_ATT" });
        _log.info("SHOW ATTRIBUTE IN ORDR : "+policyPrice);
        if(policyPrice!=null && !policyPrice.equals(""))
        {
        ck = new StringBuffer(policyPrice.toString());
            }
        else
           {
                ck = new StringBuffer("N");
            
                  }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return ck;
    }

    /**
     * This method is used to check entity type
     */
    @Override
    public Integer chkEntityType(String eoName)
    {
        // Defaults to 68 when eoName is null or no row matches. Otherwise the EoType of the first
        // matching row is returned. The location id is parsed before the null check, so a
        // non-numeric value throws even for a null name.
        Integer retVal = 68;
        Integer p_sloc_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        String p_hoOrgId = resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
        System.out.println("Came in validator : EoName is "+eoName);
        if(eoName !=null)
        {
            ViewObjectImpl eoNmVo = getLovEoTypeFromEoNmVO1();
            eoNmVo.setNamedWhereClauseParam("SlocIdBind",p_sloc_id);
            eoNmVo.setNamedWhereClauseParam("CldIdBind",p_cldId);
            eoNmVo.setNamedWhereClauseParam("OrgIdBind",p_org_id);
            eoNmVo.setNamedWhereClauseParam("HoOrgIdBind",p_hoOrgId);
            eoNmVo.setNamedWhereClauseParam("EoNameBind",eoName);
            eoNmVo.executeQuery();
            Row[] allRowsInRange = 
                eoNmVo.getAllRowsInRange();
            if(allRowsInRange.length>0)
            {
                Object EoType = allRowsInRange[0].getAttribute("EoType");
                retVal=  (Integer)EoType;
            }
        }
        
        return retVal;
    }

    /**
     * This method is used for changing the entity type of 
     * entity if a prospect is converted to customer
     */
    @Override
    public Integer chngProsToCust()
    {
        // Always returns 0, since the function result is only printed. The call is made only when
        // both EoId and CategoryTrans are set, and it passes 68 as the type argument. Exceptions
        // are printed and swallowed.
        Integer retVal = 0;
        try{
        Integer p_sloc_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        String p_hoOrgId = resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
        Row currentRow = getSlsSo1().getCurrentRow();
        Integer eoId = (Integer)currentRow.getAttribute("EoId");
        System.out.println("Eo id is "+eoId);
        if(eoId!=null && getSlsSo1().getCurrentRow().getAttribute("CategoryTrans")!=null)
        {
            Integer val =  (Integer)callStoredFunction(Types.INTEGER ,
                   "APP.fn_change_eo_type(?,?,?,?,?,?,?)" , 
                   new Object[]{p_cldId, p_sloc_id, p_hoOrgId, p_org_id, eoId, 68, getSlsSo1().getCurrentRow().getAttribute("CategoryTrans") });
            System.out.println("Value is "+val);
                    }
        }
        catch(Exception e)
        {
         e.printStackTrace();   
        }
        return retVal;
    }

    /**
     * This method is used for setting the addressId
     * on the current sales order
     */
   @Override
   public void setAddressForCust()
   {
      // The address list is re-queried before the values are applied. The same id goes to
      // custAddressTrans and ShipAdds, and the name goes to AddressTrans.
      String addsId = resolvEl("#{pageFlowScope.Adds_Id}").toString();
      String addsNm = resolvEl("#{pageFlowScope.Ret_Adds_Id}").toString();
        getLovEoAdds1().executeQuery();
         if(addsId!=null && addsNm!=null)
         {
      getSlsSo1().getCurrentRow().setAttribute("custAddressTrans",addsId);
      getSlsSo1().getCurrentRow().setAttribute("ShipAdds",addsId);
      getSlsSo1().getCurrentRow().setAttribute("AddressTrans",addsNm);
              shipadds = addsId;
          }
    }
   
    public ViewObjectImpl getLovEoAdds1() {
        return (ViewObjectImpl)findViewObject("LovEoAdds1");
    }


    public void setShipadds(String shipadds) {
        this.shipadds = shipadds;
    }

    public String getShipadds() {
        return shipadds;
    }

    @Override
    public void setSlsSoToNull() {
          ViewObjectImpl impl = getSlsSo1();
          Row currentRow = impl.getCurrentRow();
        if(currentRow!=null)
            {
                currentRow.setAttribute("EoNmTrans",null);
                currentRow.setAttribute("EoId",null);
                currentRow.setAttribute("CurrIdSp",null);
                currentRow.setAttribute("CurrConvFctr",null);
                currentRow.setAttribute("CoaId",null);
                currentRow.setAttribute("ShipAdds",null);
                impl.executeQuery();
                
            }
    }

    /**
     * This method will check whether scheme has been applied to sales order or not
     * 
     * @return true/false Boolean
     */
    @Override
    public Boolean checkSchemeAppliedOrNot()
    {
        // True only when the USE_SCHEME profile value equals "Y" ignoring case. It is false for
        // any other value, an empty result or an exception.
        Boolean c = false;
        StringBuffer ck = new StringBuffer("");
        try
        {
        Integer p_sloc_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        //Here we will pass Property Name as USE_SCHEME
        String policyPrice = (String)callStoredFunction(Types.VARCHAR , "SLS.fn_sls_chk_org_prf(?,?,?,?)" , 
                                                          new Object[]{p_cldId, p_sloc_id, 
                                                                       p_org_id, "USE_SCHEME" });
        if(policyPrice!=null && !policyPrice.equals(""))
        {
        ck = new StringBuffer(policyPrice.toString());
          }
           else{
                ck = new StringBuffer("N");
            
          }
            if(ck.toString().equalsIgnoreCase("Y"))
            c = true;
        else
            c = false;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return c;
    }

    public ViewObjectImpl getLovEoTypeFromEoNmVO1() {
        return (ViewObjectImpl)findViewObject("LovEoTypeFromEoNmVO1");
    }

    public ViewObjectImpl getSlsSoPaymntVO1() {
        return (ViewObjectImpl)findViewObject("SlsSoPaymntVO1");
    }

    public ViewLinkImpl getSOToPaymntVL1() {
        return (ViewLinkImpl)findViewLink("SOToPaymntVL1");
    }

    public ViewObjectImpl getTempPaymntVO1() {
        return (ViewObjectImpl)findViewObject("TempPaymntVO1");
    }

    @Override
    public void addPaymnt() {
        // Acts only when the temporary payment VO holds exactly one row in range. Payment mode,
        // currency and amount are checked in that order, and only the first failure is reported as
        // a warning, with no row added.
        ViewObjectImpl impl = getTempPaymntVO1();
        Row[] allRowsInRange = impl.getAllRowsInRange();
        if(allRowsInRange.length==1)
            {
                Object currIdSp_ = allRowsInRange[0].getAttribute("PaymntCurrIdTrans");
                Integer currIdSp = (currIdSp_==null)?0:(Integer)currIdSp_;
                Object payMod_ = allRowsInRange[0].getAttribute("PaymntModTrans");
                Integer payMod = (payMod_==null)?0:(Integer)payMod_;
                Object amt_ = allRowsInRange[0].getAttribute("PaymntAmtTrans");
                Number amt = (amt_==null)?StaticValue.NUMBER_ZERO:(Number)amt_;
                if(payMod==0){
                    FacesMessage message = new FacesMessage("","Please select Payment Mode !");
                    message.setSeverity(FacesMessage.SEVERITY_WARN);
                    FacesContext fc = FacesContext.getCurrentInstance();
                    fc.addMessage(null, message);
                }
                else if(currIdSp==0){
                    FacesMessage message = new FacesMessage("","Please select Currency !");
                    message.setSeverity(FacesMessage.SEVERITY_WARN);
                    FacesContext fc = FacesContext.getCurrentInstance();
                    fc.addMessage(null, message);
                }
                else if(amt.compareTo(StaticValue.NUMBER_ZERO)<=0){
                    FacesMessage message = new FacesMessage("","Payment Amount must be greater than zero !");
                    message.setSeverity(FacesMessage.SEVERITY_WARN);
                    FacesContext fc = FacesContext.getCurrentInstance();
                    fc.addMessage(null, message);
                }
                else
                {
                    ViewObjectImpl o1 = getSlsSoPaymntVO1();
                    RowSetIterator itr = o1.createRowSetIterator(null);
                    // The next serial number is the highest existing SrNo plus one, and 1 when
                    // there are no payment rows. Example: existing 1 and 3 give 4. A row with a
                    // null SrNo would fail on unboxing.
                    Integer srNo = 0;
                    while(itr.hasNext())
                        {
                            Row next = itr.next();
                            Integer attribute =(Integer)next.getAttribute("SrNo");
                            if(attribute>=srNo)
                            srNo = attribute;
                        }
                    itr.closeRowSetIterator();
                    
                     // The row is inserted before its attributes are set, so it is already in the
                     // payment row set while being filled.
                     Row pymntRow = o1.createRow();
                     o1.insertRow(pymntRow);
                     pymntRow.setAttribute("SrNo",srNo+1);
                     Object bankAccNo_ = allRowsInRange[0].getAttribute("PaymntBankAccNoTrans");
                     StringBuffer bankAccNo = (bankAccNo_==null)?new StringBuffer(""):new StringBuffer(bankAccNo_.toString());
                     pymntRow.setAttribute("BankAcNo",bankAccNo.toString());
                     Object bankAddsId_ = allRowsInRange[0].getAttribute("PaymntAddsTrans");
                     StringBuffer bankAddsId = (bankAddsId_==null)?new StringBuffer(""):new StringBuffer(bankAddsId_.toString());
                     pymntRow.setAttribute("AddsId",bankAddsId.toString());
                     Object currConv_ = allRowsInRange[0].getAttribute("PaymntCurrConvTrans");
                     Number currConv = (currConv_==null)?StaticValue.NUMBER_ZERO:(Number)currConv_;
                     pymntRow.setAttribute("CurrConvFctr",currConv);
                     Object currIdBs_ = allRowsInRange[0].getAttribute("PaymntCurrIdBsTrans");
                     Integer currIdBs = (currIdBs_==null)?0:(Integer)currIdBs_;
                     pymntRow.setAttribute("CurrIdBs",currIdBs);
                     pymntRow.setAttribute("CurrIdSp",currIdSp);
                     pymntRow.setAttribute("PayMode",payMod);
                     Object paymntDt_ = allRowsInRange[0].getAttribute("PaymntDtTrans");
                     Timestamp paymntDt = (paymntDt_ ==null)?new Timestamp():(Timestamp)paymntDt_;
                     pymntRow.setAttribute("PayTypeDt",paymntDt);
                     Object paymntTypNo_ = allRowsInRange[0].getAttribute("PaymntTypNoTrans");
                     StringBuffer paymntTypNo = (paymntTypNo_==null)?new StringBuffer(""):new StringBuffer(paymntTypNo_.toString());
                     pymntRow.setAttribute("PayTypeNo",paymntTypNo);
                     Object remrks_ = allRowsInRange[0].getAttribute("PaymntRemarksTrans");
                     StringBuffer remrks = (remrks_==null)?new StringBuffer(""):new StringBuffer(remrks_.toString());
                     pymntRow.setAttribute("Remarks",remrks);
                     pymntRow.setAttribute("TotAmtSp",amt);
                    String amt_dgt=  resolvEl("#{pageFlowScope.GLBL_AMT_DIGIT}").toString(); 
                    // The base amount is the payment amount times the conversion factor, rounded
                    // to GLBL_AMT_DIGIT places. Example: 100 at 1.2345 with 2 digits gives 123.45.
                    // A missing factor defaults to zero, so the base amount becomes 0. If rounding
                    // throws, the unrounded product is stored.
                    amt = amt.multiply(currConv);
                    Integer amt_no = 0;                    
                    if(amt_dgt!=null)
                    {
                        amt_no = Integer.parseInt(amt_dgt);
                    }
                    try
                    {
                        amt = (Number)amt.round(amt_no);
                    } catch (Exception e) {
                    }
                    
                    pymntRow.setAttribute("TotAmtBs",amt);
                    _log.info("TotAmtSp  : "+amt+"TotAmtBs : "+amt);
                    // Both VOs are re-queried once the payment row is added.
                    impl.executeQuery();
                    o1.executeQuery();
                }
            }
    }


    @Override
    public boolean isPaymntAmtValid(Number amt) {
        String amt_dgt=  resolvEl("#{pageFlowScope.GLBL_AMT_DIGIT}").toString(); 
        Integer amt_no = 0;                    
        if(amt_dgt!=null)
        {
            amt_no = Integer.parseInt(amt_dgt);
        }
        Boolean c=false;
        if(amt!=null)
        {
        Number soBsAmt = StaticValue.NUMBER_ZERO;    
        ViewObjectImpl so = getSlsSo1();
        Row currentRow = so.getCurrentRow();
        if(currentRow!=null)
            {
            soBsAmt = (Number)currentRow.getAttribute("TotAmtBs");
            soBsAmt =(Number)soBsAmt.round(amt_no);
            }
            Number pmntTotAmtBs = StaticValue.NUMBER_ZERO;
            ViewObjectImpl impl = getSlsSoPaymntVO1();
            RowSetIterator itr = impl.createRowSetIterator(null);
            while(itr.hasNext())
                {
                    Row next = itr.next();
                    pmntTotAmtBs = pmntTotAmtBs.add((Number)next.getAttribute("TotAmtBs"));
                }
            itr.closeRowSetIterator();
            // The conversion factor defaults to 1 when the temporary payment row or its factor is
            // absent, so the amount is then taken as already being in base currency.
            Number currConv = new Number(1);
            ViewObjectImpl o1 = getTempPaymntVO1();
            Row row = o1.getCurrentRow();
            if(row!=null && row.getAttribute("PaymntCurrConvTrans")!=null)
                {
                    currConv = (Number)row.getAttribute("PaymntCurrConvTrans");
                }
            pmntTotAmtBs = pmntTotAmtBs.add(amt.multiply(currConv));
            pmntTotAmtBs = (Number)pmntTotAmtBs.round(amt_no);
            
            Number diff = (Number)pmntTotAmtBs.minus(soBsAmt);
            // The test truncates the difference to an int, so an overpayment below one unit still
            // counts as valid. Example: order base total 1000.00, existing payments 600.00, new
            // amount 400.50 at factor 1 gives a difference of 0.50, which truncates to 0 and is
            // valid. A new amount of 401.00 gives 1 and is rejected.
            if(diff.intValue()>=1)
                c=false;
            else c=true;
            _log.info("Amt passed is :"+amt+" SoAmtBs : "+soBsAmt+" TotalPaymentAmount : "+pmntTotAmtBs+" ConvFctr : "+currConv);
        }
        
        return c;
    }

}
