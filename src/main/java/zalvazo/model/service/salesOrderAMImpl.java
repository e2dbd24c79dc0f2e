/*
 * Backs the sales order screens by reading page flow scope through the EL helpers, changing the
 * current rows of the order and its child view objects, and handing database work to PL/SQL
 * functions through callStoredFunction, which runs them in the module's own transaction. A typical
 * method edits rows, calls one or more stored functions, posts or commits, then re-executes the
 * affected view objects, often through executeViewObjects, so the screens show what the functions
 * wrote. The shipadds field carries a chosen shipping address from setAddressForCust to
 * generateDispDocNo, which writes it before commit and then clears it. Most failures are reported
 * as FacesMessages, so a JSF request must be active.
 */
package zalvazo.model.service;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.RowQualifier;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.sql.NUMBER;
import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import adf.utils.bean.StaticValue;
import adf.utils.ebiz.EbizParams;
import zalvazo.model.service.common.salesOrderAM;
import zalvazo.model.views.MMGrpHdrTempVOImpl;
import zalvazo.model.views.MmSoItmPoVORowImpl;
import zalvazo.model.views.SlsSoItmTrfVORowImpl;
import zalvazo.model.views.SlsSoVOImpl;
import zalvazo.model.views.SlsSoVORowImpl;
import zalvazo.model.views.TempPaymntVORowImpl;

/**
 * Sales order application module. Most operations act on the current row of SlsSo1 and take the
 * location, organisation, cloud, user and head-office ids from pageFlowScope.
 *
 * It wraps the stored functions that group items, pick suppliers, price items and draft POs. The
 * workflow methods take the document type from OrderType on the current SlsSo1 row, so a current
 * order row must exist before they are called.
 *
 * Most members return the view object or view link instance of the given name from the data model.
 * The remaining methods read and update the current rows of those instances.
 */
public class salesOrderAMImpl extends ApplicationModuleImpl implements salesOrderAM {

    
    
    /**
     * Class-wide logger; most diagnostics go to it at info level, though several methods print to
     * standard output instead.
     */
    private static ADFLogger _log = ADFLogger.createADFLogger(salesOrderAMImpl.class);
    
    
    /**
     * Decimal places used when rounding amounts. The GLBL_AMT_DIGIT expression is resolved twice,
     * once to test for null and once to parse its text, so "3" gives 3. When page flow scope has
     * no value the default is 2. A value that is not an integer throws NumberFormatException.
     * Several callers round both sides of a comparison with this value, so they compare at the
     * same precision.
     */
    public Integer getAmtDgt(){
        
        
        
        if(resolvElO("#{pageFlowScope.GLBL_AMT_DIGIT}")!=null){
            return Integer.parseInt(resolvElO("#{pageFlowScope.GLBL_AMT_DIGIT}").toString());
        }
        
        return 2; 
    }
    
    /**
     * Sets SrNo on the current row of the named view object to one more than the largest SrNo
     * among all its rows. Callers insert the new row first, which makes it current with a null
     * SrNo that counts as 0, so it cannot raise the maximum. Example: rows with SrNo 1, 4 and null
     * give the new row 5; a view whose rows all lack SrNo gives 1.
     */
    @Override
    public void serialNumGen(String voName){
        
        // findViewObject looks the instance up by name, so voName must be an instance name in this
        // data model, such as SlsSoDlvSchdl1.
        ViewObject soItm=findViewObject(voName);  
        
        Integer Srno=0;
        Integer max=0;
        // A range size of -1 puts every row in the range, so getAllRowsInRange returns all rows
        // and not just the first page; without it a higher SrNo on a later page would be missed.
        // The view is left with this range size afterwards.
        soItm.setRangeSize(-1);
        Row[] row=soItm.getAllRowsInRange();
        
        for(Row r:row){
            
                // A null SrNo makes toString throw NullPointerException, which is caught so that
                // row counts as 0. Text that is not an integer throws NumberFormatException, which
                // is not caught here.
                try{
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
        // Needs a current row; saveDeliverySchedule and generateAutoDlvSchdl call this right after
        // insertRow, which makes the new row current.
        soItm.getCurrentRow().setAttribute("SrNo",max);
       
    }
    
    /**
     * Evaluates an EL expression in the current FacesContext and returns its value as text. The
     * result goes through toString, so an expression that resolves to null throws
     * NullPointerException; resolvElO is used where a missing value must be allowed. Without an
     * active JSF request FacesContext.getCurrentInstance returns null and this fails.
     */
    public String resolvEl(String data){
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        ValueExpression valueExp = elFactory.createValueExpression(elContext, data, Object.class);
        String Message = (valueExp.getValue(elContext)).toString();
       
       return Message;
    }
    
    /**
     * Same evaluation as resolvEl, but the raw value is returned and may be null, so callers such
     * as getAmtDgt, generateAutoDlvSchdl and setAddressForCust can test for presence before
     * converting.
     */
    public Object resolvElO(String data){
        
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        ValueExpression valueExp = elFactory.createValueExpression(elContext, data, Object.class);
        Object Message = valueExp.getValue(elContext);
       
       return Message;
    }
    
    /**
     * Chooses the delivery schedule number for a date: rows on the same date share a number, and a
     * new date gets one more than the highest number in use. Example: with numbers 1 and 2 in use
     * and no row on the given date the result is 3; if a row on that date carries 2, the result is
     * 2. An empty schedule gives 1.
     */
    public Integer generateScheduleNo(Timestamp dlvDt){
        
        Integer schdlNo=1;
        
        ViewObject dlvSchdl=getSlsSoDlvSchdl1();
        
        // getFilteredRows compares DlvDt for equality against the rows already in the row set, so
        // a date only matches a row holding exactly the same timestamp value.
        Row[] fltrRow=dlvSchdl.getFilteredRows("DlvDt", dlvDt);
        
        _log.info("Row for this date-"+fltrRow.length);
        
        // Only the first row for the date is consulted; if its DlvSchdlNo is null the initial
        // value 1 is returned.
        if(fltrRow.length>0)
        {
        if(fltrRow[0].getAttribute("DlvSchdlNo")!=null)
            schdlNo=Integer.parseInt(fltrRow[0].getAttribute("DlvSchdlNo").toString());
        }
        
        else{
            
            Integer Srno=0;
            Integer max=0;
            // As in serialNumGen, -1 brings every schedule row into the range so the maximum
            // covers all of them.
            dlvSchdl.setRangeSize(-1);
            Row[] row=dlvSchdl.getAllRowsInRange();
            
            for(Row r:row){
                // A null DlvSchdlNo throws NullPointerException on toString and is counted as 0.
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
                // Adding 1 after the loop gives 1 when no row carries a number.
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
        
        
        
        // Turns the checked rows of the delivery source view into delivery schedule rows, using
        // the date, warehouse, mode, address and remarks entered on the order header. returnVal
        // starts as null; a checked row without quantity sets S, a missing warehouse sets W, and
        // an existing schedule for the same item, date and warehouse sets D and stops. A
        // successful insert leaves returnVal as it was, so the value returned reflects the last
        // failing check reached.
        ViewObject slsSo=getSlsSo1();
        Row soCurr=slsSo.getCurrentRow(); 
        
        ViewObject dlvVo=null;
        
        // Name of the attribute on the source rows that holds the available amount or stock; it
        // differs between the two source views and feeds both AvlQty and the pending quantity
        // below.
        String availVarName="";
        
        // The order type picks the source view and, further down, which item and unit attributes
        // are read; equals(311) is true only when OrderType holds an Integer equal to 311.
        if(soCurr.getAttribute("OrderType").equals(311)){ //311 for Rate Conract
         dlvVo=getRateContractVw1();    
         availVarName="AvailableAmtTrans";}
        else{
        dlvVo=getDlvShdlView1();
        availVarName="availableStockTrans";}
        
        
        // Target view for the new schedule rows; it is held as ViewObjectImpl because RowQualifier
        // is built on the implementation class.
        ViewObjectImpl slsdlvVo=getSlsSoDlvSchdl1();
        
        String returnVal=null;
        
        _log.info("Inside AmImpl method");
        
        // Parsed before any row is touched, so a missing or non-numeric GLBL_APP_USR stops the
        // method with an exception and nothing is added.
        Integer p_user_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        _log.info("Delv Date is-->"+soCurr.getAttribute("DvlDateTrans"));
        
        // A separate iterator walks the source rows without moving the view's own current row; it
        // is closed on both branches of the date check.
        RowSetIterator rsi= dlvVo.createRowSetIterator(null);
        Timestamp ordDate=(Timestamp)soCurr.getAttribute("DocDt");
        
        // Without a delivery date the loop is skipped and message MSG.847 is shown, so nothing is
        // scheduled or posted.
        if(soCurr.getAttribute("DvlDateTrans")!=null)
        {
        while(rsi.hasNext()){
            
            Row r=rsi.next(); 
            Object o=r.getAttribute("SelectItmChekBoxTrans");
            
            _log.warning("checkBox vale-->"+o);
            
            // Only rows whose check box transient holds Y, in any case, are considered; unchecked
            // rows are left with their entries.
            if(o!=null&&"Y".equalsIgnoreCase(o.toString())){
                
                if(r.getAttribute("SchdlQuantTrans")==null) //Check Quantity
                {
                returnVal="S";    
                }
                else if(soCurr.getAttribute("WhIdDlvTrans")==null)
                {
                returnVal="W";    
                }
                else{            
                    Timestamp dt=(Timestamp)soCurr.getAttribute("DvlDateTrans");
                    try {
                        
                       // Removes the time from the order date so the comparison below works on
                       // calendar days; if dateValue fails the unchanged timestamp is kept.
                       ordDate=new Timestamp(ordDate.dateValue()); 
                        
                    } catch (SQLException e) {                        
                    }
                        
                    // Rate contract rows carry the item in ItmIdRc and other rows in ItemId; a
                    // null id throws on toString.
                    String itmid=null;
                    if(soCurr.getAttribute("OrderType").equals(311)){
                    itmid=r.getAttribute("ItmIdRc").toString();}  //Rate Conract
                    else{                        
                    itmid=r.getAttribute("ItemId").toString();}//ITEM_ID
                    
                        String whId=soCurr.getAttribute("WhIdDlvTrans").toString();
                        
                        // The qualifier filters the schedule rows already in memory by item, date
                        // and warehouse. The values are written into the condition as quoted text,
                        // the date in the form Timestamp's toString produces.
                        RowQualifier rq=new RowQualifier(slsdlvVo);
                        
                        rq.setWhereClause("ItmId='"+itmid+"' And DlvDt='"+dt+"' And WhId = '"+whId+"' ");
                        
                        Row filteredRows[]=slsdlvVo.getFilteredRows(rq);
                        
                        
                    // A match means this item already has a schedule for that date and warehouse;
                    // break ends the loop, so later checked rows are not processed in this call.
                    if(filteredRows.length>0){
                        
                        returnVal="D";
                        break;
                    }
                    else{
                        
                            try {
                                
                                // java.util.Date.compareTo returns -1 only when the delivery date
                                // is before the order date, so same-day and later deliveries are
                                // accepted. An earlier date shows MSG.849 and breaks the loop,
                                // leaving rows already added in place.
                                if(dt.dateValue().compareTo(ordDate.dateValue())!=-1){
                                
                                    rq.setWhereClause(null);
                            
                                
                                
                                // The schedule number is computed before the new row exists, so
                                // the new row cannot affect the maximum or be matched on its own
                                // date.
                                Integer schdlNo=generateScheduleNo(dt);                             
                                Row dlvRow=slsdlvVo.createRow();
                                
                                // insertRow also makes the new row current, which serialNumGen
                                // relies on to number it.
                                slsdlvVo.insertRow(dlvRow);
                                
                                serialNumGen("SlsSoDlvSchdl1");
                                
                                System.out.println("Available quantity :"+availVarName+": Value :"+r.getAttribute(availVarName));
                                // AvlQty is copied from the source row's available value,
                                // whichever attribute availVarName names.
                                dlvRow.setAttribute("AvlQty", r.getAttribute(availVarName));
                                dlvRow.setAttribute("DocId", r.getAttribute("DocId"));
                                dlvRow.setAttribute("SlocId", r.getAttribute("SlocId"));
                                dlvRow.setAttribute("OrgId", r.getAttribute("OrgId")); 
                                dlvRow.setAttribute("DlvDt", dt);
                                dlvRow.setAttribute("DlvQty", r.getAttribute("SchdlQuantTrans"));
                                dlvRow.setAttribute("DlvMode", soCurr.getAttribute("DlvModeTrans"));
                                dlvRow.setAttribute("WhId", soCurr.getAttribute("WhIdDlvTrans"));
                                dlvRow.setAttribute("UsrIdCreate", p_user_id);
                                dlvRow.setAttribute("DlvAddsId", soCurr.getAttribute("WhIdAddrIdTrans"));
                                dlvRow.setAttribute("DlvSchdlNo", schdlNo);
                                dlvRow.setAttribute("ItmUomBs", r.getAttribute("ItmUomBs"));
                                
                                
                                // A null remark is stored as an empty string rather than null.
                                Object rem=soCurr.getAttribute("DelRemarksTrans");
                                StringBuffer r1=new StringBuffer("");
                                if(rem!=null){
                                    r1=new StringBuffer(rem.toString());
                                }
                                dlvRow.setAttribute("Remarks",r1.toString());
                                
                                // Pending quantity is the part of the schedule not covered by
                                // available stock, for orders other than rate contracts. Example:
                                // available 30 and scheduled 50 give BalQty 20, while available 60
                                // leaves BalQty 0. Rate contract rows always get 0.
                                oracle.jbo.domain.Number pendingQty=StaticValue.NUMBER_ZERO;
                                
                                if(!soCurr.getAttribute("OrderType").equals(311)){
                                    
                                //Conditon when Aval Qty LEss than sch Date Qty
                                if(r.getAttribute(availVarName)!=null && r.getAttribute("SchdlQuantTrans")!=null){                                    
                                    oracle.jbo.domain.Number avail=(oracle.jbo.domain.Number)r.getAttribute(availVarName); //Available_Qty
                                    oracle.jbo.domain.Number schDlQty=(oracle.jbo.domain.Number)r.getAttribute("SchdlQuantTrans"); //Scheduled_Qty
                                    
                                    
                                    // compareTo on the jbo Number is tested against -1, so the
                                    // branch runs when the available quantity is the smaller one.
                                    if(avail.compareTo(schDlQty)==-1){
                                        pendingQty=(oracle.jbo.domain.Number)schDlQty.minus(avail);
                                        
                                    }
                                }
                                }
                                
                                
                                dlvRow.setAttribute("BalQty", pendingQty);
                                // A missing conversion factor defaults to 1, so the base quantity
                                // then equals the scheduled quantity.
                                oracle.jbo.domain.Number uomConvFctr=new oracle.jbo.domain.Number(1);
                                if(r.getAttribute("UomConvFctr")!=null)
                                {
                                uomConvFctr=(oracle.jbo.domain.Number)r.getAttribute("UomConvFctr");
                                }
                                dlvRow.setAttribute("UomConvFctr", uomConvFctr);
                                
                                // The base-unit quantity is the factor times the scheduled
                                // quantity; for example factor 12 with 5 scheduled gives DlvQtyBs
                                // 60.
                                oracle.jbo.domain.Number bsQty=StaticValue.NUMBER_ZERO; ///BS Qty
                                bsQty=(oracle.jbo.domain.Number)uomConvFctr.mul((oracle.jbo.domain.Number)r.getAttribute("SchdlQuantTrans"));
                                
                                dlvRow.setAttribute("DlvQtyBs", bsQty);
                                
                                _log.info("Order Type -->"+soCurr.getAttribute("OrderType")); 
                                // Rate contract rows give the item and unit from their Rc
                                // attributes and no total; other rows also supply TotQty from
                                // OrdQty.
                                if(soCurr.getAttribute("OrderType").equals(311))
                                {                                   
                                    dlvRow.setAttribute("ItmId", r.getAttribute("ItmIdRc"));                                    
                                    dlvRow.setAttribute("ItmUom", r.getAttribute("ItmUomRc"));
                                }
                                else{
                                    
                                    dlvRow.setAttribute("TotQty", r.getAttribute("OrdQty"));
                                    dlvRow.setAttribute("ItmId", r.getAttribute("ItemId"));
                                    dlvRow.setAttribute("ItmUom", r.getAttribute("ItemUom"));                                    
                                }
                            } else{
                                    // Reached when the delivery date is before the order date; the
                                    // message key is resolved from the bundle.
                                    _log.info("Deliver Date is Less-");
                                    FacesMessage msg = new FacesMessage(resolvEl("#{bundle['MSG.849']}"));
                                    msg.setSeverity(FacesMessage.SEVERITY_ERROR);
                                    FacesContext.getCurrentInstance().addMessage(null, msg);
                                    break;
                                }
                                
                                } catch (SQLException e) {
                                // Only the dateValue calls throw SQLException here, and they run
                                // before the row is created, so a failed conversion skips this
                                // source row after logging.
                                _log.info("In exception-"+e);
                                }
                        }
                }
            }
        }
        
        
        
        // The header entry fields are cleared whether or not any row was added, so the next entry
        // starts empty.
        soCurr.setAttribute("DlvModeTrans", null); 
        soCurr.setAttribute("WhIdDlvTrans", null);
        soCurr.setAttribute("DvlDateTrans", null);
        rsi.closeRowSetIterator();
        
        // The schedule view is re-executed, then validate and postChanges send the new rows to the
        // database inside the open transaction without committing; the source view is re-executed
        // last so its figures reflect the posted rows.
        slsdlvVo.executeQuery();
            getDBTransaction().validate();
            getDBTransaction().postChanges();
        dlvVo.executeQuery();/////Execute again
            
        }
        else{
        // The iterator is closed here as well because it was opened before the date check.
        rsi.closeRowSetIterator();
        FacesMessage msg = new FacesMessage(resolvEl("#{bundle['MSG.847']}"));
        msg.setSeverity(FacesMessage.SEVERITY_ERROR);
        FacesContext.getCurrentInstance().addMessage(null, msg);
        }
        return returnVal;
    }

 
    
    /**this method is adding the row into Payment Schedule.*/
    @Override
    public void donePaySchdlAction() {
        
        // Adds one payment schedule row from the pay fields of the current order after checking
        // the date, advance flag and amount. Each failed check adds an error message and adds no
        // row. The payment view is re-executed at the end whatever the outcome.
        ViewObject pmtVo=getSlsSoPmntSchdl1();
        
        ViewObject slsSo=getSlsSo1();
        String flg="N";
        Row currSo=slsSo.getCurrentRow();
        
        // With no pay date chosen, MSG.423 is shown and nothing else is checked.
        if(currSo.getAttribute("PayDateTrans")!=null){
            
            Timestamp dt=(Timestamp)currSo.getAttribute("PayDateTrans");
            Timestamp soDt=(Timestamp)currSo.getAttribute("DocDt"); 
            
                Date ordDate=null;
                Date payDt=null;
                java.util.Date ordUtilDt = null;
                java.util.Date payUtilDt = null;
            // Both dates are formatted as yyyy-MM-dd text and parsed back into java.util.Date, so
            // the later comparison ignores the time of day; parse reads the leading date part of
            // the timestamp text and ignores the rest.
            try {
                            
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            
            
                            ordDate=soDt.dateValue(); 
                            payDt=dt.dateValue();

                            ordUtilDt = sdf.parse(ordDate.toString());
                            payUtilDt = sdf.parse(dt.toString());
            } catch (SQLException e) {
                _log.info("Eception in Date Conveersion->"+e);                
            } catch (ParseException e) {
                _log.info(e);
            }
            
            // The advance flag defaults to N when unset.
            if(currSo.getAttribute("PayAdvFlgTrans")!=null)
                flg=currSo.getAttribute("PayAdvFlgTrans").toString();
            
           
            _log.info("Order Date is-->"+ordDate+"and pay date is-->"+payDt+"And Compare -->"+ordUtilDt.after(payUtilDt));
                    
                    // An advance payment (flag Y) dated after the order date gives MSG.846. The
                    // test needs compareTo to return exactly -1, meaning the order date sorts
                    // before the pay date.
                    if("Y".equalsIgnoreCase(flg)&&soDt.compareTo(dt)==-1){
                        
                            String msg2=resolvEl("#{bundle['MSG.846']}");                   
                            FacesMessage message2 = new FacesMessage(msg2);
                           
                            message2.setSeverity(FacesMessage.SEVERITY_ERROR);
                            FacesContext.getCurrentInstance().addMessage(null, message2);
                        
                        }
                    else{
                     
                    // A non-advance payment (flag N) dated on a day before the order day gives
                    // MSG.845; a flag other than Y or N skips both date checks and goes straight
                    // to the amount.
                    if("N".equalsIgnoreCase(flg)&&ordUtilDt.after(payUtilDt)){///Show Error
                        
                        
                        String msg2=resolvEl("#{bundle['MSG.845']}");                   
                        FacesMessage message2 = new FacesMessage(msg2);
                       
                        message2.setSeverity(FacesMessage.SEVERITY_ERROR);
                        FacesContext.getCurrentInstance().addMessage(null, message2);
                        
                    }
                    else{
                        
                          // A missing amount gives MSG.422; a zero or negative amount gives
                          // MSG.265.
                          if(currSo.getAttribute("PayAmtTrans")!=null){
                              
                              oracle.jbo.domain.Number amt=(oracle.jbo.domain.Number)currSo.getAttribute("PayAmtTrans");
                              oracle.jbo.domain.Number zero=StaticValue.NUMBER_ZERO;
                              
                              
                              if(amt.compareTo(zero)==1){
                                  // The user id and order total are read only once the amount is
                                  // known to be positive.
                                  Integer p_user_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
                                  oracle.jbo.domain.Number totAmt=(oracle.jbo.domain.Number)currSo.getAttribute("OrderTotalCostTrans");
                                  // The order total is rounded to the configured digits before it
                                  // is stored as TotAmt on the new row.
                                  totAmt=(oracle.jbo.domain.Number)totAmt.round(getAmtDgt());
                                  // Payment mode defaults to 160 when none is chosen on the order.
                                  Integer payMode=160;
                                  if(currSo.getAttribute("PayModeTrans")!=null){
                                  payMode=Integer.parseInt(currSo.getAttribute("PayModeTrans").toString());}
                                  
                                  if((dt!=null)&&(amt!=null||amt.compareTo(zero)==1)){
                                      // insertRow makes the new payment row current; its values
                                      // come straight from the order's pay fields.
                                      Row pmtCurr=pmtVo.createRow();
                                      pmtVo.insertRow(pmtCurr);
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
                                  
                                  
                                  // The pay entry fields are reset after a row is added: amount 0,
                                  // no date, advance flag N.
                                  currSo.setAttribute("PayAmtTrans",StaticValue.NUMBER_ZERO);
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
        
            // Runs on every path, so the payment table shows the current state even after a
            // rejected entry.
            pmtVo.executeQuery();
       
    }
    
    
    /**
     * This method is for payment date validation where if two record is saved
     * then on same date another row should not be added. 
     * @return
     */
    @Override
    public String paymentDateValidation(Timestamp paydt) {
        // Returns Y when a payment row with exactly this PayDt is already in the row set, N when
        // none is, and null when no date is given. Rows inserted but not yet posted are in the row
        // set and count as well.
        _log.info("Inside AM Validator");
        
        ViewObject slsPmt=getSlsSoPmntSchdl1();
       
        
        _log.info("Date is-->"+paydt);
        
        if(paydt!=null){
            
            Row[] rows;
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
        
        // Re-executes the schedule view, posts pending changes without committing, then
        // re-executes both schedule views so they reflect the posted rows.
        ViewObject dlvSchdl=getDlvShdlView1();
        ViewObject vo=getSlsSoDlvSchdl1();
        vo.executeQuery();
        getDBTransaction().postChanges();
        vo.executeQuery();
        dlvSchdl.executeQuery();
    }

    /**
     * this method is for delivery Schedule executing required query
     */
    @Override
    public void dlvrySchdlDiscList() {
               
        // Refreshes the current order's child views and the order view, and then passes location,
        // organisation, head office, document and cloud to SlsSoVOImpl.setBindVar. The dirty check
        // only logs; nothing is committed here. A missing GLBL_APP_SERV_LOC or current order
        // throws before any refresh.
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
       
        
        // Checking all rows sets each row's scheduled quantity to its BalanceQty; unchecking sets
        // it to zero. Example: a row with balance 8 gets SchdlQuantTrans 8 when val is true and 0
        // when it is false.
        ViewObject dlvView=getDlvShdlView1();
        RowSetIterator rit=dlvView.createRowSetIterator(null);
        
        while(rit.hasNext()){
            
            Row row=rit.next();
            _log.info("Value of checkbox is-->"+val);
            if(val){
            row.setAttribute("SelectItmChekBoxTrans","Y");
            row.setAttribute("SchdlQuantTrans", row.getAttribute("BalanceQty"));
            }
            else{
                row.setAttribute("SelectItmChekBoxTrans","N");
                row.setAttribute("SchdlQuantTrans", StaticValue.NUMBER_ZERO);
            }
        }
        rit.closeRowSetIterator();
    }

    /**
     * this method adds the given terms and conditions row unless it is already present
     * @param curRow
     */
    @Override
    public void addTnCAction(Row curRow) {
        
        
        ViewObject tnc=getSlsSoTnc1();
        
        // Duplicates are found by TncId among the rows already in the terms view, unposted ones
        // included.
        Row[] filtRows= tnc.getFilteredRows("TncId", curRow.getAttribute("TncId"));
        
        _log.info("Total Row in VO for same tncc-->"+filtRows.length);
        
        if(filtRows.length>0){
        
            // A duplicate shows MSG.972 and nothing is inserted.
            FacesMessage mesg=new FacesMessage(resolvEl("#{bundle['MSG.972']}").toString());
            mesg.setSeverity(FacesMessage.SEVERITY_ERROR);
            FacesContext.getCurrentInstance().addMessage(null,mesg); 
        }
        else{
        
        Row tncRow=tnc.createRow();
        tnc.insertRow(tncRow);
        tncRow.setAttribute("TncId", curRow.getAttribute("TncId"));
        }
        
        // Both the terms view and the item view are re-executed on either branch.
        tnc.executeQuery();
        getSlsSoItm1().executeQuery();
        
    }
    
    /**
     * Runs a PL/SQL function as the block begin ? := stmt;end; in the module's transaction and
     * returns the out value. Position 1 is the return slot, so bind value z goes to position z+2;
     * three values fill positions 2 to 4. The Java type of the result follows the driver's mapping
     * of sqlReturnType, such as BigDecimal for NUMERIC, which callers cast. A SQLException becomes
     * a JboException with the same message, and the statement is closed in every case.
     */
    protected Object callStoredFunction(int sqlReturnType, 
                                        String stmt, Object[] bindVars) {
        CallableStatement st = null;
        try {
            st = getDBTransaction().createCallableStatement("begin ? := " + 
                                                            stmt + ";end;", 
                                                            0);
            // The return slot is registered with the caller's SQL type before anything is bound,
            // since getObject(1) reads it after execution.
            st.registerOutParameter(1, sqlReturnType);
            if (bindVars != null) {
                for (int z = 0; z < bindVars.length; z++) {
                    st.setObject(z + 2, bindVars[z]);
                }
            }
           
                // executeUpdate runs the block, after which the function's value is in slot 1.
                st.executeUpdate();
                return st.getObject(1);
           

        } catch (SQLException e) {
            throw new JboException(e.getMessage());
        } finally {
            if (st != null) {
                try { 
                    st.close();
                } catch (SQLException e) {
                    // A failure while closing is only logged, so it cannot replace the returned
                    // value or the exception already thrown.
                    _log.info(e);
                }
            }
        }
    }
    








    /**
     * Applies order-wide tax rule ruleId to every item line. For each line it reuses the line's
     * row in SlsSoTrVO2 or creates one in SlsSoTr2, sets taxable amount and rule, and calls
     * SLS.FN_INS_SO_TR_LINES, which returns the tax in the selling currency. The base tax is that
     * value times CurrConvFctr, rounded. Each line is then flagged TaxRuleFlg Y with TempAmtSp 0,
     * and the tax lines view is re-executed.
     */
    public void procTaxOrder(Integer ruleId) {

        String slocIdRes = "#{pageFlowScope.GLBL_APP_SERV_LOC}";
        Integer p_sloc_id = Integer.parseInt(resolvEl(slocIdRes));

        String userIdRes = "#{pageFlowScope.GLBL_APP_USR}";
        Integer p_user_id = Integer.parseInt(resolvEl(userIdRes));

        String orgIdRes = "#{pageFlowScope.GLBL_APP_USR_ORG}";
        String p_org_id = resolvEl(orgIdRes);

        String hoorgIdRes = "#{pageFlowScope.GLBL_HO_ORG_ID}";
        String p_hoOrgId = resolvEl(hoorgIdRes).toString();

        String cldIdRes = "#{pageFlowScope.GLBL_APP_CLD_ID}";
        String p_cldId = resolvEl(cldIdRes).toString();

        // GLBL_AMT_DIGIT is read through resolvEl, so it must be present in page flow scope.
        String paramAmtDgt = "#{pageFlowScope.GLBL_AMT_DIGIT}";
        String p_amt_dgt = resolvEl(paramAmtDgt).toString();

        ViewObject slsSo = this.getSlsSo1();
        Row soCurRow = slsSo.getCurrentRow();

        String taxAftDiscFlg = "N";

        _log.info("Tax AftDisc Flag-->" + taxAftDiscFlg);

        //docId is the current orders docid
        String p_doc_id = soCurRow.getAttribute("DocId").toString();

        // Factor converting selling amounts to base amounts; it is passed to the function and used
        // unrounded in the multiplication further down.
        Number p_curr_fctr = (Number) soCurRow.getAttribute("CurrConvFctr");

        ViewObjectImpl forOrdrWiseTaxInsertion = this.getSlsSoTrVO2();
        // The original range size is saved and -1 set so every existing tax row is fetched for the
        // per-item lookup; the saved size is restored after the loop.
        int i = forOrdrWiseTaxInsertion.getRangeSize();
        forOrdrWiseTaxInsertion.setRangeSize(-1);
         _log.info("Range size of tr : " + i);
         _log.info("No of tax rule already inserted : " +  forOrdrWiseTaxInsertion.getEstimatedRowCount());

        ViewObjectImpl impl = this.getSlsSoItm1();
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
                // An item without ItmId is looked up and passed to the function as empty text.
                itmId = new StringBuffer(itmRow.getAttribute("ItmId").toString());
            }
           // A missing gross selling amount leaves the taxable amount at 0.
           if (itmRow.getAttribute("ItmAmtGsSp") != null) {
                taxableAmountInItm = (Number)itmRow.getAttribute("ItmAmtGsSp") ;
            }        

            // Check if tax already exists for the item.
            Row[] filteredRows = forOrdrWiseTaxInsertion.getFilteredRows("ItmId", itmId.toString());
            // Only the first tax row found for the item is reused, so running the rule again
            // updates that row instead of adding another.
            if (filteredRows.length > 0) {
                taxAlreadyExists = "Y";
                tr = filteredRows[0];
            }
            _log.info("Tax exists : " + taxAlreadyExists + " DocId :" + p_doc_id);
            

            // Create a new row if tax does not exist.
            if (tr == null) {
                // New rows are created in SlsSoTr2, the instance executeViewObjects refreshes,
                // while the lookup above used SlsSoTrVO2.
                tr = this.getSlsSoTr2().createRow();
                this.getSlsSoTr2().insertRow(tr);

                // Set default attributes for the new row.
                tr.setAttribute("SrNo", 1);
                // New rows start with SrNo 1, SrNoDest 0 and ExmptFlg N.
                tr.setAttribute("SrNoDest", 0);
                tr.setAttribute("ExmptFlg", "N");
                tr.setAttribute("ItmId", itmId.toString());

                _log.info("New Row Created : " +  tr.getKey() + " DocId : " + tr.getAttribute("DocId"));
                
            }

            // Update the row with the calculated taxable amount and ruleId.
            tr.setAttribute("TaxableAmt", taxableAmountInItm);
            // Taxable amount and rule are set before the function call, so the row carries them
            // whether or not the call succeeds.
            tr.setAttribute("TaxRuleId", ruleId);

           _log.info("Key is  : "+ tr.getKey());

            // Call the stored function to insert tax lines for the item.
            BigDecimal ret =
                (BigDecimal)callStoredFunction(Types.NUMERIC, "SLS.FN_INS_SO_TR_LINES(?,?,?,?,?,?,?,?,?,?)",
                                               new Object[] { p_sloc_id, p_cldId, p_hoOrgId, p_org_id, p_doc_id,
                                                              itmId.toString(), ruleId, p_user_id, taxableAmountInItm,
                                                              p_curr_fctr });     
            
           // The function's NUMERIC result arrives as BigDecimal; if wrapping it fails TaxAmtSp
           // stays 0. Example: a result of 18.456 at factor 1 with 2 digits stores TaxAmtSp 18.456
           // unrounded and TaxAmtBs 18.46.
           Number retVal = StaticValue.NUMBER_ZERO;
           _log.fine("Return total tax amout-->"+ret);
           try {
               retVal = new Number(ret);
           } catch (SQLException e) {
                _log.info(e);
           }

           // Set the row with the calculated tax amount and update BS and SP amounts.           
           tr.setAttribute("TaxAmtSp", retVal);
           Number res = retVal.multiply(p_curr_fctr);
           if (p_amt_dgt != null) {
               res =  (Number)res.round(Integer.parseInt(p_amt_dgt.toString())); 
           } else {
              res = (Number)res.round(2);            
           }
           tr.setAttribute("TaxAmtBs", res);

            // Set the tax rule flag to 'Y' and reset the temporary amount to zero.
            itmRow.setAttribute("TaxRuleFlg", "Y");
            itmRow.setAttribute("TempAmtSp", StaticValue.NUMBER_ZERO); 
        }
        createRowSetIterator.closeRowSetIterator();

        // Set the view object rangeSize back to the original rangeSize
        forOrdrWiseTaxInsertion.setRangeSize(i);
        
        // Re-execute the tax lines view object to pick up the newly inserted lines
        this.getSlsSoTrLinesVO1().executeQuery(); 
        
        
    }


    /**
     * Applies tax rule ruleId to the current item line through its current SlsSoTr2 row.
     * TaxableAmt is copied from the line's ItmAmtGsSp and sent to SLS.FN_INS_SO_TR_LINES. Unlike
     * procTaxOrder, the selling tax is rounded before storing and the base tax is the rounded
     * value times the factor, rounded again. Example: result 10.5, factor 2 and 2 digits give
     * TaxAmtSp 10.50 and TaxAmtBs 21.00.
     */
    public void procTaxItem(Integer ruleId) {
        String slocIdRes = "#{pageFlowScope.GLBL_APP_SERV_LOC}";
        Integer p_sloc_id = Integer.parseInt(resolvEl(slocIdRes));

        String userIdRes = "#{pageFlowScope.GLBL_APP_USR}";
        Integer p_user_id = Integer.parseInt(resolvEl(userIdRes));

        String orgIdRes = "#{pageFlowScope.GLBL_APP_USR_ORG}";
        String p_org_id = resolvEl(orgIdRes);

        String hoorgIdRes = "#{pageFlowScope.GLBL_HO_ORG_ID}";
        String p_hoOrgId = resolvEl(hoorgIdRes).toString();

        String cldIdRes = "#{pageFlowScope.GLBL_APP_CLD_ID}";
        String p_cldId = resolvEl(cldIdRes).toString();

        ViewObject slsSo = this.getSlsSo1();
        Row soCurRow = slsSo.getCurrentRow();

        // Needs a current tax header row and a current item line; the document id sent is taken
        // from the tax row.
        Row trcurr = this.getSlsSoTr2().getCurrentRow();

        // Get the current row from the sales order line items view object
        Row itmCur = this.getSlsSoItm1().getCurrentRow();

        // The item id sent is 0 unless the order's TaxRuleFlg is I, in which case the current
        // line's item is sent. A null TaxRuleFlg throws on toString.
        String itmId = "0";
        String p_doc_id = trcurr.getAttribute("DocId").toString();
        Number p_curr_fctr = (Number) soCurRow.getAttribute("CurrConvFctr");
        trcurr.setAttribute("TaxableAmt", itmCur.getAttribute("ItmAmtGsSp"));
        
        // Taxable amount as copied from the sales order line item
        Number p_taxable_amount = (Number) trcurr.getAttribute("TaxableAmt");
             
        if ("I".equalsIgnoreCase(soCurRow.getAttribute("TaxRuleFlg").toString())) {
            itmId = itmCur.getAttribute("ItmId").toString();
        }

        System.out.println("FuncValsItem--" + p_sloc_id + "--" + p_user_id + "--" + p_org_id + "--" + p_doc_id + "--" +
                           "--" + p_taxable_amount + "-itmId-" + itmId);
        BigDecimal ret =
            (BigDecimal)callStoredFunction(Types.NUMERIC, "SLS.FN_INS_SO_TR_LINES(?,?,?,?,?,?,?,?,?,?)",
                                           new Object[] { p_sloc_id, p_cldId, p_hoOrgId, p_org_id, p_doc_id, itmId,
                                                          ruleId, p_user_id, p_taxable_amount, p_curr_fctr });
        String amt_dgt = resolvEl("#{pageFlowScope.GLBL_AMT_DIGIT}").toString();
        // amt_no holds the number of rounding places; it starts at 0 and is replaced by
        // GLBL_AMT_DIGIT.
        Integer amt_no = 0;
        if (amt_dgt != null) {
            amt_no = Integer.parseInt(amt_dgt);
        }
        Number retVal = StaticValue.NUMBER_ZERO;
        _log.info("Return total Itemtax amoutn-->" + ret);
        try {
            retVal = new Number(ret);
            retVal = (Number) retVal.round(amt_no);
        } catch (SQLException e) {

        }
        Number mul = (Number) retVal.multiply(p_curr_fctr);
        mul = (Number) mul.round(amt_no);
        trcurr.setAttribute("TaxAmtSp", retVal);
        trcurr.setAttribute("TaxAmtBs", mul);
        // Resets the line's temporary amount, as procTaxOrder does for every line.
        itmCur.setAttribute("TempAmtSp", StaticValue.NUMBER_ZERO);    




    }

    public String newOrOldtax() {
        return "N";
    }

    /**
     * Returns Y when the current SlsSoTr2 row set holds no tax rows and N when it holds any.
     */
    public String newOrOldtaxItem() {
        Integer rowCount = this.getSlsSoTr2().getRowCount();
        if (rowCount == 0) {
            return "Y";
        } else {
            return "N";
        }
    }




    /**
     * Copies the order's currency factor and selling currency id onto the current other-charges
     * row; each is left as it is when the order value is null. Needs current rows in both views.
     */
    public void addOcValues() {
        ViewObject slsOc = this.getSlsSoOc1();
        ViewObject slsSo = this.getSlsSo1();
        Row soRow = slsSo.getCurrentRow();
        Row ocRow = slsOc.getCurrentRow();         
        if (soRow.getAttribute("CurrConvFctr") != null) {
            ocRow.setAttribute("CurrRate", soRow.getAttribute("CurrConvFctr"));
        }
        if(soRow.getAttribute("CurrIdSp") != null ){
            ocRow.setAttribute("CurrId", soRow.getAttribute("CurrIdSp"));            
        }
    _log.info("Curr Rate in Oc-->" + soRow.getAttribute("CurrConvFctr") + "and currId is-->"+  soRow.getAttribute("CurrIdSp") );
    }

    /**
     * Returns Y when pmtAmt plus the payments already summed would exceed the order total,
     * comparing both after rounding to the configured digits; otherwise N, also for a null pmtAmt.
     * Example: total 100.00 with 60 paid gives Y for a new 41 (101 is more than 100) and N for a
     * new 40.
     */
    public String paymntAmtValidator(Number pmtAmt) {
        String retVal = "N";
        if (pmtAmt != null) {
            ViewObject slsSo = this.getSlsSo1();
            Object payAmt = slsSo.getCurrentRow().getAttribute("PayAmtSumTrans");
            Number soAmtSp = ((Number) slsSo.getCurrentRow().getAttribute("OrderTotalCostTrans"));
            Number ptAmt = StaticValue.NUMBER_ZERO;
            Number totPmtAmt = StaticValue.NUMBER_ZERO;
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
     * Removes order-wide tax: deletes every row of SlsSoTrLinesVO2, then each SlsSoTrVO2 header
     * whose ItmId is on an item line, resetting that line's TaxRuleFlg to N. The deletes are
     * posted without commit, the three views re-executed and TrRuleTrans reset to 0.
     */
    public void removeOrdTax() {

        ViewObjectImpl trVo = this.getSlsSoTrVO2();
        ViewObjectImpl trLineVo = this.getSlsSoTrLinesVO2();
        RowSetIterator crt = trLineVo.createRowSetIterator(null);
        while (crt.hasNext()) {
            Row next = crt.next();
            next.remove();
        }
        crt.closeRowSetIterator();
        
       

        ViewObjectImpl itmVo = this.getSlsSoItm1();
        


        RowSetIterator crtl = trVo.createRowSetIterator(null);
        while (crtl.hasNext()) {
            StringBuffer itmId = new StringBuffer("");
            Row next = crtl.next();
            if (next.getAttribute("ItmId") != null) {
                itmId = new StringBuffer(next.getAttribute("ItmId").toString());
            }
            Row[] itmRows = itmVo.getFilteredRows("ItmId",itmId.toString());
            _log.info("Rows for item :" + itmId + " are :" + itmRows.length);
            // A header whose item is not among the item lines is kept.
            if(itmRows.length > 0) {
                itmRows[0].setAttribute("TaxRuleFlg","N");
                next.remove();
            }
        }
        crtl.closeRowSetIterator();
        // postChanges sends the deletes to the database so the re-executed views no longer return
        // the removed rows.
        this.getDBTransaction().postChanges();           
          
        trLineVo.executeQuery();
        trVo.executeQuery();
        itmVo.executeQuery();
        
        ViewObjectImpl soVo =this.getSlsSo1();
        Row currentRow = soVo.getCurrentRow();
        if (currentRow != null) {
            currentRow.setAttribute("TrRuleTrans",0);    
        }
        _log.info("After deletetion TrRows : " + trVo.getEstimatedRowCount() + " TrLineRows : " + trLineVo.getEstimatedRowCount());

    }

    /**
     * Removes the tax lines and tax headers of the current item line from SlsSoTrLines2 and
     * SlsSoTr2, matched by ItmId, and re-executes both. Nothing is posted, and both views keep
     * range size -1 afterwards.
     */
    public void removeItmTax() {
        
        ViewObject soItm = this.getSlsSoItm1();
        ViewObject taxRule = this.getSlsSoTr2();
        ViewObject ruleLine = this.getSlsSoTrLines2();
        
        Row itmRow = soItm.getCurrentRow();
        ruleLine.setRangeSize(-1);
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
                        curTaxableAmt = curTaxableAmt.add((Number) lineRow.getAttribute("ItmAmtGsSp"));
                    }
                }
            }
            rit.closeRowSetIterator();
        } else {
            taxableAmtP = StaticValue.NUMBER_ZERO;
        }
        _log.info("Previous taxable Amt-->" + taxableAmtP + "current -->" + curTaxableAmt);
        // Together the two comparisons mean any difference; 500 and 500.00 are the same value and
        // give N.
        if (taxableAmtP.compareTo(curTaxableAmt) == 1 || taxableAmtP.compareTo(curTaxableAmt) == -1) {
            retVal = "Y";
        }
        return retVal;
    }

    public String checkTaxApplOrNot() {
        Integer taxItmCount = 0;
        String retVal = "N";
        String taxmode = null;
        ViewObject slsSo = this.getSlsSo1();
        ViewObject slsoItm = this.getSlsSoItm1();
        Row soRow = slsSo.getCurrentRow();
       
        ViewObjectImpl forOrdrWiseTaxInsertion = this.getSlsSoTrVO2();   
        
        _log.info("Estimated row count : " + forOrdrWiseTaxInsertion.getEstimatedRowCount());
        
        _log.info("Estimated row count with parameters : " + forOrdrWiseTaxInsertion.getEstimatedRowCount());
       
        
        
        if (soRow.getAttribute("TaxRuleFlg") != null) {
            taxmode = soRow.getAttribute("TaxRuleFlg").toString();
        }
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
                        taxItmCount++;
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



    /**
     * Applies scheme schmId to the current item line through SLS.FN_INS_SO_SCH_ITM, passing
     * document, item, unit, quantity and the line's UsrIdCreateDt, then re-executes the scheme
     * view to show what the function wrote. The result is only logged. A null DocId, ItmId or
     * ItmUom throws on toString before the call.
     */
    public void insertIntoSchm(String schmId) {
        ViewObject itmVo = this.getSlsSoItm1();
        Row itmRow = itmVo.getCurrentRow();

        ViewObject schmItm = this.getSlsSoItmSch1();
        

        String doc_id = itmRow.getAttribute("DocId").toString();
        String itmId = itmRow.getAttribute("ItmId").toString();
        String itmUom = itmRow.getAttribute("ItmUom").toString();
        Number itmQty = (Number) itmRow.getAttribute("ItmQty");

        String slocIdRes = "#{pageFlowScope.GLBL_APP_SERV_LOC}";
        Integer p_sloc_id = Integer.parseInt(resolvEl(slocIdRes));

        String userIdRes = "#{pageFlowScope.GLBL_APP_USR}";
        Integer p_user_id = Integer.parseInt(resolvEl(userIdRes));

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
        schmItm.executeQuery();
    }

    public ViewObject searchVo() {
        ViewObject searchVo = this.getorderSearch1();
        return searchVo;
    }
    /**
     * Re-runs the search LOV query with its current binds.
     */
    public void resetAction() {
        this.getSearchLov1().executeQuery();
    }


/**
 * Returns Y when the item named itmName is already on another line of the order, N otherwise. The
 * name becomes an id through the item-name LOV, taking the first match only, so a name with no
 * match gives N. The current line is skipped so re-entering its own item is not reported.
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
    // ItmIdBind is cleared so the LOV matches on description alone.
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


    /**
     * Looks up the financial year for the order's DocDt through APP.GET_ORG_FY_ID and returns it,
     * writing it into FyId only when it is positive and FyId is still empty, so an existing FyId
     * is kept. With no DocDt nothing is called and 0 is returned.
     */
    public Integer getFYidOrg(String CldId,String OrgId) {
         ViewObjectImpl slsSo = getSlsSo1();
        Integer fyId=0;
         _log.info("DocDate --"+slsSo.getCurrentRow().getAttribute("DocDt"));
        if(slsSo.getCurrentRow().getAttribute("DocDt")!=null){
             fyId = (Integer)callStoredFunction(Types.INTEGER,
                                                                 "APP.GET_ORG_FY_ID (?,?,?)",new Object[] { CldId, OrgId, slsSo.getCurrentRow().getAttribute("DocDt") });
        if(fyId>0 && slsSo.getCurrentRow().getAttribute("FyId")==null){
               _log.info("Set FY id in Order");
            slsSo.getCurrentRow().setAttribute("FyId",fyId);
        }
        }
         _log.info("Fyid is--"+fyId);
        return fyId;

    }

    /**
     * Saves the current order. On first save SoId is null and SLS.GEN_DISP_DOC_ID produces a
     * display number from location, cloud, organisation, the fixed 21503, document, order type,
     * the SLS$SO name and the year from getFYidOrg; later saves reuse SoId. The transaction is
     * then validated and committed, the order view re-executed and bound to this DocId, and the
     * display number returned. A failure in validate or commit is rethrown as JboException.
     */
    @Override
    public String generateDispDocNo() {

        ViewObject slsSo=this.getSlsSo1();
        oracle.jbo.Row curRow= slsSo.getCurrentRow();
        String ret=null;
        String p_doc_id = curRow.getAttribute("DocId").toString();
        // A missing OrderType is sent to the generator as 0.
        Integer soTyp = curRow.getAttribute("OrderType")==null?0:(Integer)curRow.getAttribute("OrderType");
        Integer p_sloc_id =Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
                             
        if(curRow.getAttribute("SoId")==null){
        // The generator is called only while SoId is empty, so saving the same order again does
        // not call it a second time.
        ret=callStoredFunction(Types.VARCHAR,
                                                "SLS.GEN_DISP_DOC_ID(?,?,?,?,?,?,?,?)",new Object[] { p_sloc_id, p_cldId, p_org_id,
                                                                                       new Integer(21503), p_doc_id,soTyp,"SLS$SO",getFYidOrg(p_cldId,p_org_id) }).toString();
        _log.info("DisplyId is-->"+ret);   
        
        curRow.setAttribute("SoId",ret);
        }
        else{
            ret=curRow.getAttribute("SoId").toString();  
        }
        try {
               // EoId is read before validate so it can be written back after it.
               Integer c=(Integer)curRow.getAttribute("EoId");
              
               _log.info("Before Commmit.");
               _log.info("EoId is : "+curRow.getAttribute("EoId"));
              
                            this.getDBTransaction().validate();
                _log.info("Validated rows.");
                // restore the customer id after validation
                curRow.setAttribute("EoId",c);
                 // ShipAdds is written only when a value was stashed in the field, and right
                 // before commit so validation cannot replace it. The field is cleared at the end
                 // of a successful save, so a stashed address applies to one save only.
                 if(shipadds!=null){
                curRow.setAttribute("ShipAdds",shipadds);
                 _log.info("ShipAdds is : "+curRow.getAttribute("ShipAdds"));
                }
                // The commit covers every pending change in the module's transaction, not only the
                // order header.
                getDBTransaction().commit();
                _log.info("Commmited.");
            }catch (Exception ex) {
                _log.info("Error in Commmiting.");
           ex.printStackTrace();
           throw new JboException(ex);
        }
        _log.info("After Commmit.");
        
        // setOnCurRow binds SlsSo1 to this document again, so the saved order is the one shown
        // after the commit.
        slsSo.executeQuery();
        setOnCurRow(p_doc_id);
        _log.info("Return Var is  : "+ret);
        _log.info("ShipAdds is : "+curRow.getAttribute("ShipAdds"));
        shipadds=null;
        return ret;
        }

    /**
     * Returns the order's TotAmtSp, or 0 when it is null; needs a current order row.
     */
    @Override
    public oracle.jbo.domain.Number TotAmtSp()
    {
                oracle.jbo.domain.Number amtSp = StaticValue.NUMBER_ZERO;
                ViewObject slsSo=this.getSlsSo1();
                Row curRow= slsSo.getCurrentRow();
                if(curRow.getAttribute("TotAmtSp")!=null){
                        amtSp = (oracle.jbo.domain.Number)curRow.getAttribute("TotAmtSp");
                    }
                return amtSp;
        }
        
    /**
     * Returns the order's TotAmtBs, or 0 when it is null; needs a current order row.
     */
    @Override
    public oracle.jbo.domain.Number TotAmtBs()
    {
                oracle.jbo.domain.Number amtBs  = StaticValue.NUMBER_ZERO;
                ViewObject slsSo=this.getSlsSo1();
                Row curRow= slsSo.getCurrentRow();
                if(curRow.getAttribute("TotAmtBs")!=null){
                        amtBs = (oracle.jbo.domain.Number)curRow.getAttribute("TotAmtBs");
                    }
                return amtBs;
        }

    /**
     * Fills the current order from a quotation through SLS.FN_QUOT_TO_SO. quotId arrives as a
     * display id; when the row's quotation LOV has that DispDocId it is swapped for the internal
     * DocId, otherwise it is passed on as given. A null or empty id skips everything. Afterwards
     * the item view, the child views and the order row's SlsSoItm accessor are re-executed so
     * lines and totals reflect what the function inserted.
     */
    @Override
    public void populateQuotToSo(String quotId)
    { 
        _log.info("inside am method");
        SlsSoVOImpl slsSo = (SlsSoVOImpl)this.getSlsSo1();
        SlsSoVORowImpl curRow = (SlsSoVORowImpl)slsSo.getCurrentRow();       
        RowSet lovVO1 = curRow.getquotationLovVO1();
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
        String ret= callStoredFunction(Types.VARCHAR,
                                                "SLS.FN_QUOT_TO_SO(?,?,?,?,?,?,?)",new Object[] { p_sloc_id, p_cldId, p_org_id,p_hoOrgId,quotId,p_doc_id,p_user_id }).toString();
        _log.info("Output from QuotTOSo--->"+ret);
        // The item and child views are refreshed twice, before and after the totals are read for
        // logging.
        this.getSlsSoItm1().executeQuery();
        this.executeViewObjects();
        SlsSoVORowImpl soRow=(SlsSoVORowImpl)this.getSlsSo1().getCurrentRow();
        _log.info("Total Item Sp Sum -"+soRow.getItmAmtSpSumTrans()+"Total Row in item table-"+soRow.getSlsSoItm().getRowCount());
        this.getSlsSoItm1().executeQuery();
        this.executeViewObjects();
       
        // The SlsSoItm accessor of the order row is a row set of its own, separate from SlsSoItm1,
        // so it is re-executed explicitly; only the first order row with this DocId is used.
        Row[] soRows = slsSo.getFilteredRows("DocId",p_doc_id);
        curRow.getAttribute("TotTaxAmtOrdTrans");
        if(soRows.length>0)
        {
              RowSet childRows = (RowSet)soRows[0].getAttribute("SlsSoItm");
             childRows.executeQuery();            
        }       
        _log.info("Tax Amount : "+curRow.getAttribute("TotTaxAmtOrdTrans"));
        _log.info("After Refrshing Accessor-"+soRow.getSlsSoItm().getRowCount());
        }
        } 
    
    /**
     * Removes every row currently in SlsSoItmSch1 and clears SchId on the current item line.
     * Nothing is posted, and a current item line is needed.
     */
    @Override
    public void removeScheme()
    {
        ViewObject slsItm=this.getSlsSoItm1();
        Row itmRow = slsItm.getCurrentRow();
        ViewObject schm=this.getSlsSoItmSch1();
        RowSetIterator rsi = schm.createRowSetIterator(null);
        while (rsi.hasNext()) {
            Row curRow=rsi.next();
            curRow.remove();
           _log.info("Scheme Row Removed");
            }
        rsi.closeRowSetIterator();
        schm.executeQuery(); 
        itmRow.setAttribute("SchId",null);
       }
    
    /**
     * Asks SLS.FN_INS_SO_CALC to compute this order's figures, passing 0 as the seventh argument
     * and the order's selling and base currency ids and factor. The result is only logged and no
     * view is re-executed here.
     */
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
        String ret= callStoredFunction(Types.VARCHAR,
                                                "SLS.FN_INS_SO_CALC(?,?,?,?,?,?,?,?,?,?)",new Object[] { p_sloc_id, p_cldId, p_hoOrgId, p_org_id, p_doc_id, p_user_id,new Integer(0),curRow.getAttribute("CurrIdSp"),curRow.getAttribute("CurrIdBs"),curRow.getAttribute("CurrConvFctr") }).toString();
        _log.info("Value form fucntion is-->"+ret);
    }

    /**
     * Runs the pick, dispatch and stock steps for the order in one call: SLS.FN_INS_SO_TO_PICK,
     * then SLS.FN_SLS_TO_MM_SO_ITM, which returns an id, then a commit, then MM.MM_UPDT_STK with
     * that id and I. Results are only logged or passed on, so a failure reported through a return
     * value does not stop the next step. The stock update comes after the commit and stays pending
     * until a later commit.
     */
    @Override
    public void rushOrderDispatch()
    {
        ViewObject slsSo=this.getSlsSo1();
        Row curRow= slsSo.getCurrentRow();
        String p_doc_id = curRow.getAttribute("DocId").toString();
        // The financial year passed to both functions is looked up for the current time, not for
        // DocDt.
        Integer p_sloc_id =Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        Integer p_user_id = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        String p_hoOrgId=resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
        /* Code for making so-selling point pick list and dispatch */
          String retvalPick = (String)callStoredFunction(Types.VARCHAR,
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
        String retvalShp = (String)callStoredFunction(Types.VARCHAR,
                                                                              "SLS.FN_SLS_TO_MM_SO_ITM(?,?,?,?,?,?,?,?,?,?,?,?)",
                                                                              new Object[] { p_cldId, p_sloc_id, p_hoOrgId,
                                                                                             p_org_id,curRow.getAttribute("WhId"),getFyId(new Timestamp(System.currentTimeMillis()),p_org_id),
                                                                                     curRow.getAttribute("DocDt"),
                                                                                     p_doc_id,
                                                                                     curRow.getAttribute("DocDt"),
                                                                                     curRow.getAttribute("EoId"), p_user_id,
                                                                                     new Timestamp(System.currentTimeMillis()) });
            // The commit sits between the shipment step and the stock update.
            _log.info("Value from MMtoShp function--"+retvalShp);
            this.getDBTransaction().commit();
            BigDecimal ret = (BigDecimal)callStoredFunction(Types.NUMERIC,
                                                                                   "MM.MM_UPDT_STK(?,?,?,?,?,?)",
                                                                                   new Object[] { p_cldId, p_sloc_id, p_org_id,
                                                                                                  curRow.getAttribute("WhId"),
                                                                                                  retvalShp,"I" });
            _log.info("Update STK return-"+ ret);
    }

    /**
     * Copies a previous order into this one through SLS.FN_POPULATE_FROM_PREV_SO. refDocId is a
     * display id; the display-order LOV rows for this location, organisation, head office and
     * cloud are searched and the first whose DispDocId equals it supplies the internal DocId. With
     * no match null is sent. Item, child and accessor row sets are re-executed afterwards.
     */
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
         // The qualifier filters the LOV rows already fetched; the location goes in unquoted and
         // the other ids in quotes.
         rq.setWhereClause( "SlocId="+p_sloc_id+" and OrgId='"+p_org_id+"' and "+
                    "HoOrgId='"+p_hoOrgId+"' and CldId='"+p_cldId+"'");
        _log.info(rq.getExprStr());
        Row[] rows = lovDsipId.getFilteredRows(rq);
        // matched counts every equal row, but only the first one's DocId is used; null display ids
        // on either side are not matched.
        int matched = 0;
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
        
        String ret= callStoredFunction(Types.VARCHAR,
                                                "SLS.FN_POPULATE_FROM_PREV_SO(?,?,?,?,?,?)",new Object[] { p_sloc_id, p_cldId, p_org_id,p_doc_id,ref_doc_id,p_user_id }).toString();
        _log.info("Output from PrevSoTOSo--->"+ret);
        SlsSoVORowImpl soRow=(SlsSoVORowImpl)this.getSlsSo1().getCurrentRow();
        _log.info("Total Item Sp Sum -"+soRow.getItmAmtSpSumTrans()+"Total Row in item table-"+soRow.getSlsSoItm().getRowCount());
        this.getSlsSoItm1().executeQuery();
        this.executeViewObjects();
        Row[] soRows = slsSo.getFilteredRows("DocId",p_doc_id);
        if(soRows.length>0)
        {
              RowSet childRows = (RowSet)soRows[0].getAttribute("SlsSoItm");
             childRows.executeQuery();            
        }
        _log.info("After Refrshing Accessor-"+soRow.getSlsSoItm().getRowCount());
        }
    
    /**
     * Saves the order as a template named tmplDesc through SLS.FN_SAVE_AS_TEMPLATE_SO and returns
     * its text result. The child views are re-executed afterwards; nothing is committed here.
     */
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
        String ret= callStoredFunction(Types.VARCHAR,
                                                "SLS.FN_SAVE_AS_TEMPLATE_SO(?,?,?,?,?,?)",new Object[] { p_sloc_id, p_cldId, p_org_id,p_doc_id,p_user_id,tmplDesc }).toString();
        _log.info("Output from saveAsTemp--->"+ret);
        this.executeViewObjects();
        return ret;
        
        }

    /**
     * Fills the current order from a template through SLS.FN_POPULATE_FROM_PREV_TEMPLATE. templId
     * is matched against DispDocId in the template LOV reached through the order row. A failing
     * financial year lookup shows an error message but the copy still goes ahead. Views are
     * refreshed afterwards as in populatePrevOrdToSo.
     */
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
(Integer)callStoredFunction(Types.INTEGER,
                                            "APP.GET_ORG_FY_ID(?,?,?)",
                                            new Object[] { cldId.toString(), orgId.toString(),
                                                           (oracle.jbo.domain.Timestamp)curRow.getAttribute("DocDt") });
        }
        catch (Exception e) {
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
        // Every LOV row is visited and a later match overwrites an earlier one; with no match null
        // is sent as the template DocId.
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
        
        String ret= callStoredFunction(Types.VARCHAR,
                                                "SLS.FN_POPULATE_FROM_PREV_TEMPLATE(?,?,?,?,?,?,?)",new Object[] { p_sloc_id, p_cldId,p_hoOrgId, p_org_id,ref_doc_id,p_doc_id,p_user_id }).toString();
        _log.info("Output from TemplateTOSo--->"+ret);
        this.executeViewObjects();
        SlsSoVORowImpl soRow = (SlsSoVORowImpl)this.getSlsSo1().getCurrentRow();
        _log.info("Total Item Sp Sum -" + soRow.getItmAmtSpSumTrans() +
                  "Total Row in item table-" +
                  soRow.getSlsSoItm().getRowCount());
        this.getSlsSoItm1().executeQuery();
        this.executeViewObjects();
        Row[] soRows = slsSo.getFilteredRows("DocId", p_doc_id);
        if (soRows.length > 0) {
            RowSet childRows = (RowSet)soRows[0].getAttribute("SlsSoItm");
            childRows.executeQuery();
        }
        _log.info("After Refrshing Accessor-" +
                  soRow.getSlsSoItm().getRowCount());
    }
    
    /**
     * Returns Y when the signed sum of other charges is negative and its size exceeds the cost
     * before other charges, N otherwise. Example: cost 200 with charges summing -250 gives Y,
     * while -150 or any positive sum gives N. Null inputs count as 0.
     */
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
              if(ocAmtTot.compareTo(0)==-1 && (ocAmtTot.multiply(-1)).compareTo(totOrdCost)==1){
                                       msg="Y";
                             }
                return msg;
}

    /**
     * Builds the suggestion list for purchasing. When MmSoItmPo1 is empty and
     * SLS.FN_CHK_SO_TO_SUGG returns N, one MmSo1 header is created and one MmSoItmPo1 row per
     * order item, copying item, quantity, unit and rate and the header's DocId; otherwise nothing
     * is created. In both cases the group header view is bound to group id "1" and re-executed,
     * and the list is re-executed.
     */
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
        // isPoExist comes from isPoCreated; N means no purchase order exists yet for this
        // document.
        if(soItmPo.getRowCount()==0 && isPoExist.equalsIgnoreCase("N")){
        Row mmSoRow = mmSo.createRow();
        // The header is inserted first so its DocId can be copied into each new suggestion row.
        mmSo.insertRow(mmSoRow);
        while (rsi.hasNext()) {
            Row itmRow = rsi.next(); 
                Row poRow = soItmPo.createRow();
                soItmPo.insertRow(poRow);
                poRow.setAttribute("ItmId", itmRow.getAttribute("ItmId"));
                poRow.setAttribute("OrdQty", itmRow.getAttribute("ItmQty"));
                poRow.setAttribute("ItmUom", itmRow.getAttribute("ItmUom"));
                poRow.setAttribute("DocId", mmSoRow.getAttribute("DocId"));
                poRow.setAttribute("ItmPrice", itmRow.getAttribute("ItmRate"));
                poRow.setAttribute("ItemSelPriceTrans", itmRow.getAttribute("ItmRate"));
                _log.info("Doc Id In SpItmPo is-->"+mmSoRow.getAttribute("DocId"));
        }
        }
        rsi.closeRowSetIterator();
        MMGrpHdrTempVOImpl tempGrpVo = getMMGrpHdrTemp1();
        tempGrpVo.setsoGrpIdBind("1");
        tempGrpVo.executeQuery();
        soItmPo.executeQuery();
    }
    
    

    
    /**
     * Asks MM.FN_MM_GEN_ID for a new id in the MM$SO$EO$ITM$GRP series for this location, cloud
     * and organisation; the last two arguments are null.
     */
    public String getGroupId(Integer sloc,String cld,String org){
        String grpId=
            (String)callStoredFunction(java.sql.Types.VARCHAR,
                                       "MM.FN_MM_GEN_ID (?,?,?,?,?,?)",
                                       new Object[]{sloc,cld,org, "MM$SO$EO$ITM$GRP",null,null});
        return grpId;   
    }
    
    /**
     * Returns the text from SLS.FN_CHK_SO_TO_SUGG for the document; callers read N as no purchase
     * order yet and anything else as existing.
     */
    public String isPoCreated(Integer slocId, String cldId, String orgId , String docId){
        String retVal=
            (String)callStoredFunction(java.sql.Types.VARCHAR,
                                       "SLS.FN_CHK_SO_TO_SUGG (?,?,?,?)",
                                       new Object[]{slocId,cldId,orgId,docId});
        return retVal;
    }
    
    /**
     * Groups the checked suggestion rows under one group id. Each row with CheckItemTrans Y gets a
     * MmSoGrp1 row and a MmSoItm1 row carrying the id, supplier, item, unit and quantity. The id
     * is reused from the first MmSoItm1 row of the same DocId, or newly generated when there is
     * none. With nothing checked an error is shown and nothing is posted; otherwise changes are
     * posted and the group views re-queried for that id.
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
        
        Row soItmPoRow = soItempo.getCurrentRow();
        String doc_id =null;
        _log.info("DocId-->"+soItmPoRow.getAttribute("DocId"));
         if(soItmPoRow.getAttribute("DocId")!=null ){
             doc_id=soItmPoRow.getAttribute("DocId").toString();           
         }
       
                // A null doc_id is passed to the filter when the current suggestion row has no
                // DocId.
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
       
        
            RowSetIterator rsit=soItempo.createRowSetIterator(null);
            while(rsit.hasNext()){
            Row itmpoRow=rsit.next();
                _log.info("CheckBox Value is-->"+itmpoRow.getAttribute("CheckItemTrans"));
                // CheckItemTrans must equal the text Y exactly, in upper case.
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
                    // The creation time is taken from the application server's clock.
                    soItmRow.setAttribute("UsrIdCreateDt",new Timestamp(System.currentTimeMillis()));
                }
            }
        rsit.closeRowSetIterator();
        if(itmCount==0){
            FacesMessage errMsg = new FacesMessage("Select Items to Group");
            errMsg.setSeverity(FacesMessage.SEVERITY_ERROR);
            FacesContext.getCurrentInstance().addMessage(null,errMsg);
        }else{
            _log.info("Before Post Changes");
            // Posting before re-querying lets the group views read the new rows back from the
            // database.
            this.getDBTransaction().postChanges();
            tempGrpVo.setsoGrpIdBind(grpId);
            grpVO.executeQuery();
            tempGrpDtlVo.executeQuery();
            tempGrpVo.executeQuery();
            soItempo.executeQuery();
            
            // The detail rows under the group header form their own row set, so
            // refreshChildGroupTree re-executes them as well.
            refreshChildGroupTree(grpId);
            _log.info("Row in Group Detail-->"+tempGrpVo.getRowCount());
        }
    }
    
    /**
     * Re-executes the MMGrpItmDtlTemp detail row set of the first group header whose SoGrpId
     * equals grpId, so a tree built on the headers shows the new details. Does nothing when no
     * header matches.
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
    
    /**
     * Calls SLS.FN_INS_SUPP_ITM_GRP for one supplier in a group and returns its integer result,
     * which genDrftPurOrder treats as a failure when -1. The bind order is location, organisation,
     * cloud, head office, group, supplier and user, which differs from this method's parameter
     * order.
     */
    public Integer insSuppItmGrp(
                             Integer p_SLOCID
                            ,String p_CLDID
                            ,String p_ORGID
                            ,String p_SOGRPID
                            ,Integer p_EOID
                            ,Integer p_USRID
                            ,String pHoOrgId
                            ){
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
    
    /**
     * Calls SLS.FN_GEN_DRFT_PO_FRM_SO to draft purchase orders for a group with the given type,
     * user, head office and financial year. The result is parsed as an integer and not kept.
     */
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
    
    /**
     * Returns the financial year id from APP.PKG_APP.GET_FY_ID for the date and organisation with
     * type FY, or 0 when the result cannot be wrapped as a Number.
     */
    public Number getFyId(Timestamp txnDate , String orgId){
        BigDecimal fyId= (BigDecimal)callStoredFunction(java.sql.Types.NUMERIC,
                                   "APP.PKG_APP.GET_FY_ID(?,?,?)",
                                   new Object[]{txnDate,"FY" , orgId});
        
        Number fy_Id=StaticValue.NUMBER_ZERO;
        try {
            fy_Id = new Number(fyId);
        } catch (SQLException e) {
        }
        _log.info("FY ID is-->"+fy_Id);
        return fy_Id;
    }

    /**
     * Drafts purchase orders for the supplier groups selected in the group header view. Each
     * header with SelectSuppTrans equal to the text true goes through insSuppItmGrp. With none
     * selected MSG.466 is shown as information. Otherwise, if no insert returned -1, the inserts
     * are committed, generatePO runs with type 170 for the last group id and the year of the
     * order's DocDt, and a second commit follows before the group and draft views are re-queried.
     * A -1 leaves everything uncommitted.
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
        // grpId and eoId keep the values of the last selected row, and retVal stays -1 once any
        // selected row's insert fails. A selected row with a null SoGrpId or EoIdGrp keeps the
        // previous row's value.
        while(rsi.hasNext()){
            Row grpHdrCurRow = rsi.next();
            _log.info("Select Supp Flag-->" + 
                            grpHdrCurRow.getAttribute("SelectSuppTrans"));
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
                        Integer ins = insSuppItmGrp(SlocId, p_cld_id, p_org_id, grpId, eoId, p_user_id,p_hoOrgId);
                        if (retVal != -1)
                            retVal = ins;
                    }
        }
        rsi.closeRowSetIterator();
        if(selectCount==0){
            String mass = resolvEl("#{bundle['MSG.466']}");
            FacesMessage msg = new FacesMessage(mass);
            msg.setSeverity(FacesMessage.SEVERITY_INFO);
            FacesContext fctx = FacesContext.getCurrentInstance();
            fctx.addMessage(null, msg);
        }else if(retVal!=-1){
            getDBTransaction().commit();
            _log.info("Sloc-" + SlocId + "cldId-" + p_cld_id + "orgId-" +
                                                  p_org_id  + "grpId-" + grpId + "eoid-" + eoId + "userId-"+p_user_id +"hoOrg-"+p_hoOrgId);
            generatePO(SlocId,p_cld_id,p_org_id,grpId,170,p_user_id,p_hoOrgId,getFyId(txnDt,p_org_id));
            this.getDBTransaction().commit();
            MMGrpHdrTempVOImpl tempGrpVo = getMMGrpHdrTemp1();
            tempGrpVo.setsoGrpIdBind(grpId);
            tempGrpVo.executeQuery();
            // The draft view's where clause is replaced so it shows only this group's drafts.
            drftPo.setWhereClause("SO_GRP_ID='"+grpId + "'");
            drftPo.executeQuery();
            
        }
    }

    /**
     * Returns the flag from APP.PKG_APP.GET_FY_STAT_FOR_TXN for the order date, location and
     * organisation unchanged.
     */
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
     * Returns the latest price of the current suggestion row's item from the supplier at lovIndex
     * in that row's supplier LOV, through SLS.FN_GET_LATEST_PRICE. Returns -2 when the item or the
     * supplier is missing. lovIndex is a range index, so it counts within the LOV's current range.
     */
    @Override
    public Number getLatestItmPrice(Integer lovIndex) {
        ViewObject mmSoItmPo = getMmSoItmPo1();
        Number itmPrice=StaticValue.NUMBER_ZERO;
        Row curRow = mmSoItmPo.getCurrentRow();
        Integer eoId = null;
        MmSoItmPoVORowImpl soItmPoRow = (MmSoItmPoVORowImpl)getMmSoItmPo1().getCurrentRow();
        RowSet rset =  soItmPoRow.getLovSuppItmScoreVO1();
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
                    itmPrice = new Number(price);
                } catch (SQLException e) {
                    _log.info(e);
                }
        } else{
            itmPrice = new Number(-2);
        }
            _log.info("Latest Price for item is-->"+itmPrice);
            return itmPrice;
    }

    /**
     * Checks or unchecks every suggestion row that has a supplier; rows with a null EoId keep
     * their flag unchanged.
     */
    @Override
    public void selectAllCheckBoxSugst(boolean val) {
        ViewObject soItmPoVo = getMmSoItmPo1();
        RowSetIterator rit = soItmPoVo.createRowSetIterator(null);
        while(rit.hasNext()){
            Row row = rit.next();
            Integer id=row.getAttribute("EoId")==null?0:(Integer)row.getAttribute("EoId");
            
            _log.info("Value of checkbox is-->"+val);
            if(id!=0){
            if(val){
                row.setAttribute("CheckItemTrans", "Y");   
                }
            else {
                row.setAttribute("CheckItemTrans", "N");              
            }
        }
        }
        rit.closeRowSetIterator();
    }

    /**
     * Re-executes the order's item, delivery schedule, payment schedule, other charges, terms,
     * item tax, tax lines, bin, lot and serial views and the delivery schedule view. Several
     * methods here call it after a stored function changes the order so its rows are read again.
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
     * Finds a price for the item described by itmDesc for the order's customer and writes it to
     * ItmRate on the current item line when it is zero or more. The description becomes an item id
     * through the item-name LOV. With price policies on, APP.APP_GET_POLICY_PRICE is asked first:
     * -2 falls back to SLS.FN_GET_EO_LATEST_PRICE, -1 or null gives -3, and other values are
     * divided by CurrConvFctr. With policies off the latest customer price is used. A result of -1
     * becomes 0.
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
        // Only the first LOV row is used; with no match the item id stays null, no function is
        // called and 0 is returned and written.
        if(allRowsInRange.length>0){
        itemId = allRowsInRange[0].getAttribute("ItmId").toString();
        }
        _log.info("ItmId : "+itemId);
        Number conv=new Number(1);
        _log.info("Before function call Customer is-->"+curRow.getAttribute("EoId") + "and Item is-->" +itemId);
        if (curRow.getAttribute("EoId") != null &&
            itemId != null) {
            Integer eoId =
                Integer.parseInt(curRow.getAttribute("EoId").toString());
            Integer currId =
                Integer.parseInt(curRow.getAttribute("CurrIdSp").toString());
            // The order's conversion factor is passed to the latest-price function and also
            // divides policy prices.
            conv =
                    (Number)curRow.getAttribute("CurrConvFctr");
            Timestamp p_doc_dt =
                (Timestamp)curRow.getAttribute("DocDt");
            _log.info("Customer is-->"+eoId + "and Item is-->" +
                                  itemId);
            // checkPolicyApplied reads USE_PRICE_PLC; an empty result from a failed lookup counts
            // as not Y.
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


            policyPrice =
                    policyPrice == null ? new BigDecimal(-1) : policyPrice;
            // A policy result of -2 falls back to the customer's latest price, called with the
            // same arguments as the branch used when policies are off.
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
                        // The latest customer price is rounded to the configured digits; a failed
                        // conversion leaves 0.
                        itmPrice =
                                new Number((NUMBER)new Number(price).round(getAmtDgt()));
                    } catch (SQLException e) {
                    }
            } else if (policyPrice.compareTo(new BigDecimal(-1)) == 0) {
                // -1 (or null) from the policy function gives -3. The ItmRate check at the end of
                // this method keeps that value out of ItmRate, but it is still returned.
                itmPrice = new Number(-3);
            } else {
                //Policy Price Application
                price = policyPrice;
                try {
                    itmPrice =
                            new Number(new Number(price));
                    // The policy price is divided by the order's factor and rounded; for example
                    // 110 at factor 1.1 with 2 digits gives 100.00.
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
        // A -1 from the latest-price function becomes 0 and is stored like a real zero price.
        if (itmPrice.compareTo(-1)==0) {
            itmPrice = StaticValue.NUMBER_ZERO;
        }
        Row currentRow = getSlsSoItm1().getCurrentRow();
        // Only prices of zero or more reach ItmRate, so a negative marker such as -3 is returned
        // without being stored.
        if(currentRow!=null&&itmPrice.compareTo(StaticValue.NUMBER_ZERO) >=0){
            currentRow.setAttribute("ItmRate", itmPrice);
        }
        _log.info("Latest Price for item is-->" + itmPrice);
        return itmPrice;
    }



    /**
     * Returns the workflow number from APP.WF_GET_ID for DocNo and the order's OrderType, as text,
     * or null when the function returns null. Any exception, a missing current order included,
     * gives the string 0.
     */
    @Override
    public String getWfNo(Integer SlocId, String CldId, String OrgId,
                          Integer DocNo) {
        try {
            Integer docType =
                (Integer)getSlsSo1().getCurrentRow().getAttribute("OrderType");
            System.out.println("Oreder type getWfNo" + docType);
            System.out.println(" SlocId " + SlocId + " CldId " + CldId +
                               " OrgId " + OrgId + " DocNo  " + DocNo);
            // Unlike the other workflow calls, this one passes Types.VARCHAR rather than NUMBER as
            // the first argument, and the result is returned as a string.
            Object obj =
                callStoredFunction(Types.VARCHAR, "APP.WF_GET_ID(?,?,?,?,?)",
                                   new Object[] { SlocId, CldId, OrgId, DocNo,
                                                  docType });

            System.out.println(" obj in getWfNo fucntion " + obj);
            return (obj == null ? null : obj.toString());
        } catch (Exception e) {
            System.out.println("in catfch getWfNo");
            return "0";
        }

    }

    /**
     * This is the first argument of the workflow calls getUsrLvl, checkForWf, insIntoTxn and
     * pendingCheck. It is shared and not final, so changing it affects every caller.
     */
    private static int NUMBER = 2;

    /**
     * Returns the user's level in workflow WfNo for the current order from APP.WF_GET_USR_LEVEL,
     * using NUMBER as the return type. Unlike checkForWf, failures propagate to the caller.
     */
    @Override
    public Integer getUsrLvl(Integer SlocId, String CldId, String OrgId,
                      Integer UsrId, String WfNo, String DocNo) {
        Integer docType =
            (Integer)getSlsSo1().getCurrentRow().getAttribute("OrderType");
        return Integer.parseInt(callStoredFunction(NUMBER,
                                                   "APP.WF_GET_USR_LEVEL(?,?,?,?,?,?,?)",
                                                   new Object[] {
                                                   SlocId, CldId, OrgId, UsrId,
                                                   WfNo, DocNo, docType }).toString());
    }

    /**
     * Same call as getUsrLvl, but any exception, including a missing current order or a
     * non-numeric result, is printed and gives -1.
     */
    @Override
    public Integer checkForWf(Integer SlocId, String CldId, String OrgId,
                       Integer UsrId, String WfNo, String DocNo) {
        Integer i = -1;
        try {
            Integer docType =
                (Integer)getSlsSo1().getCurrentRow().getAttribute("OrderType");
            System.out.println("Oreder type checkForWf" + docType);
            i = Integer.parseInt(callStoredFunction(NUMBER,
                                                "APP.WF_GET_USR_LEVEL(?,?,?,?,?,?,?)",
                                                new Object[] {
                                                SlocId, CldId, OrgId, UsrId,
                                                WfNo, DocNo, docType }).toString());
        } catch (Exception e) {
            i = -1;
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Records a workflow action for the current order through APP.WF_INS_TXN and returns its
     * integer result. The order's OrderType and DocId are added to the caller's values, S is sent
     * last, and levelFrm is bound before levelTo.
     */
    @Override
    public Integer insIntoTxn(Integer SlocId, String CldId, String OrgId,
                       Integer DocNo, String WfNo, Integer usr_idFrm,
                       Integer usr_idTo, Integer levelTo, Integer levelFrm,
                       String action, String remark,
                       oracle.jbo.domain.Number amount) {
        Integer docType =
            (Integer)getSlsSo1().getCurrentRow().getAttribute("OrderType");
        System.out.println("Oreder type insIntoTxn" + docType);
        String DocId =
            getSlsSo1().getCurrentRow().getAttribute("DocId").toString();
        return Integer.parseInt(callStoredFunction(NUMBER,
                                                   "APP.WF_INS_TXN(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                                                   new Object[] {
                                                   SlocId, CldId, OrgId, DocNo,
                                                   docType, WfNo, DocId,
                                                   usr_idFrm, usr_idTo,
                                                   levelFrm, levelTo, action,
                                                   remark, amount, "S" }).toString());
    }

    /**
     * Returns the user id APP.WF_GET_CUR_USR reports for the current order, or null when it
     * returns null; a non-numeric result throws.
     */
    @Override
    public Integer pendingCheck(Integer p_sloc_id, String p_cld_id,
                                String p_org_id, Integer p_doc_no) {
        String DocId =
            getSlsSo1().getCurrentRow().getAttribute("DocId").toString();
        Integer docType =
            (Integer)getSlsSo1().getCurrentRow().getAttribute("OrderType");
        System.out.println("Oreder type pendingCheck" + docType);
        Object obj =
            callStoredFunction(NUMBER,
                               "APP.WF_GET_CUR_USR(?,?,?,?,?,?)",
                               new Object[] { p_sloc_id, p_cld_id, p_org_id,
                                              p_doc_no, DocId, docType });
        Integer UsrId = null;
        if (obj != null) {
            UsrId = Integer.parseInt(obj.toString());
        }
        return UsrId;

    }

    @Override
    public String insertIntoSoItmLot() {

        /**
         * Updates the current item's lot rows from the lot stock summary:
         * removes, updates or creates lots and sets their cost.
         */
        ViewObjectImpl mtlItm = getSlsSoItm1();
        // Lot stock rows for the current item with an issue quantity of zero or more are matched
        // to order lot rows by document, item and lot: zero removes the match, a positive value
        // updates quantity and cost, and a positive value with no match creates a lot row. Stock
        // rows with a null issue quantity are skipped. The method returns null.
        ViewObjectImpl mtlLot = getSlsSoItmLot1();
        ViewObject slsSo = getSlsSo1();
        Row currItm = mtlItm.getCurrentRow();
        Row soRow = slsSo.getCurrentRow();
        oracle.jbo.domain.Number zero = new oracle.jbo.domain.Number(0);
        Row[] lotRows =
            getViewMmStkSummLot1().getFilteredRows("ItmId", currItm.getAttribute("ItmId"));
        _log.info("lenth sr     " + lotRows.length);

        if (lotRows.length > 0) {
            for (Row rr : lotRows) {
                if (rr.getAttribute("TransIssuQtyValue") != null &&
                    ((oracle.jbo.domain.Number)rr.getAttribute("TransIssuQtyValue")).compareTo(zero) >=
                    0) {
                    // The qualifier filters the order lot rows already in memory, with the values
                    // written into the condition as quoted text.
                    RowQualifier rowQualifier = new RowQualifier(mtlLot);

                    rowQualifier.setWhereClause("DocId = '" +
                                                currItm.getAttribute("DocId") +
                                                "' and ItmId = '" +
                                                currItm.getAttribute("ItmId") +
                                                "' and LotId = '" +
                                                rr.getAttribute("LotId").toString() +
                                                "'");
                    Row[] rows = mtlLot.getFilteredRows(rowQualifier);
                    _log.info("RowQuali String-" + rowQualifier.getExprStr());
                    if (rows.length > 0) {
                        for (Row r : rows) {
                            if (((oracle.jbo.domain.Number)rr.getAttribute("TransIssuQtyValue")).compareTo(zero) ==
                                0) {
                                _log.info("Lot remove-------------------");
                                r.remove();
                            } else if (((oracle.jbo.domain.Number)rr.getAttribute("TransIssuQtyValue")).compareTo(zero) >
                                       0) {
                                _log.info("Lot Update -------------------");

                                // ItmQty and ItmQtyBs both receive the issue quantity as it is,
                                // without a unit conversion.
                                r.setAttribute("ItmQty",
                                               rr.getAttribute("TransIssuQtyValue"));
                                r.setAttribute("ItmQtyBs",
                                               rr.getAttribute("TransIssuQtyValue"));
                                String LotId =
                                    (String)r.getAttribute("LotId");
                                    _log.info("Lot Already Exists | Lot Number is : " +
                                           LotId);
                                
                              // populate item price
                              BigDecimal lotPrice = new BigDecimal(0);
                                                          // The price is looked up with the order's WhId, the
                                                          // location, cloud and organisation values from page
                                                          // flow scope, and what getFyId returns for the
                                                          // current time. Any exception here is only printed
                                                          // and leaves lotPrice at 0, so the cost is saved as 0.
                                                          try{
                                                                  String whId = soRow.getAttribute("WhId").toString();
                                                                  Integer p_sloc_id = Integer.parseInt(this.resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
                                                                  StringBuffer cldId = new StringBuffer(this.resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString());
                                                                  StringBuffer orgId = new StringBuffer(this.resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}").toString());
                                                                  lotPrice = (BigDecimal)this.callStoredFunction(Types.NUMERIC, 
                                                                                                              "SLS.FN_GET_ITM_LOT_PRICE(?,?,?,?,?,?,?)", 
                                                                                                              new Object[] { cldId.toString(), p_sloc_id, orgId.toString(), whId, currItm.getAttribute("ItmId"), LotId,  
                                                                                                                              this.getFyId(new Timestamp(System.currentTimeMillis()),orgId.toString()) });
                                                                  }catch(Exception e){
                                                                      e.printStackTrace();
                                                                  }
                                                                  // A -1 from the price function is treated as a price
                                                                  // of 0.
                                                                  if(lotPrice.compareTo(new BigDecimal(-1)) == 0)
                                                                      lotPrice = new BigDecimal(0);

                                                                  oracle.jbo.domain.Number lotQty = StaticValue.NUMBER_ZERO;
                                                                  lotQty = (oracle.jbo.domain.Number)rr.getAttribute("TransIssuQtyValue");
                                                                  oracle.jbo.domain.Number multiply = StaticValue.NUMBER_ZERO;
                                                                  try{
                                                                   // Cost is quantity times lot price; for example 4 at
                                                                   // 2.5 gives 10. If the multiplication fails the cost
                                                                   // stays 0.
                                                                   multiply = lotQty.multiply(new oracle.jbo.domain.Number(lotPrice));
                                                                  }catch(SQLException e){
                                                                      e.printStackTrace();
                                                                  }
                                
                                                                  _log.info("Item Lot Cost : "+multiply);
                                                                  r.setAttribute("ItmLotCost", multiply);
                            }
                        }
                    } else {
                        if (((oracle.jbo.domain.Number)rr.getAttribute("TransIssuQtyValue")).compareTo(zero) >
                            0) {
                            // A new lot takes its warehouse from the stock row, while its price is
                            // looked up with the order's WhId.
                            Row lotInst = mtlLot.createRow();
                            lotInst.setAttribute("LotId",
                                                 rr.getAttribute("LotId"));
                            lotInst.setAttribute("ItmQty",
                                                 rr.getAttribute("TransIssuQtyValue"));
                            lotInst.setAttribute("ItmQtyBs",
                                                 rr.getAttribute("TransIssuQtyValue"));
                            lotInst.setAttribute("ItmUom",
                                                 currItm.getAttribute("ItmUom"));
                            _log.info("Warehouse is--" +
                                      rr.getAttribute("WhId"));
                            lotInst.setAttribute("WhId",
                                                 rr.getAttribute("WhId"));
                            lotInst.setAttribute("DocDt",
                                                 soRow.getAttribute("DocDt"));
                            String LotId =
                                (String)rr.getAttribute("LotId");
                                _log.info("Lot Do not Exists | New Lot Number is generated : " +
                                       LotId);
                          
                          BigDecimal lotPrice = new BigDecimal(0);
                                                      try{
                                                              String whId = soRow.getAttribute("WhId").toString();
                                                              Integer p_sloc_id = Integer.parseInt(this.resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
                                                              StringBuffer cldId = new StringBuffer(this.resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString());
                                                              StringBuffer orgId = new StringBuffer(this.resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}").toString());
                                                              lotPrice = (BigDecimal)this.callStoredFunction(Types.NUMERIC, 
                                                                                                          "SLS.FN_GET_ITM_LOT_PRICE(?,?,?,?,?,?,?)", 
                                                                                                          new Object[] { cldId.toString(), p_sloc_id, orgId.toString(), whId, currItm.getAttribute("ItmId"), LotId,  
                                                                                                                          this.getFyId(new Timestamp(System.currentTimeMillis()),orgId.toString()) });
                                                              }catch(Exception e){
                                                                  e.printStackTrace();
                                                              }
                                                      
                                                              oracle.jbo.domain.Number lotQty = StaticValue.NUMBER_ZERO;
                                                              lotQty = (oracle.jbo.domain.Number)rr.getAttribute("TransIssuQtyValue");
                                                      
                                                      
                                                              if(lotPrice.compareTo(new BigDecimal(-1)) == 0)
                                                                  lotPrice = new BigDecimal(0);
                              
                                                      
                                                              oracle.jbo.domain.Number multiply = StaticValue.NUMBER_ZERO;
                                                              try{
                                                               multiply = lotQty.multiply(new oracle.jbo.domain.Number(lotPrice));
                                                              }catch(SQLException e){
                                                                  e.printStackTrace();
                                                              }
                              
                                                              _log.info("Item Lot Cost : "+multiply);
                                                              lotInst.setAttribute("ItmLotCost", multiply);
                            // The lot view is re-executed after each insert.
                            mtlLot.insertRow(lotInst);
                            mtlLot.executeQuery();
                        }
                    }
                }
            }
        }
        // Re-executing the item view refreshes the lines after the lot changes.
        mtlItm.executeQuery();
        return null;
    }

    @Override
    public void insertIntoSoItmBin() {

        /**
         * Updates the current item's lot and bin rows from the bin stock summary:
         * lot quantities are summed per lot, bins are removed, updated or created.
         */
        ViewObjectImpl mtlItm = getSlsSoItm1();
        // Two passes over the bin stock rows for the current item. First, positive issue
        // quantities are summed per lot and written to order lot rows, updating or creating them.
        // Second, each bin stock row with quantity zero or more is matched to an order bin row by
        // document, item, lot and bin: zero removes it, positive updates it, positive with no
        // match creates it. Example: two bins of lot L1 holding 3 and 4 give lot L1 quantity 7.
        ViewObjectImpl mtlBin = getSlsSoItmBin1();
        ViewObjectImpl mtlLot = getSlsSoItmLot1();
        Row currItm = mtlItm.getCurrentRow();
        ViewObject slsSo = getSlsSo1();
        Row soRow = slsSo.getCurrentRow();
        oracle.jbo.domain.Number zero = StaticValue.NUMBER_ZERO;

        ViewObjectImpl stkSummBin = getViewMmStkSummBin1();
        Row[] binRow =
            getViewMmStkSummBin1().getFilteredRows("ItmId", currItm.getAttribute("ItmId"));
        ArrayList<String> arrlist = new ArrayList<String>();
        if (binRow.length > 0) {
            for (Row r1 : binRow) {
                if (r1.getAttribute("TransIssueQty") != null &&
                    ((oracle.jbo.domain.Number)r1.getAttribute("TransIssueQty")).compareTo(zero) >
                    0) {
                    String lotId = r1.getAttribute("LotId").toString();
                    arrlist.add(lotId);
                    _log.info("lot id Bin-- " + lotId);
                }
            }
            _log.info(" Lot ArrayList size " + arrlist.size());
        }
        // The HashSet drops duplicate lot ids so each lot is summed once; its iteration order is
        // not defined.
        Set<String> lotset = new HashSet<String>(arrlist);
        Iterator itr = lotset.iterator();
        while (itr.hasNext()) {
            String lotId = itr.next().toString();
            oracle.jbo.domain.Number lotQty = StaticValue.NUMBER_ZERO;
            for (Row r1 : binRow) {
                if (r1.getAttribute("TransIssueQty") != null &&
                    ((oracle.jbo.domain.Number)r1.getAttribute("TransIssueQty")).compareTo(zero) >
                    0 && r1.getAttribute("LotId").toString().equals(lotId))
                    lotQty =
                            lotQty.add((oracle.jbo.domain.Number)r1.getAttribute("TransIssueQty"));

            }
            _log.info(" lot id   ---" + lotId + "----qty------" + lotQty);
            RowQualifier rowQualifier = new RowQualifier(mtlLot);
            rowQualifier.setWhereClause(" DocId ='" +
                                        currItm.getAttribute("DocId") +
                                        "' and ItmId = '" +
                                        currItm.getAttribute("ItmId") +
                                        "' and LotId = '" + lotId + "'");
            Row[] rows = mtlLot.getFilteredRows(rowQualifier);
            _log.info("" + rowQualifier.getExprStr());
            if (rows.length > 0) {
                for (Row r : rows) {
                    // For an existing lot only the two quantity fields are updated here.
                    r.setAttribute("ItmQty", lotQty);
                    r.setAttribute("ItmQtyBs", lotQty);
                }
            } else {
                RowQualifier rq = new RowQualifier(stkSummBin);
                rq.setWhereClause("ItmId='" + currItm.getAttribute("ItmId") + "'");
                stkSummBin.getFilteredRows(rq);
                Row instLot = mtlLot.createRow();
                mtlLot.insertRow(instLot);
                instLot.setAttribute("LotId", lotId);
                instLot.setAttribute("ItmQty", lotQty);
                instLot.setAttribute("ItmQtyBs", lotQty);
                instLot.setAttribute("ItmUom", currItm.getAttribute("ItmUom"));
                instLot.setAttribute("DocDt", soRow.getAttribute("DocDt"));
                instLot.setAttribute("WhId", soRow.getAttribute("WhId"));
                // populate item price
              BigDecimal lotPrice = new BigDecimal(0);
                                          // This is the same price lookup as in
                                          // insertIntoSoItmLot. An exception leaves lotPrice at 0,
                                          // and -1 is mapped to 0 below. Example: lotQty 7 at
                                          // price 2 gives ItmLotCost 14.
                                          try{
                                                  String whId = soRow.getAttribute("WhId").toString();
                                                  Integer p_sloc_id = Integer.parseInt(this.resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
                                                  StringBuffer cldId = new StringBuffer(this.resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString());
                                                  StringBuffer orgId = new StringBuffer(this.resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}").toString());
                                                  lotPrice = (BigDecimal)this.callStoredFunction(Types.NUMERIC, 
                                                                                              "SLS.FN_GET_ITM_LOT_PRICE(?,?,?,?,?,?,?)", 
                                                                                              new Object[] { cldId.toString(), p_sloc_id, orgId.toString(), whId, currItm.getAttribute("ItmId"), lotId,  
                                                                                                              this.getFyId(new Timestamp(System.currentTimeMillis()),orgId.toString()) });
                                                  }catch(Exception e){
                                                      e.printStackTrace();
                                                  }
                                          if(lotPrice.compareTo(new BigDecimal(-1)) == 0)
                                              lotPrice = new BigDecimal(0);

                                          oracle.jbo.domain.Number multiply = StaticValue.NUMBER_ZERO;
                                          try{
                                           multiply = lotQty.multiply(new oracle.jbo.domain.Number(lotPrice));
                                          }catch(SQLException e){
                                              e.printStackTrace();
                                          }

                                          _log.info("Item Lot Cost : "+multiply);
                                          instLot.setAttribute("ItmLotCost", multiply);
                // The lot view is re-executed after each new lot.
                mtlLot.executeQuery();

            }
        }
        _log.info("----------" + lotset);

        // Item view Bin insert and remove block
        if (binRow.length > 0) {
            for (Row rr : binRow) {
                if (rr.getAttribute("TransIssueQty") != null &&
                    ((oracle.jbo.domain.Number)rr.getAttribute("TransIssueQty")).compareTo(zero) >=
                    0) {
                    _log.info("Condition true create Bin");
                    RowQualifier rowQualifier = new RowQualifier(mtlBin);
                    rowQualifier.setWhereClause(" DocId ='" +
                                                currItm.getAttribute("DocId") +
                                                "' and ItmId = '" +
                                                currItm.getAttribute("ItmId") +
                                                "' and LotId = '" +
                                                rr.getAttribute("LotId").toString() +
                                                "' and BinId = '" +
                                                rr.getAttribute("BinId").toString() +
                                                "'");
                    Row[] rows = mtlBin.getFilteredRows(rowQualifier);
                    _log.info("" + rowQualifier.getExprStr());
                    _log.info("length   " + rows.length);
                    if (rows.length > 0) {
                        for (Row r : rows) {
                            if (((oracle.jbo.domain.Number)rr.getAttribute("TransIssueQty")).compareTo(zero) ==
                                0) {
                                _log.info("row removed ----------");
                                r.remove();
                            } else if (((oracle.jbo.domain.Number)rr.getAttribute("TransIssueQty")).compareTo(zero) >
                                       0) {
                                _log.info("row update ----------");
                                r.setAttribute("ItmQty",
                                               rr.getAttribute("TransIssueQty"));
                                r.setAttribute("ItmQtyBs",
                                               rr.getAttribute("TransIssueQty"));
                            }
                        }
                    } else {
                        if (((oracle.jbo.domain.Number)rr.getAttribute("TransIssueQty")).compareTo(zero) >
                            0) {
                            _log.info("row created ----------");
                            Row binInst = mtlBin.createRow();
                            binInst.setAttribute("LotId",
                                                 rr.getAttribute("LotId"));
                            binInst.setAttribute("BinId",
                                                 rr.getAttribute("BinId"));
                            binInst.setAttribute("ItmQty",
                                                 rr.getAttribute("TransIssueQty"));
                            binInst.setAttribute("ItmQtyBs",
                                                 rr.getAttribute("TransIssueQty"));
                            binInst.setAttribute("DocDt",
                                                 soRow.getAttribute("DocDt"));
                            binInst.setAttribute("WhId",
                                                 soRow.getAttribute("WhId"));
                            binInst.setAttribute("ItmUom",
                                                 currItm.getAttribute("ItmUom"));
                            mtlBin.insertRow(binInst);
                            // The bin view is re-executed after each insert.
                            mtlBin.executeQuery();
                        }
                    }
                }
            }
        }


        // All three item-stock views are re-executed at the end; nothing is posted in this method.
        getSlsSoItmBin1().executeQuery();
        getSlsSoItmLot1().executeQuery();
        getSlsSoItmSr1().executeQuery();


    }





    /**
     * Records the serials checked in the serial stock view for the current item. Existing lots
     * grow by the number of checked serials in them and missing lots are created with that count;
     * bins are handled the same way when GLBL_ORG_BIN_CHK is Y; and one serial row of quantity 1
     * is created per checked serial. Changes are posted and the lot, bin, serial and serial stock
     * views re-executed.
     */
    @Override
    public void insertIntoPickItmSr() {
        ViewObjectImpl soItm = getSlsSoItm1();
        ViewObjectImpl soItmSr = getSlsSoItmSr1();
        ViewObjectImpl soItmBin = getSlsSoItmBin1();
        ViewObjectImpl soItmLot = getSlsSoItmLot1();
        ViewObjectImpl viewSummSr = getViewMmStkSummSr1();
        ViewObject slsSo = getSlsSo1();
        Row soRow = slsSo.getCurrentRow();
        Row currItm = soItm.getCurrentRow();
        String binChkFlg = resolvEl("#{pageFlowScope.GLBL_ORG_BIN_CHK}");


        Row[] srRow = getViewMmStkSummSr1().getFilteredRows("ItmId", currItm.getAttribute("ItmId"));
        _log.info("Lenth (Num) of serial number : " + srRow.length);
        ArrayList<String> arrlist = new ArrayList<String>();
        if (srRow.length > 0) {
            for (Row r1 : srRow) {
                if (r1.getAttribute("SelectSrNoChkBxTrans") != null && "Y".equalsIgnoreCase(r1.getAttribute("SelectSrNoChkBxTrans").toString())) {
                    String lotId = r1.getAttribute("LotId").toString();
                    arrlist.add(lotId);
                    _log.info("Lot id new : " + lotId);
                }
            }
            _log.info("No of lots added : " + arrlist);
        }
        Set<String> lotset = new HashSet<String>(arrlist);
        for (String key : lotset) {
            // Collections.frequency counts the checked serials of this lot; for example three
            // checked serials in lot A give lotvalu 3.
            Integer lotQty = Collections.frequency(arrlist, key);
            oracle.jbo.domain.Number lotvalu = StaticValue.NUMBER_ZERO;
            try {
                lotvalu = new oracle.jbo.domain.Number(lotQty);
            } catch (Exception e) {
            }
            _log.info(key + ": " + Collections.frequency(arrlist, key) + "------" + lotvalu);

            RowQualifier rowQualifier = new RowQualifier(soItmLot);
            rowQualifier.setWhereClause(" DocId ='" + currItm.getAttribute("DocId") + "' and ItmId = '" +
                                        currItm.getAttribute("ItmId") + "' and LotId = '" + key + "'");
            Row[] rows = soItmLot.getFilteredRows(rowQualifier);
            _log.info("" + rowQualifier.getExprStr());
            if (rows.length > 0) {
                _log.info(" ALREADY PRESENT  LOT-----");
                for (Row r : rows) {
                    // The price is looked up for the existing row's own LotId.
                    String lotId = (String)r.getAttribute("LotId");

                    _log.info(" Lot id is : -----" + lotId);
                    oracle.jbo.domain.Number prLotVal = (oracle.jbo.domain.Number)r.getAttribute("ItmQty");
                    // The picked count is added to the lot's existing ItmQty, which must not be
                    // null.
                    oracle.jbo.domain.Number newQty = (oracle.jbo.domain.Number)prLotVal.add(lotvalu);
                    _log.info("new vale FOR LOT----------  " + newQty);
                    r.setAttribute("ItmQty", newQty);
                    r.setAttribute("ItmQtyBs", newQty);
                    //code for calculating itm lot cost
                    BigDecimal lotPrice = new BigDecimal(0);
                    try {
                        String whId = soRow.getAttribute("WhId").toString();
                        Integer p_sloc_id =
                            Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
                        StringBuffer cldId = new StringBuffer(resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString());
                        StringBuffer orgId = new StringBuffer(resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}").toString());
                        lotPrice =
(BigDecimal)callStoredFunction(java.sql.Types.NUMERIC, "SLS.FN_GET_ITM_LOT_PRICE(?,?,?,?,?,?,?)",
                                                               new Object[] { cldId.toString(), p_sloc_id, orgId.toString(),
                                                                              whId, currItm.getAttribute("ItmId"), lotId,
                                                                              getFyId(new oracle.jbo.domain.Timestamp(System.currentTimeMillis()),
                                                                                      orgId.toString()) });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (lotPrice.compareTo(new BigDecimal(-1)) == 0)
                        lotPrice = new BigDecimal(0);
                    // Lot cost is the new total quantity times the lot price. For example, an
                    // existing 2 plus 1 picked gives 3, and at a price of 12.5 the cost is 37.5.
                    // If the price call throws, lotPrice stays 0 and the cost is 0.
                    oracle.jbo.domain.Number multiply = StaticValue.NUMBER_ZERO;
                    try {
                        multiply = (newQty).multiply(new oracle.jbo.domain.Number(lotPrice));
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    _log.info("Item Lot Cost : " + multiply);
                    r.setAttribute("ItmLotCost", multiply);
                }
            } else {
                _log.info("CREATE NEW  LOT-----");
                Row insrtLot = soItmLot.createRow();
                insrtLot.setAttribute("LotId", key);
                insrtLot.setAttribute("ItmQty", lotvalu);
                insrtLot.setAttribute("ItmQtyBs", lotvalu);
                insrtLot.setAttribute("DocDt", soRow.getAttribute("DocDt"));
                insrtLot.setAttribute("WhId", soRow.getAttribute("WhId"));
                insrtLot.setAttribute("ItmUom", currItm.getAttribute("ItmUom"));
                //code for calculating itm lot cost
                BigDecimal lotPrice = new BigDecimal(0);
                try {
                    String whId = soRow.getAttribute("WhId").toString();
                    Integer p_sloc_id = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
                    StringBuffer cldId = new StringBuffer(resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString());
                    StringBuffer orgId = new StringBuffer(resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}").toString());
                    lotPrice =
 (BigDecimal)callStoredFunction(java.sql.Types.NUMERIC, "SLS.FN_GET_ITM_LOT_PRICE(?,?,?,?,?,?,?)",
                                                           new Object[] { cldId.toString(), p_sloc_id, orgId.toString(),
                                                                          whId, currItm.getAttribute("ItmId"), key,
                                                                          getFyId(new oracle.jbo.domain.Timestamp(System.currentTimeMillis()),
                                                                                  orgId.toString()) });

                    _log.info("Lot price is : " + lotPrice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (lotPrice.compareTo(new BigDecimal(-1)) == 0)
                    lotPrice = new BigDecimal(0);
                oracle.jbo.domain.Number multiply = StaticValue.NUMBER_ZERO;
                try {
                    multiply = (lotvalu).multiply(new oracle.jbo.domain.Number(lotPrice));
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                _log.info("Lot inserted");
                insrtLot.setAttribute("ItmLotCost", multiply);
                soItmLot.insertRow(insrtLot);
                soItmLot.executeQuery();
            }
        }

        Iterator i = lotset.iterator();
        _log.info("----------" + lotset);
        // Bin rows are kept up to date only when bin checking is on; lot and serial rows are kept
        // either way.
        if ("Y".equalsIgnoreCase(binChkFlg)) {
            while (i.hasNext()) {
                String lot = (String)i.next();
                ArrayList<String> arrListbin = new ArrayList<String>();
                _log.info("--------------" + lot);
                for (Row r2 : srRow) {
                    if (r2.getAttribute("SelectSrNoChkBxTrans") != null &&
                        "Y".equalsIgnoreCase(r2.getAttribute("SelectSrNoChkBxTrans").toString()) &&
                        r2.getAttribute("LotId").toString().equals(lot))
                   {
                        arrListbin.add(r2.getAttribute("BinId").toString());

                    }
                }
                Set<String> binSet = new HashSet<String>(arrListbin);
                for (String key : binSet) {
                    // The same counting per bin within the lot: two checked serials in bin B give
                    // binvalu 2.
                    Integer binQty = Collections.frequency(arrListbin, key);
                    oracle.jbo.domain.Number binvalu = StaticValue.NUMBER_ZERO;
                    try {
                        binvalu = new oracle.jbo.domain.Number(binQty);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RowQualifier rowQualifier = new RowQualifier(soItmBin);
                    rowQualifier.setWhereClause(" DocId ='" + currItm.getAttribute("DocId") + "' and ItmId = '" +
                                                currItm.getAttribute("ItmId") + "' and LotId = '" + lot +
                                                "' and BinId ='" + key + "'");
                    Row[] rows = soItmBin.getFilteredRows(rowQualifier);
                    _log.info("" + rowQualifier.getExprStr());

                    if (rows.length > 0) {
                        _log.info("BIN ALREADY PRESENT FOR LOT-----");
                        for (Row r : rows) {
                            oracle.jbo.domain.Number prBinVal = (oracle.jbo.domain.Number)r.getAttribute("ItmQty");
                            oracle.jbo.domain.Number newQty = prBinVal.add(binvalu);
                            _log.info("new vale FOR BIN----------  " + newQty);
                            r.setAttribute("ItmQty", newQty);
                            r.setAttribute("ItmQtyBs", newQty);
                        }
                    } else {
                        _log.info("Create new Bin For Lot-----");
                        Row binInst = soItmBin.createRow();
                        binInst.setAttribute("LotId", lot);
                        binInst.setAttribute("BinId", key);
                        binInst.setAttribute("ItmQty", binvalu);
                        binInst.setAttribute("ItmQtyBs", binvalu);
                        binInst.setAttribute("DocDt", soRow.getAttribute("DocDt"));
                        _log.info("Values in Bin-" + lot + "Bin id-" + key + "quant-" + binvalu);
                        binInst.setAttribute("WhId", soRow.getAttribute("WhId"));
                        binInst.setAttribute("ItmUom", currItm.getAttribute("ItmUom"));
                        soItmBin.insertRow(binInst);
                        soItmBin.executeQuery();
                        _log.info(key + ": " + Collections.frequency(arrListbin, key) + "-------" + binvalu);
                    }
                }
                _log.info("" + arrListbin);
                _log.info("" + binSet);
            }
        }

        // One serial row is created for each checked serial, with quantity 1 in both fields.
        if (srRow.length > 0) {
            for (Row rr : srRow) {
                if (rr.getAttribute("SelectSrNoChkBxTrans") != null &&
                    "Y".equalsIgnoreCase(rr.getAttribute("SelectSrNoChkBxTrans").toString()))

                {
                    _log.info("Create SrNo for Selected Serials");
                    Row srInst = soItmSr.createRow();
                    srInst.setAttribute("LotId", rr.getAttribute("LotId"));
                    srInst.setAttribute("BinId", rr.getAttribute("BinId"));
                    srInst.setAttribute("SrNo", rr.getAttribute("SrNo"));
                    srInst.setAttribute("ItmQty", new oracle.jbo.domain.Number(1));
                    srInst.setAttribute("ItmQtyBs", new oracle.jbo.domain.Number(1));
                    srInst.setAttribute("DocDt", soRow.getAttribute("DocDt"));
                    srInst.setAttribute("WhId", soRow.getAttribute("WhId"));
                    srInst.setAttribute("ItmUom", currItm.getAttribute("ItmUom"));
                    soItmSr.insertRow(srInst);
                    soItmSr.executeQuery();
                }
            }
        }
        _log.info("Post Changes ____");
        // Posting writes the new rows to the database without commit; a re-query that still has
        // the NOT IN filter set by filterSrNoAsPerItem then leaves out the serials just recorded.
        getDBTransaction().postChanges();
        _log.info("___________________________1");
        getSlsSoItmBin1().executeQuery();
        _log.info("___________________________2");
        getSlsSoItmLot1().executeQuery();
        _log.info("___________________________3");
        getSlsSoItmSr1().executeQuery();
        _log.info("___________________________4");
        viewSummSr.executeQuery();
        _log.info("___________________________5");
    }


    /**
     * Restricts the serial stock view to serials not yet in SLS$SO$ITM$SR for the current item,
     * doubling single quotes in the item id, and then binds the order's warehouse. The view is
     * executed before and after the warehouse bind, and the where clause stays set for later
     * queries of the view.
     */
    @Override
    public void filterSrNoAsPerItem() {
        ViewObjectImpl issItm = getSlsSoItm1();
        ViewObject slsSo = getSlsSo1();
        Row soRow = slsSo.getCurrentRow();
        Row curRow = issItm.getCurrentRow();
        getViewMmStkSummSr1().setWhereClause("SR_NO NOT IN (SELECT SR_NO from SLS$SO$ITM$SR where itm_id = '" +
                                             curRow.getAttribute("ItmId").toString().replace("'", "''") + "')");
        getViewMmStkSummSr1().executeQuery();
        if (soRow != null) {
            ViewObject stkSr = getViewMmStkSummSr1();
            _log.info("Total Row in Srno-" + stkSr.getRowCount());
            stkSr.setNamedWhereClauseParam("whIdBind", soRow.getAttribute("WhId"));
            stkSr.executeQuery();
            _log.info("Total Row in SrNo after filter-" + stkSr.getRowCount());
        }
    }

    /**
     * Returns descriptions of items whose line ItmQty differs from the sum of ItmQtyBs over their
     * rows in SlsSoItmLotVO1, matched by cloud, location, organisation, document and item.
     * Example: a line of 10 with lots of 6 and 3 is listed. An item whose description is not found
     * is listed as null.
     */
    @Override
    public ArrayList checkItemIssueValidation() {
        ArrayList itemVal = new ArrayList();
        ViewObject slsPickItm = getSlsSoItm1();
        ViewObjectImpl slsPickLot = getSlsSoItmLotVO1();
        RowSetIterator rsi = slsPickItm.createRowSetIterator(null);
        while (rsi.hasNext()) {
            Row curItmRow = rsi.next();
            if (curItmRow != null) {
                //Get Total Picked Quantity for Items From Item SO Table
                oracle.jbo.domain.Number pickedQtyItm = StaticValue.NUMBER_ZERO;
                if (curItmRow.getAttribute("ItmQty") != null) {
                    pickedQtyItm = (oracle.jbo.domain.Number)curItmRow.getAttribute("ItmQty");
                }
                //Get Issued Qty for Item(Sum of Lot Quantity for the specific Item)
                oracle.jbo.domain.Number lotTotQty = StaticValue.NUMBER_ZERO;
                RowQualifier rq = new RowQualifier(slsPickLot);
                rq.setWhereClause("CldId='" + curItmRow.getAttribute("CldId") + "' and " + " SlocId=" +
                                  curItmRow.getAttribute("SlocId") + " and OrgId='" +
                                  curItmRow.getAttribute("OrgId") + "' and DocId='" +
                                  curItmRow.getAttribute("DocId") + "' and ItmId='" +
                                  curItmRow.getAttribute("ItmId") + "'");
                _log.info("RowQuali Expression--" + rq.getExprStr());
                Row[] fltrdRows = slsPickLot.getFilteredRows(rq);
                _log.info("Total Row in Lot for This Item--" + fltrdRows.length + "Item is-" +
                          curItmRow.getAttribute("ItmId"));
                if (fltrdRows.length > 0) {
                    for (Row r : fltrdRows) {
                        lotTotQty = lotTotQty.add((oracle.jbo.domain.Number)r.getAttribute("ItmQtyBs"));
                    }
                }
                _log.info("Picked Qty-" + pickedQtyItm + "Total Issued Quantity-" + lotTotQty);
                if (pickedQtyItm.compareTo(lotTotQty) != 0) {
                    Integer p_sloc_id = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
                    String p_cldId = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
                    String p_hoOrgId = resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
                    String itmDesc = null;
                    ViewObjectImpl impl = getLovItmNmVo1();
                    // The LOV is queried by item id with the description bind cleared; its binds
                    // stay set afterwards.
                    impl.setNamedWhereClauseParam("ItmIdBind", curItmRow.getAttribute("ItmId").toString());
                    impl.setNamedWhereClauseParam("CldIdBind", p_cldId);
                    impl.setNamedWhereClauseParam("SlocIdBind", p_sloc_id);
                    impl.setNamedWhereClauseParam("HoOrgIdBind", p_hoOrgId);
                    impl.setNamedWhereClauseParam("ItmDescBind", null);
                    impl.executeQuery();
                    Row[] allRowsInRange = impl.getAllRowsInRange();
                    if (allRowsInRange.length > 0) {
                        itmDesc = allRowsInRange[0].getAttribute("ItmDesc").toString();
                    }
                    itemVal.add(itmDesc);
                    _log.info("Inside Else--" + itmDesc);
                }
            }
        }
        rsi.closeRowSetIterator();
        _log.info("Un-Issued Items--" + itemVal);
        return itemVal;
    }


    /**
     * Returns the current other-charges row, which may be null.
     */
    @Override
    public Row getCurOcRow() {
        ViewObject v1 = getSlsSoOc1();
        return v1.getCurrentRow();
    }

    @Override
    public void itmDisclosureList() {
        ViewObject slsSoItm = getSlsSoItm1();
        slsSoItm.executeQuery();
    }

    /**
     * Creates a default delivery schedule when the order has none: one row per item line, dated on
     * the day of the order's DocDt, for the full quantity, with mode 163 and balance 0. The
     * warehouse comes from PARAM_USR_WH_ID, its address from the order's warehouse LOV, and AvlQty
     * from SLS.fn_mm_get_avail_stk. An existing schedule is left untouched apart from the final
     * re-queries.
     */
    @Override
    public void generateAutoDlvSchdl() {
        Integer p_sloc_id = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();

        ViewObject soItm = getSlsSoItm1();
        ViewObject dlvSchdl = getSlsSoDlvSchdl1();
        Row soRow = getSlsSo1().getCurrentRow();
        if (dlvSchdl.getRowCount() == 0) {
            RowSetIterator rsi = soItm.createRowSetIterator(null);
            while (rsi.hasNext()) {
                // docdt starts as now and becomes the order date with the time removed; if the
                // conversion fails it stays now.
                Timestamp docdt = new oracle.jbo.domain.Timestamp(System.currentTimeMillis());
                try {
                    docdt = new oracle.jbo.domain.Timestamp(((oracle.jbo.domain.Timestamp)soRow.getAttribute("DocDt")).dateValue());
                } catch (SQLException e) {
                }
                Row row = rsi.next();
                Row dlvRow = dlvSchdl.createRow();
                dlvSchdl.insertRow(dlvRow);
                // serialNumGen gives the new schedule row the next SrNo of the order's schedule.
                serialNumGen("SlsSoDlvSchdl1");
                Integer Srno = 0, max = 0;
                // A range size of -1 puts every item row in range, so the highest SrNo is taken
                // over all items. The schedule row keeps its own SrNo.
                soItm.setRangeSize(-1);
                Row[] rowa = soItm.getAllRowsInRange();
                for (Row r : rowa) {
                    try {
                        // A null SrNo counts as 0. For example, item SrNos 1, 2 and null give 2.
                        Srno = Integer.parseInt(r.getAttribute("SrNo").toString());
                    } catch (NullPointerException e) {
                        Srno = 0;
                    }
                    if (Srno > max) {
                        max = Srno;
                    }
                }
                max = max + 1;
                // The schedule number is looked up with the order's full DocDt, before DlvDt is
                // set on the new row.
                Integer schdlNo = generateScheduleNo((oracle.jbo.domain.Timestamp)soRow.getAttribute("DocDt"));
                dlvRow.setAttribute("ItmId", row.getAttribute("ItmId"));
                _log.info("Date is : " + docdt + " Sr No is :" + dlvRow.getAttribute("SrNo") + " Scheule no : " + schdlNo);
                dlvRow.setAttribute("DlvSchdlNo", schdlNo);

                dlvRow.setAttribute("DlvDt", docdt);
                dlvRow.setAttribute("TotQty", row.getAttribute("ItmQty"));
                dlvRow.setAttribute("DlvQty", row.getAttribute("ItmQty"));
                dlvRow.setAttribute("DlvMode", 163);
                String whId = "";
                String addsId = "";
                // With no PARAM_USR_WH_ID the warehouse and address stay empty text.
                if (resolvElO("#{pageFlowScope.PARAM_USR_WH_ID}") != null) {
                    whId = resolvElO("#{pageFlowScope.PARAM_USR_WH_ID}").toString();
                }
                SlsSoVORowImpl currentRow = (SlsSoVORowImpl)getSlsSo1().getCurrentRow();
                Row[] filteredRows = currentRow.getLovWhIdVO1().getFilteredRows("WhId", whId);
                if (filteredRows.length > 0 && filteredRows[0].getAttribute("AddsId") != null) {
                    addsId = filteredRows[0].getAttribute("AddsId").toString();
                }
                _log.info("AddsId is : " + addsId + " WareHouse Id is : " + whId);
                dlvRow.setAttribute("WhId", whId);
                dlvRow.setAttribute("DlvAddsId", addsId);
                dlvRow.setAttribute("ItmUom", row.getAttribute("ItmUom"));
                dlvRow.setAttribute("ItmUomBs", row.getAttribute("ItmUomBs"));
                dlvRow.setAttribute("UomConvFctr", row.getAttribute("UomConvFctr"));
                oracle.jbo.domain.Number n = StaticValue.NUMBER_ZERO;
                dlvRow.setAttribute("BalQty", n);
                if (whId != null) {
                    try {
                        BigDecimal v =
                            (BigDecimal)callStoredFunction(java.sql.Types.NUMERIC, "SLS.fn_mm_get_avail_stk(?,?,?,?,?,?)",
                                                           new Object[] { p_cldId, p_sloc_id, p_org_id,
                                                                          row.getAttribute("ItmId").toString(), whId,
                                                                          new oracle.jbo.domain.Timestamp(System.currentTimeMillis()) });
                        // A failed stock lookup leaves AvlQty at 0.
                        n = new oracle.jbo.domain.Number(v);
                    } catch (Exception e) {
                    }
                }
                dlvRow.setAttribute("AvlQty", n);
            }
            rsi.closeRowSetIterator();
        }
        dlvSchdl.executeQuery();
        soItm.executeQuery();
        getDlvShdlView1().executeQuery();
        _log.info("Delivery Schedule is created");
    }

    /**
     * When the payment schedule is empty, adds one row for the full order total dated at DocDt
     * with mode 160 and advance flag N; an existing schedule is left as it is.
     */
    @Override
    public void generateAutoPaymentSchdl() {
        ViewObject slsSo = getSlsSo1();
        ViewObject pmtSchdl = getSlsSoPmntSchdl1();
        Row soRow = slsSo.getCurrentRow();
        if (pmtSchdl.getRowCount() == 0) {
            Row pmtRow = pmtSchdl.createRow();
            pmtSchdl.insertRow(pmtRow);
            pmtRow.setAttribute("PayDt", soRow.getAttribute("DocDt"));
            pmtRow.setAttribute("PayMode", 160);
            pmtRow.setAttribute("TotAmt", soRow.getAttribute("OrderTotalCostTrans"));
            pmtRow.setAttribute("PayAmt", soRow.getAttribute("OrderTotalCostTrans"));
            pmtRow.setAttribute("AdvFlg", "N");
            pmtSchdl.executeQuery();
        }
        _log.info("Payment Schedule is created");
    }


    /**
     * True when the delivery schedule already has a row with the current item line's ItmId; false
     * otherwise, also when there is no current line or no item on it.
     */
    @Override
    public boolean checkDlvSchdlFrItm() {
        ViewObject soItm = getSlsSoItm1();
        ViewObject slsDlv = getSlsSoDlvSchdl1();
        if (soItm != null && slsDlv != null) {
            Row itmRow = soItm.getCurrentRow();
            if (itmRow != null && itmRow.getAttribute("ItmId") != null) {
                String itmId = itmRow.getAttribute("ItmId").toString();
                Row[] fltrdRow = slsDlv.getFilteredRows("ItmId", itmId);
                if (fltrdRow.length > 0) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns the item's UomBasic from the item-name LOV queried by id, or null when the item is
     * not found. The LOV's binds are left set to this item.
     */
    public String getBaseUom(String itmId){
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
        Row[] itms = lov.getAllRowsInRange();
        if(itms.length>0){
            baseUom=itms[0].getAttribute("UomBasic").toString();
        }
        _log.info("Base Uom is-"+baseUom);
        return baseUom;
    }

    /**
     * Issues stock to the current item line through SLS.FN_SLS_SO_ISSU_AUTO, sending warehouse,
     * item, quantity, pick order, serialised flag, bin-check flag, document, unit, base unit and
     * factor. The base unit comes from getBaseUom, or the line's own unit when none is found; a
     * null factor from APP.FN_GET_UOM_CONV_FCTR becomes 1. The lot, bin and serial views are then
     * re-executed, and a result other than 1 shows a warning.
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
        // getBaseUom runs the LOV query twice here, once for the test and once for the value.
        if(getBaseUom((String)itmRow.getAttribute("ItmId"))!=null)
            uomBase=getBaseUom(itmRow.getAttribute("ItmId").toString());
        else
            uomBase=itmRow.getAttribute("ItmUom").toString();
        BigDecimal convFctr=(BigDecimal)callStoredFunction(Types.NUMERIC,"APP.FN_GET_UOM_CONV_FCTR(?,?,?,?,?,?)", new Object[]{ p_sloc_id,
                                                                                                            p_cldId,p_org_id,itmRow.getAttribute("ItmId"),
                                                                                    uomBase,itmRow.getAttribute("ItmUom")});
        _log.info("UomBase-"+uomBase+"ConvFctr-"+convFctr);
        if(convFctr==null)
            convFctr=new BigDecimal(1);
        
        BigDecimal ret = (BigDecimal)callStoredFunction(Types.NUMERIC,"SLS.FN_SLS_SO_ISSU_AUTO(?,?,?,?,?,?,?,?,?,?,?,?,?,?)", new Object[]{ p_cldId,p_sloc_id,
                                                                                                                     p_hoOrgId,p_org_id,soRow.getAttribute("WhId"),itmRow.getAttribute("ItmId"),
                                                                                                                    itmRow.getAttribute("ItmQty"),itmRow.getAttribute("TransItmPickOrder"),itmRow.getAttribute("TransItmSerializedFlg"),
                                                                                                                 binChkFlg,itmRow.getAttribute("DocId"),itmRow.getAttribute("ItmUom"),uomBase,convFctr});
        _log.info("Retval AutoIssue-"+ret);
        this.getSlsSoItmLot1().executeQuery();
        this.getSlsSoItmBin1().executeQuery();
        this.getSlsSoItmSr1().executeQuery();
        // compareTo is used so a result of 1 counts as success whatever its scale.
        if(ret.compareTo(new BigDecimal(1))!=0){
            StringBuilder saveMsg = new StringBuilder("<html><body><b><p style='color:red'>There have been an error in Auto Item Issue !</p></b>");  
               saveMsg.append("<b>Please try again or contact ESS !");
            saveMsg.append("</body></html>");
            FacesMessage msg =new FacesMessage(saveMsg.toString());
            msg.setSeverity(FacesMessage.SEVERITY_WARN);
            FacesContext.getCurrentInstance().addMessage(null, msg); 

        }
        
    }

    /**
     * Returns the current order's DocId, or N when there is no current row or no DocId.
     */
    public String getcurDocID(){
        String docId="N";
        ViewObject soEO=this.getSlsSo1();
        Row curRow=soEO.getCurrentRow();
        if ( curRow != null && curRow.getAttribute("DocId") != null){
            docId=curRow.getAttribute("DocId").toString();
        }
        return docId;
    }

    /**
     * Binds SlsSo1 to one document by location, organisation, head office, cloud and DocId and
     * re-executes it with those values. The first executeQuery runs with the previous binds.
     */
    public void setOnCurRow(String doc_id){
        Integer p_sloc_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        String p_hoOrgId=resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
        ViewObject soEO=this.getSlsSo1();
        soEO.executeQuery();
        _log.info("In Am -"+doc_id);
        
        soEO.setNamedWhereClauseParam("slocIdBind", p_sloc_id);	
        soEO.setNamedWhereClauseParam("orgIdBind", p_org_id);	
        soEO.setNamedWhereClauseParam("hoOrgIdBind", p_hoOrgId);	
        soEO.setNamedWhereClauseParam("cldIdBind", p_cldId);	
        soEO.setNamedWhereClauseParam("docIdBind", doc_id);
        soEO.executeQuery();
        
    }

   
    /**
     * Finishes a cash or rush sale. For OrderType 309 or 310 it runs rushOrderDispatch and
     * FN_SLS_TO_FIN_COST_OF_GOOD; for 310 it also calls SLS.FN_SLS_CASH_SALES_GL_INS. Unless the
     * cost step failed, the order then goes through SLS.FN_INS_SO_TO_TRF and, when that succeeds,
     * a commit. The returned text is the SLS.FN_SLS_CASH_SALES_GL_INS result, or 0 when that call
     * did not run.
     */
    public String updFinCashSale(String p_cldId,Integer p_sloc_id,String p_hoOrgId,
                               String p_org_id,Integer uidPost){
        BigDecimal retval=new BigDecimal(0);
        ViewObject soEO=this.getSlsSo1();
        Row curRow=soEO.getCurrentRow();
        
        // DocId is cast to String, so the attribute must hold text.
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
                // rushOrderDispatch commits partway through, so its dispatch work stays saved even
                // if a later call here fails.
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
                    return retval.toString();
                }
                _log.info("Update Stock and Dispatch to MTL$ISSUE");
            }
          // Type 310 runs the block above and then this call; type 309 runs only the block above.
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
        // The transfer step below runs for every order type, including a null OrderType.
        Integer i=0;
        Integer slocId=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        Integer userId=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        StringBuffer cldId = new StringBuffer(resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}"));
        StringBuffer orgId = new StringBuffer(resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}"));
        StringBuffer hoOrgId = new StringBuffer(resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}")); 
        
        try {
            // The year passed comes from getFYidOrg, which may also fill FyId on the order.
            i = (Integer) callStoredFunction(Types.INTEGER,"SLS.FN_INS_SO_TO_TRF(?,?,?,?,?,?,?,?,?)",
                                    new Object[] {cldId.toString() , slocId, hoOrgId.toString(), orgId.toString(),
                                                  getFYidOrg(cldId.toString(), orgId.toString()), curRow.getAttribute("DocDt"),
                                                  curRow.getAttribute("DocId").toString(), userId,new Timestamp(System.currentTimeMillis()) });
                // A result other than 1 is reported to the user like an exception.
                if (i!=1){
                    throw new JboException("SLS.FN_INS_SO_TO_TRF returned " + i);
                }
        }
        catch(Exception e){
            FacesMessage message = new FacesMessage("There have been an error in calling function 'SLS.FN_INS_SO_TO_TRF' !");
            message.setSeverity(FacesMessage.SEVERITY_ERROR);
            FacesContext.getCurrentInstance().addMessage(null, message);  
            e.printStackTrace();
            return retval.toString();
        }
      // This commit runs only when the cost-of-goods and transfer calls succeeded. An exception
      // from the cash-sale GL call is not caught here, so it skips this commit too.
      this.getDBTransaction().commit();   
      
      return retval.toString();
    }

    /**
     * Applies the workflow result from PARAM_WF_RET_VAL: A sets SoMode 314 and F sets 317, each
     * followed by a commit; other values change nothing. Orders with no SoMode are left as they
     * are. The child views and the search view are re-executed in every case.
     */
    public void updOrderStatus() {
        _log.info("Transaction iis dirty or not-"+this.getDBTransaction().isDirty());
        ViewObject soEO=this.getSlsSo1();
        Row soRow=soEO.getCurrentRow();
        String wfFlag=resolvEl("#{pageFlowScope.PARAM_WF_RET_VAL}");
        _log.info("WF Return Flag--"+wfFlag);
        if(soRow.getAttribute("SoMode")!=null){
           // wfFlag comes from resolvEl, so a missing PARAM_WF_RET_VAL has already thrown before
           // any change is made.
           if(wfFlag.equalsIgnoreCase("A")){
            soRow.setAttribute("SoMode",314);
            this.getDBTransaction().commit();
           }
            else if(wfFlag.equalsIgnoreCase("F")){
                soRow.setAttribute("SoMode",317);
                this.getDBTransaction().commit();
            }
             
        }
        executeViewObjects();
        this.getorderSearch1().executeQuery();
      }

    /**
     * Returns the UsrName for the user id from the user LOV rows, or the fixed text Anounymous
     * when none matches.
     */
    public String getUserName(Integer uid) {
        String uname="Anounymous";
        ViewObject usr=this.getLovUsrId1();
        Row[] usrRow=usr.getFilteredRows("UsrId", uid);
        _log.info("Total Row-"+usrRow.length);
        if(usrRow.length>0){
            uname=usrRow[0].getAttribute("UsrName").toString();
        }
        _log.info("Uid is-"+uid+"And name is-"+uname);
        return uname;
    }

    /**
     * When canc_Flag is true, in any case, sets OrderStat 220. If SoBasis is 390, the value
     * changeQuotationStatus also tests, and the order has a quotation, SLS.FN_UPDATE_QUOT_STAT is
     * called with C and the quotation LOV re-executed. A failure shows an error but keeps the
     * status; nothing is committed here.
     */
    public void updateOrderStausCancel(String canc_Flag) {
        ViewObject slsSo=this.getSlsSo1();
        SlsSoVORowImpl soRow=(SlsSoVORowImpl) slsSo.getCurrentRow();
        if(canc_Flag.equalsIgnoreCase("true")){
            _log.info("Order is Cancelled--");
            soRow.setAttribute("OrderStat", 220);
            
         Integer soBasis=(Integer)soRow.getAttribute("SoBasis");
                if(soBasis.equals(390)){
                 
         String id = soRow.getQuotId();

         String cldId = soRow.getCldId();

                Integer slocId = soRow.getSlocId();

                String orgId = soRow.getOrgId();

                    if(id!=null){
                        try {
                
                        System.out.println("Values which are passing to the function:  "+id+"  "+cldId+" "+slocId+" "+orgId);

                        BigDecimal v= (BigDecimal)callStoredFunction(Types.NUMERIC,"SLS.FN_UPDATE_QUOT_STAT(?,?,?,?,?)",
                                                                     new Object[]{cldId,slocId,orgId,id,"C"});
                                                       //invoking function to update the linked quotation's status
                        int flag=v.intValue();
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
                        soRow.getquotationLovVO1().executeQuery();
                    }
                     
                }
            }
            
    }

    /**
     * When the flag is true, in any case, sets OrderStat 219 on the current order; nothing is
     * committed here.
     */
    public void updateOrderStausShortClose(String srt_close_Flag) {
        ViewObject slsSo=this.getSlsSo1();
        Row soRow=slsSo.getCurrentRow();
        if(srt_close_Flag.equalsIgnoreCase("true")){
            _log.info("Order is short closed--");
            soRow.setAttribute("OrderStat", 219);
        }
    }

    /**
     * Returns L when the lot view has rows, T when the tax view has rows, and Y otherwise; lots
     * are checked first, so both present gives L.
     */
    public String checkItemDelete() {
        ViewObject slsSoLot=this.getSlsSoItmLot1();
        ViewObject slsSotr=this.getSlsSoTr2();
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
    
    /**
     * Returns D when the delivery schedule view has rows, otherwise P when the order total and the
     * payment sum differ after rounding, otherwise Y. Example: a total of 100.004 and payments of
     * 100 with 2 digits both round to 100.00, giving Y. Missing values count as 0.
     */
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
        
        if(dlvScdlVw.getRowCount()>0){
            retVal="D";
        }
        else if(ordTotCost.round(getAmtDgt().intValue())
                .compareTo(payAmt.round(getAmtDgt().intValue()))!=0)// as would be showing amt with rouded off amt so as to make it compare with that
            retVal="P";
        _log.info("Return Value is--"+retVal);
        return retVal;   
    }
    
    /**
     * Returns the organisation sales profile rows for the current cloud, location and
     * organisation: the profile view is re-executed and its rows filtered in memory.
     */
    public Row[] getOrgPrfFltrdRow(){
        Integer p_sloc_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        ViewObjectImpl orgPrf=this.getorgSlsPrfVO1();
        orgPrf.executeQuery();
        RowQualifier rq=new RowQualifier(orgPrf);
        rq.setWhereClause("CldId='"+p_cldId+"' and SlocId="+p_sloc_id+" and OrgId='"+p_org_id+"'");
        // get the filtered row 
        Row [] orgRows=orgPrf.getFilteredRows(rq);
        return orgRows;
    }
    
    /**
     * Returns Y only when the first profile row has ChkDlvSchdlTlrnc Y in any case; N for any
     * other value, a null value or no row.
     */
    public String tlrncDaysUsedParam(){
        String tlrncused="N";
        Row[] orgRows= getOrgPrfFltrdRow();
        _log.info("Total Rows for Org-"+orgRows.length);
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
    
    /**
     * Same rule as tlrncDaysUsedParam, applied to ChkDlvQtyTlrnc.
     */
    public String tlrncQtyUsedParam(){
        String tlrncQty="N";
        Row[] orgRows= getOrgPrfFltrdRow();
        _log.info("Total Rows for Org-"+orgRows.length);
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
    
    /**
     * Puts both flags into page flow scope as PARAM_TLRNC_DYS_USED and PARAM_TLRNC_QTY_USED. Each
     * flag re-executes the profile view, so it runs twice per call.
     */
    public void setTFParamTlrnc(){
        String tolrncQty=tlrncQtyUsedParam();
        String tolrncDys=tlrncDaysUsedParam();
        _log.info("Used tlrnc dys-"+tolrncDys+" and qty is-"+tolrncQty);
        Map paramMap = RequestContext.getCurrentInstance().getPageFlowScope();
        paramMap.put("PARAM_TLRNC_DYS_USED", tolrncDys);
        paramMap.put("PARAM_TLRNC_QTY_USED", tolrncQty);
    }
    
    /**
     * Returns Y when the discount is at least the cost before discount, N when it is smaller.
     * Example: a cost of 500 gives Y for 500 and N for 499. A null cost counts as 0.
     */
    public String checkOrdAmtDisc(oracle.jbo.domain.Number discVal){
        ViewObject slsSo = this.getSlsSo1();
        Row soRow = slsSo.getCurrentRow();
        oracle.jbo.domain.Number costBfrDisc=StaticValue.NUMBER_ZERO;
        if (soRow.getAttribute("CostBeforeDiscTrans") != null)
            costBfrDisc = (oracle.jbo.domain.Number)soRow.getAttribute("CostBeforeDiscTrans");
        _log.info("Cost bfr disc="+costBfrDisc+"and cost before tax-"+""+"And disc val-"+discVal);
        if(discVal.compareTo(costBfrDisc)!=-1)
            return "Y";
        return "N";
    }
    
    /**
     * Converts the entered quantity to the base unit: the factor from APP.FN_GET_UOM_CONV_FCTR, or
     * 1 when null, times itmQty, stored as UomConvFctr, ItmQtyBs and BalQty on the current line.
     * Example: 3 at factor 12 gives 36.
     */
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
        if(convFctr!=null){
            try {
                uomConv=new oracle.jbo.domain.Number(convFctr);
            } catch (SQLException e) {
                _log.info(e);
            }
        }
        oracle.jbo.domain.Number qtyBs=uomConv.multiply(itmQty);
        _log.info("Uom Factor is-"+uomConv+"qty bs-"+qtyBs);
        itmRow.setAttribute("UomConvFctr", uomConv);
        itmRow.setAttribute("ItmQtyBs", qtyBs);
        itmRow.setAttribute("BalQty", qtyBs);
    }
    
    /**
     * Returns AmdNo of the current order as an integer, 0 when unset.
     */
    public Integer getCurrentAmdNo(){
        Integer amdNo=0;
        ViewObject slsSo=this.getSlsSo1();
        Row soRow=slsSo.getCurrentRow();
        if(soRow.getAttribute("AmdNo")!=null)
            amdNo=Integer.parseInt(soRow.getAttribute("AmdNo").toString());
        
        _log.info("Amendment No is-"+amdNo);
        return amdNo;
    }
    
   




    /**
     * Amends the order: SLS.FN_AMD_SO gets the document, user, creation date, the number one below
     * amdNo and the current AmdDt; then AmdNo becomes amdNo, AmdDt now, SoMode 315 and OrderStat
     * 217, and the transaction is committed. Example: amdNo 3 sends 2. The function's result is
     * only logged.
     */
    @Override
    public void setAmndmntDtl(String amdNo) {
        ViewObject slsSo = this.getSlsSo1();
        Row soRow = slsSo.getCurrentRow();
        Integer p_sloc_id =
            Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id =
            resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId =
            resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        String p_hoOrgId =
            resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
        Integer p_user_id =
            Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        // amdNo must be integer text, or parseInt throws before anything is called.
        Integer amnndmntNo = Integer.parseInt(amdNo);
        // the stored function is given the previous amendment number
        BigDecimal retval =
            (BigDecimal)callStoredFunction(Types.NUMERIC, "SLS.FN_AMD_SO(?,?,?,?,?,?,?,?,?)",
                                           new Object[] { p_cldId, p_hoOrgId,
                p_sloc_id, p_org_id, soRow.getAttribute("DocId"),
                p_user_id, soRow.getAttribute("UsrIdCreateDt"),
                amnndmntNo - 1, soRow.getAttribute("AmdDt") });
        _log.info("Amend function returns-" + retval);
        _log.info("Amd no to set is--" + amdNo);
        soRow.setAttribute("AmdNo", amdNo);
        soRow.setAttribute("AmdDt", new Timestamp(System.currentTimeMillis()));
        soRow.setAttribute("SoMode", 315);
        soRow.setAttribute("OrderStat", 217);
        this.getDBTransaction().commit();
    }

    /**
     * Binds the order's WhId to WhIdBind of the lot stock view and re-executes it, limiting the
     * lots to that warehouse. Nothing happens without a current order.
     */
    @Override
    public void filterLotWhWise() {
        ViewObject slsSo = this.getSlsSo1();
        Row soRow = slsSo.getCurrentRow();
        if (soRow != null) {
            ViewObject stkLot = getViewMmStkSummLot1();
            _log.info("Total Row in Lot-" + stkLot.getRowCount());
            stkLot.setNamedWhereClauseParam("WhIdBind",
                                            soRow.getAttribute("WhId"));
            stkLot.executeQuery();
            _log.info("Total Row in Lot after filter-" +
                      stkLot.getRowCount());
        }
    }

    /**
     * Same as filterLotWhWise for the bin stock view, whose bind is named whIdBind.
     */
    @Override
    public void filterBinWhWise() {
        ViewObject slsSo = this.getSlsSo1();
        Row soRow = slsSo.getCurrentRow();
        if (soRow != null) {
            ViewObject stkBin = getViewMmStkSummBin1();
            _log.info("Total Row in Bin-" + stkBin.getRowCount());
            stkBin.setNamedWhereClauseParam("whIdBind",
                                            soRow.getAttribute("WhId"));
            stkBin.executeQuery();
            _log.info("Total Row in Bin after filter-" +
                      stkBin.getRowCount());
        }
    }


    /**
     * Container's getter for SlsSo1.
     * @return SlsSo1
     */
    public ViewObjectImpl getSlsSo1() {
        // Every method working on the order header goes through this instance; findViewObject
        // returns null when the data model has no instance of this name.
        return (ViewObjectImpl)findViewObject("SlsSo1");
    }

    /**
     * Container's getter for SlsSoItm1.
     * @return SlsSoItm1
     */
    public ViewObjectImpl getSlsSoItm1() {
        return (ViewObjectImpl)findViewObject("SlsSoItm1");
    }

    /**
     * Container's getter for SlsSoTOSlsSoItmVL1.
     * @return SlsSoTOSlsSoItmVL1
     */
    public ViewLinkImpl getSlsSoTOSlsSoItmVL1() {
        return (ViewLinkImpl)findViewLink("SlsSoTOSlsSoItmVL1");
    }

    /**
     * Container's getter for DlvShdlView1.
     * @return DlvShdlView1
     */
    public ViewObjectImpl getDlvShdlView1() {
        return (ViewObjectImpl)findViewObject("DlvShdlView1");
    }

    /**
     * Container's getter for SlsSoToDlvSchdlViewVL1.
     * @return SlsSoToDlvSchdlViewVL1
     */
    public ViewLinkImpl getSlsSoToDlvSchdlViewVL1() {
        return (ViewLinkImpl)findViewLink("SlsSoToDlvSchdlViewVL1");
    }

    /**
     * Container's getter for SlsSoDlvSchdl1.
     * @return SlsSoDlvSchdl1
     */
    public ViewObjectImpl getSlsSoDlvSchdl1() {
        return (ViewObjectImpl)findViewObject("SlsSoDlvSchdl1");
    }

    /**
     * Container's getter for SoSlsTOSoSlsDlvSchdlVL1.
     * @return SoSlsTOSoSlsDlvSchdlVL1
     */
    public ViewLinkImpl getSoSlsTOSoSlsDlvSchdlVL1() {
        return (ViewLinkImpl)findViewLink("SoSlsTOSoSlsDlvSchdlVL1");
    }

    /**
     * Container's getter for SlsSoPmntSchdl1.
     * @return SlsSoPmntSchdl1
     */
    public ViewObjectImpl getSlsSoPmntSchdl1() {
        return (ViewObjectImpl)findViewObject("SlsSoPmntSchdl1");
    }

    /**
     * Container's getter for SlsSoTOSlsSoPmtSchdlVL1.
     * @return SlsSoTOSlsSoPmtSchdlVL1
     */
    public ViewLinkImpl getSlsSoTOSlsSoPmtSchdlVL1() {
        return (ViewLinkImpl)findViewLink("SlsSoTOSlsSoPmtSchdlVL1");
    }

    /**
     * Container's getter for SlsSoTnc1.
     * @return SlsSoTnc1
     */
    public ViewObjectImpl getSlsSoTnc1() {
        return (ViewObjectImpl)findViewObject("SlsSoTnc1");
    }

    /**
     * Container's getter for SlsSoTOSlsSoTncVL1.
     * @return SlsSoTOSlsSoTncVL1
     */
    public ViewLinkImpl getSlsSoTOSlsSoTncVL1() {
        return (ViewLinkImpl)findViewLink("SlsSoTOSlsSoTncVL1");
    }

    /**
     * Container's getter for LovTnc1.
     * @return LovTnc1
     */
    public ViewObjectImpl getLovTnc1() {
        return (ViewObjectImpl)findViewObject("LovTnc1");
    }

    /**
     * Container's getter for SlsSoOc1.
     * @return SlsSoOc1
     */
    public ViewObjectImpl getSlsSoOc1() {
        return (ViewObjectImpl)findViewObject("SlsSoOc1");
    }

    /**
     * Container's getter for SlsSoTOSlsSoOcVL1.
     * @return SlsSoTOSlsSoOcVL1
     */
    public ViewLinkImpl getSlsSoTOSlsSoOcVL1() {
        return (ViewLinkImpl)findViewLink("SlsSoTOSlsSoOcVL1");
    }

    /**
     * Container's getter for SlsSoTr2.
     * @return SlsSoTr2
     */
    public ViewObjectImpl getSlsSoTr2() {
        return (ViewObjectImpl)findViewObject("SlsSoTr2");
    }

    /**
     * Container's getter for SlsSoItmTOSlsSoTrVL1.
     * @return SlsSoItmTOSlsSoTrVL1
     */
    public ViewLinkImpl getSlsSoItmTOSlsSoTrVL1() {
        return (ViewLinkImpl)findViewLink("SlsSoItmTOSlsSoTrVL1");
    }

    /**
     * Container's getter for SlsSoTrLines2.
     * @return SlsSoTrLines2
     */
    public ViewObjectImpl getSlsSoTrLines2() {
        return (ViewObjectImpl)findViewObject("SlsSoTrLines2");
    }

    /**
     * Container's getter for SlsSoTrTOSlsSoTrLinesVL2.
     * @return SlsSoTrTOSlsSoTrLinesVL2
     */
    public ViewLinkImpl getSlsSoTrTOSlsSoTrLinesVL2() {
        return (ViewLinkImpl)findViewLink("SlsSoTrTOSlsSoTrLinesVL2");
    }

    /**
     * Container's getter for orderSearch1.
     * @return orderSearch1
     */
    public ViewObjectImpl getorderSearch1() {
        return (ViewObjectImpl)findViewObject("orderSearch1");
    }

    /**
     * Container's getter for SearchLov1.
     * @return SearchLov1
     */
    public ViewObjectImpl getSearchLov1() {
        return (ViewObjectImpl)findViewObject("SearchLov1");
    }

    /**
     * Container's getter for SlsSoItmSch1.
     * @return SlsSoItmSch1
     */
    public ViewObjectImpl getSlsSoItmSch1() {
        return (ViewObjectImpl)findViewObject("SlsSoItmSch1");
    }

    /**
     * Container's getter for SlsSoItmTOSlsSchItmVL1.
     * @return SlsSoItmTOSlsSchItmVL1
     */
    public ViewLinkImpl getSlsSoItmTOSlsSchItmVL1() {
        return (ViewLinkImpl)findViewLink("SlsSoItmTOSlsSchItmVL1");
    }

    /**
     * Container's getter for LovItmId1.
     * @return LovItmId1
     */
    public ViewObjectImpl getLovItmId1() {

        // Unlike the other getters, this one binds location, organisation, head office and cloud
        // from page flow scope on every call, without executing the query, so it needs an active
        // JSF request.
        Integer p_sloc_id =
            Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id =
            resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId =
            resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        String p_hoOrgId =
            resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
        ViewObjectImpl itmVo = (ViewObjectImpl)findViewObject("LovItmId1");
        itmVo.setNamedWhereClauseParam("SlocIdBind", p_sloc_id);
        itmVo.setNamedWhereClauseParam("OrgIdBind", p_org_id);
        itmVo.setNamedWhereClauseParam("HoOrgIdBind", p_hoOrgId);
        itmVo.setNamedWhereClauseParam("CldIdBind", p_cldId);
        return itmVo;
    }

    /**
     * Container's getter for RateContractVw1.
     * @return RateContractVw1
     */
    public ViewObjectImpl getRateContractVw1() {
        return (ViewObjectImpl)findViewObject("RateContractVw1");
    }

    /**
     * Container's getter for SlsSoToSlsRateCntrctVwVL1.
     * @return SlsSoToSlsRateCntrctVwVL1
     */
    public ViewLinkImpl getSlsSoToSlsRateCntrctVwVL1() {
        return (ViewLinkImpl)findViewLink("SlsSoToSlsRateCntrctVwVL1");
    }

    /**
     * Container's getter for LovDispOrdId1.
     * @return LovDispOrdId1
     */
    public ViewObjectImpl getLovDispOrdId1() {
        return (ViewObjectImpl)findViewObject("LovDispOrdId1");
    }

    /**
     * Container's getter for LovTmplDocId1.
     * @return LovTmplDocId1
     */
    public ViewObjectImpl getLovTmplDocId1() {
        return (ViewObjectImpl)findViewObject("LovTmplDocId1");
    }


    /**
     * Container's getter for SlsSoCalc1.
     * @return SlsSoCalc1
     */
    public ViewObjectImpl getSlsSoCalc1() {
        return (ViewObjectImpl)findViewObject("SlsSoCalc1");
    }

    /**
     * Container's getter for SlsSoTOSlsSoOrdCalcVL1.
     * @return SlsSoTOSlsSoOrdCalcVL1
     */
    public ViewLinkImpl getSlsSoTOSlsSoOrdCalcVL1() {
        return (ViewLinkImpl)findViewLink("SlsSoTOSlsSoOrdCalcVL1");
    }

    /**
     * Container's getter for MmSoItmPo1.
     * @return MmSoItmPo1
     */
    public ViewObjectImpl getMmSoItmPo1() {
        return (ViewObjectImpl)findViewObject("MmSoItmPo1");
    }

    /**
     * Container's getter for SlsSoToMMSoItmPoVL1.
     * @return SlsSoToMMSoItmPoVL1
     */
    public ViewLinkImpl getSlsSoToMMSoItmPoVL1() {
        return (ViewLinkImpl)findViewLink("SlsSoToMMSoItmPoVL1");
    }

    /**
     * Container's getter for MmSo1.
     * @return MmSo1
     */
    public ViewObjectImpl getMmSo1() {
        return (ViewObjectImpl)findViewObject("MmSo1");
    }


    /**
     * Container's getter for MMGrpHdrTemp1.
     * @return MMGrpHdrTemp1
     */
    public MMGrpHdrTempVOImpl getMMGrpHdrTemp1() {
        // Cast to MMGrpHdrTempVOImpl so callers can use its setsoGrpIdBind method.
        return (MMGrpHdrTempVOImpl)findViewObject("MMGrpHdrTemp1");
    }

    /**
     * Container's getter for MMGrpItmDtlTemp1.
     * @return MMGrpItmDtlTemp1
     */
    public ViewObjectImpl getMMGrpItmDtlTemp1() {
        return (ViewObjectImpl)findViewObject("MMGrpItmDtlTemp1");
    }

    /**
     * Container's getter for MmSoGrp1.
     * @return MmSoGrp1
     */
    public ViewObjectImpl getMmSoGrp1() {
        return (ViewObjectImpl)findViewObject("MmSoGrp1");
    }

    /**
     * Container's getter for MMGrpHdrTOMMGrpItmDtlVL1.
     * @return MMGrpHdrTOMMGrpItmDtlVL1
     */
    public ViewLinkImpl getMMGrpHdrTOMMGrpItmDtlVL1() {
        return (ViewLinkImpl)findViewLink("MMGrpHdrTOMMGrpItmDtlVL1");
    }

    /**
     * Container's getter for MmSoItm1.
     * @return MmSoItm1
     */
    public ViewObjectImpl getMmSoItm1() {
        return (ViewObjectImpl)findViewObject("MmSoItm1");
    }

    /**
     * Container's getter for MMDrftPoView1.
     * @return MMDrftPoView1
     */
    public ViewObjectImpl getMMDrftPoView1() {
        return (ViewObjectImpl)findViewObject("MMDrftPoView1");
    }

    /**
     * Container's getter for SlsSoToMMDrftPoViewVL1.
     * @return SlsSoToMMDrftPoViewVL1
     */
    public ViewLinkImpl getSlsSoToMMDrftPoViewVL1() {
        return (ViewLinkImpl)findViewLink("SlsSoToMMDrftPoViewVL1");
    }

    /**
     * Container's getter for LovSoBasis1.
     * @return LovSoBasis1
     */
    public ViewObjectImpl getLovSoBasis1() {
        return (ViewObjectImpl)findViewObject("LovSoBasis1");
    }


    /**
     * Container's getter for SlsSoItmBin1.
     * @return SlsSoItmBin1
     */
    public ViewObjectImpl getSlsSoItmBin1() {
        return (ViewObjectImpl)findViewObject("SlsSoItmBin1");
    }

    /**
     * Container's getter for SlsSoItmTOSlsSoItmBinVL1.
     * @return SlsSoItmTOSlsSoItmBinVL1
     */
    public ViewLinkImpl getSlsSoItmTOSlsSoItmBinVL1() {
        return (ViewLinkImpl)findViewLink("SlsSoItmTOSlsSoItmBinVL1");
    }

    /**
     * Container's getter for SlsSoItmLot1.
     * @return SlsSoItmLot1
     */
    public ViewObjectImpl getSlsSoItmLot1() {
        return (ViewObjectImpl)findViewObject("SlsSoItmLot1");
    }

    /**
     * Container's getter for SlsSoItmTOSlsSoItmLotVL1.
     * @return SlsSoItmTOSlsSoItmLotVL1
     */
    public ViewLinkImpl getSlsSoItmTOSlsSoItmLotVL1() {
        return (ViewLinkImpl)findViewLink("SlsSoItmTOSlsSoItmLotVL1");
    }

    /**
     * Container's getter for SlsSoItmSr1.
     * @return SlsSoItmSr1
     */
    public ViewObjectImpl getSlsSoItmSr1() {
        return (ViewObjectImpl)findViewObject("SlsSoItmSr1");
    }

    /**
     * Container's getter for SlsSoItmTOSlsSoItmSrVL1.
     * @return SlsSoItmTOSlsSoItmSrVL1
     */
    public ViewLinkImpl getSlsSoItmTOSlsSoItmSrVL1() {
        return (ViewLinkImpl)findViewLink("SlsSoItmTOSlsSoItmSrVL1");
    }

    /**
     * Container's getter for ViewMmStkSummBin1.
     * @return ViewMmStkSummBin1
     */
    public ViewObjectImpl getViewMmStkSummBin1() {
        return (ViewObjectImpl)findViewObject("ViewMmStkSummBin1");
    }

    /**
     * Container's getter for SlsSoItmTOViewMmStkSummBinVL1.
     * @return SlsSoItmTOViewMmStkSummBinVL1
     */
    public ViewLinkImpl getSlsSoItmTOViewMmStkSummBinVL1() {
        return (ViewLinkImpl)findViewLink("SlsSoItmTOViewMmStkSummBinVL1");
    }

    /**
     * Container's getter for ViewMmStkSummLot1.
     * @return ViewMmStkSummLot1
     */
    public ViewObjectImpl getViewMmStkSummLot1() {
        return (ViewObjectImpl)findViewObject("ViewMmStkSummLot1");
    }

    /**
     * Container's getter for SlsSoItmTOViewMMStkSummLotVL1.
     * @return SlsSoItmTOViewMMStkSummLotVL1
     */
    public ViewLinkImpl getSlsSoItmTOViewMMStkSummLotVL1() {
        return (ViewLinkImpl)findViewLink("SlsSoItmTOViewMMStkSummLotVL1");
    }

    /**
     * Container's getter for ViewMmStkSummSr1.
     * @return ViewMmStkSummSr1
     */
    public ViewObjectImpl getViewMmStkSummSr1() {
        return (ViewObjectImpl)findViewObject("ViewMmStkSummSr1");
    }

    /**
     * Container's getter for SlsSoItmTOViewMmStkSummSrVL1.
     * @return SlsSoItmTOViewMmStkSummSrVL1
     */
    public ViewLinkImpl getSlsSoItmTOViewMmStkSummSrVL1() {
        return (ViewLinkImpl)findViewLink("SlsSoItmTOViewMmStkSummSrVL1");
    }

    /**
     * Container's getter for SlsSoItmLotVO1.
     * @return SlsSoItmLotVO1
     */
    public ViewObjectImpl getSlsSoItmLotVO1() {
        return (ViewObjectImpl)findViewObject("SlsSoItmLotVO1");
    }

    /**
     * Container's getter for LovUsrId1.
     * @return LovUsrId1
     */
    public ViewObjectImpl getLovUsrId1() {
        return (ViewObjectImpl)findViewObject("LovUsrId1");
    }


    /**
     * Container's getter for orgSlsPrfVO1.
     * @return orgSlsPrfVO1
     */
    public ViewObjectImpl getorgSlsPrfVO1() {
        return (ViewObjectImpl)findViewObject("orgSlsPrfVO1");
    }

    /**
     * Container's getter for LovEoId1.
     * @return LovEoId1
     */
    public ViewObjectImpl getLovEoId1() {
        return (ViewObjectImpl)findViewObject("LovEoId1");
    }

    /**
     * Container's getter for SlsPickFrSoVO1.
     * @return SlsPickFrSoVO1
     */
    public ViewObjectImpl getSlsPickFrSoVO1() {
        return (ViewObjectImpl)findViewObject("SlsPickFrSoVO1");
    }


    /**
     * @param WhId
     */
    @Override
    public void setWhIdInDlvSchVw(StringBuffer WhId) {
        // Copies the chosen warehouse onto every row of both delivery source views; the attribute
        // is whIdTrans on one and WhIdTrans on the other.
        RowSetIterator citr = getDlvShdlView1().createRowSetIterator(null);

        while (citr.hasNext()) {
            Row next = citr.next();
            next.setAttribute("whIdTrans", WhId.toString());
        }
        citr.closeRowSetIterator();

        RowSetIterator cit = getRateContractVw1().createRowSetIterator(null);
        while (cit.hasNext()) {
            Row next = cit.next();
            next.setAttribute("WhIdTrans", WhId.toString());
        }
        cit.closeRowSetIterator();

    }

    /**
     * Container's getter for SlsSoItmTrf1.
     * @return SlsSoItmTrf1
     */
    public ViewObjectImpl getSlsSoItmTrf1() {
        return (ViewObjectImpl)findViewObject("SlsSoItmTrf1");
    }

    /**
     * Container's getter for SoDilvSchdlToSoQuantTrfVL1.
     * @return SoDilvSchdlToSoQuantTrfVL1
     */
    public ViewLinkImpl getSoDilvSchdlToSoQuantTrfVL1() {
        return (ViewLinkImpl)findViewLink("SoDilvSchdlToSoQuantTrfVL1");
    }


    public void createAndInsertRowInSoDilvSchdlToSoQuantTrfVL1() {
    }

    /**
     * @param whId
     */
    @Override
    public void setAvailableQuantityOnWarehouseSelection(StringBuffer whId) {
        // Sets AvlQty on the current transfer row to the stock SLS.fn_mm_get_avail_stk reports for
        // its item in warehouse whId now; any failure leaves 0. Does nothing without a current
        // transfer row.
        Integer slocId =
            Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        StringBuffer cldId =
            new StringBuffer(resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}"));
        StringBuffer orgId =
            new StringBuffer(resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}"));
        Number n = StaticValue.NUMBER_ZERO;

        Row currentRow = getSlsSoItmTrf1().getCurrentRow();
        if (currentRow != null) {
            try {
                BigDecimal stat_value =
                    (BigDecimal)callStoredFunction(Types.NUMERIC,
                                                   "SLS.fn_mm_get_avail_stk(?,?,?,?,?,?)",
                                                   new Object[] {
                                                   cldId.toString(), slocId,
                                                   orgId.toString(),
                                                   currentRow.getAttribute("ItmId"),
                                                   whId.toString(),
                                                   new Timestamp(System.currentTimeMillis()) });
                n = new Number(stat_value);
                currentRow.setAttribute("AvlQty", n);

            } catch (Exception e) {

            }
        }

        if (currentRow != null) {
            currentRow.setAttribute("AvlQty", n);
        }

    }


    /**
     * @param flag
     */
    @Override
    public Integer setTransferOrderFlag(StringBuffer flag) {
        // Stores the flag as TrfStat on the current transfer row; the method returns null.
        ViewObjectImpl impl = this.getSlsSoItmTrf1();
        Row trfCurrentRow = impl.getCurrentRow();
        trfCurrentRow.setAttribute("TrfStat", flag.toString());
        return null;
    }

    /**
     * @param whIdSrc
     */
    @Override
    public boolean isOrgIdSrcVALID(String whIdSrc) {
        // Returns false when another transfer row already has whIdSrc as its destination
        // warehouse, compared ignoring case; true otherwise or when whIdSrc is null. The current
        // row is skipped by reference.
        if (whIdSrc != null) {
            Row currentRow = getSlsSoItmTrf1().getCurrentRow();
            RowSetIterator itr =
                getSlsSoItmTrf1().createRowSetIterator(null);
            while (itr.hasNext()) {
                Row next = itr.next();
                System.out.println("WhId :" + whIdSrc + " : " +
                                   next.getAttribute("WhIdSrc") + " : ");
                if (next != currentRow) {
                    if (next.getAttribute("WhIdDest").toString().equalsIgnoreCase(whIdSrc)){
                        itr.closeRowSetIterator();
                        return false;
                    }
                }
            }
            itr.closeRowSetIterator();
        }
        return true;
    }

    /**
     * Returns false at the first transfer row whose TrfStat is N, and true otherwise.
     */
    @Override
    public boolean isTransferOrderValid() {
        ViewObjectImpl impl = this.getSlsSoItmTrf1();
        RowSetIterator itr =
            impl.createRowSetIterator(null);
        while (itr.hasNext()) {
            Row row = itr.next();
            if (row.getAttribute("TrfStat").toString().equals("N")) {
                itr.closeRowSetIterator();
                return false;
            }
        }
        itr.closeRowSetIterator();
        return true;
    }


    /**
     * @param orgIdDest
     */
    @Override
    public void refreshDestWareHouse(StringBuffer orgIdDest) {
        // Sets the destination organisation on the current transfer row and re-executes its
        // warehouse LOV so the list follows that organisation.
        SlsSoItmTrfVORowImpl soTrfRow =
            (SlsSoItmTrfVORowImpl)getSlsSoItmTrf1().getCurrentRow();
        soTrfRow.setOrgIdDest(orgIdDest.toString());
        soTrfRow.getLovWhIdVO2().executeQuery();
    }

    /**
     * Returns OrderType of the current order, or null without a current order.
     */
    @Override
    public Integer getSalesOrderType() {
        Row currentRow = this.getSlsSo1().getCurrentRow();
        if (currentRow != null) {
            return (Integer)currentRow.getAttribute("OrderType");
        }

        return null;
    }

    public void setaxableAmount() {
        this.getSlsSoItm1().getCurrentRow();
    }

    /**
     * Returns false, with an error naming the item, at the first line whose ItmRate equals 0;
     * lines with no rate pass. True when no line has a zero rate.
     */
    @Override
    public boolean isItemPriceForEachItmValid() {
        ViewObjectImpl impl=this.getSlsSoItm1();
        RowSetIterator itr=impl.createRowSetIterator(null);
        while(itr.hasNext()){
            Row next=itr.next();
            if(next.getAttribute("ItmRate")!=null && ((Number)next.getAttribute("ItmRate")).compareTo(StaticValue.NUMBER_ZERO)==0){
                FacesMessage msg = new FacesMessage(
                    "<html><body>Item Rate for Item id '<b style='color:red'>" + next.getAttribute("ItmId") + "</b>' is <b>0.00</b>. Please Define Price for the given Item.</body></html>");
                  msg.setSeverity(FacesMessage.SEVERITY_ERROR);
                  FacesContext.getCurrentInstance().addMessage(null, msg);
                itr.closeRowSetIterator();

               return false;

            }
        }
        itr.closeRowSetIterator();
        return true;
    }

    /**
     * True unless SLS.FN_CHK_SO_TO_SUGG returns N for the current order; without a current order
     * the empty DocId is sent.
     */
    @Override
    public boolean doPoExist() {
        String DocId = "";
        Integer p_sloc_id =
            Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id =
            resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId =
            resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        Row currentRow = getSlsSo1().getCurrentRow();
        if (currentRow != null) {

            DocId = (String)currentRow.getAttribute("DocId");
        }
        String d = isPoCreated(p_sloc_id, p_cldId, p_org_id, DocId);
        if (d.equalsIgnoreCase("N")) {
            return false;
        } else {
            return true;
        }
    }
    /**
     * Container's getter for LovItmNmVo1.
     * @return LovItmNmVo1
     */
    public ViewObjectImpl getLovItmNmVo1() {
        return (ViewObjectImpl)findViewObject("LovItmNmVo1");
    }


    /**
     * True when there is a current order and its QuotId is null or empty; false otherwise,
     * including with no current order.
     */
    @Override
    public boolean isQuotIdNull() {
       Row salesRow=getSlsSo1().getCurrentRow();
       if(salesRow!=null && (salesRow.getAttribute("QuotId")==null || salesRow.getAttribute("QuotId").toString().equals("")))
           return true;
       return false;
    }

    /**
     * Container's getter for SlsSoTrVOForOrdrWiseTaxInsertion.
     * @return SlsSoTrVOForOrdrWiseTaxInsertion
     */
    public ViewObjectImpl getSlsSoTrVOForOrdrWiseTaxInsertion() {
        return (ViewObjectImpl)findViewObject("SlsSoTrVOForOrdrWiseTaxInsertion");
    }
    /**
     * Container's getter for SlsSoTrLinesVO1.
     * @return SlsSoTrLinesVO1
     */
    public ViewObjectImpl getSlsSoTrLinesVO1() {
        return (ViewObjectImpl)findViewObject("SlsSoTrLinesVO1");
    }

    /**
     * Container's getter for SlsSoTrVO2.
     * @return SlsSoTrVO2
     */
    public ViewObjectImpl getSlsSoTrVO2() {
        return (ViewObjectImpl)findViewObject("SlsSoTrVO2");
    }

    /**
     * Container's getter for SlsSoTOSlsSoTrVL2.
     * @return SlsSoTOSlsSoTrVL2
     */
    public ViewLinkImpl getSlsSoTOSlsSoTrVL2() {
        return (ViewLinkImpl)findViewLink("SlsSoTOSlsSoTrVL2");
    }

    /**
     * Container's getter for SlsSoTrLinesVO2.
     * @return SlsSoTrLinesVO2
     */
    public ViewObjectImpl getSlsSoTrLinesVO2() {
        return (ViewObjectImpl)findViewObject("SlsSoTrLinesVO2");
    }

    /**
     * Container's getter for SlsSoTrTOSlsSoTrLines1.
     * @return SlsSoTrTOSlsSoTrLines1
     */
    public ViewLinkImpl getSlsSoTrTOSlsSoTrLines1() {
        return (ViewLinkImpl)findViewLink("SlsSoTrTOSlsSoTrLines1");
    }
    


    /**
     * Shipping address id stashed by setAddressForCust or setShipadds;
     * areValidationsOfSalesOrderValid reads it, and generateDispDocNo writes it before commit and
     * then clears it.
     */
    private String shipadds = null;

    /**This method is used to change quotation status
     *if so basis is Quotation
     */
    @Override
    public void changeQuotationStatus()
    {
        // Calls SLS.FN_UPDATE_QUOT_STAT with A for the linked quotation when SoBasis is 390 and
        // QuotId is set, then re-executes the quotation LOV. A result of -1 or an exception shows
        // an error; nothing is committed. updateOrderStausCancel makes the same call with C.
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
                                
                                    BigDecimal v=(BigDecimal)callStoredFunction(Types.NUMERIC, 
                                                                   "SLS.FN_UPDATE_QUOT_STAT(?,?,?,?,?)", 
                                                                   new Object[] {cldId, slocId, orgId, 
                                                                      quotId, "A" });
                                int flag =v.intValue();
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
        // Returns the number of the first missing header value: 1 date, 2 contract basis, 3
        // customer, 4 currency, 5 both billing and shipping address, 6 contract value; 0 when all
        // are present. Empty text counts as missing. When all are present the contract value is
        // copied to SoContractQty, SoContractPrice or SoContractValue for basis 487, 488 or 489.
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
        if((address!=null && address.toString().length()>0) || (ship!=null && ship.toString().length()>0)){
         if(contractValue!=null && contractValue.toString().length()>0){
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
        // Copies PRICE_POLICY_ID from page flow scope into EoPricePlc of the current order; an
        // absent or empty value leaves it unchanged.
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
        // Returns the USE_PRICE_PLC profile value from SLS.fn_sls_chk_org_prf, N when it is null
        // or empty, and an empty buffer when the lookup fails. Callers compare its text with Y.
        StringBuffer ck = new StringBuffer("");
        try
        {
        Integer p_sloc_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        //Here we will pass Property Name as USE_PRICE_PLC
        String prfVal = (String)callStoredFunction(Types.VARCHAR , "SLS.fn_sls_chk_org_prf(?,?,?,?)" , 
                                                          new Object[]{p_cldId, p_sloc_id, 
                                                                       p_org_id, "USE_PRICE_PLC" });
        if(prfVal!=null && !prfVal.equals(""))
        {
        ck = new StringBuffer(prfVal.toString());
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
     * Same profile lookup as checkPolicyApplied, for any property name.
     */
    @Override
    public StringBuffer checkforProfileValues(StringBuffer colName)
    {
        // A null name is sent as empty text.
        colName = (colName==null)?new StringBuffer(""):colName;
        StringBuffer ck = new StringBuffer("");
        try
        {
        Integer p_sloc_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        //Here we will pass the given column name as Property Name
        String prfVal = (String)callStoredFunction(Types.VARCHAR , "SLS.fn_sls_chk_org_prf(?,?,?,?)" , 
                                                          new Object[]{p_cldId, p_sloc_id, 
                                                                       p_org_id, colName.toString() });
        if(prfVal!=null && !prfVal.equals(""))
        {
        ck = new StringBuffer(prfVal.toString());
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
        // Returns N for a null or empty value and an empty buffer when the lookup fails.
        StringBuffer ck = new StringBuffer("");
        try
        {
        Integer p_sloc_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        //Here we will pass Property Name as SHOW_ITM_ATT
        String prfVal = (String)callStoredFunction(Types.VARCHAR , "SLS.fn_sls_chk_org_prf(?,?,?,?)" , 
                                                          new Object[]{p_cldId, p_sloc_id, 
                                                                       p_org_id, "SHOW_ITM_ATT" });
        _log.info("SHOW ATTRIBUTE IN ORDR : "+prfVal);
        if(prfVal!=null && !prfVal.equals(""))
        {
        ck = new StringBuffer(prfVal.toString());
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
        // Returns EoType of the first entity named eoName in LovEoTypeFromEoNmVO1, or 68 when
        // eoName is null or nothing matches.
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
        // Calls APP.fn_change_eo_type for the order's customer with 68 and CategoryTrans when both
        // are present. The result is only printed, failures are printed and swallowed, and 0 is
        // returned in every case.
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
      // Reads the address id from Adds_Id and the address text from Ret_Adds_Id. Only when both
      // are set are custAddressTrans, ShipAdds and AddressTrans written and the id kept in
      // shipadds for the next save. The customer address LOV is re-executed in any case.
      String addsId = resolvElO("#{pageFlowScope.Adds_Id}")==null?null:resolvEl("#{pageFlowScope.Adds_Id}");
      String addsNm = resolvElO("#{pageFlowScope.Ret_Adds_Id}")==null?null:resolvEl("#{pageFlowScope.Ret_Adds_Id}");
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
          // Clears customer, currency, factor, CoaId and ShipAdds on the current order and
          // re-executes SlsSo1; the shipadds field keeps its value.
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
        // True only when USE_SCHEME is Y in any case; false for other values, empty results or a
        // failed lookup.
        Boolean c = false;
        StringBuffer ck = new StringBuffer("");
        try
        {
        Integer p_sloc_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        //Here we will pass Property Name as USE_SCHEME
        String prfVal = (String)callStoredFunction(Types.VARCHAR , "SLS.fn_sls_chk_org_prf(?,?,?,?)" , 
                                                          new Object[]{p_cldId, p_sloc_id, 
                                                                       p_org_id, "USE_SCHEME" });
        if(prfVal!=null && !prfVal.equals(""))
        {
        ck = new StringBuffer(prfVal.toString());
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
        // Adds a payment from the single row in range of the temporary payment view. Mode,
        // currency and a positive amount are checked in that order, the first missing one giving a
        // warning. The new row gets the next SrNo, the entry's bank, address, currency and date
        // details, TotAmtSp equal to the amount, and TotAmtBs equal to the amount times the
        // factor, rounded to GLBL_AMT_DIGIT. Nothing happens unless exactly one row is in range.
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
                    // Starting at 0 gives the first payment SrNo 1; otherwise the new row gets the
                    // highest existing SrNo plus 1.
                    Integer srNo = 0;
                    while(itr.hasNext())
                        {
                            Row next = itr.next();
                            Integer attribute =(Integer)next.getAttribute("SrNo");
                            if(attribute>=srNo)
                            srNo = attribute;
                        }
                    itr.closeRowSetIterator();
                    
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
                     // A missing factor becomes 0, which makes TotAmtBs 0.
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
                     pymntRow.setAttribute("PayTypeNo",paymntTypNo.toString());
                     Object remrks_ = allRowsInRange[0].getAttribute("PaymntRemarksTrans");
                     StringBuffer remrks = (remrks_==null)?new StringBuffer(""):new StringBuffer(remrks_.toString());
                     pymntRow.setAttribute("Remarks",remrks.toString());
                     pymntRow.setAttribute("TotAmtSp",amt);
                    String amt_dgt=  resolvEl("#{pageFlowScope.GLBL_AMT_DIGIT}").toString(); 
                    // Example: an amount of 50 at factor 82.5 with 2 digits gives TotAmtBs
                    // 4125.00.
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
                    impl.executeQuery();
                    o1.executeQuery();
                }
            }
    }


    /**
     * Checks that recording amt at the entry's factor does not push base payments past the order's
     * TotAmtBs by 1 or more. Existing TotAmtBs are summed, amt times factor is added, and the
     * rounded total minus the rounded order amount is truncated by intValue. Example with 2
     * digits: order 1000, paid 600, new 400.9 at factor 1 gives 0.9, valid; 401 gives 1, invalid.
     * A null amt returns false.
     */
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
        if(currentRow!=null && currentRow.getAttribute("TotAmtBs")!=null)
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
                    if (next.getAttribute("TotAmtBs")!=null)
                    pmntTotAmtBs = pmntTotAmtBs.add((Number)next.getAttribute("TotAmtBs"));
                }
            itr.closeRowSetIterator();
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
            if(diff.intValue()>=1)
                c=false;
            else c=true;
            _log.info("Amt passed is :"+amt+" SoAmtBs : "+soBsAmt+" TotalPaymentAmount : "+pmntTotAmtBs+" ConvFctr : "+currConv);
        }
        
        return c;
    }


    
    
    
    /**
     * Prefills the payment entry with what is still owed in the chosen currency: the order's
     * TotAmtBs minus the sum of recorded TotAmtBs, divided by that currency's CcSell and rounded.
     * Example: order 1000, paid 400 and CcSell 2 give 300. When nothing remains the entry is 0.
     */
    public void fetchandSetRemainingPaymntAmt(Integer CurrId){
        // The factor defaults to 1 when no rate of the currency is found, as in isPaymntAmtValid.
        Number currConv = new Number(1);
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
        row.setPaymntAmtTrans(StaticValue.NUMBER_ZERO);
        if (currentRow!=null && currentRow.getAttribute("TotAmtBs")!=null)
            soBsAmt = (Number)currentRow.getAttribute("TotAmtBs");  
        
        Number paidAmt = StaticValue.NUMBER_ZERO;
        ViewObjectImpl o1 = getSlsSoPaymntVO1();
        
        RowSetIterator itr = o1.createRowSetIterator(null);
            while(itr.hasNext()){
                Row r= itr.next();
                if (r.getAttribute("TotAmtBs")!=null)
                paidAmt=paidAmt.add((Number)r.getAttribute("TotAmtBs"));
            }
            itr.closeRowSetIterator();
        
        
        _log.info("TotalSoAmtBS : "+soBsAmt+" PaidAmt  : "+paidAmt);
        Number remain = StaticValue.NUMBER_ZERO;
        // Nothing remains when the payments equal or exceed the order amount, so remain stays 0.
        if (soBsAmt.compareTo(paidAmt)==1){
            remain = soBsAmt.subtract(paidAmt);
            remain = remain.divide(currConv);
            String amt_dgt = resolvEl("#{pageFlowScope.GLBL_AMT_DIGIT}").toString();
            Integer amt_no = 0;
            if (amt_dgt != null){
                amt_no = Integer.parseInt(amt_dgt);
            }
            try{            
                remain = (Number)remain.round(amt_no);                
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        row.setPaymntAmtTrans(remain);
        _log.info("Remaining : "+remain);
        
    }
    
    
    /**
     * Removes the current payment row without posting; nothing happens when there is none.
     */
    public void delPaymntDtl() {
        ViewObjectImpl impl = getSlsSoPaymntVO1();
        Row currentRow = impl.getCurrentRow();
        if (currentRow!=null)
            currentRow.remove();
    }

    /**
     * Returns true when the order already has item lines. Otherwise it looks up the customer named
     * in EoNmTrans and returns true only when the first match has EoType 68; no match returns
     * false.
     */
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
        // Returns the USE_DOC_ORIGIN profile value, N when null or empty, and an empty buffer when
        // the lookup fails.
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
            
            if (refOrg!=null && !refOrg.equals(""))
                ck = new StringBuffer(refOrg.toString());
            else
                ck = new StringBuffer("N");
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ck;
    }
    /**
     * When USE_DISC_PLC is Y, asks fn_sls_get_disc_plc_val for a discount on the current item line
     * from item, customer (-1 when none), EoCatgTrans, ItmGrpIdTrans, AssignedTo, quantity and
     * rate, with null in the tenth place. The result is stored as ItmDiscVal with ItmDiscTyp A; a
     * null result stores 0. Any exception is printed and leaves the line unchanged.
     */
    public void getAndSetDiscountForItmFromPolicy(){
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
                        if (itmRate.compareTo(StaticValue.NUMBER_ZERO)<=0)
                            _log.info("Fetching ItemProce");
                        
                        StringBuilder itmId =itmIdO == null?new StringBuilder(""):new StringBuilder(itmIdO.toString());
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
                        
                        if (val==null)
                            amt=StaticValue.NUMBER_ZERO;
                        else
                            amt = new Number(val);
                        itmRow.setAttribute("ItmDiscTyp", "A");
                        itmRow.setAttribute("ItmDiscVal", amt);
                        _log.info("AmtType : "+"A"+" AmtVal : "+amt);
                    }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }
    
    /**
     * When OrderType is null or not 481 or 311 and CHECK_SO_ADV is Y, the sum of payment TotAmtBs
     * must reach the advance set by SO_ADV_TYPE and SO_ADV_VAL: P takes that percentage of the
     * order's TotAmtBs, A a fixed amount, and anything else requires 0. Example: order 2000 with P
     * and 10 needs 200, so 150 paid gives false and a warning showing 200. Returns true whenever
     * the check does not apply.
     */
    public Boolean isAdvancePaymentConditionTrue(){
        Boolean b=true;
        
        StringBuffer soAdvUsed = checkforProfileValues(new StringBuffer("CHECK_SO_ADV"));
        
        _log.info("Use so Advance : "+soAdvUsed);
        ViewObjectImpl soVo = getSlsSo1();  
        Row currentRow = soVo.getCurrentRow();
        Object ordrTypO = currentRow.getAttribute("OrderType");
        Integer ordrTyp = ordrTypO==null?null:((Integer)ordrTypO);
        _log.info("Order Type : "+ordrTyp);
        // Without braces the profile test is the only statement under the type test, so the whole
        // check is skipped for types 481 and 311.
        if (ordrTyp==null || !ordrTyp.equals(481) && !ordrTyp.equals(311))
        if ("Y".equals(soAdvUsed.toString())){
            
            Number currPaymntAmt = StaticValue.NUMBER_ZERO;
            
            ViewObjectImpl pymntVo = getSlsSoPaymntVO1(); 
            int i = pymntVo.getRangeSize();
            // A range size of -1 brings every payment row into the range so the sum covers them
            // all. The previous size is restored after the loop.
            pymntVo.setRangeSize(-1);
            Row [] allRowsInRange = pymntVo.getAllRowsInRange();
            for (Row row :  allRowsInRange){
                if (row.getAttribute("TotAmtBs")!=null)
                currPaymntAmt=currPaymntAmt.add((Number)row.getAttribute("TotAmtBs"));
            }
            pymntVo.setRangeSize(i);
            
            Row currentSoRow = soVo.getCurrentRow();
            Number soAmt = currentSoRow.getAttribute("TotAmtBs")==null?StaticValue.NUMBER_ZERO:((Number)currentSoRow.getAttribute("TotAmtBs"));
            StringBuffer amtTyp = checkforProfileValues(new StringBuffer("SO_ADV_TYPE"));
            // The advance value is fetched with a NUMERIC return type, unlike the text lookups
            // above.
            Object amt = checkforProfileValuesObjectReturn(new StringBuffer("SO_ADV_VAL"));
            _log.info("So Advance Type : "+amtTyp);
            _log.info("So Advance Value : "+amt);
        Number reqPaymntAmt =StaticValue.NUMBER_ZERO;
            
            Number adVal = StaticValue.NUMBER_ZERO;
            try {
                // A null advance value gives a required amount of 0 for both P and A.
                adVal = amt==null?StaticValue.NUMBER_ZERO:new Number(amt);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            
        if ("P".equals(amtTyp.toString())){            
                reqPaymntAmt= soAmt.multiply(adVal).divide(new Number(100));            
            
        }else if ("A".equals(amtTyp.toString())){
        
            reqPaymntAmt=adVal;    
        }
        
        _log.info("Advance needed : "+reqPaymntAmt+" Actual advance : "+currPaymntAmt+" Condition : "+currPaymntAmt.compareTo(reqPaymntAmt));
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
     * Same profile lookup typed NUMERIC, returning the object the driver gives, or null when the
     * lookup fails.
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
    
    /**
     * Same lookup typed VARCHAR, returning the raw object, or null when it fails.
     */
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
        // With no customer or no policy id nothing is called and true is returned. A null result
        // counts as -1.
        Boolean b = true;
        Object obj = null;
        ViewObjectImpl impl = getSlsSo1();
        Row soRow = impl.getCurrentRow();
        Object eoid = soRow.getAttribute("EoId");
        Integer eoId = eoid ==null?-1:(Integer) soRow.getAttribute("EoId");
        System.out.println("Came here : 1");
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
            BigDecimal r = obj == null?new BigDecimal(-1):(BigDecimal)obj;
            if (r.compareTo(new BigDecimal(-1))==0){
                b=false;
                soRow.setAttribute("EoPricePlc", null);
            }
        }
        return b;
    }
    /**
     * Same pricing rules as getLatestItmPriceSo, but starting from an item id, so no LOV lookup is
     * needed.
     */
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

        Number conv = new Number(1);
        
        _log.info("Before function call Customer is-->" +
                  curRow.getAttribute("EoId") + "and Item is-->" +
                  ItmId);

        // Without a customer on the order or an item id, no function is called and the result is
        // zero. The ItmRate check at the end of this method then writes zero into ItmRate.
        if (curRow.getAttribute("EoId") != null && ItmId!=null) {

            Integer eoId =
                Integer.parseInt(curRow.getAttribute("EoId").toString());

            Integer currId =
                Integer.parseInt(curRow.getAttribute("CurrIdSp").toString());
            
            conv=(Number)curRow.getAttribute("CurrConvFctr");
            
            Timestamp p_doc_dt = (Timestamp) curRow.getAttribute("DocDt");

            _log.info("Customer is-->" + eoId + "and Item is-->" + ItmId);
            if (checkPolicyApplied().toString().equals("Y")){
                BigDecimal price = new BigDecimal(0);
                BigDecimal policyPrice=(BigDecimal)callStoredFunction(Types.NUMERIC,"APP.APP_GET_POLICY_PRICE(?,?,?,?,?,?,?)", new Object[]{p_cldId,p_sloc_id,p_hoOrgId,p_org_id,eoId,ItmId,"SO"});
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
                                                                       ItmId,
                                                                       p_doc_dt,
                                                                       p_user_id,
                                                                       new Timestamp(System.currentTimeMillis()),
                                                                       currId,conv });
                _log.info("Value from Function Rate--"+price);
                // The customer's latest price is rounded to the configured digits; a failed
                // conversion leaves 0.
                try {
                    itmPrice =
                            new Number((oracle.sql.NUMBER)new Number(price).round(getAmtDgt()));
                } catch (SQLException e) {
                    }
                    
                }else if (policyPrice.compareTo(new BigDecimal(-1))==0){
                    // A policy result of -1 is turned into the -3 marker. It is returned to the
                    // caller but never written to ItmRate, because the check at the end of this
                    // method only writes non-negative prices.
                    itmPrice=new Number(-3);
                }else{
                    price=policyPrice;
                    
                    try{
                    itmPrice=new Number(new Number(price));
                    // Example: a policy price of 110 at factor 1.1 gives 100 before rounding.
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
                                                                                  ItmId,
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
        if (itmPrice.compareTo(-1) == 0)
            itmPrice = StaticValue.NUMBER_ZERO;
        
        Row currentRow = getSlsSoItm1().getCurrentRow();
        
        if (currentRow!=null && itmPrice.compareTo(StaticValue.NUMBER_ZERO)>=0)
            currentRow.setAttribute("ItmRate", itmPrice);    
        _log.info("Latest Price for item is-->" + itmPrice);
        return itmPrice;
    }
    
    /**
     * Returns Y when a line other than the current one already has itmId, N otherwise; the current
     * line is skipped by reference.
     */
    public String ValidateItmId(String itmId){
        StringBuffer b= new StringBuffer("N");
        ViewObjectImpl impl = getSlsSoItm1();
        
        RowSetIterator itr = impl.createRowSetIterator(null);
        while(itr.hasNext()){
            Row next = itr.next();
            if (next!=impl.getCurrentRow()){
                // Item ids are compared ignoring case. A line with no item yet is skipped.
                if(next.getAttribute("ItmId")!=null && next.getAttribute("ItmId").toString().equalsIgnoreCase(itmId)){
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



    public ViewLinkImpl getSlsSoToAppWfAttchVl1() {
        return (ViewLinkImpl) findViewLink("SlsSoToAppWfAttchVl1");
    }

    /**
     * Binds the workflow remark view to the first order row in range by cloud, location,
     * organisation and document, and the terms LOV by cloud, organisation and location, then
     * executes both. Nothing is bound when the order view has no rows in range.
     */
    @Override
    public void setValueInRemarkVo() {
        System.out.println("Remark -----1");
        ViewObjectImpl impl = getSlsSo1();
        System.out.println("Remark -----2");
        Row[] allRowsInRange = impl.getAllRowsInRange();
        System.out.println("Remark -----3");
        if (allRowsInRange.length > 0) {
            System.out.println("Remark -----4");
            Row soRow = allRowsInRange[0];
            System.out.println("Row is: " + soRow);
            SlsSoVORowImpl row = (SlsSoVORowImpl) soRow;
            ViewObjectImpl rmkVo = getWfRmk1();
            rmkVo.setNamedWhereClauseParam("CLD_ID", row.getCldId());
            rmkVo.setNamedWhereClauseParam("SLOC_ID", row.getSlocId());
            rmkVo.setNamedWhereClauseParam("ORG_ID", row.getOrgId());
            rmkVo.setNamedWhereClauseParam("TXN_DOC_ID", row.getDocId());
            rmkVo.executeQuery();
            System.out.println("Remark executed...");

            System.out.println("Apra are: ");
            System.out.println(row.getCldId());
            System.out.println(row.getSlocId());
            System.out.println(row.getOrgId());
            System.out.println(row.getDocId());

            ViewObjectImpl lovTnc1 = getLovTnc1();
            lovTnc1.setNamedWhereClauseParam("Cld_id_Bind", row.getCldId());
            lovTnc1.setNamedWhereClauseParam("Org_Id_Bind", row.getOrgId());
            lovTnc1.setNamedWhereClauseParam("Sloc_Id_Bind", row.getSlocId());
            lovTnc1.executeQuery();
            System.out.println("all rows in tnc is:  " + lovTnc1.getRowCount());
        }

        System.out.println("Remark ------5");
    }

    public ViewObjectImpl getWfRmk1() {
        return (ViewObjectImpl) findViewObject("WfRmk1");
    }

    /**
     * Returns false with an error when getWfNo finds no workflow for the fixed 21503 also used in
     * generateDispDocNo; true otherwise.
     */
    @Override
    public Boolean isWorkFlowAndUserValid() {
        Boolean b = true;
        Integer sloc_Id = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String org_Id = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String cld_Id = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        String no = this.getWfNo(sloc_Id, cld_Id, org_Id, 21503);
        if (no == null) {
            FacesMessage message = new FacesMessage("WorkFlow is not Defined for this Document! Please define a WorkFlow !");
            message.setSeverity(FacesMessage.SEVERITY_ERROR);
            FacesContext.getCurrentInstance().addMessage(null, message);
            b = false;
        }
        return b;
    }

    /**
     * Re-executes both delivery source views.
     */
    @Override
    public void executeDlvVws() {
        getDlvShdlView1().executeQuery();
        getRateContractVw1().executeQuery();
    }

    public ViewObjectImpl getLovAddsFrmAddsId1() {
        return (ViewObjectImpl) findViewObject("LovAddsFrmAddsId1");
    }

    /**
     * Returns false when any item line has no ItmId, true otherwise, also when there are no lines.
     */
    @Override
    public Boolean areEntriesValidForTaxApplication() {
       Boolean b = true;
       ViewObjectImpl itmVo = getSlsSoItm1();
       RowSetIterator itmItr = itmVo.createRowSetIterator(null);
       while(itmItr.hasNext()){
          Row next = itmItr.next();
          Object itmid = next.getAttribute("ItmId");
           if(itmid==null){
               b = false;
               break;
           }
       }
        itmItr.closeRowSetIterator();
        return b;
    }

    public ViewObjectImpl getSlsSoItmLotVO() {
        return (ViewObjectImpl) findViewObject("SlsSoItmLotVO");
    }

    public ViewLinkImpl getSoToLovVL1() {
        return (ViewLinkImpl) findViewLink("SoToLovVL1");
    }

    /**
     * Checks header values in order and reports only the first missing one as a warning: order
     * type, customer, currency, shipping address and, when USE_PRICE_PLC is Y, the price policy.
     * Returns false when a check fails.
     */
    public Boolean areValidationsOfSalesOrderValid() {
        Boolean b = true;
        SlsSoVORowImpl soRow = (SlsSoVORowImpl)getSlsSo1().getCurrentRow();
        
        Integer ordrTyp = (soRow.getOrderType()==null ? -1 : soRow.getOrderType().intValue());
        Integer eoId = (soRow.getEoId()==null ? -1 : soRow.getEoId().intValue());
        Integer currIdSp = (soRow.getCurrIdSp()==null ? -1 : soRow.getCurrIdSp().intValue());
        // The shipping address is taken from the shipadds field, not from the row, so an order
        // whose row already has ShipAdds still fails this check unless shipadds was set.
        String shipAdds = (getShipadds()==null ? "" : getShipadds());
        String eoPricePlc = (soRow.getEoPricePlc() == null ? "" : soRow.getEoPricePlc());
        
        //Validation 1---------------------------------------------------------------------Sales Order Type is Mandatory
        if(ordrTyp.intValue() == -1){
            StringBuilder saveMsg = new StringBuilder("<html><body><b><p style='color:red'>Sales Order Type is Mandatory for Sales Order !</p></b>");
            saveMsg.append("<b>Please select Sales Order Type.");
            saveMsg.append("</body></html>");
            FacesMessage msg =
                new FacesMessage(saveMsg.toString());
            msg.setSeverity(FacesMessage.SEVERITY_WARN);
            FacesContext fc = FacesContext.getCurrentInstance();
            fc.addMessage(null,msg);
            b = false;
        }
        //Validation 2---------------------------------------------------------------------Customer Name is Mandatory
        else if (eoId.equals(-1)){
            StringBuilder saveMsg = new StringBuilder("<html><body><b><p style='color:red'>Customer selection is Mandatory for Sales Order !</p></b>");
            saveMsg.append("<b>Please select Customer for Sales Order.");
            saveMsg.append("</body></html>");
            FacesMessage msg =
                new FacesMessage(saveMsg.toString());
            msg.setSeverity(FacesMessage.SEVERITY_WARN);
            FacesContext fc = FacesContext.getCurrentInstance();
            fc.addMessage(null,msg);
            b = false;
        }
        //Validation 3---------------------------------------------------------------------Customer Currency is Mandatory
        else if (currIdSp.equals(-1)){
            StringBuilder saveMsg = new StringBuilder("<html><body><b><p style='color:red'>Customer Currency is Mandatory for Sales Order !</p></b>");
            saveMsg.append("<b>Please select Currency for Sales Order.");
            saveMsg.append("</body></html>");
            FacesMessage msg =
                new FacesMessage(saveMsg.toString());
            msg.setSeverity(FacesMessage.SEVERITY_WARN);
            FacesContext fc = FacesContext.getCurrentInstance();
            fc.addMessage(null,msg);
            b = false;
        }
        //Validation 4---------------------------------------------------------------------Shipment Address is Mandatory
        else if(shipAdds.equals("")){
            StringBuilder saveMsg = new StringBuilder("<html><body><b><p style='color:red'>Shipment Address is Mandatory for Sales Order !</p></b>");
            saveMsg.append("<b>Please select Shipment Address for Sales Order.");
            saveMsg.append("</body></html>");
            FacesMessage msg =
                new FacesMessage(saveMsg.toString());
            msg.setSeverity(FacesMessage.SEVERITY_WARN);
            FacesContext fc = FacesContext.getCurrentInstance();
            fc.addMessage(null,msg);
            b = false;
        }
        //Validation 5---------------------------------------------------------------------Customer Price Policy is Mandatory
        else if ("Y".equals(checkPolicyApplied().toString()) && "".equals(eoPricePlc)){
            StringBuilder saveMsg = new StringBuilder("<html><body><b><p style='color:red'>Price Policy is Mandatory for Sales Order !</p></b>");
            saveMsg.append("<b>Your Organisation uses Customer Price Policy. Please select Customer Price Policy for selected Customer.");
            saveMsg.append("</body></html>");
            FacesMessage msg =
                new FacesMessage(saveMsg.toString());
            msg.setSeverity(FacesMessage.SEVERITY_WARN);
            FacesContext fc = FacesContext.getCurrentInstance();
            fc.addMessage(null,msg);
            b = false;
        }
        return b;
    }

    public ViewObjectImpl getLovOrderTyp1() {
        return (ViewObjectImpl) findViewObject("LovOrderTyp1");
    }

    /**
     * True only when at least one suggestion row is checked and every checked row has a supplier.
     * Each failing condition adds its own error, so both can be shown at once.
     */
    @Override
    public Boolean isItemsForSuggestedOrderSelected() {
        Boolean b = false;
        RowSetIterator cItr = getMmSoItmPo1().createRowSetIterator(null);
        while(cItr.hasNext()){
            Row next = cItr.next();
             Object chckedO = next.getAttribute("CheckItemTrans");
              System.out.println("Checked : "+chckedO);
             StringBuilder g = chckedO ==null?new StringBuilder(""):new StringBuilder(chckedO.toString());
             if(g.toString().equals("Y")){
                 b = true;
                 break;
             }
        }
        cItr.closeRowSetIterator();
        
        Boolean c = true;
        ViewObject soItmPoVo = getMmSoItmPo1();
        RowSetIterator rit = soItmPoVo.createRowSetIterator(null);
        while (rit.hasNext()) {
            Row row = rit.next();
            Integer id = row.getAttribute("EoId") == null ? 0 : (Integer) row.getAttribute("EoId");
            StringBuilder r =
                row.getAttribute("CheckItemTrans") == null ? new StringBuilder("N") : new StringBuilder(row.getAttribute("CheckItemTrans").toString());
            if (r.toString().equals("Y") && id==0) {
                c = false;
                break;
            }
        }
        rit.closeRowSetIterator();
        
        if(!b) {
        FacesMessage message2 = new FacesMessage("Please select an Item before Grouping Items !");
          message2.setSeverity(FacesMessage.SEVERITY_ERROR);
          FacesContext fc = FacesContext.getCurrentInstance();
          fc.addMessage(null, message2);
          }
          
          if(!c) {
          FacesMessage message2 = new FacesMessage("Supplier for one or more Items is not selected. Please select a Supplier for selected Item !");
            message2.setSeverity(FacesMessage.SEVERITY_ERROR);
            FacesContext fc = FacesContext.getCurrentInstance();
            fc.addMessage(null, message2);
            }
        
        Boolean e = b && c;
        System.out.println("Returned : "+e);
        return e;
    }

    public void setDefltTaxType() {
        StringBuffer defTyp = checkforProfileValues(new StringBuffer("DEF_TAX_TYPE"));
        if(!defTyp.toString().equals("")){
        
        }
        
    }

    /**
     * Returns false with a warning when getFYId gives -1; the year is looked up for the current
     * time rather than the order's DocDt.
     */
    @Override
    public Boolean isFinancialYearValid() {
           Boolean b = true;
           String p_org_id = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
           String p_cldId = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
           Integer fYidOrg = getFYId(p_cldId,p_org_id);
           if(fYidOrg.equals(-1)){
               StringBuilder saveMsg = new StringBuilder("<html><body><b><p style='color:red'>Financial Year is not Open for this Organisation on Current Date!</p></b>");
               saveMsg.append("<b>Please Open Financial Year for Current Date before creating any document !");
               saveMsg.append("</body></html>");
               FacesMessage msg =
                   new FacesMessage(saveMsg.toString());
               msg.setSeverity(FacesMessage.SEVERITY_WARN);
               FacesContext fc = FacesContext.getCurrentInstance();
               fc.addMessage(null,msg);
               b = false;
           }
        return b;
    }

    /**
     * Financial year id for the organisation at the current time, from APP.GET_ORG_FY_ID.
     */
    public Integer getFYId(String CldId, String OrgId) {
        Integer fyId = 0;
        _log.info("DocDate --" + new Timestamp(System.currentTimeMillis()));
        fyId = (Integer) this.callStoredFunction(Types.INTEGER, "APP.GET_ORG_FY_ID (?,?,?)", 
                                                          new Object[] { CldId, OrgId, new Timestamp(System.currentTimeMillis())});
        _log.info("Fyid is--" + fyId);
        return fyId;
    }

    /**
     * Writes the order's item lines to an .xls workbook: an Arial header row with weight 700 and
     * six column names, then one row per line with item, unit, rate, quantity, discount type and
     * value, all written as text with 0 or N for missing values. The file is sample.xls, replaced
     * on each call. Returns false when it cannot be opened or written.
     */
    @Override
    public Boolean exportToExcel() {
          HSSFWorkbook workbook = new HSSFWorkbook();
          HSSFSheet sheet = workbook.createSheet("Sheet1");
          HSSFCellStyle cellStyle = workbook.createCellStyle();
          HSSFFont font = workbook.createFont();
          font.setFontName("Arial");
          font.setBoldweight((short) 700);
          cellStyle.setFont(font);
          org.apache.poi.ss.usermodel.Cell cell;
          HSSFRow createRow = sheet.createRow(0);
          for (int i = 0; i <= 5; i++) {
              cell = createRow.createCell(i);
              switch (i) {
              case 0:
                  cell.setCellValue("ITM_ID");
                  cell.setCellStyle(cellStyle);
                  break;
              case 1:
                  cell.setCellValue("ITM_UOM");
                  cell.setCellStyle(cellStyle);
                  break;
              case 2:
                  cell.setCellValue("ITEM_PRICE");
                  cell.setCellStyle(cellStyle);
                  break;
              case 3:
                  cell.setCellValue("QUANTITY");
                  cell.setCellStyle(cellStyle);
                  break;
              case 4:
                  cell.setCellValue("DISCOUNT_TYPE");
                  cell.setCellStyle(cellStyle);
                  break;
              case 5:
                  cell.setCellValue("DISCOUNT");
                  cell.setCellStyle(cellStyle);
                  break;

              }

          }
          ViewObjectImpl soItm = getSlsSoItm1();
          RowSetIterator itr = soItm.createRowSetIterator(null);
          int rownum = 1;
          while(itr.hasNext()){
              Row next = itr.next();
              HSSFRow row = sheet.createRow(rownum++);
              Object ItmIdO = next.getAttribute("ItmId");
              Object ItmRateO = next.getAttribute("ItmRate");
              Object ItmUomO = next.getAttribute("ItmUom");
              Object ItmQtyO = next.getAttribute("ItmQty");
              Object ItmDiscTypO = next.getAttribute("ItmDiscTyp");
              Object ItmDiscValO = next.getAttribute("ItmDiscVal");
              StringBuilder ItmId = ItmIdO==null ? new StringBuilder("") : new StringBuilder(ItmIdO.toString());
              StringBuilder ItmRate = ItmRateO==null ? new StringBuilder("0") : new StringBuilder(ItmRateO.toString());
              StringBuilder ItmUom = ItmUomO==null ? new StringBuilder("") : new StringBuilder(ItmUomO.toString());
              StringBuilder ItmQty = ItmQtyO==null ? new StringBuilder("0") : new StringBuilder(ItmQtyO.toString());
              StringBuilder ItmDiscTyp = ItmDiscTypO==null ? new StringBuilder("N") : new StringBuilder(ItmDiscTypO.toString());
              StringBuilder ItmDiscVal = ItmDiscValO==null ? new StringBuilder("0") : new StringBuilder(ItmDiscValO.toString());
              org.apache.poi.ss.usermodel.Cell cell0 = row.createCell(0);
              org.apache.poi.ss.usermodel.Cell cell1 = row.createCell(1);
              org.apache.poi.ss.usermodel.Cell cell2 = row.createCell(2);
              org.apache.poi.ss.usermodel.Cell cell3 = row.createCell(3);
              org.apache.poi.ss.usermodel.Cell cell4 = row.createCell(4);
              org.apache.poi.ss.usermodel.Cell cell5 = row.createCell(5);
              cell0.setCellValue(ItmId.toString());
              cell1.setCellValue(ItmUom.toString());
              cell2.setCellValue(ItmRate.toString());
              cell3.setCellValue(ItmQty.toString());
              cell4.setCellValue(ItmDiscTyp.toString());
              cell5.setCellValue(ItmDiscVal.toString());
              System.out.println("Row added ___________________");
          }
          itr.closeRowSetIterator();
          
          // A File with a relative name resolves against the JVM's working directory.
          File file = new File("sample.xls");
          FileOutputStream out = null;
          try {
              out = new FileOutputStream(file);
          } catch (FileNotFoundException e) {
              e.printStackTrace();
              return false;
          }
          try {
              workbook.write(out);
              out.flush();
              out.close();
          } catch (IOException e) {
              e.printStackTrace();
              return false;
          }
          
          
        return true;
    }

    /**
     * Returns the item lines in the current range; setting the range size to its own value leaves
     * paging as it was.
     */
    @Override
    public Row[] getItemRows() {
       ViewObjectImpl soItm = getSlsSoItm1();
        int i = soItm.getRangeSize();
        soItm.setRangeSize(i);
        Row[] allRowsInRange = soItm.getAllRowsInRange();
        return allRowsInRange;
    }

    /**
     * Builds a link to /exportservlet whose path parameter is a condition on DOC_ID, ORG_ID,
     * SLOC_ID, CLD_ID and HO_ORG_ID of the current order. Returns null when the order has no
     * DocId, and an empty builder when there is no current order.
     */
    @Override
    public StringBuilder getExportLink() {
        StringBuilder link = new StringBuilder("");
        Row currentRow = getSlsSo1().getCurrentRow();
        if(currentRow!=null){
            Object docIdO = currentRow.getAttribute("DocId");
            Object slocIdO = currentRow.getAttribute("SlocId");
            Object cldIdO = currentRow.getAttribute("CldId");
            Object orgIdO = currentRow.getAttribute("OrgId");
            Object hoOrgIdO = currentRow.getAttribute("HoOrgId");
            if (docIdO != null) {
                link.append("/exportservlet?path=");
                link.append(" DOC_ID ='" + docIdO + "' AND ORG_ID ='" + orgIdO + "' AND SLOC_ID = " + slocIdO + " AND CLD_ID = '" + cldIdO + "' AND  HO_ORG_ID = '" + hoOrgIdO + "'");
            }else{
                link = null;
            }
        }
        System.out.println("In am Impl : "+link);
        return link;
    }

    /**
     * Rate times quantity of the current item line, with nulls as 0; for example 12.5 times 4
     * gives 50. Needs a current line.
     */
    @Override
    public oracle.jbo.domain.Number getTotPriceQtyAmount() {
        oracle.jbo.domain.Number n = StaticValue.NUMBER_ZERO;
        Row currentRow = getSlsSoItm1().getCurrentRow();
        oracle.jbo.domain.Number itmRate =  currentRow.getAttribute("ItmRate")==null?StaticValue.NUMBER_ZERO:(oracle.jbo.domain.Number)currentRow.getAttribute("ItmRate");
        oracle.jbo.domain.Number itmqty =  currentRow.getAttribute("ItmQty")==null?StaticValue.NUMBER_ZERO:(oracle.jbo.domain.Number)currentRow.getAttribute("ItmQty");
        n = itmRate.multiply(itmqty);
        return n;
    }

    /**
     * Returns up to 12 item descriptions matching itmStr for auto-suggest, limited by cloud,
     * location, organisation and head office from EbizParams and by the line's
     * AllowSampleItemTrans flag, N when absent.
     */
    @Override
    public ArrayList<String> getSuggestedItemDesc(String itmStr) {
        Row currentRow2 = getSlsSoItm1().getCurrentRow();
        String smpl = "N";
        if(currentRow2!=null){
          Object sO = currentRow2.getAttribute("AllowSampleItemTrans");
            smpl = sO == null ? "N" : sO.toString();
        }
        
        ArrayList<String> h = new ArrayList<>();
        ViewObjectImpl autoSuggestVO = getItmVoForAutoSuggestVO1();
        autoSuggestVO.setNamedWhereClauseParam("CldIdBind", EbizParams.GLBL_APP_CLD_ID());
        autoSuggestVO.setNamedWhereClauseParam("SlocIdBind",EbizParams.GLBL_APP_SERV_LOC());
        autoSuggestVO.setNamedWhereClauseParam("OrgIdBind", EbizParams.GLBL_APP_USR_ORG());
        autoSuggestVO.setNamedWhereClauseParam("HoOrgIdBind", EbizParams.GLBL_HO_ORG_ID());
        autoSuggestVO.setNamedWhereClauseParam("ItmNmBind", itmStr);
        autoSuggestVO.setNamedWhereClauseParam("SampleItmFlgBind", smpl);
        autoSuggestVO.executeQuery();
        // The range size is set after the query, so getAllRowsInRange returns the first 12 rows of
        // the result.
        autoSuggestVO.setRangeSize(12);
        for (Row r : autoSuggestVO.getAllRowsInRange()) {
            h.add(r.getAttribute("ItmDesc").toString());
        }
        return h;
    }

    public ViewObjectImpl getItmVoForAutoSuggestVO1() {
        return (ViewObjectImpl) findViewObject("ItmVoForAutoSuggestVO1");
    }

}
