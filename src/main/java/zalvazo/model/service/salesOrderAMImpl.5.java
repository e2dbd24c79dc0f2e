package zalvazo.model.service;

import adf.utils.bean.StaticValue;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.RowQualifier;
import oracle.jbo.server.ViewObjectImpl;

import zalvazo.model.service.common.salesOrderAM;

/**
 * Application module for sales orders. The workflow methods take the document type from OrderType
 * on the current SlsSo1 row, so a current order row must exist before they are called.
 */
public class salesOrderAMImpl extends ApplicationModuleImpl implements
                                                           salesOrderAM {
    private static ADFLogger _log =
        ADFLogger.createADFLogger(salesOrderAMImpl.class);

    @Override
    public String getWfNo(Integer SlocId, String CldId, String OrgId,
                          Integer DocNo) {
        // Any exception, including a missing current order row, returns "0", while a null function
        // result returns null. Callers therefore see two different empty values.
        try {
            Integer docType =
                (Integer)getSlsSo1().getCurrentRow().getAttribute("OrderType");
            System.out.println("Oreder type getWfNo" + docType);
            System.out.println(" SlocId " + SlocId + " CldId " + CldId +
                               " OrgId " + OrgId + " DocNo  " + DocNo);
            // Unlike the other workflow calls, this one passes 12 rather than NUMBER as the first
            // argument, and the result is returned as a string.
            Object obj =
                callStoredFunction(12, "APP.WF_GET_ID(?,?,?,?,?)",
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
     * This is the first argument of every stored-function call below except in getWfNo. It is
     * shared and not final, so changing it affects every caller.
     */
    private static int NUMBER = 2;

    /**
     * Nothing is caught here. A missing current order row, a null function result or a non-numeric
     * result all throw to the caller. checkForWf makes the same call but returns -1 instead.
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

    @Override
    public Integer checkForWf(Integer SlocId, String CldId, String OrgId,
                       Integer UsrId, String WfNo, String DocNo) {
        // Stays -1 on any failure. The stack trace is printed and nothing is rethrown.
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

    @Override
    public Integer insIntoTxn(Integer SlocId, String CldId, String OrgId,
                       Integer DocNo, String WfNo, Integer usr_idFrm,
                       Integer usr_idTo, Integer levelTo, Integer levelFrm,
                       String action, String remark,
                       oracle.jbo.domain.Number amount) {
        Integer docType =
            (Integer)getSlsSo1().getCurrentRow().getAttribute("OrderType");
        System.out.println("Oreder type insIntoTxn" + docType);
        // DocId is read from the current order row, so a null DocId throws before the function is
        // called.
        String DocId =
            getSlsSo1().getCurrentRow().getAttribute("DocId").toString();
        // The function receives levelFrm before levelTo, the reverse of this method's parameter
        // order, and always gets the literal "S" as its last argument. Keep the array order in
        // step with the function's parameter list, not with this signature.
        return Integer.parseInt(callStoredFunction(NUMBER,
                                                   "APP.WF_INS_TXN(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                                                   new Object[] {
                                                   SlocId, CldId, OrgId, DocNo,
                                                   docType, WfNo, DocId,
                                                   usr_idFrm, usr_idTo,
                                                   levelFrm, levelTo, action,
                                                   remark, amount, "S" }).toString());
    }

    @Override
    public Integer pendingCheck(Integer p_sloc_id, String p_cld_id,
                                String p_org_id, Integer p_doc_no) {
        // DocId and OrderType both come from the current order row.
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
        // Null when the function returns null. A non-numeric result throws NumberFormatException.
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
        ViewObjectImpl mtlLot = getSlsSoItmLot1();
        ViewObject slsSo = getSlsSo1();
        Row currItm = mtlItm.getCurrentRow();
        Row soRow = slsSo.getCurrentRow();
        oracle.jbo.domain.Number zero = new oracle.jbo.domain.Number(0);
        Row[] srRow =
            getViewMmStkSummLot1().getFilteredRows("ItmId", currItm.getAttribute("ItmId"));
        _log.info("lenth sr     " + srRow.length);

        if (srRow.length > 0) {
            for (Row rr : srRow) {
                // Summary rows with a null or negative TransIssuQtyValue are skipped entirely.
                // Zero removes a matching lot row, and a positive value updates an existing one or
                // creates a new one.
                if (rr.getAttribute("TransIssuQtyValue") != null &&
                    ((oracle.jbo.domain.Number)rr.getAttribute("TransIssuQtyValue")).compareTo(zero) >=
                    0) {
                    RowQualifier rowQualifier = new RowQualifier(mtlLot);

                    // Matches the current item's lot row for this summary lot. getFilteredRows
                    // checks the rows held in the view object rather than querying the database. A
                    // null LotId on the summary row throws here.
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

                                // ItmQty and ItmQtyBs are both set to the same summary quantity,
                                // with no unit conversion between them.
                                r.setAttribute("ItmQty",
                                               rr.getAttribute("TransIssuQtyValue"));
                                r.setAttribute("ItmQtyBs",
                                               rr.getAttribute("TransIssuQtyValue"));
                                String LotId =
                                    (String)r.getAttribute("LotId");
                                    _log.info("Lot Already Exists | Lot Number is : " +
                                           LotId);
                                
                              // populate item price
                              BigDecimal avail = new BigDecimal(0);
                                                          // The price is looked up with the order's WhId, the
                                                          // location, cloud and organisation values from page
                                                          // flow scope, and what getFyId returns for the
                                                          // current time. Any exception here is only printed
                                                          // and leaves avail at 0, so the cost is saved as 0.
                                                          try{
                                                                  String whId = soRow.getAttribute("WhId").toString();
                                                                  Integer p_sloc_id = Integer.parseInt(this.resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
                                                                  StringBuffer cldId = new StringBuffer(this.resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString());
                                                                  StringBuffer orgId = new StringBuffer(this.resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}").toString());
                                                                  avail = (BigDecimal)this.callStoredFunction(2, 
                                                                                                              "SLS.FN_GET_ITM_LOT_PRICE(?,?,?,?,?,?,?)", 
                                                                                                              new Object[] { cldId.toString(), p_sloc_id, orgId.toString(), whId, currItm.getAttribute("ItmId"), LotId,  
                                                                                                                              this.getFyId(new Timestamp(System.currentTimeMillis()),orgId.toString()) });
                                                                  }catch(Exception e){
                                                                      e.printStackTrace();
                                                                  }
                                                                  // A price of -1 from the lookup is treated as no
                                                                  // price, so the lot cost becomes zero instead of
                                                                  // negative. Example: 5 units at 12.50 give
                                                                  // ItmLotCost 62.50, and 5 units at -1 give 0.
                                                                  if(avail.compareTo(new BigDecimal(-1)) == 0)
                                                                      avail = new BigDecimal(0);

                                                                  oracle.jbo.domain.Number lotQty = StaticValue.NUMBER_ZERO;
                                                                  lotQty = (oracle.jbo.domain.Number)rr.getAttribute("TransIssuQtyValue");
                                                                  oracle.jbo.domain.Number multiply = StaticValue.NUMBER_ZERO;
                                                                  try{
                                                                   // If the multiplication fails, the cost stays
                                                                   // NUMBER_ZERO.
                                                                   multiply = lotQty.multiply(new oracle.jbo.domain.Number(avail));
                                                                  }catch(SQLException e){
                                                                      e.printStackTrace();
                                                                  }
                                
                                                                  _log.info("Item Lot Cost : "+multiply);
                                                                  r.setAttribute("ItmLotCost", multiply);
                            }
                        }
                    } else {
                        // A missing lot row is created only for a positive quantity, so a zero
                        // quantity with no existing row changes nothing. The new row takes its
                        // WhId from the summary row, while the price lookup below uses the order's
                        // WhId.
                        if (((oracle.jbo.domain.Number)rr.getAttribute("TransIssuQtyValue")).compareTo(zero) >
                            0) {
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
                          
                          BigDecimal avail = new BigDecimal(0);
                                                      try{
                                                              String whId = soRow.getAttribute("WhId").toString();
                                                              Integer p_sloc_id = Integer.parseInt(this.resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
                                                              StringBuffer cldId = new StringBuffer(this.resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString());
                                                              StringBuffer orgId = new StringBuffer(this.resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}").toString());
                                                              avail = (BigDecimal)this.callStoredFunction(2, 
                                                                                                          "SLS.FN_GET_ITM_LOT_PRICE(?,?,?,?,?,?,?)", 
                                                                                                          new Object[] { cldId.toString(), p_sloc_id, orgId.toString(), whId, currItm.getAttribute("ItmId"), LotId,  
                                                                                                                          this.getFyId(new Timestamp(System.currentTimeMillis()),orgId.toString()) });
                                                              }catch(Exception e){
                                                                  e.printStackTrace();
                                                              }
                                                      
                                                              oracle.jbo.domain.Number lotQty = StaticValue.NUMBER_ZERO;
                                                              lotQty = (oracle.jbo.domain.Number)rr.getAttribute("TransIssuQtyValue");
                                                      
                                                      
                                                              if(avail.compareTo(new BigDecimal(-1)) == 0)
                                                                  avail = new BigDecimal(0);
                              
                                                      
                                                              oracle.jbo.domain.Number multiply = StaticValue.NUMBER_ZERO;
                                                              try{
                                                               multiply = lotQty.multiply(new oracle.jbo.domain.Number(avail));
                                                              }catch(SQLException e){
                                                                  e.printStackTrace();
                                                              }
                              
                                                              _log.info("Item Lot Cost : "+multiply);
                                                              lotInst.setAttribute("ItmLotCost", multiply);
                            mtlLot.insertRow(lotInst);
                            // The lot view is requeried after each insert, before the next summary
                            // row is matched.
                            mtlLot.executeQuery();
                        }
                    }
                }
            }
        }
        // Requeries the item view once all lots are processed. The method always returns null.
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
        // Duplicate lot ids collapse to one entry, so each lot is handled once with its summed
        // quantity. HashSet iteration order is unspecified, so lots are processed in no fixed
        // order.
        Set<String> lotset = new HashSet<String>(arrlist);
        Iterator itr = lotset.iterator();
        while (itr.hasNext()) {
            String lotId = itr.next().toString();
            oracle.jbo.domain.Number lotQty = StaticValue.NUMBER_ZERO;
            // Sums only the positive bin quantities of this lot. Example: two bins holding 3 and 4
            // of the same lot give lotQty 7. A lot whose bins are all zero never enters the set,
            // so this loop leaves its lot row as it was.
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
            // Every matching lot row is set to the total, replacing its previous quantity rather
            // than adding to it.
            if (rows.length > 0) {
                for (Row r : rows) {
                    r.setAttribute("ItmQty", lotQty);
                    r.setAttribute("ItmQtyBs", lotQty);
                }
            } else {
                RowQualifier rq = new RowQualifier(stkSummBin);
                rq.setWhereClause("ItmId='" + currItm.getAttribute("ItmId") + "'");
                stkSummBin.getFilteredRows(rq);
                // Unlike insertIntoSoItmLot, the new lot row is inserted before its attributes are
                // set, and its WhId comes from the order row, not from the summary.
                Row instLot = mtlLot.createRow();
                mtlLot.insertRow(instLot);
                instLot.setAttribute("LotId", lotId);
                instLot.setAttribute("ItmQty", lotQty);
                instLot.setAttribute("ItmQtyBs", lotQty);
                instLot.setAttribute("ItmUom", currItm.getAttribute("ItmUom"));
                instLot.setAttribute("DocDt", soRow.getAttribute("DocDt"));
                instLot.setAttribute("WhId", soRow.getAttribute("WhId"));
                // populate item price
              BigDecimal avail = new BigDecimal(0);
                                          // This is the same price lookup as in
                                          // insertIntoSoItmLot. An exception leaves avail at 0,
                                          // and -1 is mapped to 0 below. Example: lotQty 7 at
                                          // price 2 gives ItmLotCost 14.
                                          try{
                                                  String whId = soRow.getAttribute("WhId").toString();
                                                  Integer p_sloc_id = Integer.parseInt(this.resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
                                                  StringBuffer cldId = new StringBuffer(this.resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString());
                                                  StringBuffer orgId = new StringBuffer(this.resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}").toString());
                                                  avail = (BigDecimal)this.callStoredFunction(2, 
                                                                                              "SLS.FN_GET_ITM_LOT_PRICE(?,?,?,?,?,?,?)", 
                                                                                              new Object[] { cldId.toString(), p_sloc_id, orgId.toString(), whId, currItm.getAttribute("ItmId"), lotId,  
                                                                                                              this.getFyId(new Timestamp(System.currentTimeMillis()),orgId.toString()) });
                                                  }catch(Exception e){
                                                      e.printStackTrace();
                                                  }
                                          if(avail.compareTo(new BigDecimal(-1)) == 0)
                                              avail = new BigDecimal(0);

                                          oracle.jbo.domain.Number multiply = StaticValue.NUMBER_ZERO;
                                          try{
                                           multiply = lotQty.multiply(new oracle.jbo.domain.Number(avail));
                                          }catch(SQLException e){
                                              e.printStackTrace();
                                          }

                                          _log.info("Item Lot Cost : "+multiply);
                                          instLot.setAttribute("ItmLotCost", multiply);
                mtlLot.executeQuery();

            }
        }
        _log.info("----------" + lotset);

        // Item view Bin insert and remove block
        if (binRow.length > 0) {
            for (Row rr : binRow) {
                // Bins are matched one summary row at a time by DocId, ItmId, LotId and BinId.
                // Zero removes matching bin rows, a positive value updates them or creates one,
                // and null or negative values are skipped. A null LotId or BinId throws.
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
                        // No bin row is created for a zero quantity.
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
                            mtlBin.executeQuery();
                        }
                    }
                }
            }
        }


        getSlsSoItmBin1().executeQuery();
        getSlsSoItmLot1().executeQuery();
        getSlsSoItmSr1().executeQuery();


    }



}
