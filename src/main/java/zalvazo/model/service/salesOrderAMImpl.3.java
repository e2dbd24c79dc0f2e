package zalvazo.model.service;

import adf.utils.bean.StaticValue;
import java.math.BigDecimal;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.RowQualifier;
import oracle.jbo.server.ViewObjectImpl;

import zalvazo.model.service.common.salesOrderAM;
import zalvazo.model.views.MMGrpHdrTempVOImpl;
import zalvazo.model.views.SlsSoVOImpl;
import zalvazo.model.views.SlsSoVORowImpl;

/**
 * Sales order application module. Most operations act on the current row of SlsSo1 and take the
 * location, organisation, cloud, user and head-office ids from pageFlowScope.
 */
public class salesOrderAMImpl extends ApplicationModuleImpl implements salesOrderAM {

    private String shipadds=null;

    private static ADFLogger _log= ADFLogger.createADFLogger(salesOrderAMImpl.class);

    public Integer getFYidOrg(String CldId,String OrgId) {
         ViewObjectImpl slsSo = getSlsSo1();
        Integer fyId=0;
         _log.info("DocDate --"+slsSo.getCurrentRow().getAttribute("DocDt"));
        // The financial year is looked up only when the order has a document date; otherwise 0 is
        // returned.
        if(slsSo.getCurrentRow().getAttribute("DocDt")!=null){
             fyId = (Integer)callStoredFunction(4,
                                                                 "APP.GET_ORG_FY_ID (?,?,?)",new Object[] { CldId, OrgId, slsSo.getCurrentRow().getAttribute("DocDt") });
        // FyId is written only when the lookup gives a positive id and the order has none yet, so
        // an existing year is never overwritten.
        if(fyId>0 && slsSo.getCurrentRow().getAttribute("FyId")==null){
               _log.info("Set FY id in Order");
            slsSo.getCurrentRow().setAttribute("FyId",fyId);
        }
        }
         _log.info("Fyid is--"+fyId);
        return fyId;

    }

    @Override
    public String generateDispDocNo() {

        ViewObject slsSo=this.getSlsSo1();
        oracle.jbo.Row curRow= slsSo.getCurrentRow();
        String ret=null;
        String p_doc_id = curRow.getAttribute("DocId").toString();
        // A missing order type is sent to the number generator as 0.
        Integer soTyp = curRow.getAttribute("OrderType")==null?0:(Integer)curRow.getAttribute("OrderType");
        // GLBL_APP_SERV_LOC must resolve to a numeric string, or parseInt throws before any work
        // is done.
        Integer p_sloc_id =Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
                             
        // The display number is generated only while SoId is empty, so later saves reuse the
        // stored number and never draw a new one.
        if(curRow.getAttribute("SoId")==null){
        ret=callStoredFunction(12,
                                                "SLS.GEN_DISP_DOC_ID(?,?,?,?,?,?,?,?)",new Object[] { p_sloc_id, p_cldId, p_org_id,
                                                                                       new Integer(21503), p_doc_id,soTyp,"SLS$SO",getFYidOrg(p_cldId,p_org_id) }).toString();
        _log.info("DisplyId is-->"+ret);   
        
        curRow.setAttribute("SoId",ret);
        }
        else{
            ret=curRow.getAttribute("SoId").toString();  
        }
        try {
               // EoId is captured before validate() so the customer id can be written back after
               // validation.
               Integer c=(Integer)curRow.getAttribute("EoId");
              
               _log.info("Before Commmit.");
               _log.info("EoId is : "+curRow.getAttribute("EoId"));
              
                            this.getDBTransaction().validate();
                _log.info("Validated rows.");
                // restore the customer id after validation
                curRow.setAttribute("EoId",c);
                 // ShipAdds is written only when a value was stashed in the field, and right
                 // before commit so validation cannot replace it. The field is cleared at the end
                 // of this method whether or not the commit succeeded, so a stashed address
                 // applies to one save only.
                 if(shipadds!=null){
                curRow.setAttribute("ShipAdds",shipadds);
                 _log.info("ShipAdds is : "+curRow.getAttribute("ShipAdds"));
                }
                getDBTransaction().commit();
                _log.info("Commmited.");
            }catch (Exception ex) {
                _log.info("Error in Commmiting.");
           ex.printStackTrace();
        }
        _log.info("After Commmit.");
        
        // Re-executing the query resets the current row, so the row is found again by its DocId
        // afterwards.
        slsSo.executeQuery();
        setOnCurRow(p_doc_id);
        _log.info("Return Var is  : "+ret);
        _log.info("ShipAdds is : "+curRow.getAttribute("ShipAdds"));
        shipadds=null;
        return ret;
        }

    @Override
    public oracle.jbo.domain.Number TotAmtSp()
    {
                // A null total is reported as zero rather than null.
                oracle.jbo.domain.Number amtSp = StaticValue.NUMBER_ZERO;
                ViewObject slsSo=this.getSlsSo1();
                Row curRow= slsSo.getCurrentRow();
                if(curRow.getAttribute("TotAmtSp")!=null){
                        amtSp = (oracle.jbo.domain.Number)curRow.getAttribute("TotAmtSp");
                    }
                return amtSp;
        }
        
    @Override
    public oracle.jbo.domain.Number TotAmtBs()
    {
                // A null total is reported as zero rather than null.
                oracle.jbo.domain.Number amtBs  = StaticValue.NUMBER_ZERO;
                ViewObject slsSo=this.getSlsSo1();
                Row curRow= slsSo.getCurrentRow();
                if(curRow.getAttribute("TotAmtBs")!=null){
                        amtBs = (oracle.jbo.domain.Number)curRow.getAttribute("TotAmtBs");
                    }
                return amtBs;
        }

    @Override
    public void populateQuotToSo(String quotId)
    { 
        _log.info("inside am method");
        SlsSoVOImpl slsSo = (SlsSoVOImpl)this.getSlsSo1();
        SlsSoVORowImpl curRow = (SlsSoVORowImpl)slsSo.getCurrentRow();       
        RowSet lovVO1 = curRow.getquotationLovVO1();
        // The quotation id may arrive as a display id. If it matches a DispDocId in the lookup it
        // is replaced by that row's DocId; otherwise it is used as passed. A null or empty id
        // skips the whole copy.
        Row[] filteredRows = lovVO1.getFilteredRows("DispDocId",quotId);
        if (filteredRows.length > 0) {
            quotId = filteredRows[0].getAttribute("DocId").toString();
            }        
        _log.info("Quot DocId is : "+quotId);
        if(quotId !=null && !quotId.equals("")){
        String p_doc_id = curRow.getAttribute("DocId").toString();
        Integer p_sloc_id =Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        Integer p_user_id = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        String p_hoOrgId=resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString(); 
        String ret= callStoredFunction(12,
                                                "SLS.FN_QUOT_TO_SO(?,?,?,?,?,?,?)",new Object[] { p_sloc_id, p_cldId, p_org_id,p_hoOrgId,quotId,p_doc_id,p_user_id }).toString();
        _log.info("Output from QuotTOSo--->"+ret);
        // The item view and all views are re-executed so that rows inserted by the stored function
        // become visible.
        this.getSlsSoItm1().executeQuery();
        this.executeViewObjects();
        SlsSoVORowImpl soRow=(SlsSoVORowImpl)this.getSlsSo1().getCurrentRow();
        _log.info("Total Item Sp Sum -"+soRow.getItmAmtSpSumTrans()+"Total Row in item table-"+soRow.getSlsSoItm().getRowCount());
        this.getSlsSoItm1().executeQuery();
        this.executeViewObjects();
       
        // The master row's SlsSoItm accessor row set is separate from SlsSoItm1, so it is
        // re-executed on its own to show the new items.
        Row[] grpRow = slsSo.getFilteredRows("DocId",p_doc_id);
        curRow.getAttribute("TotTaxAmtOrdTrans");
        if(grpRow.length>0)
        {
              RowSet childRows = (RowSet)grpRow[0].getAttribute("SlsSoItm");
             childRows.executeQuery();            
        }       
        _log.info("Tax Amount : "+curRow.getAttribute("TotTaxAmtOrdTrans"));
        _log.info("After Refrshing Accessor-"+soRow.getSlsSoItm().getRowCount());
        }
        } 
    
    @Override
    public void removeScheme()
    {
        ViewObject slsItm=this.getSlsSoItm1();
        Row itmRow = slsItm.getCurrentRow();
        ViewObject schm=this.getSlsSoItmSch1();
        // Every row in the scheme view's current row set is removed, then the view is re-queried
        // and the item's scheme id is cleared.
        RowSetIterator rsi = schm.createRowSetIterator(null);
        while (rsi.hasNext()) {
            Row curRow=rsi.next();
            curRow.remove();
           _log.info("Scheme Row Removed");
            }
        schm.executeQuery(); 
        // The item's SchId is cleared only after its scheme rows are gone, so the item no longer
        // points at a removed scheme.
        itmRow.setAttribute("SchId",null);
       }
    
    @Override
    public void orderCalculation()
    {
        ViewObject slsSo=this.getSlsSo1();
        Row curRow= slsSo.getCurrentRow();
        String p_doc_id = curRow.getAttribute("DocId").toString();
        Integer p_sloc_id =Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        Integer p_user_id = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        String p_hoOrgId=resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
        String ret= callStoredFunction(12,
                                                "SLS.FN_INS_SO_CALC(?,?,?,?,?,?,?,?,?,?)",new Object[] { p_sloc_id, p_cldId, p_hoOrgId, p_org_id, p_doc_id, p_user_id,new Integer(0),curRow.getAttribute("CurrIdSp"),curRow.getAttribute("CurrIdBs"),curRow.getAttribute("CurrConvFctr") }).toString();
        _log.info("Value form fucntion is-->"+ret);
    }

    @Override
    public void rushOrderDispatch()
    {
        ViewObject slsSo=this.getSlsSo1();
        Row curRow= slsSo.getCurrentRow();
        String p_doc_id = curRow.getAttribute("DocId").toString();
        Integer p_sloc_id =Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        Integer p_user_id = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        String p_hoOrgId=resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
        /* Code for making so-selling point pick list and dispatch */
          String retvalPick = (String)callStoredFunction(12,
                                                                     "SLS.FN_INS_SO_TO_PICK(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                                                                     new Object[] { p_cldId, p_sloc_id, p_hoOrgId, p_org_id,
                                                                                    curRow.getAttribute("WhId"), p_doc_id,
                                                                             curRow.getAttribute("DocDt"),
                                                                             curRow.getAttribute("EoId"),
                                                                             (Integer)curRow.getAttribute("CoaId"),
                                                                             p_user_id, new Timestamp(System.currentTimeMillis()),curRow.getAttribute("CurrIdSp"),
                                                                             curRow.getAttribute("CurrConvFctr"),getFyId(new Timestamp(System.currentTimeMillis()),p_org_id),
                                                                            curRow.getAttribute("OrderType")});
        _log.info("Return Value from So to Pick-"+retvalPick);
        /* Code for making so-MM point pick list and dispatch */
        String retvalShp = (String)callStoredFunction(12,
                                                                              "SLS.FN_SLS_TO_MM_SO_ITM(?,?,?,?,?,?,?,?,?,?,?,?)",
                                                                              new Object[] { p_cldId, p_sloc_id, p_hoOrgId,
                                                                                             p_org_id,curRow.getAttribute("WhId"),getFyId(new Timestamp(System.currentTimeMillis()),p_org_id),
                                                                                     curRow.getAttribute("DocDt"),
                                                                                     p_doc_id,
                                                                                     curRow.getAttribute("DocDt"),
                                                                                     curRow.getAttribute("EoId"), p_user_id,
                                                                                     new Timestamp(System.currentTimeMillis()) });
            _log.info("Value from MMtoShp function--"+retvalShp);
            this.getDBTransaction().commit();
            // The stock update runs after the commit above and takes the value returned by the MM
            // call. A failure here does not roll back the pick list and MM rows that are already
            // committed.
            BigDecimal ret = (BigDecimal)callStoredFunction(2,
                                                                                   "MM.MM_UPDT_STK(?,?,?,?,?,?)",
                                                                                   new Object[] { p_cldId, p_sloc_id, p_org_id,
                                                                                                  curRow.getAttribute("WhId"),
                                                                                                  retvalShp,"I" });
            _log.info("Update STK return-"+ ret);
    }

    @Override
    public void populatePrevOrdToSo(String refDocId)
    {
        _log.info("inside am method and RefDocId is-->"+refDocId);
        ViewObject slsSo=this.getSlsSo1();
        Row curRow= slsSo.getCurrentRow();
        ViewObjectImpl lovDsipId = this.getLovDispOrdId1();
        String ref_doc_id=null;
        String p_doc_id = curRow.getAttribute("DocId").toString();
        Integer p_sloc_id =Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        Integer p_user_id = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        String p_hoOrgId=resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
        // Get the reference doc Id
         RowQualifier rq = new RowQualifier(lovDsipId);
         // The lookup rows are filtered in memory to the current service location, organisation,
         // head-office organisation and cloud id before matching on the display id.
         rq.setWhereClause( "SlocId="+p_sloc_id+" and OrgId='"+p_org_id+"' and "+
                    "HoOrgId='"+p_hoOrgId+"' and CldId='"+p_cldId+"'");
        _log.info(rq.getExprStr());
        Row[] rows = lovDsipId.getFilteredRows(rq);
        int matched = 0;
        // Only the first row whose DispDocId equals refDocId supplies the reference DocId, and the
        // match count is only logged. If nothing matches, or refDocId is null, null is passed to
        // the stored function.
        for (Row row : rows) {
            Object dispDocId = row.getAttribute("DispDocId");
            if (dispDocId != null && refDocId != null && dispDocId.toString().equals(refDocId)) {
                if (matched == 0) {
                    ref_doc_id = row.getAttribute("DocId").toString();
                }
                matched++;
            }
        }
        _log.info("Total Row after Filtering-->"+matched);
        
        _log.info("DocId-->"+p_doc_id+"Reference doc id--->"+ref_doc_id);
        
        String ret= callStoredFunction(12,
                                                "SLS.FN_POPULATE_FROM_PREV_SO(?,?,?,?,?,?)",new Object[] { p_sloc_id, p_cldId, p_org_id,p_doc_id,ref_doc_id,p_user_id }).toString();
        _log.info("Output from PrevSoTOSo--->"+ret);
        SlsSoVORowImpl soRow=(SlsSoVORowImpl)this.getSlsSo1().getCurrentRow();
        _log.info("Total Item Sp Sum -"+soRow.getItmAmtSpSumTrans()+"Total Row in item table-"+soRow.getSlsSoItm().getRowCount());
        this.getSlsSoItm1().executeQuery();
        this.executeViewObjects();
        Row[] grpRow = slsSo.getFilteredRows("DocId",p_doc_id);
        if(grpRow.length>0)
        {
              RowSet childRows = (RowSet)grpRow[0].getAttribute("SlsSoItm");
             childRows.executeQuery();            
        }
        _log.info("After Refrshing Accessor-"+soRow.getSlsSoItm().getRowCount());
        }
    
    @Override
    public String saveAsTemp(String tmplDesc)
    {
        ViewObject slsSo=this.getSlsSo1();
        Row curRow= slsSo.getCurrentRow();
        String p_doc_id = curRow.getAttribute("DocId").toString();
        Integer p_sloc_id =Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        Integer p_user_id = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        String ret= callStoredFunction(12,
                                                "SLS.FN_SAVE_AS_TEMPLATE_SO(?,?,?,?,?,?)",new Object[] { p_sloc_id, p_cldId, p_org_id,p_doc_id,p_user_id,tmplDesc }).toString();
        _log.info("Output from saveAsTemp--->"+ret);
        // Views are re-executed so the new template shows in lookups.
        this.executeViewObjects();
        return ret;
        
        }

    @Override
    public void populateTemplateToSo(String templId)
    {
        _log.info("inside am method and RefDocId is-->"+templId);
        ViewObject slsSo=this.getSlsSo1();
       SlsSoVORowImpl curRow= ( SlsSoVORowImpl)slsSo.getCurrentRow();
        String ref_doc_id=null;
        Integer fyId=0;
        try {
            StringBuffer cldId =
                new StringBuffer(resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString());
            StringBuffer orgId = new StringBuffer(resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}").toString());
            fyId =
(Integer)callStoredFunction(4,
                                            "APP.GET_ORG_FY_ID(?,?,?)",
                                            new Object[] { cldId.toString(), orgId.toString(),
                                                           (oracle.jbo.domain.Timestamp)curRow.getAttribute("DocDt") });
        }
        catch (Exception e) {
            // A failed year lookup is shown to the page as an error and logged, and the population
            // still continues.
            FacesMessage message =
                new FacesMessage("There have been an error in calling function 'APP.GET_ORG_FY_ID' in EoImpl !");
            message.setSeverity(FacesMessage.SEVERITY_ERROR);
            FacesContext.getCurrentInstance().addMessage(null, message);
            e.printStackTrace();
        }
        String p_doc_id = curRow.getAttribute("DocId").toString();
        Integer p_sloc_id =Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        Integer p_user_id = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        String p_hoOrgId=resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
        // Get the reference doc Id
         RowSetIterator rsi = curRow.getLovTmplDocIdVO1().createRowSetIterator(null);
        // The loop does not stop at a match, so if several template rows share the display id, the
        // last one wins. If none matches, null is passed as the reference.
        while(rsi.hasNext()){
            Row nxt = rsi.next();
            if(nxt.getAttribute("DispDocId").toString().equals(templId))
            {
                ref_doc_id = nxt.getAttribute("DocId").toString();
                _log.info("refDocId :"+ref_doc_id);
                }
            }
    rsi.closeRowSetIterator();
        
        _log.info("DocId-->"+p_doc_id+"Reference doc id--->"+ref_doc_id);
        
        String ret= callStoredFunction(12,
                                                "SLS.FN_POPULATE_FROM_PREV_TEMPLATE(?,?,?,?,?,?,?)",new Object[] { p_sloc_id, p_cldId,p_hoOrgId, p_org_id,ref_doc_id,p_doc_id,p_user_id }).toString();
        _log.info("Output from TemplateTOSo--->"+ret);
        this.executeViewObjects();
        SlsSoVORowImpl soRow = (SlsSoVORowImpl)this.getSlsSo1().getCurrentRow();
        _log.info("Total Item Sp Sum -" + soRow.getItmAmtSpSumTrans() +
                  "Total Row in item table-" +
                  soRow.getSlsSoItm().getRowCount());
        this.getSlsSoItm1().executeQuery();
        this.executeViewObjects();
        Row[] grpRow = slsSo.getFilteredRows("DocId", p_doc_id);
        if (grpRow.length > 0) {
            RowSet childRows = (RowSet)grpRow[0].getAttribute("SlsSoItm");
            childRows.executeQuery();
        }
        _log.info("After Refrshing Accessor-" +
                  soRow.getSlsSoItm().getRowCount());
    }
    
    @Override
    public String ocAmtValidator(oracle.jbo.domain.Number ocAmt)
    {
               ViewObject slsSo=this.getSlsSo1();
              Row curRow= slsSo.getCurrentRow();
              oracle.jbo.domain.Number totOrdCost = StaticValue.NUMBER_ZERO;
              oracle.jbo.domain.Number ocAmtTot = StaticValue.NUMBER_ZERO;
              if(curRow.getAttribute("ocAmtSumWidSign")!=null){
                                ocAmtTot=(oracle.jbo.domain.Number)curRow.getAttribute("ocAmtSumWidSign");
                   }
              if(curRow.getAttribute("costBfrOcTrans")!=null){
                            totOrdCost=(oracle.jbo.domain.Number)curRow.getAttribute("costBfrOcTrans");
               }
              _log.info("Oc Amt Sum is-->"+ocAmtTot+"and Total Cost is-->"+totOrdCost);
              String msg="N";
              // Returns "Y" only when the signed other-charge sum is negative and its size is
              // greater than the cost before other charges. For example, a sum of -150 against a
              // cost of 100 gives "Y", while -80 or exactly -100 gives "N". Null values for either
              // attribute count as zero.
              if(ocAmtTot.compareTo(0)==-1 && (ocAmtTot.multiply(-1)).compareTo(totOrdCost)==1){
                                       msg="Y";
                             }
                return msg;
}

    @Override
    public void populateSoToSoItmPo() {
        Integer SlocId =Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cld_id = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}");
        ViewObject soitm = getSlsSoItm1();
        ViewObject soItmPo = getMmSoItmPo1();
        ViewObject mmSo=getMmSo1();
        ViewObject slsSo=this.getSlsSo1();
        Row slsSoRow=slsSo.getCurrentRow();
        String docId=slsSoRow.getAttribute("DocId").toString();
        String isPoExist=isPoCreated(SlocId, p_cld_id, p_org_id, docId);
        RowSetIterator rsi = soitm.createRowSetIterator(null);
        _log.info("ItmSoPo rowcount is-"+soItmPo.getRowCount());
        // Purchase order rows are built only when the PO view is empty and isPoCreated reports
        // "N". Then one MM header row is created, and one PO row per sales order item is linked to
        // it through the header's DocId.
        if(soItmPo.getRowCount()==0 && isPoExist.equalsIgnoreCase("N")){
        Row mmSoRow = mmSo.createRow();
        mmSo.insertRow(mmSoRow);
        while (rsi.hasNext()) {
            Row itmRow = rsi.next(); 
                Row poRow = soItmPo.createRow();
                soItmPo.insertRow(poRow);
                poRow.setAttribute("ItmId", itmRow.getAttribute("ItmId"));
                poRow.setAttribute("OrdQty", itmRow.getAttribute("ItmQty"));
                poRow.setAttribute("ItmUom", itmRow.getAttribute("ItmUom"));
                // The header's DocId is read from the freshly created header row, so the header
                // must be inserted before the loop.
                poRow.setAttribute("DocId", mmSoRow.getAttribute("DocId"));
                poRow.setAttribute("ItmPrice", itmRow.getAttribute("ItmRate"));
                // The item rate fills both the stored price and the transient selling price.
                poRow.setAttribute("ItemSelPriceTrans", itmRow.getAttribute("ItmRate"));
                _log.info("Doc Id In SpItmPo is-->"+mmSoRow.getAttribute("DocId"));
        }
        }
        MMGrpHdrTempVOImpl tempGrpVo = getMMGrpHdrTemp1();
        tempGrpVo.setsoGrpIdBind("1");
        tempGrpVo.executeQuery();
        soItmPo.executeQuery();
    }
    
    
}
