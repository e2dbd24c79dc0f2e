package zalvazo.model.service;

import adf.utils.bean.StaticValue;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.RowQualifier;
import oracle.jbo.server.ViewObjectImpl;

import org.apache.myfaces.trinidad.context.RequestContext;

import zalvazo.model.service.common.salesOrderAM;
import zalvazo.model.views.SlsSoVORowImpl;

public class salesOrderAMImpl extends ApplicationModuleImpl implements salesOrderAM {
    
    private static ADFLogger _log = ADFLogger.createADFLogger(salesOrderAMImpl.class);
    public String getBaseUom(String itmId){
        // parseInt throws if the location id in page flow scope is missing or not numeric.
        Integer p_sloc_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_cldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        String p_hoOrgId=resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
        String baseUom=null;
    
        ViewObjectImpl lov = getLovItmNmVo1();
        lov.setNamedWhereClauseParam("ItmIdBind", itmId);
        lov.setNamedWhereClauseParam("CldIdBind", p_cldId);
        lov.setNamedWhereClauseParam("SlocIdBind", p_sloc_id);
        lov.setNamedWhereClauseParam("HoOrgIdBind", p_hoOrgId);
        lov.setNamedWhereClauseParam("ItmDescBind", null);
        lov.executeQuery();
        // Only the first matching item is used. Returns null when the item is not found.
        Row[] itms = lov.getAllRowsInRange();
        if(itms.length>0){
            baseUom=itms[0].getAttribute("UomBasic").toString();
        }
        _log.info("Base Uom is-"+baseUom);
        return baseUom;
    }

    /**
     * Auto-issues stock for the current order line from the order's warehouse. Location, cloud,
     * org and head-office ids come from page flow scope.
     */
    public void issueAutoItem() {
        Integer p_sloc_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        String p_hoOrgId=resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
        String uomBase=null;
        ViewObject soEO=this.getSlsSo1();
        Row soRow=soEO.getCurrentRow();
        ViewObject pickItm=this.getSlsSoItm1();
        Row itmRow=pickItm.getCurrentRow();
        String binChkFlg=resolvEl("#{pageFlowScope.GLBL_ORG_BIN_CHK}");
        _log.info("wh-"+soRow.getAttribute("WhId")+"itm-"+itmRow.getAttribute("ItmId")+"pickQty-"+itmRow.getAttribute("ItmQty")+
                  "PickOrd-"+itmRow.getAttribute("TransItmPickOrder")+"SrNo-"+itmRow.getAttribute("TransItmSerializedFlg")+"DocID-"
                  +itmRow.getAttribute("DocId")+"Uom-"+itmRow.getAttribute("ItmUom"));
        // Falls back to the line's own UOM when the item has no base UOM. The base UOM lookup runs
        // the query twice when it succeeds.
        if(getBaseUom((String)itmRow.getAttribute("ItmId"))!=null)
            uomBase=getBaseUom(itmRow.getAttribute("ItmId").toString());
        else
            uomBase=itmRow.getAttribute("ItmUom").toString();
        BigDecimal convFctr=(BigDecimal)callStoredFunction(Types.NUMERIC,"APP.FN_GET_UOM_CONV_FCTR(?,?,?,?,?,?)", new Object[]{ p_sloc_id,
                                                                                                            p_cldId,p_org_id,itmRow.getAttribute("ItmId"),
                                                                                    uomBase,itmRow.getAttribute("ItmUom")});
        _log.info("UomBase-"+uomBase+"ConvFctr-"+convFctr);
        // A missing conversion factor is treated as 1, so the quantity is passed through
        // unchanged.
        if(convFctr==null)
            convFctr=new BigDecimal(1);
        
        BigDecimal ret = (BigDecimal)callStoredFunction(Types.NUMERIC,"SLS.FN_SLS_SO_ISSU_AUTO(?,?,?,?,?,?,?,?,?,?,?,?,?,?)", new Object[]{ p_cldId,p_sloc_id,
                                                                                                                     p_hoOrgId,p_org_id,soRow.getAttribute("WhId"),itmRow.getAttribute("ItmId"),
                                                                                                                    itmRow.getAttribute("ItmQty"),itmRow.getAttribute("TransItmPickOrder"),itmRow.getAttribute("TransItmSerializedFlg"),
                                                                                                                 binChkFlg,itmRow.getAttribute("DocId"),itmRow.getAttribute("ItmUom"),itmRow.getAttribute("ItmUom"),convFctr});
        _log.info("Retval AutoIssue-"+ret);
        // Lot, bin and serial views are requeried so they show the rows the issue function just
        // wrote.
        this.getSlsSoItmLot1().executeQuery();
        this.getSlsSoItmBin1().executeQuery();
        this.getSlsSoItmSr1().executeQuery();
        // Any return other than exactly 1 counts as a failed issue. The user gets an HTML warning
        // and no exception is raised.
        if(ret.compareTo(new BigDecimal(1))!=0){
            StringBuilder saveMsg = new StringBuilder("<html><body><b><p style='color:red'>There have been an error in Auto Item Issue !</p></b>");  
               saveMsg.append("<b>Please try again or contact ESS !");
            saveMsg.append("</body></html>");
            FacesMessage msg =new FacesMessage(saveMsg.toString());
            msg.setSeverity(FacesMessage.SEVERITY_WARN);
            FacesContext.getCurrentInstance().addMessage(null, msg); 

        }
        
    }

    public String getcurDocID(){
        // "N" is returned when there is no current order or it has no DocId yet.
        String docId="N";
        ViewObject soEO=this.getSlsSo1();
        Row curRow=soEO.getCurrentRow();
        if ( curRow != null && curRow.getAttribute("DocId") != null){
            docId=curRow.getAttribute("DocId").toString();
        }
        return docId;
    }

    /**
     * Requeries the sales order view so it holds only the document with this id.
     */
    public void setOnCurRow(String doc_id){
        Integer p_sloc_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        String p_hoOrgId=resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
        ViewObject soEO=this.getSlsSo1();
        soEO.executeQuery();
        _log.info("In Am -"+doc_id);
        
        // The binds take effect only on the second executeQuery. The first one runs with whatever
        // binds were set before.
        soEO.setNamedWhereClauseParam("slocIdBind", p_sloc_id);	
        soEO.setNamedWhereClauseParam("orgIdBind", p_org_id);	
        soEO.setNamedWhereClauseParam("hoOrgIdBind", p_hoOrgId);	
        soEO.setNamedWhereClauseParam("cldIdBind", p_cldId);	
        soEO.setNamedWhereClauseParam("docIdBind", doc_id);
        soEO.executeQuery();
        
    }

   
    /**
     * Posts the current sales order to finance and stock, then commits. Returns the cash-sale GL
     * result as a string.
     */
    public String updFinCashSale(String p_cldId,Integer p_sloc_id,String p_hoOrgId,
                               String p_org_id,Integer uidPost){
        // Stays 0 unless order type is 310, so callers get "0" for every other order type.
        BigDecimal retval=new BigDecimal(0);
        ViewObject soEO=this.getSlsSo1();
        Row curRow=soEO.getCurrentRow();
        
        String DocId =(String)curRow.getAttribute("DocId"); 
        Timestamp DocDt=(Timestamp)curRow.getAttribute("DocDt");
        _log.info("DocID : "+ curRow.getAttribute("DocId"));
        _log.info("DocDt : "+ curRow.getAttribute("DocDt"));
        _log.info("TotAmtSp : "+ curRow.getAttribute("TotAmtSp"));
        _log.info("UserIdPost : "+ uidPost);
        _log.info("OrgID : "+ p_org_id);
        _log.info("SlocID : "+ p_sloc_id);
        _log.info("HoOrgID : "+ p_hoOrgId);
        _log.info("CldID : "+ p_cldId);
        _log.info("EoId : "+ curRow.getAttribute("EoId"));
        _log.info("CoaID : "+ curRow.getAttribute("CoaId"));
        _log.info("CurrIdSp : "+ curRow.getAttribute("CurrIdSp"));
        
        if(curRow.getAttribute("OrderType")!=null){
            Integer ordTyp=Integer.parseInt(curRow.getAttribute("OrderType").toString());
            /****UPDATE STOCK AND DISPATCH*********/
            if(ordTyp.intValue()==309 || ordTyp.intValue()==310){
                rushOrderDispatch();
                try{
                //Call the function of update stock and dispatch
              
                callStoredFunction(Types.VARCHAR, "FN_SLS_TO_FIN_COST_OF_GOOD(?,?,?,?,?,?,?,?)", new Object[] {	DocId,
                                                                                                                 DocDt,
                                                                                                                 uidPost,
                                                                                                                 p_org_id,
                                                                                                                 p_sloc_id,
                                                                                                                 p_hoOrgId,
                                                                                                                 p_cldId,
                                                                                                                 "O" }).toString();
                }
                catch(Exception e){
                    FacesMessage message =new FacesMessage("There have been an error in calling function 'FN_SLS_TO_FIN_COST_OF_GOOD'!");
                    message.setSeverity(FacesMessage.SEVERITY_ERROR);
                    FacesContext.getCurrentInstance().addMessage(null, message);
                    e.printStackTrace();
                }
                _log.info("Update Stock and Dispatch to MTL$ISSUE");
            }
          if (ordTyp.intValue() == 310) {
            _log.info("DocID : "+ curRow.getAttribute("DocId"));
            _log.info("DocDt : "+ curRow.getAttribute("DocDt"));
            _log.info("TotAmtSp : "+ curRow.getAttribute("TotAmtSp"));
            _log.info("UserIdPost : "+ uidPost);
            _log.info("OrgID : "+ p_org_id);
            _log.info("SlocID : "+ p_sloc_id);
            _log.info("HoOrgID : "+ p_hoOrgId);
            _log.info("CldID : "+ p_cldId);
            _log.info("EoId : "+ curRow.getAttribute("EoId"));
            _log.info("CoaID : "+ curRow.getAttribute("CoaId"));
            _log.info("CurrIdSp : "+ curRow.getAttribute("CurrIdSp"));

             retval =
                    (BigDecimal)callStoredFunction(Types.NUMERIC, "SLS.FN_SLS_CASH_SALES_GL_INS(?,?,?,?,?,?,?,?,?,?,?)",new Object[] {
                                                   curRow.getAttribute("DocId"),
                                                   curRow.getAttribute("DocDt"),
                                                   curRow.getAttribute("TotAmtSp"),
                                                   uidPost,
                                                   p_org_id,
                                                   p_sloc_id,
                                                   p_hoOrgId,
                                                   p_cldId,
                                                   curRow.getAttribute("EoId"),
                                                   curRow.getAttribute("CoaId"),
                                                   curRow.getAttribute("CurrIdSp") });
                    _log.info("Cash Sale Function Called");
                    _log.info("Return Value from --" + retval);
             
             
            }

        }
        Integer i=0;
        Integer slocId=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        Integer userId=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        StringBuffer cldId = new StringBuffer(resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}"));
        StringBuffer orgId = new StringBuffer(resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}"));
        StringBuffer hoOrgId = new StringBuffer(resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}")); 
        
        // The transfer insert runs for every order type, not only 309 and 310. It reads location,
        // user and org from page flow scope rather than from the method parameters.
        try {
            i = (Integer) callStoredFunction(Types.INTEGER,"SLS.FN_INS_SO_TO_TRF(?,?,?,?,?,?,?,?,?)",
                                    new Object[] {cldId.toString() , slocId, hoOrgId.toString(), orgId.toString(),
                                                  getFYidOrg(cldId.toString(), orgId.toString()), curRow.getAttribute("DocDt"),
                                                  curRow.getAttribute("DocId").toString(), userId,new Timestamp(System.currentTimeMillis()) });
                // The result of the transfer insert is checked but nothing is done with it, so
                // only an exception is reported to the user.
                if (i==1){
                }
        }
        catch(Exception e){
            FacesMessage message = new FacesMessage("There have been an error in calling function 'SLS.FN_INS_SO_TO_TRF' !");
            message.setSeverity(FacesMessage.SEVERITY_ERROR);
            FacesContext.getCurrentInstance().addMessage(null, message);  
            e.printStackTrace();
        }
      // This commit runs even when the cost-of-goods or transfer call failed and only queued a
      // message, so work done before the failure is committed. An exception from the cash-sale GL
      // call is not caught here, so it skips this commit.
      this.getDBTransaction().commit();   
      
      return retval.toString();
    }

    public void updOrderStatus() {
        _log.info("Transaction iis dirty or not-"+this.getDBTransaction().isDirty());
        ViewObject soEO=this.getSlsSo1();
        Row soRow=soEO.getCurrentRow();
        String wfFlag=resolvEl("#{pageFlowScope.PARAM_WF_RET_VAL}");
        _log.info("WF Return Flag--"+wfFlag);
        if(soRow.getAttribute("SoMode")!=null){
           // "A" sets SoMode 314 and "F" sets 317, each committed at once. Any other flag leaves
           // the order unchanged.
           if(wfFlag.equalsIgnoreCase("A")){
            soRow.setAttribute("SoMode",314);
            this.getDBTransaction().commit();
           }
            else if(wfFlag.equalsIgnoreCase("F")){
                soRow.setAttribute("SoMode",317);
                this.getDBTransaction().commit();
            }
             
        }
        // Views are requeried after the commit so the form and search list show the new mode.
        executeViewObjects();
        this.getorderSearch1().executeQuery();
      }

    public String getUserName(Integer uid) {
        String uname="Anounymous";
        ViewObject usr=this.getLovUsrId1();
        // Filters rows already in the view's cache rather than querying for the id. Returns
        // "Anounymous" when no row matches.
        Row[] usrRow=usr.getFilteredRows("UsrId", uid);
        _log.info("Total Row-"+usrRow.length);
        if(usrRow.length>0){
            uname=usrRow[0].getAttribute("UsrName").toString();
        }
        _log.info("Uid is-"+uid+"And name is-"+uname);
        return uname;
    }

    /**
     * Sets OrderStat 220 on the current order without committing. Any flag other than "true"
     * (case-insensitive) does nothing.
     */
    public void updateOrderStausCancel(String canc_Flag) {
        ViewObject slsSo=this.getSlsSo1();
        SlsSoVORowImpl soRow=(SlsSoVORowImpl) slsSo.getCurrentRow();
        if(canc_Flag.equalsIgnoreCase("true")){
            _log.info("Order is Cancelled--");
            soRow.setAttribute("OrderStat", 220);
            
         Integer soBasis=(Integer)soRow.getAttribute("SoBasis");
                // Only orders with SoBasis 390 that reference a quotation update that quotation's
                // status to "C".
                if(soBasis.equals(390)){
                 
         String id = (String)soRow.getQuotId();

         String cldId = (String)soRow.getCldId();

                Integer slocId = (Integer)soRow.getSlocId();

                String orgId = (String)soRow.getOrgId();

                    if(id!=null){
                        try {
                
                        System.out.println("Values which are passing to the function:  "+id+"  "+cldId+" "+slocId+" "+orgId);

                        BigDecimal v= (BigDecimal)callStoredFunction(Types.NUMERIC,"SLS.FN_UPDATE_QUOT_STAT(?,?,?,?,?)",
                                                                     new Object[]{cldId,slocId,orgId,id,"C"});
                                                       //invoking function to update the linked quotation's status
                        int flag=v.intValue();
                        // A return of -1 and a thrown exception both give the same error message.
                        // The order status change is kept either way.
                        if(flag==-1){

                             FacesMessage msg =new FacesMessage("There is an error in calling the function SLS.FN_UPDATE_QUOT_STAT");
                             msg.setSeverity(FacesMessage.SEVERITY_ERROR);
                             FacesContext.getCurrentInstance().addMessage(null, msg); 

                             }
                            

                            } catch (Exception e) {

                             FacesMessage msg =new FacesMessage("There is an error in calling the function SLS.FN_UPDATE_QUOT_STAT");
                             msg.setSeverity(FacesMessage.SEVERITY_ERROR);
                             FacesContext.getCurrentInstance().addMessage(null, msg); 

                          }
                        // Requeried so the quotation list reflects the changed quotation status.
                        soRow.getquotationLovVO1().executeQuery();
                    }
                     
                }
            }
            
    }

    public void updateOrderStausShortClose(String srt_close_Flag) {
        ViewObject slsSo=this.getSlsSo1();
        Row soRow=slsSo.getCurrentRow();
        if(srt_close_Flag.equalsIgnoreCase("true")){
            _log.info("Order is short closed--");
            // Sets the status without committing, so it is saved only with the rest of the
            // transaction.
            soRow.setAttribute("OrderStat", 219);
        }
    }

    public String checkItemDelete() {
        ViewObject slsSoLot=this.getSlsSoItmLot1();
        ViewObject slsSotr=this.getSlsSoTr2();
            // Lot rows are checked first, so "L" wins over "T" when both exist. "Y" means the line
            // may be deleted.
            if(slsSoLot.getRowCount()>0){
            return "L";
        }
        else if(slsSotr.getRowCount()>0){
                return "T";
            }
            else{
                    return "Y";
                }
       
    }
    
    public String checkValidateSaveandForward(){
        String retVal="Y"; 
        oracle.jbo.domain.Number ordTotCost=StaticValue.NUMBER_ZERO;
        oracle.jbo.domain.Number payAmt=StaticValue.NUMBER_ZERO;
        ViewObject dlvScdlVw=this.getDlvShdlView1();
        Row soRow=this.getSlsSo1().getCurrentRow();
        if(soRow.getAttribute("OrderTotalCostTrans")!=null){
            ordTotCost=(oracle.jbo.domain.Number)soRow.getAttribute("OrderTotalCostTrans");
        }
        if(soRow.getAttribute("PayAmtSumTrans")!=null){
            payAmt=(oracle.jbo.domain.Number)soRow.getAttribute("PayAmtSumTrans");
        }
        
        // Delivery schedule rows take precedence: "D" is returned before the amounts are compared.
        if(dlvScdlVw.getRowCount()>0){
            retVal="D";
        }
        else if(ordTotCost.round(getAmtDgt().intValue())
                .compareTo(payAmt.round(getAmtDgt().intValue()))!=0)// as would be showing amt with rouded off amt so as to make it compare with that
            retVal="P";
        _log.info("Return Value is--"+retVal);
        return retVal;   
    }
    
    public Row[] getOrgPrfFltrdRow(){
        Integer p_sloc_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        ViewObjectImpl orgPrf=this.getorgSlsPrfVO1();
        orgPrf.executeQuery();
        RowQualifier rq=new RowQualifier(orgPrf);
        // The filter runs in memory over the rows just queried. Cloud and org are quoted as
        // strings, location is numeric.
        rq.setWhereClause("CldId='"+p_cldId+"' and SlocId="+p_sloc_id+" and OrgId='"+p_org_id+"'");
        // get the filtered row 
        Row [] orgRows=orgPrf.getFilteredRows(rq);
        return orgRows;
    }
    
    public String tlrncDaysUsedParam(){
        String tlrncused="N";
        Row[] orgRows= getOrgPrfFltrdRow();
        _log.info("Total Rows for Org-"+orgRows.length);
        // Returns "Y" only when the first matching profile row has the flag set to Y (any case).
        // No row or a null flag gives "N".
        if(orgRows.length>0){
            if(orgRows[0].getAttribute("ChkDlvSchdlTlrnc")!=null){
                tlrncused=orgRows[0].getAttribute("ChkDlvSchdlTlrnc").toString();
               if(tlrncused.equalsIgnoreCase("Y")) 
                 return "Y";
               else
                  return "N";  
            }
            else
                return "N";
        }
        else
            return "N";
    }
    
    public String tlrncQtyUsedParam(){
        String tlrncQty="N";
        Row[] orgRows= getOrgPrfFltrdRow();
        _log.info("Total Rows for Org-"+orgRows.length);
        // Same rule as the days tolerance check, using the quantity tolerance flag.
        if(orgRows.length>0){
            if(orgRows[0].getAttribute("ChkDlvQtyTlrnc")!=null){
                tlrncQty=orgRows[0].getAttribute("ChkDlvQtyTlrnc").toString();
               if(tlrncQty.equalsIgnoreCase("Y")) 
                 return "Y";
               else
                  return "N";  
            }
            else
                return "N";
        }
        else
            return "N";
    }
    
    public void setTFParamTlrnc(){
        String tolrncQty=tlrncQtyUsedParam();
        String tolrncDys=tlrncDaysUsedParam();
        _log.info("Used tlrnc dys-"+tolrncDys+" and qty is-"+tolrncQty);
        // Both flags go into page flow scope so the task flow can read them.
        Map paramMap = RequestContext.getCurrentInstance().getPageFlowScope();
        paramMap.put("PARAM_TLRNC_DYS_USED", tolrncDys);
        paramMap.put("PARAM_TLRNC_QTY_USED", tolrncQty);
    }
    
    public String checkOrdAmtDisc(oracle.jbo.domain.Number discVal){
        ViewObject slsSo = this.getSlsSo1();
        Row soRow = slsSo.getCurrentRow();
        oracle.jbo.domain.Number costBfrDisc=StaticValue.NUMBER_ZERO;
        if (soRow.getAttribute("CostBeforeDiscTrans") != null)
            costBfrDisc = (oracle.jbo.domain.Number)soRow.getAttribute("CostBeforeDiscTrans");
        _log.info("Cost bfr disc="+costBfrDisc+"and cost before tax-"+""+"And disc val-"+discVal);
        // Returns "Y" when the discount is equal to or larger than the cost before discount. For
        // example, cost 500 with discount 500 gives "Y". A null cost counts as zero.
        if(discVal.compareTo(costBfrDisc)!=-1)
            return "Y";
        return "N";
    }
    
    public void setQtyBs(oracle.jbo.domain.Number itmQty){
        Integer p_sloc_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        ViewObject slsItm=this.getSlsSoItm1();
        Row itmRow=slsItm.getCurrentRow();
        BigDecimal convFctr=(BigDecimal)callStoredFunction(Types.NUMERIC,"APP.FN_GET_UOM_CONV_FCTR(?,?,?,?,?,?)", new Object[]{ p_sloc_id,
                                                                                                            p_cldId,p_org_id,itmRow.getAttribute("ItmId"),
                                                                                    itmRow.getAttribute("ItmUomBs"),itmRow.getAttribute("ItmUom")});
        _log.info("Uom Factor-"+convFctr);
        oracle.jbo.domain.Number uomConv=new oracle.jbo.domain.Number(1);
        // If the factor is null or cannot be converted, the factor stays 1 and the failure is only
        // logged.
        if(convFctr!=null){
            try {
                uomConv=new oracle.jbo.domain.Number(convFctr);
            } catch (SQLException e) {
                _log.info(e);
            }
        }
        // The base quantity is factor times entered quantity, e.g. factor 12 and qty 3 give 36.
        // The balance is reset to this full base quantity.
        oracle.jbo.domain.Number qtyBs=uomConv.multiply(itmQty);
        _log.info("Uom Factor is-"+uomConv+"qty bs-"+qtyBs);
        itmRow.setAttribute("UomConvFctr", uomConv);
        itmRow.setAttribute("ItmQtyBs", qtyBs);
        itmRow.setAttribute("BalQty", qtyBs);
    }
    
    public Integer getCurrentAmdNo(){
        // An order with no amendment number is reported as 0.
        Integer amdNo=0;
        ViewObject slsSo=this.getSlsSo1();
        Row soRow=slsSo.getCurrentRow();
        if(soRow.getAttribute("AmdNo")!=null)
            amdNo=Integer.parseInt(soRow.getAttribute("AmdNo").toString());
        
        _log.info("Amendment No is-"+amdNo);
        return amdNo;
    }
    
   


}
