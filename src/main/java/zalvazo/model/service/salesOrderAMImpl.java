package zalvazo.model.service;

import adf.utils.bean.StaticValue;
import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.RowQualifier;
import oracle.jbo.server.ViewObjectImpl;

import zalvazo.model.service.common.salesOrderAM;
import zalvazo.model.views.SlsSoVOImpl;

public class salesOrderAMImpl extends ApplicationModuleImpl implements salesOrderAM {
    
    
    private static ADFLogger _log = ADFLogger.createADFLogger(salesOrderAMImpl.class);
    
    private String shipadds=null;
    
    
    public Integer getAmtDgt(){
        
        
        
        // The amount precision comes from page-flow scope and must be an integer string. It
        // defaults to 2 when unset.
        if(resolvElO("#{pageFlowScope.GLBL_AMT_DIGIT}")!=null){
            return Integer.parseInt(resolvElO("#{pageFlowScope.GLBL_AMT_DIGIT}").toString());
        }
        
        return 2; 
    }
    
    @Override
    public void serialNumGen(String voName){
        
        ViewObject soItm=findViewObject(voName);  
        
        Integer Srno=0;
        Integer max=0;
        // A range size of -1 makes getAllRowsInRange return every row, not just the current page.
        soItm.setRangeSize(-1);
        Row[] row=soItm.getAllRowsInRange();
        
        for(Row r:row){
            
                try{
                    // A null SrNo counts as 0. A non-numeric value is not caught. Example: values
                    // 1, 4 and null give 5, and an empty view gives 1.
                    Srno=Integer.parseInt(r.getAttribute("SrNo").toString()); 
                }
                catch(NullPointerException e){
                    Srno=0;
                }
                
                if(Srno>max)
                max=Srno; 
            
        }
        
        max++;
        
        _log.warning("Max Value is-->"+max);
        // The view object must have a current row, since the new number is written there.
        soItm.getCurrentRow().setAttribute("SrNo",max);
       
    }
    
    public String resolvEl(String data){
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        ValueExpression valueExp = elFactory.createValueExpression(elContext, data, Object.class);
        // A null EL result throws NullPointerException here. resolvElO returns null instead. Both
        // need a FacesContext for the current request.
        String Message = (valueExp.getValue(elContext)).toString();
       
       return Message;
    }
    
    public Object resolvElO(String data){
        
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        ValueExpression valueExp = elFactory.createValueExpression(elContext, data, Object.class);
        Object Message = valueExp.getValue(elContext);
       
       return Message;
    }
    
    public Integer generateScheduleNo(Timestamp dlvDt){
        
        Integer schdlNo=1;
        
        ViewObject dlvSchdl=getSlsSoDlvSchdl1();
        
        // Rows sharing a delivery date share the first matching row's number. A new date gets the
        // highest existing number plus one: numbers 1 and 2 on other dates give 3.
        Row[] fltrRow=dlvSchdl.getFilteredRows("DlvDt", dlvDt);
        
        _log.info("Row for this date-"+fltrRow.length);
        
        if(fltrRow.length>0)
        {
        if(fltrRow[0].getAttribute("DlvSchdlNo")!=null)
            schdlNo=Integer.parseInt(fltrRow[0].getAttribute("DlvSchdlNo").toString());
        }
        
        else{
            
            Integer Srno=0;
            Integer max=0;
            // Every row is read, and null schedule numbers count as 0.
            dlvSchdl.setRangeSize(-1);
            Row[] row=dlvSchdl.getAllRowsInRange();
            
            for(Row r:row){
                try{
                    Srno=Integer.parseInt(r.getAttribute("DlvSchdlNo").toString());
                    _log.info("Row Scdl No is-"+Srno);
                }
                catch(NullPointerException e){
                    Srno=0;
                }
                
                if(Srno>max)
                max=Srno; 
            }
                max++;
                _log.warning("Max Schdl No is-->"+max);             
                schdlNo=max;
        }
        
        _log.info("Delivery Schedule Number is"+schdlNo);
        
        return schdlNo;
    }

    /**
     * this method is saving the delivery Schedule.
     * @return
     */
    @Override
    
    public String saveDeliverySchedule(){
        
        
        
        ViewObject slsSo=getSlsSo1();
        Row poCurr=slsSo.getCurrentRow(); 
        
        ViewObject dlvVo=null;
        
        String availVarName="";
        
        if(poCurr.getAttribute("OrderType").equals(311)){ //311 for Rate Conract
         dlvVo=getRateContractVw1();    
         availVarName="AvailableAmtTrans";}
        else{
        dlvVo=getDlvShdlView1();
        availVarName="availableStockTrans";}
        
        
        ViewObjectImpl slsdlvVo=getSlsSoDlvSchdl1();
        
        String returnVal=null;
        
        _log.info("Inside AmImpl method");
        
        // The page-flow user id must parse as an integer, otherwise NumberFormatException escapes
        // this method.
        Integer p_user_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        _log.info("Delv Date is-->"+poCurr.getAttribute("DvlDateTrans"));
        
        // A secondary iterator walks the rows without moving the view's current row. It is closed
        // after the loop.
        RowSetIterator rsi= dlvVo.createRowSetIterator(null);
        Timestamp ordDate=(Timestamp)poCurr.getAttribute("DocDt");
        
        // Without a delivery date nothing is inserted, cleared or posted, and only the error
        // message is added.
        if(poCurr.getAttribute("DvlDateTrans")!=null)
        {
        while(rsi.hasNext()){
            
            Row r=rsi.next(); 
            Object o=r.getAttribute("SelectItmChekBoxTrans");
            
            _log.warning("checkBox vale-->"+o);
            
            if(o!=null&&"Y".equalsIgnoreCase(o.toString())){
                
                // "S" (no quantity) and "W" (no warehouse) do not stop the loop, so a later
                // selected row can replace the code. The caller receives "S", "W", "D", or null
                // when every selected row was scheduled.
                if(r.getAttribute("SchdlQuantTrans")==null) //Check Quantity
                {
                returnVal="S";    
                }
                else if(poCurr.getAttribute("WhIdDlvTrans")==null)
                {
                returnVal="W";    
                }
                else{            
                    Timestamp dt=(Timestamp)poCurr.getAttribute("DvlDateTrans");
                    try {
                        
                       ordDate=new Timestamp(ordDate.dateValue()); 
                        
                    } catch (SQLException e) {                        
                    }
                        
                    String itmid=null;
                    if(poCurr.getAttribute("OrderType").equals(311)){
                    itmid=r.getAttribute("ItmIdRc").toString();}  //Rate Conract
                    else{                        
                    itmid=r.getAttribute("ItemId").toString();}//ITEM_ID
                    
                        String whId=poCurr.getAttribute("WhIdDlvTrans").toString();
                        
                        RowQualifier rq=new RowQualifier(slsdlvVo);
                        
                        rq.setWhereClause("ItmId='"+itmid+"' And DlvDt='"+dt+"' And WhId = '"+whId+"' ");
                        
                        Row filteredRows[]=slsdlvVo.getFilteredRows(rq);
                        
                        
                    // An existing schedule row with the same item, delivery date and warehouse
                    // stops the loop with "D". Rows inserted for earlier items in this loop stay,
                    // and the clear and post below still run.
                    if(filteredRows.length>0){
                        
                        returnVal="D";
                        break;
                    }
                    else{
                        
                            try {
                                
                                // compareTo returns -1 only when the delivery date is earlier than
                                // the order date, so a delivery on the order date itself is
                                // accepted.
                                if(dt.dateValue().compareTo(ordDate.dateValue())!=-1){
                                
                                    rq.setWhereClause(null);
                            
                                
                                
                                // The schedule number is taken before the new row is inserted, so
                                // the empty new row cannot affect the maximum.
                                Integer schdlNo=generateScheduleNo(dt);                             
                                Row dlvRow=slsdlvVo.createRow();
                                
                                slsdlvVo.insertRow(dlvRow);
                                
                                // serialNumGen stamps the view object's current row, so it must
                                // run after insertRow has made the new row current.
                                serialNumGen("SlsSoDlvSchdl1");
                                
                                System.out.println("Available quantity :"+availVarName+": Value :"+r.getAttribute(availVarName));
                                // The available figure comes from AvailableAmtTrans for rate
                                // contracts and from availableStockTrans otherwise, as chosen
                                // above.
                                dlvRow.setAttribute("AvlQty", r.getAttribute(availVarName));
                                dlvRow.setAttribute("DocId", r.getAttribute("DocId"));
                                dlvRow.setAttribute("SlocId", r.getAttribute("SlocId"));
                                dlvRow.setAttribute("OrgId", r.getAttribute("OrgId")); 
                                dlvRow.setAttribute("DlvDt", dt);
                                dlvRow.setAttribute("DlvQty", r.getAttribute("SchdlQuantTrans"));
                                dlvRow.setAttribute("DlvMode", poCurr.getAttribute("DlvModeTrans"));
                                dlvRow.setAttribute("WhId", poCurr.getAttribute("WhIdDlvTrans"));
                                dlvRow.setAttribute("UsrIdCreate", p_user_id);
                                dlvRow.setAttribute("DlvAddsId", poCurr.getAttribute("WhIdAddrIdTrans"));
                                dlvRow.setAttribute("DlvSchdlNo", schdlNo);
                                dlvRow.setAttribute("ItmUomBs", r.getAttribute("ItmUomBs"));
                                
                                
                                // Missing remarks are stored as an empty string rather than null.
                                Object rem=poCurr.getAttribute("DelRemarksTrans");
                                StringBuffer r1=new StringBuffer("");
                                if(rem!=null){
                                    r1=new StringBuffer(rem.toString());
                                }
                                dlvRow.setAttribute("Remarks",r1.toString());
                                
                                oracle.jbo.domain.Number zero=StaticValue.NUMBER_ZERO;
                                oracle.jbo.domain.Number pendingQty=zero;
                                
                                if(!poCurr.getAttribute("OrderType").equals(311)){
                                    
                                //Conditon when Aval Qty LEss than sch Date Qty
                                if(r.getAttribute(availVarName)!=null && r.getAttribute("SchdlQuantTrans")!=null){                                    
                                    oracle.jbo.domain.Number avail=(oracle.jbo.domain.Number)r.getAttribute(availVarName); //Available_Qty
                                    oracle.jbo.domain.Number schDlQty=(oracle.jbo.domain.Number)r.getAttribute("SchdlQuantTrans"); //Scheduled_Qty
                                    
                                    
                                    // For non rate-contract orders the balance is the part of the
                                    // scheduled quantity that stock cannot cover: available 40 and
                                    // scheduled 100 give BalQty 60. Otherwise BalQty stays zero.
                                    if(avail.compareTo(schDlQty)==-1){
                                        pendingQty=(oracle.jbo.domain.Number)schDlQty.minus(avail);
                                        
                                    }
                                }
                                }
                                
                                
                                dlvRow.setAttribute("BalQty", pendingQty);
                                oracle.jbo.domain.Number uomConvFctr=new oracle.jbo.domain.Number(1);
                                if(r.getAttribute("UomConvFctr")!=null)
                                {
                                uomConvFctr=(oracle.jbo.domain.Number)r.getAttribute("UomConvFctr");
                                }
                                dlvRow.setAttribute("UomConvFctr", uomConvFctr);
                                
                                oracle.jbo.domain.Number bsQty=StaticValue.NUMBER_ZERO; ///BS Qty
                                // The base-unit quantity is the conversion factor times the
                                // scheduled quantity: factor 12 and quantity 5 give 60. A missing
                                // factor counts as 1.
                                bsQty=(oracle.jbo.domain.Number)uomConvFctr.mul((oracle.jbo.domain.Number)r.getAttribute("SchdlQuantTrans"));
                                
                                dlvRow.setAttribute("DlvQtyBs", bsQty);
                                
                                _log.info("Order Type -->"+poCurr.getAttribute("OrderType")); 
                                if(poCurr.getAttribute("OrderType").equals(311))
                                {                                   
                                    dlvRow.setAttribute("ItmId", r.getAttribute("ItmIdRc"));                                    
                                    dlvRow.setAttribute("ItmUom", r.getAttribute("ItmUomRc"));
                                }
                                else{
                                    
                                    // Only non rate-contract orders carry the ordered total
                                    // quantity.
                                    dlvRow.setAttribute("TotQty", r.getAttribute("OrdQty"));
                                    dlvRow.setAttribute("ItmId", r.getAttribute("ItemId"));
                                    dlvRow.setAttribute("ItmUom", r.getAttribute("ItemUom"));                                    
                                }
                            } else{
                                    _log.info("Deliver Date is Less-");
                                    FacesMessage msg = new FacesMessage(resolvEl("#{bundle['MSG.849']}"));
                                    msg.setSeverity(FacesMessage.SEVERITY_ERROR);
                                    FacesContext.getCurrentInstance().addMessage(null, msg);
                                    // A delivery date before the order date stops the loop after
                                    // adding the error message. Rows already inserted for earlier
                                    // items are still posted below.
                                    break;
                                }
                                
                                } catch (SQLException e) {
                                _log.info("In exception-"+e);
                                }
                        }
                }
            }
        }
        
        
        
        // The delivery inputs are cleared whether or not any row was added.
        poCurr.setAttribute("DlvModeTrans", null); 
        poCurr.setAttribute("WhIdDlvTrans", null);
        poCurr.setAttribute("DvlDateTrans", null);
        rsi.closeRowSetIterator();
        
        slsdlvVo.executeQuery();
            // The changes are validated and posted to the database inside the open transaction; no
            // commit happens here.
            getDBTransaction().validate();
            getDBTransaction().postChanges();
        // The source view is queried again after the post so that it is rebuilt from the posted
        // state.
        dlvVo.executeQuery();/////Execute again
            
        }
        else{
        FacesMessage msg = new FacesMessage(resolvEl("#{bundle['MSG.847']}"));
        msg.setSeverity(FacesMessage.SEVERITY_ERROR);
        FacesContext.getCurrentInstance().addMessage(null, msg);
        }
        return returnVal;
    }

 
    
    /**this method is adding the row into Payment Schedule.*/
    @Override
    public void donePaySchdlAction() {
        
        ViewObject pmtVo=getSlsSoPmntSchdl1();
        
        ViewObject slsSo=getSlsSo1();
        String flg="N";
        Row currSo=slsSo.getCurrentRow();
        
        if(currSo.getAttribute("PayDateTrans")!=null){
            
            Timestamp dt=(Timestamp)currSo.getAttribute("PayDateTrans");
            Timestamp soDt=(Timestamp)currSo.getAttribute("DocDt"); 
            
                Date ordDate=null;
                Date payDt=null;
                java.util.Date ordUtilDt = null;
                java.util.Date payUtilDt = null;
            try {
                            
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            
            
                            ordDate=soDt.dateValue(); 
                            payDt=dt.dateValue();

                            ordUtilDt = sdf.parse(ordDate.toString());
                            // The Timestamp text begins with yyyy-MM-dd, and
                            // SimpleDateFormat.parse ignores the time text after it.
                            payUtilDt = sdf.parse(dt.toString());
            } catch (SQLException e) {
                _log.info("Eception in Date Conveersion->"+e);                
            } catch (ParseException e) {
                _log.info(e);
            }
            
            // The advance flag defaults to "N" when unset.
            if(currSo.getAttribute("PayAdvFlgTrans")!=null)
                flg=currSo.getAttribute("PayAdvFlgTrans").toString();
            
           
            _log.info("Order Date is-->"+ordDate+"and pay date is-->"+payDt+"And Compare -->"+ordUtilDt.after(payUtilDt));
                    
                    // With the advance flag "Y", a payment dated after the order timestamp is
                    // rejected. Full timestamps are compared here.
                    if("Y".equalsIgnoreCase(flg)&&soDt.compareTo(dt)==-1){
                        
                            String msg2=resolvEl("#{bundle['MSG.846']}");                   
                            FacesMessage message2 = new FacesMessage(msg2);
                           
                            message2.setSeverity(FacesMessage.SEVERITY_ERROR);
                            FacesContext.getCurrentInstance().addMessage(null, message2);
                        
                        }
                    else{
                     
                    // With flag "N", only the yyyy-MM-dd parts are compared, so a payment on the
                    // order day itself passes even if its time is earlier.
                    if("N".equalsIgnoreCase(flg)&&ordUtilDt.after(payUtilDt)){///Show Error
                        
                        
                        String msg2=resolvEl("#{bundle['MSG.845']}");                   
                        FacesMessage message2 = new FacesMessage(msg2);
                       
                        message2.setSeverity(FacesMessage.SEVERITY_ERROR);
                        FacesContext.getCurrentInstance().addMessage(null, message2);
                        
                    }
                    else{
                        
                          if(currSo.getAttribute("PayAmtTrans")!=null){
                              
                              oracle.jbo.domain.Number amt=(oracle.jbo.domain.Number)currSo.getAttribute("PayAmtTrans");
                              oracle.jbo.domain.Number zero=StaticValue.NUMBER_ZERO;
                              
                              
                              if(amt.compareTo(zero)==1){
                                  Integer p_user_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
                                  oracle.jbo.domain.Number totAmt=(oracle.jbo.domain.Number)currSo.getAttribute("OrderTotalCostTrans");
                                  // The order total is rounded to the configured precision:
                                  // 1234.567 with 2 digits becomes 1234.57.
                                  totAmt=(oracle.jbo.domain.Number)totAmt.round(getAmtDgt());
                                  Integer payMode=160;
                                  // A pay mode on the order replaces the default mode.
                                  if(currSo.getAttribute("PayModeTrans")!=null){
                                  payMode=Integer.parseInt(currSo.getAttribute("PayModeTrans").toString());}
                                  
                                  if((dt!=null)&&(amt!=null||amt.compareTo(zero)==1)){
                                      Row pmtCurr=pmtVo.createRow();
                                      pmtCurr.setAttribute("PayDt", dt);
                                      pmtCurr.setAttribute("PayAmt", amt);
                                      pmtCurr.setAttribute("DocId", currSo.getAttribute("DocId"));
                                      pmtCurr.setAttribute("OrgId", currSo.getAttribute("OrgId"));
                                      pmtCurr.setAttribute("SlocId", currSo.getAttribute("SlocId"));
                                      
                                      pmtCurr.setAttribute("TotAmt", totAmt);
                                      pmtCurr.setAttribute("UsrIdCreate", p_user_id);
                                      pmtCurr.setAttribute("AdvFlg", flg);
                                      pmtCurr.setAttribute("PayMode", payMode);
                                      
                                      
                                      System.out.println("all the values which are inserting in the payment schdl:  ---"+dt+"   "+amt+"   "+currSo.getAttribute("DocId")+"   "+currSo.getAttribute("OrgId")+
                                              "    "+currSo.getAttribute("SlocId")+"   "+totAmt+"   "+p_user_id+"   "+flg+"   "+payMode);

                                      }
                                  oracle.jbo.domain.Number num =(oracle.jbo.domain.Number) currSo.getAttribute("PayAmtSumTrans");
                                  oracle.jbo.domain.Number remain=totAmt.subtract(num);
                                  
                                  
                                  if(remain.compareTo(zero)==0)
                                  currSo.setAttribute("PayAmtTrans",StaticValue.NUMBER_ZERO);
                                  else if(remain.compareTo(zero)==1)
                                  currSo.setAttribute("PayAmtTrans",remain);
                                  
                                  
                                  currSo.setAttribute("PayAmtTrans",StaticValue.NUMBER_ZERO);
                                  // After a positive amount is handled, the payment inputs return
                                  // to zero amount, no date and flag "N".
                                  currSo.setAttribute("PayDateTrans", null);
                                  currSo.setAttribute("PayAdvFlgTrans", "N");
                              }
                              else{
                                  //ZERO AMMOUNT
                                  
                                  String msg2=resolvEl("#{bundle['MSG.265']}");                   
                                  FacesMessage message2 = new FacesMessage(msg2);
                                 
                                  message2.setSeverity(FacesMessage.SEVERITY_ERROR);
                                  FacesContext.getCurrentInstance().addMessage(null, message2);
                                  
                                  
                              }
                          }
                          else{
                            
                            String msg2=resolvEl("#{bundle['MSG.422']}");                   
                            FacesMessage message2 = new FacesMessage(msg2);
                           
                            message2.setSeverity(FacesMessage.SEVERITY_ERROR);
                            FacesContext.getCurrentInstance().addMessage(null, message2);
                          
                      }                        
                    }   
                    
                    
                }
            } 
         else{
             //Date for Payment not selected
            
            String msg2=resolvEl("#{bundle['MSG.423']}");                   
            FacesMessage message2 = new FacesMessage(msg2);
           
            message2.setSeverity(FacesMessage.SEVERITY_ERROR);
            FacesContext.getCurrentInstance().addMessage(null, message2);
            
        }
        
            // The payment view is queried again on every path, including the error paths.
            pmtVo.executeQuery();
       
    }
    
    
    /**
     * This method is for payment date validation where if two record is saved
     * then on same date another row should not be added. 
     * @return
     */
    @Override
    public String paymentDateValidation(Timestamp paydt) {
        _log.info("Inside AM Validator");
        
        ViewObject slsPmt=getSlsSoPmntSchdl1();
       
        
        _log.info("Date is-->"+paydt);
        
        if(paydt!=null){
            
            Row[] rows;
            // The match is on the exact PayDt value. The method returns "Y" when a row exists, "N"
            // when none exists, and null when paydt is null.
            rows =slsPmt.getFilteredRows("PayDt", paydt);
            _log.info("Total row with same date is-->"+rows.length);
            
            if(rows.length>0)
            return "Y";
            else 
            return "N";
        }
        return null;
    }


    /**
     * this method is for posting the delivery schedule 
     */
    @Override
    public void postChangesDlvSchdl(){
        
        ViewObject dlvSchdl=getDlvShdlView1();
        ViewObject vo=getSlsSoDlvSchdl1();
        vo.executeQuery();
        // This posts without committing, then queries both views again so they show the posted
        // rows.
        getDBTransaction().postChanges();
        vo.executeQuery();
        dlvSchdl.executeQuery();
    }

    /**
     * this method is for delivery Schedule executing required query
     */
    @Override
    public void dlvrySchdlDiscList() {
               
        // The service location must parse as an integer, and SlsSo1 must have a current row for
        // the DocId read below.
        Integer p_sloc_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_hoOrgId=resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
        String p_cldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        
        
        
        SlsSoVOImpl slsSo=(SlsSoVOImpl)getSlsSo1();
        String docId=getSlsSo1().getCurrentRow().getAttribute("DocId").toString();
        _log.info("DocId is-"+docId); 
        
        _log.info("Transaction is-"+getSlsSoItm1().getDBTransaction().isDirty());

        if(getSlsSoItm1().getDBTransaction().isDirty())
            _log.info("Commited");         
        
         executeViewObjects();
        slsSo.executeQuery();
         slsSo.setBindVar(p_sloc_id,p_org_id,p_hoOrgId,docId,p_cldId);
    }

    /**
     * This method is for checkBox selection Event
     * @param val
     */
    @Override
    public void selectAllCheckBox(boolean val) {
       
        
        ViewObject dlvView=getDlvShdlView1();
        // A secondary iterator leaves the view's current row where it was.
        RowSetIterator rit=dlvView.createRowSetIterator(null);
        
        while(rit.hasNext()){
            
            Row row=rit.next();
            _log.info("Value of checkbox is-->"+val);
            // Selecting all schedules each row's full BalanceQty. Clearing sets every quantity to
            // zero.
            if(val){
            row.setAttribute("SelectItmChekBoxTrans","Y");
            row.setAttribute("SchdlQuantTrans", row.getAttribute("BalanceQty"));
            }
            else{
                row.setAttribute("SelectItmChekBoxTrans","N");
                row.setAttribute("SchdlQuantTrans", StaticValue.NUMBER_ZERO);
            }
        }
        
    }

    /**
     * this method adds the given terms and conditions row unless it is already present
     * @param curRow
     */
    @Override
    public void addTnCAction(Row curRow) {
        
        
        ViewObject tnc=getSlsSoTnc1();
        
        Row[] filtRows= tnc.getFilteredRows("TncId", curRow.getAttribute("TncId"));
        
        _log.info("Total Row in VO for same tncc-->"+filtRows.length);
        
        // A TncId already in the view is rejected with a message and no row is added. Both views
        // are queried again in either case.
        if(filtRows.length>0){
        
            FacesMessage mesg=new FacesMessage(resolvEl("#{bundle['MSG.972']}").toString());
            mesg.setSeverity(FacesMessage.SEVERITY_ERROR);
            FacesContext.getCurrentInstance().addMessage(null,mesg); 
        }
        else{
        
        Row tncRow=tnc.createRow();
        tnc.insertRow(tncRow);
        tncRow.setAttribute("TncId", curRow.getAttribute("TncId"));
        }
        
        tnc.executeQuery();
        getSlsSoItm1().executeQuery();
        
    }
    
    protected Object callStoredFunction(int sqlReturnType, 
                                        String stmt, Object[] bindVars) {
        CallableStatement st = null;
        try {
            // The statement text is wrapped in an anonymous PL/SQL block whose first placeholder
            // receives the function result, so stmt must be a function call whose own '?' markers
            // match bindVars in order.
            st = getDBTransaction().createCallableStatement("begin ? := " + 
                                                            stmt + ";end;", 
                                                            0);
            st.registerOutParameter(1, sqlReturnType);
            if (bindVars != null) {
                for (int z = 0; z < bindVars.length; z++) {
                    // Bind positions start at 2 because position 1 is the registered return value;
                    // three bind values go to positions 2, 3 and 4.
                    st.setObject(z + 2, bindVars[z]);
                }
            }
           
                st.executeUpdate();
                return st.getObject(1);
           

        } catch (SQLException e) {
            // Only the SQL message text is carried into the JboException. The statement is still
            // closed in the finally block, and a failure to close is only logged.
            throw new JboException(e.getMessage());
        } finally {
            if (st != null) {
                try { 
                    st.close();
                } catch (SQLException e) {
                    _log.info(e);
                }
            }
        }
    }
    
}
