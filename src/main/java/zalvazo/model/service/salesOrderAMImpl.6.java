package zalvazo.model.service;

import adf.utils.bean.StaticValue;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.RowQualifier;
import oracle.jbo.server.ViewObjectImpl;

import zalvazo.model.service.common.salesOrderAM;
import zalvazo.model.views.SlsSoVORowImpl;

public class salesOrderAMImpl extends ApplicationModuleImpl implements salesOrderAM {
    private static ADFLogger _log = ADFLogger.createADFLogger(salesOrderAMImpl.class);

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
        String binChkFlg = (String)resolvEl("#{pageFlowScope.GLBL_ORG_BIN_CHK}");


        // The serial summary rows are filtered in memory to the current item. Both the lot and the
        // bin steps reuse this same array.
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
        // Each selected serial stands for one unit, so a lot's quantity is the number of selected
        // serials carrying that LotId. For example, selected serials in lots A, A and B give lot A
        // a quantity of 2 and lot B a quantity of 1.
        Set<String> lotset = new HashSet<String>(arrlist);
        for (String key : lotset) {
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
            // Lot rows are matched on document, item and lot. An existing row gets the picked
            // count added to its quantity, and only a missing lot gets a new row.
            if (rows.length > 0) {
                _log.info(" ALREADY PRESENT  LOT-----");
                for (Row r : rows) {
                    String lotId = (String)r.getAttribute("LotId");

                    _log.info(" Lot id is : -----" + lotId);
                    oracle.jbo.domain.Number prLotVal = (oracle.jbo.domain.Number)r.getAttribute("ItmQty");
                    oracle.jbo.domain.Number newQty = (oracle.jbo.domain.Number)prLotVal.add(lotvalu);
                    _log.info("new vale FOR LOT----------  " + newQty);
                    r.setAttribute("ItmQty", newQty);
                    // The base-unit quantity is kept equal to the picked quantity.
                    r.setAttribute("ItmQtyBs", newQty);
                    //code for calculating itm lot cost
                    BigDecimal avail = new BigDecimal(0);
                    try {
                        String whId = soRow.getAttribute("WhId").toString();
                        Integer p_sloc_id =
                            Integer.parseInt((String)resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
                        StringBuffer cldId = new StringBuffer(resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString());
                        StringBuffer orgId = new StringBuffer(resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}").toString());
                        avail =
(BigDecimal)callStoredFunction(java.sql.Types.NUMERIC, "SLS.FN_GET_ITM_LOT_PRICE(?,?,?,?,?,?,?)",
                                                               new Object[] { cldId.toString(), p_sloc_id, orgId.toString(),
                                                                              whId, currItm.getAttribute("ItmId"), lotId,
                                                                              getFyId(new oracle.jbo.domain.Timestamp(System.currentTimeMillis()),
                                                                                      orgId.toString()) });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A price of -1 from the lot price function is treated as a zero price, so the
                    // lot cost becomes zero.
                    if (avail.compareTo(new BigDecimal(-1)) == 0)
                        avail = new BigDecimal(0);
                    // Lot cost is the new total quantity times the lot price. For example, an
                    // existing 2 plus 1 picked gives 3, and at a price of 12.5 the cost is 37.5.
                    // If the price call throws, avail stays 0 and the cost is 0.
                    oracle.jbo.domain.Number multiply = StaticValue.NUMBER_ZERO;
                    try {
                        multiply = (newQty).multiply(new oracle.jbo.domain.Number(avail));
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
                BigDecimal avail = new BigDecimal(0);
                try {
                    String whId = soRow.getAttribute("WhId").toString();
                    Integer p_sloc_id = Integer.parseInt((String)resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
                    StringBuffer cldId = new StringBuffer(resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString());
                    StringBuffer orgId = new StringBuffer(resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}").toString());
                    avail =
 (BigDecimal)callStoredFunction(java.sql.Types.NUMERIC, "SLS.FN_GET_ITM_LOT_PRICE(?,?,?,?,?,?,?)",
                                                           new Object[] { cldId.toString(), p_sloc_id, orgId.toString(),
                                                                          whId, currItm.getAttribute("ItmId"), key,
                                                                          getFyId(new oracle.jbo.domain.Timestamp(System.currentTimeMillis()),
                                                                                  orgId.toString()) });

                    _log.info("Lot price is : " + avail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (avail.compareTo(new BigDecimal(-1)) == 0)
                    avail = new BigDecimal(0);
                oracle.jbo.domain.Number multiply = StaticValue.NUMBER_ZERO;
                try {
                    // A new lot's cost uses only this pick's count, because there is no earlier
                    // quantity to add.
                    multiply = (lotvalu).multiply(new oracle.jbo.domain.Number(avail));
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
        // Bin rows are built only when the org's bin-check flag is "Y", in any letter case.
        // Otherwise only the lot and serial rows are written.
        if ("Y".equalsIgnoreCase(binChkFlg)) {
            while (i.hasNext()) {
                String lot = (String)i.next();
                ArrayList<String> arrListbin = new ArrayList<String>();
                _log.info("--------------" + lot);
                // Bin counts are taken per lot, from the selected serials of that lot only. For
                // example, lot A with serials in bins X, X and Y gives bin X a quantity of 2 and
                // bin Y a quantity of 1.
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
                            // An existing bin row for the same document, item, lot and bin gets
                            // the new count added, and only its quantity fields change.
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

        // One serial row is written per selected serial, each with a fixed quantity of 1.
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
        // Pending lot, bin and serial rows are posted to the database within the open transaction,
        // without a commit. The requeries below and the SLS$SO$ITM$SR subquery can then see them.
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


    @Override
    public void filterSrNoAsPerItem() {
        ViewObjectImpl issItm = getSlsSoItm1();
        ViewObject slsSo = getSlsSo1();
        Row soRow = slsSo.getCurrentRow();
        Row curRow = issItm.getCurrentRow();
        // Serials already stored against this item in SLS$SO$ITM$SR are left out, so a serial
        // cannot be picked twice. Single quotes in the item id are doubled to keep the SQL literal
        // intact.
        getViewMmStkSummSr1().setWhereClause("SR_NO NOT IN (SELECT SR_NO from SLS$SO$ITM$SR where itm_id = '" +
                                             curRow.getAttribute("ItmId").toString().replace("'", "''") + "')");
        getViewMmStkSummSr1().executeQuery();
        // The warehouse bind is set only when there is a current order row. Without one, the list
        // is filtered by item alone.
        if (soRow != null) {
            ViewObject stkSr = getViewMmStkSummSr1();
            _log.info("Total Row in Srno-" + stkSr.getRowCount());
            stkSr.setNamedWhereClauseParam("whIdBind", soRow.getAttribute("WhId"));
            stkSr.executeQuery();
            _log.info("Total Row in SrNo after filter-" + stkSr.getRowCount());
        }
    }

    @Override
    public ArrayList checkItemIssueValidation() {
        ArrayList itemVal = new ArrayList();
        ViewObject slsPickItm = getSlsSoItm1();
        ViewObjectImpl slsPickLot = getSlsSoItmLotVO1();
        // A secondary iterator walks the items without moving the current row of SlsSoItm1.
        RowSetIterator rsi = slsPickItm.createRowSetIterator(null);
        while (rsi.hasNext()) {
            Row curItmRow = rsi.next();
            if (curItmRow != null) {
                //Get Total Picked Quantity for Items From Item SO Table
                oracle.jbo.domain.Number pickedQtyItm = StaticValue.NUMBER_ZERO;
                // A null item quantity counts as zero picked.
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
                // For example, an item quantity of 10 against lots of 4 and 5 gives 9, so the item
                // is listed. An exact match, including 0 against no lots, is not listed.
                if (pickedQtyItm.compareTo(lotTotQty) != 0) {
                    Integer p_sloc_id = Integer.parseInt((String)resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
                    String p_cldId = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
                    String p_hoOrgId = resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
                    String itmDesc = null;
                    ViewObjectImpl impl = getLovItmNmVo1();
                    impl.setNamedWhereClauseParam("ItmIdBind", (String)curItmRow.getAttribute("ItmId").toString());
                    impl.setNamedWhereClauseParam("CldIdBind", p_cldId);
                    impl.setNamedWhereClauseParam("SlocIdBind", p_sloc_id);
                    impl.setNamedWhereClauseParam("HoOrgIdBind", p_hoOrgId);
                    impl.setNamedWhereClauseParam("ItmDescBind", null);
                    impl.executeQuery();
                    Row[] allRowsInRange = impl.getAllRowsInRange();
                    if (allRowsInRange.length > 0) {
                        itmDesc = allRowsInRange[0].getAttribute("ItmDesc").toString();
                    }
                    // A null entry is added when the item LOV returns no row for the item.
                    itemVal.add(itmDesc);
                    _log.info("Inside Else--" + itmDesc);
                }
            }
        }
        _log.info("Un-Issued Items--" + itemVal);
        return itemVal;
    }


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

    @Override
    public void generateAutoDlvSchdl() {
        Integer p_sloc_id = Integer.parseInt((String)resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String p_org_id = (String)resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        String p_cldId = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();

        ViewObject soItm = getSlsSoItm1();
        ViewObject dlvSchdl = getSlsSoDlvSchdl1();
        Row soRow = getSlsSo1().getCurrentRow();
        if (dlvSchdl.getRowCount() == 0) {
            RowSetIterator rsi = soItm.createRowSetIterator(null);
            while (rsi.hasNext()) {
                Timestamp docdt = new oracle.jbo.domain.Timestamp(System.currentTimeMillis());
                try {
                    // The order's DocDt is copied into a new Timestamp. The current time is kept
                    // only if that copy throws SQLException.
                    docdt = new oracle.jbo.domain.Timestamp(((oracle.jbo.domain.Timestamp)soRow.getAttribute("DocDt")).dateValue());
                } catch (SQLException e) {
                }
                Row row = rsi.next();
                Row dlvRow = dlvSchdl.createRow();
                dlvSchdl.insertRow(dlvRow);
                serialNumGen("SlsSoDlvSchdl1");
                Integer Srno = 0, max = 0;
                // A range size of -1 puts every item row in range, so the highest SrNo is taken
                // over all items.
                soItm.setRangeSize(-1);
                Row[] rowa = soItm.getAllRowsInRange();
                for (Row r : rowa) {
                    try {
                        // A null SrNo counts as 0. For example, item SrNos 1, 2 and null give 2,
                        // and the new row gets 3.
                        Srno = Integer.parseInt(r.getAttribute("SrNo").toString());
                    } catch (NullPointerException e) {
                        Srno = 0;
                    }
                    if (Srno > max) {
                        max = Srno;
                    }
                }
                max = max + 1;
                Integer schdlNo = generateScheduleNo((oracle.jbo.domain.Timestamp)soRow.getAttribute("DocDt"));
                dlvRow.setAttribute("SrNo", max);
                dlvRow.setAttribute("ItmId", row.getAttribute("ItmId"));
                _log.info("Date is : " + docdt + " Sr No is :" + max + " Scheule no : " + schdlNo);
                dlvRow.setAttribute("DlvSchdlNo", schdlNo);

                dlvRow.setAttribute("DlvDt", docdt);
                // The whole item quantity is scheduled in one delivery, so the total and delivery
                // quantities are equal and the balance starts at zero.
                dlvRow.setAttribute("TotQty", row.getAttribute("ItmQty"));
                dlvRow.setAttribute("DlvQty", row.getAttribute("ItmQty"));
                dlvRow.setAttribute("DlvMode", 163);
                String whId = "";
                String addsId = "";
                // The warehouse comes from the user's page-flow parameter and stays an empty
                // string when that parameter is unset.
                if (resolvElO("#{pageFlowScope.PARAM_USR_WH_ID}") != null) {
                    whId = resolvElO("#{pageFlowScope.PARAM_USR_WH_ID}").toString();
                }
                SlsSoVORowImpl currentRow = (SlsSoVORowImpl)getSlsSo1().getCurrentRow();
                // The delivery address is the AddsId of the first warehouse LOV row with this
                // WhId. It stays empty when there is no match or no address.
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
                        // Available stock comes from the stock function as of the current time. If
                        // the call fails, AvlQty stays zero.
                        BigDecimal v =
                            (BigDecimal)callStoredFunction(java.sql.Types.NUMERIC, "SLS.fn_mm_get_avail_stk(?,?,?,?,?,?)",
                                                           new Object[] { p_cldId, p_sloc_id, p_org_id,
                                                                          row.getAttribute("ItmId").toString(), whId,
                                                                          new oracle.jbo.domain.Timestamp(System.currentTimeMillis()) });
                        n = new oracle.jbo.domain.Number(v);
                    } catch (Exception e) {
                    }
                }
                dlvRow.setAttribute("AvlQty", n);
            }
        }
        dlvSchdl.executeQuery();
        soItm.executeQuery();
        getDlvShdlView1().executeQuery();
        _log.info("Delivery Schedule is created");
    }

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
}
