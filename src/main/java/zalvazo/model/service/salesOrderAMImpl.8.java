package zalvazo.model.service;

import adf.utils.bean.StaticValue;
import java.math.BigDecimal;
import java.sql.Types;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jbo.server.ViewObjectImpl;

import zalvazo.model.service.common.salesOrderAM;
import zalvazo.model.views.MMGrpHdrTempVOImpl;
import zalvazo.model.views.SlsSoItmTrfVORowImpl;

/**
 * Application module for sales orders. Most members return the view object or view link instance
 * of the given name from the data model. The remaining methods read and update the current rows of
 * those instances.
 */
public class salesOrderAMImpl extends ApplicationModuleImpl implements salesOrderAM {

    private static ADFLogger _log = ADFLogger.createADFLogger(salesOrderAMImpl.class);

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
        // These setters run only after the function returns. If the call throws, the row is left
        // unchanged.
        soRow.setAttribute("AmdNo", amdNo);
        soRow.setAttribute("AmdDt", new Timestamp(System.currentTimeMillis()));
        soRow.setAttribute("SoMode", 315);
        soRow.setAttribute("OrderStat", 217);
        // This commits the whole transaction of this module, not just the header row. Any pending
        // edits in other view objects are saved with it.
        this.getDBTransaction().commit();
    }

    @Override
    public void filterLotWhWise() {
        ViewObject slsSo = this.getSlsSo1();
        Row soRow = slsSo.getCurrentRow();
        if (soRow != null) {
            ViewObject stkLot = getViewMmStkSummLot1();
            // This count reflects the previous query, before the new warehouse bind is applied.
            _log.info("Total Row in Lot-" + stkLot.getRowCount());
            stkLot.setNamedWhereClauseParam("WhIdBind",
                                            soRow.getAttribute("WhId"));
            stkLot.executeQuery();
            _log.info("Total Row in Lot after filter-" +
                      stkLot.getRowCount());
        }
    }

    @Override
    public void filterBinWhWise() {
        ViewObject slsSo = this.getSlsSo1();
        Row soRow = slsSo.getCurrentRow();
        if (soRow != null) {
            ViewObject stkLot = getViewMmStkSummBin1();
            _log.info("Total Row in Bin-" + stkLot.getRowCount());
            // Bind variable names are case sensitive and must match each view object's definition.
            // This view object uses a lowercase first letter.
            stkLot.setNamedWhereClauseParam("whIdBind",
                                            soRow.getAttribute("WhId"));
            stkLot.executeQuery();
            _log.info("Total Row in Bin after filter-" +
                      stkLot.getRowCount());
        }
    }


    /**
     * Container's getter for SlsSo1.
     * @return SlsSo1
     */
    public ViewObjectImpl getSlsSo1() {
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
        // The bind values are only set here. The query runs when the caller or the list of values
        // executes it.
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
        // A separate iterator walks the rows without moving the view object's current row.
        RowSetIterator citr = getDlvShdlView1().createRowSetIterator(null);

        while (citr.hasNext()) {
            Row next = citr.next();
            next.setAttribute("whIdTrans", WhId.toString());
        }
        citr.closeRowSetIterator();

        RowSetIterator cit = getRateContractVw1().createRowSetIterator(null);
        while (cit.hasNext()) {
            Row next = cit.next();
            // This attribute name is capitalised differently from the one used on DlvShdlView1.
            // Each must match its own view object's definition.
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
        Integer slocId =
            Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        StringBuffer cldId =
            new StringBuffer(resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}"));
        StringBuffer orgId =
            new StringBuffer(resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}"));
        // n starts at zero. If the stored-function call throws before n is reassigned, the write
        // below sets AvlQty to zero rather than leaving an earlier value.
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

        // This runs whatever happened inside the try. AvlQty therefore always ends up as either
        // the looked-up value or zero.
        if (currentRow != null) {
            currentRow.setAttribute("AvlQty", n);
        }

    }


    /**
     * @param flag
     */
    @Override
    public Integer setTransferOrderFlag(StringBuffer flag) {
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
        if (whIdSrc != null) {
            Row currentRow = getSlsSoItmTrf1().getCurrentRow();
            RowSetIterator itr =
                getSlsSoItmTrf1().createRowSetIterator(null);
            while (itr.hasNext()) {
                Row next = itr.next();
                System.out.println("WhId :" + whIdSrc + " : " +
                                   next.getAttribute("WhIdSrc") + " : ");
                // Rows are compared by identity, so only the row being edited is excluded. Another
                // row with the same warehouse still counts.
                if (next != currentRow) {
                    if (next.getAttribute("WhIdDest").toString().equalsIgnoreCase(whIdSrc)){
                        // The iterator is closed before each early return as well as at the end.
                        // Every exit therefore releases it.
                        itr.closeRowSetIterator();
                        return false;
                    }
                }
            }
            itr.closeRowSetIterator();
        }
        return true;
    }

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
        SlsSoItmTrfVORowImpl soTrfRow =
            (SlsSoItmTrfVORowImpl)getSlsSoItmTrf1().getCurrentRow();
        soTrfRow.setOrgIdDest(orgIdDest.toString());
        soTrfRow.getLovWhIdVO2().executeQuery();
    }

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
        // Without a current order row, DocId stays at its initial value and is still passed on.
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


    @Override
    public boolean isQuotIdNull() {
       Row salesRow=getSlsSo1().getCurrentRow();
       if(salesRow!=null && salesRow.getAttribute("QuotId")!=null && salesRow.getAttribute("QuotId").toString().equals(""))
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
    

}
