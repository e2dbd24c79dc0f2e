package zalvazo.model.service;

import adf.utils.bean.StaticValue;
import java.math.BigDecimal;
import java.sql.SQLException;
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
import oracle.sql.NUMBER;

import zalvazo.model.service.common.salesOrderAM;
import zalvazo.model.views.MMGrpHdrTempVOImpl;
import zalvazo.model.views.MmSoItmPoVORowImpl;

/**
 * Application module for sales orders. It reads the session context (service location, cloud, org,
 * user, head-office org) from pageFlowScope and wraps the stored functions that group items, pick
 * suppliers, price items and draft POs.
 */
public class salesOrderAMImpl extends ApplicationModuleImpl implements salesOrderAM {
    private static ADFLogger _log = ADFLogger.createADFLogger(salesOrderAMImpl.class);
    
    private static int NUMBER = 2;
    
    /**
     * Asks the database for a new id of type MM$SO$EO$ITM$GRP for this location, cloud and org.
     * The last two arguments are passed as null.
     */
    public String getGroupId(Integer sloc,String cld,String org){
        String soId=
            (String)callStoredFunction(java.sql.Types.VARCHAR,
                                       "MM.FN_MM_GEN_ID (?,?,?,?,?,?)",
                                       new Object[]{sloc,cld,org, "MM$SO$EO$ITM$GRP",null,null});
        return soId;   
    }
    
    /**
     * Returns the flag from SLS.FN_CHK_SO_TO_SUGG as it comes, and leaves its meaning to the
     * caller.
     */
    public String isPoCreated(Integer slocId, String cldId, String orgId , String docId){
        String retVal=
            (String)callStoredFunction(java.sql.Types.VARCHAR,
                                       "SLS.FN_CHK_SO_TO_SUGG (?,?,?,?)",
                                       new Object[]{slocId,cldId,orgId,docId});
        return retVal;
    }
    
    /**
     * Copies every checked suggestion row into both the group VO and the SO item VO under one
     * group id, then reloads the grouping views.
     */
    @Override
    public void groupSelectedItem() {
        Integer itmCount = 0;
        Integer SlocId=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cld_id=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}");
        Integer p_user_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        String grpId = null;
        ViewObjectImpl grpVO=getMmSoGrp1();
        ViewObjectImpl soItempo = getMmSoItmPo1();
        MMGrpHdrTempVOImpl tempGrpVo = getMMGrpHdrTemp1();
        ViewObject tempGrpDtlVo = getMMGrpItmDtlTemp1();
        ViewObject mmSoItm = getMmSoItm1();
        
        // The suggestion VO must have a current row, because its DocId decides which group the
        // items join.
        Row soItmPoRow = soItempo.getCurrentRow();
        String doc_id =null;
        _log.info("DocId-->"+soItmPoRow.getAttribute("DocId"));
         if(soItmPoRow.getAttribute("DocId")!=null ){
             doc_id=soItmPoRow.getAttribute("DocId").toString();           
         }
       
                // If the document already has SO item rows, the group id of the first one is
                // reused so that all items of one document share a group. A new id is generated
                // only when there are no rows. If rows exist but their SoGrpId is null, grpId
                // stays null.
                Row[] filtrdRow=mmSoItm.getFilteredRows("DocId",doc_id);
                _log.info("Total Rows In SoItm-->"+filtrdRow.length);
        
                if(filtrdRow.length>0){
                    _log.info("grp--"+filtrdRow[0].getAttribute("SoGrpId"));
                if(filtrdRow[0].getAttribute("SoGrpId")!=null)
                    grpId=filtrdRow[0].getAttribute("SoGrpId").toString();
                }
                else{
                    grpId=getGroupId(SlocId,p_cld_id,p_org_id);
                }
       
        
            // A secondary iterator walks the rows without moving the current row that the page is
            // showing.
            RowSetIterator rsit=soItempo.createRowSetIterator(null);
            while(rsit.hasNext()){
            Row itmpoRow=rsit.next();
                _log.info("CheckBox Value is-->"+itmpoRow.getAttribute("CheckItemTrans"));
                // This checkbox stores the string "Y", while the supplier selection in
                // genDrftPurOrder compares against "true".
                if(itmpoRow.getAttribute("CheckItemTrans")!=null && itmpoRow.getAttribute("CheckItemTrans").equals("Y")){
                    itmCount++;
                    Row createRow = grpVO.createRow();
                    createRow.setAttribute("SlocId", itmpoRow.getAttribute("SlocId"));
                    createRow.setAttribute("OrgId", itmpoRow.getAttribute("OrgId"));
                    createRow.setAttribute("CldId", itmpoRow.getAttribute("CldId"));
                    createRow.setAttribute("SoGrpId", grpId);
                    createRow.setAttribute("EoId", itmpoRow.getAttribute("EoId"));
                    createRow.setAttribute("ItmId", itmpoRow.getAttribute("ItmId"));
                    createRow.setAttribute("ItmUom", itmpoRow.getAttribute("ItmUom"));
                    createRow.setAttribute("TotSoQty",  itmpoRow.getAttribute("OrdQty"));
                    grpVO.insertRow(createRow);
                    Row soItmRow=mmSoItm.createRow();
                    mmSoItm.insertRow(soItmRow);
                    soItmRow.setAttribute("SlocId", itmpoRow.getAttribute("SlocId"));
                    soItmRow.setAttribute("OrgId", itmpoRow.getAttribute("OrgId"));
                    soItmRow.setAttribute("ItmId", itmpoRow.getAttribute("ItmId"));
                    soItmRow.setAttribute("OrdQty",itmpoRow.getAttribute("OrdQty"));
                    soItmRow.setAttribute("ItmUom",itmpoRow.getAttribute("ItmUom"));
                    soItmRow.setAttribute("DocId",itmpoRow.getAttribute("DocId"));
                    soItmRow.setAttribute("EoId",itmpoRow.getAttribute("EoId"));
                    soItmRow.setAttribute("SoGrpId", grpId);
                    soItmRow.setAttribute("CldId", itmpoRow.getAttribute("CldId"));
                    soItmRow.setAttribute("UsrIdCreate",p_user_id);
                    soItmRow.setAttribute("SoQty", itmpoRow.getAttribute("OrdQty"));
                    soItmRow.setAttribute("UsrIdCreateDt",new Timestamp(System.currentTimeMillis()));
                }
            }
        rsit.closeRowSetIterator();
        // When nothing is checked, the user gets an error and nothing is posted or requeried.
        if(itmCount==0){
            FacesMessage errMsg = new FacesMessage("Select Items to Group");
            errMsg.setSeverity(FacesMessage.SEVERITY_ERROR);
            FacesContext.getCurrentInstance().addMessage(null,errMsg);
        }else{
            _log.info("Before Post Changes");
            // Writes the new rows to the database without committing, so the queries below return
            // them. A later rollback still discards them.
            this.getDBTransaction().postChanges();
            // The bind must be set before the header temp VO runs, so that it returns only this
            // group.
            tempGrpVo.setsoGrpIdBind(grpId);
            grpVO.executeQuery();
            tempGrpDtlVo.executeQuery();
            tempGrpVo.executeQuery();
            soItempo.executeQuery();
            
            refreshChildGroupTree(grpId);
            _log.info("Row in Group Detail-->"+tempGrpVo.getRowCount());
        }
    }
    
    /**
     * Re-executes the detail accessor of the header row for grpId so the tree shows the new items.
     * Only the first matching row is refreshed, and nothing happens if no header row matches.
     */
    public void refreshChildGroupTree(String grpId){
        ViewObjectImpl vo=getMMGrpHdrTemp1();
        _log.info("GrpId in refrsh--"+grpId);
        Row[] grpRow=vo.getFilteredRows("SoGrpId",grpId);
        
        _log.info("Row in GrpHeader-"+grpRow.length);
        
        if(grpRow.length>0){
            RowSet childRows=(RowSet)grpRow[0].getAttribute("MMGrpItmDtlTemp");
            childRows.executeQuery();
        }
    }
    
    public Integer insSuppItmGrp(
                             Integer p_SLOCID
                            ,String p_CLDID
                            ,String p_ORGID
                            ,String p_SOGRPID
                            ,Integer p_EOID
                            ,Integer p_USRID
                            ,String pHoOrgId
                            ){
        // The array follows the function's argument order (org before cloud, head-office org
        // before group id), not the Java parameter order. A null result makes toString throw.
        Integer retVal=Integer.parseInt(callStoredFunction(java.sql.Types.INTEGER,
                                   "SLS.FN_INS_SUPP_ITM_GRP (?,?,?,?,?,?,?)",
                                   new Object[]{p_SLOCID
                                                ,p_ORGID
                                                ,p_CLDID
                                                ,pHoOrgId
                                                ,p_SOGRPID
                                                ,p_EOID
                                                ,p_USRID
                                                }).toString());
        return retVal;
    }
    
    public void generatePO(
                             Integer p_SLOCID
                            ,String p_CLDID
                            ,String p_ORGID
                            ,String p_SOGRPID
                            ,Integer p_POTYPE
                            ,Integer p_USRID
                            ,String pHoOrgId
                            ,Number fyId
                            ){
       // The result is parsed and then dropped. A non-integer or null result still throws here.
       Integer.valueOf(Integer.parseInt(callStoredFunction(java.sql.Types.INTEGER,
                                   "SLS.FN_GEN_DRFT_PO_FRM_SO (?,?,?,?,?,?,?,?)",
                                   new Object[]{p_SLOCID
                                                ,p_CLDID
                                                ,p_ORGID
                                                ,pHoOrgId
                                                ,p_SOGRPID
                                                ,p_POTYPE
                                                ,p_USRID
                                                ,fyId}).toString()));
        
    }
    
    public Number getFyId(Timestamp txnDate , String orgId){
        BigDecimal fyId= (BigDecimal)callStoredFunction(java.sql.Types.NUMERIC,
                                   "APP.PKG_APP.GET_FY_ID(?,?,?)",
                                   new Object[]{txnDate,"FY" , orgId});
        
        // Stays zero if the BigDecimal returned for "FY" cannot be turned into a Number.
        Number fy_Id=StaticValue.NUMBER_ZERO;
        try {
            fy_Id = new Number(fyId);
        } catch (SQLException e) {
        }
        _log.info("FY ID is-->"+fy_Id);
        return fy_Id;
    }

    /**
     * Saves the chosen supplier for each selected group header, commits, then drafts a PO and
     * shows it.
     */
    @Override
    public void genDrftPurOrder() {
        Integer p_user_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        Integer SlocId=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cld_id=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}");
        String p_hoOrgId = resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
        String grpId = null;
        Integer eoId = null;
        Integer selectCount = 0;
        Integer retVal = 0;
        ViewObject grpTemp = getMMGrpHdrTemp1();
        ViewObject slsSo = getSlsSo1();
        ViewObject drftPo = getMMDrftPoView1();
        Row soRow = slsSo.getCurrentRow();
        Timestamp txnDt = (Timestamp)soRow.getAttribute("DocDt");
        RowSetIterator rsi = grpTemp.createRowSetIterator(null);
        // grpId, eoId and retVal keep the values of the last selected row. A selected row with a
        // null SoGrpId or EoIdGrp keeps the previous row's value.
        while(rsi.hasNext()){
            Row grpHdrCurRow = rsi.next();
            _log.info("Select Supp Flag-->" + 
                            grpHdrCurRow.getAttribute("SelectSuppTrans"));
                    // The supplier checkbox is compared with the string "true".
                    if (grpHdrCurRow.getAttribute("SelectSuppTrans")!=null && grpHdrCurRow.getAttribute("SelectSuppTrans")
                                                     .equals("true")){
                        selectCount++;
                        
                        _log.info("Count is-->"+selectCount);
                        if (grpHdrCurRow.getAttribute("SoGrpId") != null)
                            grpId = 
                                    grpHdrCurRow.getAttribute("SoGrpId").toString();
                        if(grpHdrCurRow.getAttribute("EoIdGrp")!=null)
                            eoId = Integer.parseInt(grpHdrCurRow.getAttribute("EoIdGrp").toString());
                        _log.info("Sloc-" + SlocId + "cldId-" + p_cld_id + "orgId-" +
                                              p_org_id  + "grpId-" + grpId + "eoid-" + eoId + "userId-"+p_user_id +"hoOrg-"+p_hoOrgId);
                        retVal = insSuppItmGrp(SlocId, p_cld_id, p_org_id, grpId, eoId, p_user_id,p_hoOrgId);
                        
                    }
        }
        // With no selection, only the MSG.466 bundle text is shown and nothing is committed.
        if(selectCount==0){
            String mass = resolvEl("#{bundle['MSG.466']}");
            FacesMessage msg = new FacesMessage(mass);
            msg.setSeverity(FacesMessage.SEVERITY_INFO);
            FacesContext fctx = FacesContext.getCurrentInstance();
            fctx.addMessage(null, msg);
        }else if(retVal!=-1){
            // Persists the supplier rows before PO generation starts.
            getDBTransaction().commit();
            _log.info("Sloc-" + SlocId + "cldId-" + p_cld_id + "orgId-" +
                                                  p_org_id  + "grpId-" + grpId + "eoid-" + eoId + "userId-"+p_user_id +"hoOrg-"+p_hoOrgId);
            // Drafts the PO for the last selected group only, with PO type 170 and the financial
            // year of the sales order's DocDt.
            generatePO(SlocId,p_cld_id,p_org_id,grpId,170,p_user_id,p_hoOrgId,getFyId(txnDt,p_org_id));
            // Commits again after the PO function has run.
            this.getDBTransaction().commit();
            MMGrpHdrTempVOImpl tempGrpVo = getMMGrpHdrTemp1();
            tempGrpVo.setsoGrpIdBind(grpId);
            tempGrpVo.executeQuery();
            // Replaces any earlier where clause, so the draft PO list shows only this group.
            drftPo.setWhereClause("SO_GRP_ID='"+grpId + "'");
            drftPo.executeQuery();
            
        }
    }

    @Override
    public String orderDtValidate(Timestamp ordDate) {
        System.out.println(" ordDate in am impl"+ordDate);
        Integer SlocId=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String dtFlg=(String)callStoredFunction(java.sql.Types.VARCHAR,
                                                "APP.PKG_APP.GET_FY_STAT_FOR_TXN(?,?,?)",
                                                new Object[]{SlocId,p_org_id,ordDate});
        System.out.println("dtFlg "+dtFlg);
        return dtFlg; 
    }

    /**
     * Looks up the latest price for the current suggestion row's item from the supplier picked in
     * its LOV.
     */
    @Override
    public Number getLatestItmPrice(Integer lovIndex) {
        ViewObject mmSoItmPo = getMmSoItmPo1();
        Number itmPrice=StaticValue.NUMBER_ZERO;
        Row curRow = mmSoItmPo.getCurrentRow();
        Integer eoId = null;
        MmSoItmPoVORowImpl soItmPoRow = (MmSoItmPoVORowImpl)getMmSoItmPo1().getCurrentRow();
        RowSet rset =  soItmPoRow.getLovSuppItmScoreVO1();
         // lovIndex must point to a row within the LOV rowset's current range.
         Row atRangeIndex = rset.getRowAtRangeIndex(lovIndex);
        if(atRangeIndex.getAttribute("EoId")!=null)
            eoId = Integer.parseInt(atRangeIndex.getAttribute("EoId").toString());
        _log.info("Eo Id From RowSet-"+eoId);
        if(curRow.getAttribute("ItmId")!=null && eoId!=null){
                Integer SlocId=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
                String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
                String p_cld_id=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}");
                String p_hoOrgId = resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
                String itmId = curRow.getAttribute("ItmId").toString();
                _log.info("Cld-"+p_cld_id+"sloc-"+SlocId+"org-"+p_org_id+"itm-"+itmId+"eoId-"+eoId);
                BigDecimal price= (BigDecimal)callStoredFunction(java.sql.Types.NUMERIC,
                                                           "SLS.FN_GET_LATEST_PRICE(?,?,?,?,?,?)",
                                                           new Object[]{p_cld_id,SlocId,p_hoOrgId,p_org_id,itmId,eoId});
                _log.info("Value from Function Rate--"+price);
                try {
                    // Stays zero if the conversion throws.
                    itmPrice = new Number(price);
                } catch (SQLException e) {
                    _log.info(e);
                }
        } else{
            // -2 means no item or no supplier was available. Callers must not treat it as a price.
            itmPrice = new Number(-2);
        }
            _log.info("Latest Price for item is-->"+itmPrice);
            return itmPrice;
    }

    @Override
    public void selectAllCheckBoxSugst(boolean val) {
        ViewObject dlvView = getMmSoItmPo1();
        RowSetIterator rit = dlvView.createRowSetIterator(null);
        while(rit.hasNext()){
            Row row = rit.next();
            // EoId is cast to Integer, so the attribute must hold that type.
            Integer id=row.getAttribute("EoId")==null?0:(Integer)row.getAttribute("EoId");
            
            _log.info("Value of checkbox is-->"+val);
            // Rows without a supplier (null or 0) keep their current checkbox value.
            if(id!=0){
            if(val){
                row.setAttribute("CheckItemTrans", "Y");   
                }
            else {
                row.setAttribute("CheckItemTrans", "N");              
            }
        }
        }
    }

    /**
     * Requeries every detail view of the sales order so that all of them reflect the current
     * master row.
     */
    @Override
    public void executeViewObjects() {
        ViewObject slsSoItm = getSlsSoItm1();
        ViewObject slsDlcSchdl = getSlsSoDlvSchdl1();
        ViewObject slsPaymntSchdl = getSlsSoPmntSchdl1();
        ViewObject slsOc = getSlsSoOc1();
        ViewObject slsTnc = getSlsSoTnc1();
        ViewObject slsItmTr = getSlsSoTr2();
        ViewObject slsItmTrline = getSlsSoTrLines2();
        slsSoItm.executeQuery();
        slsDlcSchdl.executeQuery();
        slsPaymntSchdl.executeQuery();
        slsOc.executeQuery();
        slsTnc.executeQuery();
        slsItmTr.executeQuery();
        slsItmTrline.executeQuery();
        getSlsSoItmBin1().executeQuery();
        getSlsSoItmLot1().executeQuery();
        getSlsSoItmSr1().executeQuery();
        getDlvShdlView1().executeQuery();
    }
    
    /**
     * Finds the item by description and prices it for the order's customer. The price comes either
     * from a policy or from the latest EO rate, and is written to the current SO item when it is
     * not negative.
     */
    @Override
    public Number getLatestItmPriceSo(String itmDesc) {
        _log.info("Inside AM method Rate");
        ViewObject slsSo = getSlsSo1();
        Integer p_sloc_id =
            Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id =
            resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId =
            resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}")
            .toString();
        Integer p_user_id =
            Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        String p_hoOrgId =
            resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
        ViewObjectImpl impl = getLovItmNmVo1();
        // ItmIdBind is cleared so that the lookup matches on description alone.
        impl.setNamedWhereClauseParam("ItmIdBind", null);
        impl.setNamedWhereClauseParam("CldIdBind", p_cldId);
        impl.setNamedWhereClauseParam("SlocIdBind", p_sloc_id);
        impl.setNamedWhereClauseParam("HoOrgIdBind", p_hoOrgId);
        impl.setNamedWhereClauseParam("ItmDescBind", itmDesc);
        impl.executeQuery();
        Number itmPrice = StaticValue.NUMBER_ZERO;
        Row curRow = slsSo.getCurrentRow();
        String itemId=null;
        Row[] allRowsInRange = impl.getAllRowsInRange();
        // The first matching item is used. With no match, itemId stays null and the price stays
        // zero.
        if(allRowsInRange.length>0){
        itemId = allRowsInRange[0].getAttribute("ItmId").toString();
        }
        _log.info("ItmId : "+itemId);
        // Defaults to 1 and is replaced by CurrConvFctr when a customer and item are present.
        Number conv=new Number(1);
        _log.info("Before function call Customer is-->"+curRow.getAttribute("EoId") + "and Item is-->" +itemId);
        if (curRow.getAttribute("EoId") != null &&
            itemId != null) {
            Integer eoId =
                Integer.parseInt(curRow.getAttribute("EoId").toString());
            // CurrIdSp must be set whenever EoId is, or the parse throws.
            Integer currId =
                Integer.parseInt(curRow.getAttribute("CurrIdSp").toString());
            conv =
                    (Number)curRow.getAttribute("CurrConvFctr");
            Timestamp p_doc_dt =
                (Timestamp)curRow.getAttribute("DocDt");
            _log.info("Customer is-->"+eoId + "and Item is-->" +
                                  itemId);
            if(checkPolicyApplied().toString().equals("Y")){
            BigDecimal price = new BigDecimal(0);
            // To Check Policy Price

            BigDecimal policyPrice =
                (BigDecimal)callStoredFunction(java.sql.Types.NUMERIC,
                                               "APP.APP_GET_POLICY_PRICE(?,?,?,?,?,?,?)",
                                               new Object[]{p_cldId,
                                                            p_sloc_id,
                                                            p_hoOrgId,
                                                            p_org_id,
                                                            eoId,
                                                            itemId,
                                                            "SO"});


            // Null is mapped to -1 before the comparisons below, which would otherwise throw on
            // null.
            policyPrice =
                    policyPrice == null ? new BigDecimal(-1) : policyPrice;
            // -2 from the policy function means no policy price, so the EO latest rate is used
            // instead.
            if (policyPrice.compareTo(new BigDecimal(-2)) == 0) {

                // Get Latest EO Rate
                    price =
                            (BigDecimal)callStoredFunction(java.sql.Types.NUMERIC,
                                                           "SLS.FN_GET_EO_LATEST_PRICE(?,?,?,?,?,?,?,?,?,?,?)",
                                                           new Object[]{p_cldId,
                                                                        p_sloc_id,
                                                                        p_org_id,
                                                                        p_hoOrgId,
                                                                        eoId,
                                                                        itemId,
                                                                        p_doc_dt,
                                                                        p_user_id,
                                                                        new Timestamp(System.currentTimeMillis()),
                                                                        currId,
                                                                        conv});
                    _log.info("Value from Function Rate--" +
                              price);
                    try {                                                        
                        itmPrice =
                                new Number((NUMBER)new Number(price).round(getAmtDgt()));
                    } catch (SQLException e) {
                    }
            } else if (policyPrice.compareTo(new BigDecimal(-1)) == 0) {
                // -1 (or null) from the policy function gives -3. The rule at 477 keeps that value
                // out of ItmRate, but it is still returned.
                itmPrice = new Number(-3);
            } else {
                //Policy Price Application
                price = policyPrice;
                try {
                    itmPrice =
                            new Number(new Number(price));
                    // The policy price is divided by CurrConvFctr and then rounded, e.g. 500 / 50
                    // = 10, which becomes 10.00 with 2 amount digits.
                    itmPrice= itmPrice.divide(conv);
                    itmPrice=(Number)itmPrice.round(getAmtDgt());
                } catch (SQLException e) {
                }
            }
            }else{
                _log.info("Price from EO Price.");
                BigDecimal price = (BigDecimal)callStoredFunction(java.sql.Types.NUMERIC,
                                                                               "SLS.FN_GET_EO_LATEST_PRICE(?,?,?,?,?,?,?,?,?,?,?)",
                                                                               new Object[]{p_cldId,
                                                                                            p_sloc_id,
                                                                                            p_org_id,
                                                                                            p_hoOrgId,
                                                                                            eoId,
                                                                                            itemId,
                                                                                            p_doc_dt,
                                                                                            p_user_id,
                                                                                            new Timestamp(System.currentTimeMillis()),
                                                                                            currId,
                                                                                            conv});
                            _log.info("Value from Function Rate--" +
                                      price);
                            try {
                                itmPrice =
                                        new Number((NUMBER)new Number(price).round(getAmtDgt()));
                            } catch (SQLException e) {
                            }
            }
        }
        // -1 from the EO price function becomes 0.
        if (itmPrice.compareTo(-1)==0) {
            itmPrice = StaticValue.NUMBER_ZERO;
        }
        Row currentRow = getSlsSoItm1().getCurrentRow();
        // Only prices of zero or more are stored in ItmRate. Negative markers such as -3 are only
        // returned.
        if(currentRow!=null&&itmPrice.compareTo(StaticValue.NUMBER_ZERO) >=0){
            currentRow.setAttribute("ItmRate", itmPrice);
        }
        _log.info("Latest Price for item is-->" + itmPrice);
        return itmPrice;
    }

}
