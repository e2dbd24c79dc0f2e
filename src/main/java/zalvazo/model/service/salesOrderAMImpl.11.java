package zalvazo.model.service;

import adf.utils.bean.StaticValue;
import adf.utils.ebiz.EbizParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Types;
import java.util.ArrayList;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jbo.server.ViewObjectImpl;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import zalvazo.model.service.common.salesOrderAM;
import zalvazo.model.views.SlsSoVORowImpl;

public class salesOrderAMImpl extends ApplicationModuleImpl implements salesOrderAM {
    private static ADFLogger _log = ADFLogger.createADFLogger(salesOrderAMImpl.class);

    public ViewLinkImpl getSlsSoToAppWfAttchVl1() {
        return (ViewLinkImpl) findViewLink("SlsSoToAppWfAttchVl1");
    }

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

    @Override
    public Boolean isWorkFlowAndUserValid() {
        Boolean b = true;
        Integer sloc_Id = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String org_Id = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String cld_Id = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        String no = this.getWfNo(sloc_Id, cld_Id, org_Id, 21503);
        StringBuffer attachedWithTheDoc = (no == null) ? null : new StringBuffer(no);
        if (attachedWithTheDoc == null) {
            FacesMessage message = new FacesMessage("WorkFlow is not Defined for this Document! Please define a WorkFlow !");
            message.setSeverity(FacesMessage.SEVERITY_ERROR);
            FacesContext.getCurrentInstance().addMessage(null, message);
            b = false;
        }
        return b;
    }

    @Override
    public void executeDlvVws() {
        getDlvShdlView1().executeQuery();
        getRateContractVw1().executeQuery();
    }

    public ViewObjectImpl getLovAddsFrmAddsId1() {
        return (ViewObjectImpl) findViewObject("LovAddsFrmAddsId1");
    }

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
        return b;
    }

    public ViewObjectImpl getSlsSoItmLotVO() {
        return (ViewObjectImpl) findViewObject("SlsSoItmLotVO");
    }

    public ViewLinkImpl getSoToLovVL1() {
        return (ViewLinkImpl) findViewLink("SoToLovVL1");
    }

    public Boolean areValidationsOfSalesOrderValid() {
        Boolean b = true;
        SlsSoVORowImpl soRow = (SlsSoVORowImpl)getSlsSo1().getCurrentRow();
        
        Integer ordrTyp = (soRow.getOrderType()==null ? -1 : soRow.getOrderType().intValue());
        Integer eoId = (soRow.getEoId()==null ? -1 : soRow.getEoId().intValue());
        Integer currIdSp = (soRow.getCurrIdSp()==null ? -1 : soRow.getCurrIdSp().intValue());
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
        
        Boolean c = true;
        ViewObject dlvView = getMmSoItmPo1();
        RowSetIterator rit = dlvView.createRowSetIterator(null);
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

    public Integer getFYId(String CldId, String OrgId) {
        Integer fyId = 0;
        _log.info("DocDate --" + new Timestamp(System.currentTimeMillis()));
        fyId = (Integer)(Integer) this.callStoredFunction(Types.INTEGER, "APP.GET_ORG_FY_ID (?,?,?)", 
                                                          new Object[] { CldId, OrgId, new Timestamp(System.currentTimeMillis())});
        _log.info("Fyid is--" + fyId);
        return fyId;
    }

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
              cell1.setCellValue(ItmRate.toString());
              cell2.setCellValue(ItmUom.toString());
              cell3.setCellValue(ItmQty.toString());
              cell4.setCellValue(ItmDiscTyp.toString());
              cell5.setCellValue(ItmDiscVal.toString());
              System.out.println("Row added ___________________");
          }
          
          File file = new File("sample.xls");
          FileOutputStream out = null;
          try {
              out = new FileOutputStream(file);
          } catch (FileNotFoundException e) {
              e.printStackTrace();
          }
          try {
              workbook.write(out);
              out.flush();
              out.close();
          } catch (IOException e) {
              e.printStackTrace();
          }
          
          
        return true;
    }

    @Override
    public Row[] getItemRows() {
       ViewObjectImpl soItm = getSlsSoItm1();
        int i = soItm.getRangeSize();
        soItm.setRangeSize(i);
        Row[] allRowsInRange = soItm.getAllRowsInRange();
        return allRowsInRange;
    }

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

    @Override
    public oracle.jbo.domain.Number getTotPriceQtyAmount() {
        oracle.jbo.domain.Number n = StaticValue.NUMBER_ZERO;
        Row currentRow = getSlsSoItm1().getCurrentRow();
        oracle.jbo.domain.Number itmRate =  currentRow.getAttribute("ItmRate")==null?StaticValue.NUMBER_ZERO:(oracle.jbo.domain.Number)currentRow.getAttribute("ItmRate");
        oracle.jbo.domain.Number itmqty =  currentRow.getAttribute("ItmQty")==null?StaticValue.NUMBER_ZERO:(oracle.jbo.domain.Number)currentRow.getAttribute("ItmQty");
        n = itmRate.multiply(itmqty);
        return n;
    }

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
