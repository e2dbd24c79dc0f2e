package zalvazo.model.views;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.DBTransaction;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;

import zalvazo.model.entities.SlsSoEOImpl;
import zalvazo.model.service.salesOrderAMImpl;

/**
 * View row for the sales order header. Besides the persistent attributes it carries many transient
 * ones whose getters compute, look up or cache their values on read. ADF invokes those getters
 * through AttributesEnum, so a read from a page or binding can run queries and write other
 * attributes.
 */
public class SlsSoVORowImpl extends ViewRowImpl {
    public static final int ENTITY_SLSSOEO = 0;

    /**
     * Each constant's ordinal, offset by firstIndex, is its attribute index. The constant order
     * must stay identical to the attribute order of the view definition, or every index-based
     * getter, setter and constant below reads the wrong slot.
     */
    public enum AttributesEnum {
        CldId {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getCldId();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setCldId((String)value);
            }
        }
        ,
        SlocId {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSlocId();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setSlocId((Integer)value);
            }
        }
        ,
        OrgId {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getOrgId();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setOrgId((String)value);
            }
        }
        ,
        HoOrgId {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getHoOrgId();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setHoOrgId((String)value);
            }
        }
        ,
        DocId {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getDocId();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setDocId((String)value);
            }
        }
        ,
        DocDt {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getDocDt();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setDocDt((Timestamp)value);
            }
        }
        ,
        EoId {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getEoId();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setEoId((Integer)value);
            }
        }
        ,
        CashCustNm {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getCashCustNm();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setCashCustNm((String)value);
            }
        }
        ,
        QuotId {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getQuotId();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setQuotId((String)value);
            }
        }
        ,
        OrderStat {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getOrderStat();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setOrderStat((Integer)value);
            }
        }
        ,
        SchFlg {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSchFlg();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setSchFlg((String)value);
            }
        }
        ,
        FreightChg {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getFreightChg();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setFreightChg((String)value);
            }
        }
        ,
        FreightVal {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getFreightVal();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setFreightVal((Number)value);
            }
        }
        ,
        OrderType {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getOrderType();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setOrderType((Integer)value);
            }
        }
        ,
        DiscType {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getDiscType();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setDiscType((String)value);
            }
        }
        ,
        DiscPerc {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getDiscPerc();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setDiscPerc((Integer)value);
            }
        }
        ,
        DiscVal {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getDiscVal();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setDiscVal((Number)value);
            }
        }
        ,
        TaxRuleFlg {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getTaxRuleFlg();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setTaxRuleFlg((String)value);
            }
        }
        ,
        CurrIdSp {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getCurrIdSp();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setCurrIdSp((Integer)value);
            }
        }
        ,
        CurrConvFctr {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getCurrConvFctr();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setCurrConvFctr((Number)value);
            }
        }
        ,
        CurrIdBs {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getCurrIdBs();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setCurrIdBs((Integer)value);
            }
        }
        ,
        AdvPayFlg {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getAdvPayFlg();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAdvPayFlg((String)value);
            }
        }
        ,
        HoldTillDt {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getHoldTillDt();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setHoldTillDt((Timestamp)value);
            }
        }
        ,
        UsrIdCreate {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getUsrIdCreate();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setUsrIdCreate((Integer)value);
            }
        }
        ,
        UsrIdCreateDt {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getUsrIdCreateDt();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setUsrIdCreateDt((Timestamp)value);
            }
        }
        ,
        UsrIdMod {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getUsrIdMod();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setUsrIdMod((Integer)value);
            }
        }
        ,
        UsrIdModDt {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getUsrIdModDt();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setUsrIdModDt((Timestamp)value);
            }
        }
        ,
        EoNmTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getEoNmTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setEoNmTrans((String)value);
            }
        }
        ,
        CurrDescTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getCurrDescTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setCurrDescTrans((String)value);
            }
        }
        ,
        ItmAmtSpSumTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getItmAmtSpSumTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setItmAmtSpSumTrans((Number)value);
            }
        }
        ,
        ItmAmtBsSumTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getItmAmtBsSumTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setItmAmtBsSumTrans((Number)value);
            }
        }
        ,
        DlvModeTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getDlvModeTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setDlvModeTrans((Integer)value);
            }
        }
        ,
        DvlDateTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getDvlDateTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setDvlDateTrans((Timestamp)value);
            }
        }
        ,
        WhIdAddrTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getWhIdAddrTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setWhIdAddrTrans((String)value);
            }
        }
        ,
        WhIdAddrIdTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getWhIdAddrIdTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setWhIdAddrIdTrans((String)value);
            }
        }
        ,
        WhIdDlvTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getWhIdDlvTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setWhIdDlvTrans((String)value);
            }
        }
        ,
        PayModeTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getPayModeTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setPayModeTrans((Integer)value);
            }
        }
        ,
        PayDateTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getPayDateTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setPayDateTrans((Timestamp)value);
            }
        }
        ,
        PayAmtTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getPayAmtTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setPayAmtTrans((Number)value);
            }
        }
        ,
        PayAdvFlgTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getPayAdvFlgTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setPayAdvFlgTrans((String)value);
            }
        }
        ,
        PayAmtSumTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getPayAmtSumTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setPayAmtSumTrans((Number)value);
            }
        }
        ,
        OcAmtSumTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getOcAmtSumTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setOcAmtSumTrans((Number)value);
            }
        }
        ,
        TotTaxAmtOrdTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getTotTaxAmtOrdTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setTotTaxAmtOrdTrans((Number)value);
            }
        }
        ,
        OrderTotalCostTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getOrderTotalCostTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setOrderTotalCostTrans((Number)value);
            }
        }
        ,
        TotItmDiscSumTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getTotItmDiscSumTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setTotItmDiscSumTrans((Number)value);
            }
        }
        ,
        SoDiscAmtTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSoDiscAmtTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setSoDiscAmtTrans((Number)value);
            }
        }
        ,
        CostBeforeDiscTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getCostBeforeDiscTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setCostBeforeDiscTrans((Number)value);
            }
        }
        ,
        CostBeforeTaxTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getCostBeforeTaxTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setCostBeforeTaxTrans((Number)value);
            }
        }
        ,
        SoFrghtAmtTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSoFrghtAmtTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setSoFrghtAmtTrans((Number)value);
            }
        }
        ,
        TotTaxableAmtTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getTotTaxableAmtTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setTotTaxableAmtTrans((Number)value);
            }
        }
        ,
        TaxAfterDiscFlg {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getTaxAfterDiscFlg();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setTaxAfterDiscFlg((String)value);
            }
        }
        ,
        TotAmtBs {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getTotAmtBs();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setTotAmtBs((Number)value);
            }
        }
        ,
        TotAmtSp {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getTotAmtSp();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setTotAmtSp((Number)value);
            }
        }
        ,
        AmdDt {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getAmdDt();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAmdDt((Timestamp)value);
            }
        }
        ,
        AmdNo {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getAmdNo();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAmdNo((String)value);
            }
        }
        ,
        RefSoDocId {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getRefSoDocId();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setRefSoDocId((String)value);
            }
        }
        ,
        TmplDocId {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getTmplDocId();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setTmplDocId((String)value);
            }
        }
        ,
        RefSoDocIdTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getRefSoDocIdTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setRefSoDocIdTrans((String)value);
            }
        }
        ,
        TmplDocIdTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getTmplDocIdTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setTmplDocIdTrans((String)value);
            }
        }
        ,
        ocAmtSumWidSign {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getocAmtSumWidSign();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setocAmtSumWidSign((Number)value);
            }
        }
        ,
        costBfrOcTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getcostBfrOcTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setcostBfrOcTrans((Number)value);
            }
        }
        ,
        InsAmt {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getInsAmt();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setInsAmt((Number)value);
            }
        }
        ,
        SoBasis {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSoBasis();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setSoBasis((Integer)value);
            }
        }
        ,
        SoId {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSoId();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setSoId((String)value);
            }
        }
        ,
        TlrncDays {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getTlrncDays();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setTlrncDays((Integer)value);
            }
        }
        ,
        CoaId {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getCoaId();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setCoaId((Integer)value);
            }
        }
        ,
        WhId {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getWhId();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setWhId((String)value);
            }
        }
        ,
        FyId {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getFyId();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setFyId((Integer)value);
            }
        }
        ,
        SoMode {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSoMode();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setSoMode((Integer)value);
            }
        }
        ,
        cancelOrderTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getcancelOrderTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setcancelOrderTrans((String)value);
            }
        }
        ,
        payAmtPendTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getpayAmtPendTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setpayAmtPendTrans((Number)value);
            }
        }
        ,
        SoVldtDt {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSoVldtDt();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setSoVldtDt((Timestamp)value);
            }
        }
        ,
        ShipAdds {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getShipAdds();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setShipAdds((String)value);
            }
        }
        ,
        custAddressTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getcustAddressTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setcustAddressTrans((String)value);
            }
        }
        ,
        AddressTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getAddressTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAddressTrans((String)value);
            }
        }
        ,
        AssignedTo {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getAssignedTo();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAssignedTo((Integer)value);
            }
        }
        ,
        EoTypeOnOrderTypeTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getEoTypeOnOrderTypeTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setEoTypeOnOrderTypeTrans((String)value);
            }
        }
        ,
        ExtDocDt {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getExtDocDt();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setExtDocDt((Timestamp)value);
            }
        }
        ,
        ExtDocNo {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getExtDocNo();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setExtDocNo((String)value);
            }
        }
        ,
        QuotNmTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getQuotNmTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setQuotNmTrans((String)value);
            }
        }
        ,
        TrRuleTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getTrRuleTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setTrRuleTrans((Integer)value);
            }
        }
        ,
        srtCloseTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getsrtCloseTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setsrtCloseTrans((String)value);
            }
        }
        ,
        CashCustAdds {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getCashCustAdds();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setCashCustAdds((String)value);
            }
        }
        ,
        ContractValueTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getContractValueTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setContractValueTrans((Number)value);
            }
        }
        ,
        SoContractBasis {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSoContractBasis();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setSoContractBasis((Integer)value);
            }
        }
        ,
        SoContractPrice {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSoContractPrice();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setSoContractPrice((Number)value);
            }
        }
        ,
        SoContractQty {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSoContractQty();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setSoContractQty((Number)value);
            }
        }
        ,
        SoContractValue {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSoContractValue();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setSoContractValue((Number)value);
            }
        }
        ,
        EoPricePlc {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getEoPricePlc();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setEoPricePlc((String)value);
            }
        }
        ,
        CategoryTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getCategoryTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setCategoryTrans((Integer)value);
            }
        }
        ,
        Remarks {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getRemarks();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setRemarks((String)value);
            }
        }
        ,
        QuotIdTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getQuotIdTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setQuotIdTrans((String)value);
            }
        }
        ,
        DelRemarksTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getDelRemarksTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setDelRemarksTrans((String)value);
            }
        }
        ,
        SoDocOriginOrg {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSoDocOriginOrg();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setSoDocOriginOrg((String)value);
            }
        }
        ,
        TransDocOriginOrg {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getTransDocOriginOrg();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setTransDocOriginOrg((String)value);
            }
        }
        ,
        GrossCostBeforeTaxTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getGrossCostBeforeTaxTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setGrossCostBeforeTaxTrans((Number)value);
            }
        }
        ,
        TotItmAmtGsBs {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getTotItmAmtGsBs();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setTotItmAmtGsBs((Number)value);
            }
        }
        ,
        TotItmAmtGsSp {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getTotItmAmtGsSp();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setTotItmAmtGsSp((Number)value);
            }
        }
        ,
        TransCreditDays {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getTransCreditDays();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setTransCreditDays((Number)value);
            }
        }
        ,
        TransCreditLimit {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getTransCreditLimit();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setTransCreditLimit((Number)value);
            }
        }
        ,
        TransCurrentBalance {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getTransCurrentBalance();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setTransCurrentBalance((Number)value);
            }
        }
        ,
        TransOrderBalance {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getTransOrderBalance();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setTransOrderBalance((Number)value);
            }
        }
        ,
        EoCatgTrans {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getEoCatgTrans();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setEoCatgTrans((Integer)value);
            }
        }
        ,
        SlsSoItm {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSlsSoItm();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                // View link and list-of-values accessors have no typed setter, so a generic put
                // writes straight to the attribute slot at this constant's index.
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        SlsSoDlvSchdl {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSlsSoDlvSchdl();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        DlvShdlView {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getDlvShdlView();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        SlsSoPmntSchdl {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSlsSoPmntSchdl();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        SlsSoTnc {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSlsSoTnc();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        SlsSoTr {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSlsSoTr();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        SlsSoOc {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSlsSoOc();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        RateContractVw {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getRateContractVw();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        SlsSoCalc {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSlsSoCalc();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        MmSoItmPo {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getMmSoItmPo();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        MMDrftPoView {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getMMDrftPoView();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        SlsSoPaymntVO {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSlsSoPaymntVO();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        AppWfAttchVO {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getAppWfAttchVO();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        SlsSoItmLotVO {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getSlsSoItmLotVO();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovUsrId1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovUsrId1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovEoId1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovEoId1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovCurrId1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovCurrId1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovDiscTyp1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovDiscTyp1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovOrdStatus1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovOrdStatus1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovOrderTyp1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovOrderTyp1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovDlvModeVO1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovDlvModeVO1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovWhIdVO1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovWhIdVO1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovWhIdAddrsVO1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovWhIdAddrsVO1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovPayModeVO1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovPayModeVO1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovTaxTypVO1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovTaxTypVO1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        quotationLovVO1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getquotationLovVO1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovDispOrdIdVO1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovDispOrdIdVO1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovTmplDocIdVO1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovTmplDocIdVO1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovSoBasisVO1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovSoBasisVO1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovSoModeVO1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovSoModeVO1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovSalesmanVO1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovSalesmanVO1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovEoAddsVO1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovEoAddsVO1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovTaxRuleIdVO1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovTaxRuleIdVO1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovQtyContractVO1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovQtyContractVO1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovPolicyVO1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovPolicyVO1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovAppDsAttVO1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovAppDsAttVO1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        quotationLovVO2 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getquotationLovVO2();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LOVRefOrgV0_1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLOVRefOrgV0_1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovEoNmFrmEoIdVO1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovEoNmFrmEoIdVO1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovEoNmVO1 {
            public Object get(SlsSoVORowImpl obj) {
                return obj.getLovEoNmVO1();
            }

            public void put(SlsSoVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ;
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        public abstract Object get(SlsSoVORowImpl object);

        public abstract void put(SlsSoVORowImpl object, Object value);

        /**
         * Example: with firstIndex 0, DocDt at ordinal 5 maps to attribute index 5.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // One past the last index handled by the enum. The invoke-accessor methods fall back
            // to the superclass at or beyond this bound.
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            // values() returns a fresh array on every call. Caching it keeps the per-attribute
            // dispatch from allocating each time.
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * Shared logger for all rows of this view.
     */
    private static ADFLogger _log = ADFLogger.createADFLogger(SlsSoVORowImpl.class);
    /**
     * Instance initializers run whenever a row object is built. They resolve EL through
     * FacesContext, so rows can only be created during a JSF request. The resolved value must
     * parse as an integer; if no value is set, 2 is used.
     */
    private Integer amt_digit = Integer.parseInt(resolvElAmt("#{pageFlowScope.GLBL_AMT_DIGIT}").toString());
    private Integer cur_digit = Integer.parseInt(resolvElAmt("#{pageFlowScope.GLBL_CURR_DIGIT}").toString());
    /**
     * Attribute indexes come from the enum ordinals, so these constants follow any reordering of
     * AttributesEnum.
     */
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int HOORGID = AttributesEnum.HoOrgId.index();
    public static final int DOCID = AttributesEnum.DocId.index();
    public static final int DOCDT = AttributesEnum.DocDt.index();
    public static final int EOID = AttributesEnum.EoId.index();
    public static final int CASHCUSTNM = AttributesEnum.CashCustNm.index();
    public static final int QUOTID = AttributesEnum.QuotId.index();
    public static final int ORDERSTAT = AttributesEnum.OrderStat.index();
    public static final int SCHFLG = AttributesEnum.SchFlg.index();
    public static final int FREIGHTCHG = AttributesEnum.FreightChg.index();
    public static final int FREIGHTVAL = AttributesEnum.FreightVal.index();
    public static final int ORDERTYPE = AttributesEnum.OrderType.index();
    public static final int DISCTYPE = AttributesEnum.DiscType.index();
    public static final int DISCPERC = AttributesEnum.DiscPerc.index();
    public static final int DISCVAL = AttributesEnum.DiscVal.index();
    public static final int TAXRULEFLG = AttributesEnum.TaxRuleFlg.index();
    public static final int CURRIDSP = AttributesEnum.CurrIdSp.index();
    public static final int CURRCONVFCTR = AttributesEnum.CurrConvFctr.index();
    public static final int CURRIDBS = AttributesEnum.CurrIdBs.index();
    public static final int ADVPAYFLG = AttributesEnum.AdvPayFlg.index();
    public static final int HOLDTILLDT = AttributesEnum.HoldTillDt.index();
    public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();
    public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
    public static final int EONMTRANS = AttributesEnum.EoNmTrans.index();
    public static final int CURRDESCTRANS = AttributesEnum.CurrDescTrans.index();
    public static final int ITMAMTSPSUMTRANS = AttributesEnum.ItmAmtSpSumTrans.index();
    public static final int ITMAMTBSSUMTRANS = AttributesEnum.ItmAmtBsSumTrans.index();
    public static final int DLVMODETRANS = AttributesEnum.DlvModeTrans.index();
    public static final int DVLDATETRANS = AttributesEnum.DvlDateTrans.index();
    public static final int WHIDADDRTRANS = AttributesEnum.WhIdAddrTrans.index();
    public static final int WHIDADDRIDTRANS = AttributesEnum.WhIdAddrIdTrans.index();
    public static final int WHIDDLVTRANS = AttributesEnum.WhIdDlvTrans.index();
    public static final int PAYMODETRANS = AttributesEnum.PayModeTrans.index();
    public static final int PAYDATETRANS = AttributesEnum.PayDateTrans.index();
    public static final int PAYAMTTRANS = AttributesEnum.PayAmtTrans.index();
    public static final int PAYADVFLGTRANS = AttributesEnum.PayAdvFlgTrans.index();
    public static final int PAYAMTSUMTRANS = AttributesEnum.PayAmtSumTrans.index();
    public static final int OCAMTSUMTRANS = AttributesEnum.OcAmtSumTrans.index();
    public static final int TOTTAXAMTORDTRANS = AttributesEnum.TotTaxAmtOrdTrans.index();
    public static final int ORDERTOTALCOSTTRANS = AttributesEnum.OrderTotalCostTrans.index();
    public static final int TOTITMDISCSUMTRANS = AttributesEnum.TotItmDiscSumTrans.index();
    public static final int SODISCAMTTRANS = AttributesEnum.SoDiscAmtTrans.index();
    public static final int COSTBEFOREDISCTRANS = AttributesEnum.CostBeforeDiscTrans.index();
    public static final int COSTBEFORETAXTRANS = AttributesEnum.CostBeforeTaxTrans.index();
    public static final int SOFRGHTAMTTRANS = AttributesEnum.SoFrghtAmtTrans.index();
    public static final int TOTTAXABLEAMTTRANS = AttributesEnum.TotTaxableAmtTrans.index();
    public static final int TAXAFTERDISCFLG = AttributesEnum.TaxAfterDiscFlg.index();
    public static final int TOTAMTBS = AttributesEnum.TotAmtBs.index();
    public static final int TOTAMTSP = AttributesEnum.TotAmtSp.index();
    public static final int AMDDT = AttributesEnum.AmdDt.index();
    public static final int AMDNO = AttributesEnum.AmdNo.index();
    public static final int REFSODOCID = AttributesEnum.RefSoDocId.index();
    public static final int TMPLDOCID = AttributesEnum.TmplDocId.index();
    public static final int REFSODOCIDTRANS = AttributesEnum.RefSoDocIdTrans.index();
    public static final int TMPLDOCIDTRANS = AttributesEnum.TmplDocIdTrans.index();
    public static final int OCAMTSUMWIDSIGN = AttributesEnum.ocAmtSumWidSign.index();
    public static final int COSTBFROCTRANS = AttributesEnum.costBfrOcTrans.index();
    public static final int INSAMT = AttributesEnum.InsAmt.index();
    public static final int SOBASIS = AttributesEnum.SoBasis.index();
    public static final int SOID = AttributesEnum.SoId.index();
    public static final int TLRNCDAYS = AttributesEnum.TlrncDays.index();
    public static final int COAID = AttributesEnum.CoaId.index();
    public static final int WHID = AttributesEnum.WhId.index();
    public static final int FYID = AttributesEnum.FyId.index();
    public static final int SOMODE = AttributesEnum.SoMode.index();
    public static final int CANCELORDERTRANS = AttributesEnum.cancelOrderTrans.index();
    public static final int PAYAMTPENDTRANS = AttributesEnum.payAmtPendTrans.index();
    public static final int SOVLDTDT = AttributesEnum.SoVldtDt.index();
    public static final int SHIPADDS = AttributesEnum.ShipAdds.index();
    public static final int CUSTADDRESSTRANS = AttributesEnum.custAddressTrans.index();
    public static final int ADDRESSTRANS = AttributesEnum.AddressTrans.index();
    public static final int ASSIGNEDTO = AttributesEnum.AssignedTo.index();
    public static final int EOTYPEONORDERTYPETRANS = AttributesEnum.EoTypeOnOrderTypeTrans.index();
    public static final int EXTDOCDT = AttributesEnum.ExtDocDt.index();
    public static final int EXTDOCNO = AttributesEnum.ExtDocNo.index();
    public static final int QUOTNMTRANS = AttributesEnum.QuotNmTrans.index();
    public static final int TRRULETRANS = AttributesEnum.TrRuleTrans.index();
    public static final int SRTCLOSETRANS = AttributesEnum.srtCloseTrans.index();
    public static final int CASHCUSTADDS = AttributesEnum.CashCustAdds.index();
    public static final int CONTRACTVALUETRANS = AttributesEnum.ContractValueTrans.index();
    public static final int SOCONTRACTBASIS = AttributesEnum.SoContractBasis.index();
    public static final int SOCONTRACTPRICE = AttributesEnum.SoContractPrice.index();
    public static final int SOCONTRACTQTY = AttributesEnum.SoContractQty.index();
    public static final int SOCONTRACTVALUE = AttributesEnum.SoContractValue.index();
    public static final int EOPRICEPLC = AttributesEnum.EoPricePlc.index();
    public static final int CATEGORYTRANS = AttributesEnum.CategoryTrans.index();
    public static final int REMARKS = AttributesEnum.Remarks.index();
    public static final int QUOTIDTRANS = AttributesEnum.QuotIdTrans.index();
    public static final int DELREMARKSTRANS = AttributesEnum.DelRemarksTrans.index();
    public static final int SODOCORIGINORG = AttributesEnum.SoDocOriginOrg.index();
    public static final int TRANSDOCORIGINORG = AttributesEnum.TransDocOriginOrg.index();
    public static final int GROSSCOSTBEFORETAXTRANS = AttributesEnum.GrossCostBeforeTaxTrans.index();
    public static final int TOTITMAMTGSBS = AttributesEnum.TotItmAmtGsBs.index();
    public static final int TOTITMAMTGSSP = AttributesEnum.TotItmAmtGsSp.index();
    public static final int TRANSCREDITDAYS = AttributesEnum.TransCreditDays.index();
    public static final int TRANSCREDITLIMIT = AttributesEnum.TransCreditLimit.index();
    public static final int TRANSCURRENTBALANCE = AttributesEnum.TransCurrentBalance.index();
    public static final int TRANSORDERBALANCE = AttributesEnum.TransOrderBalance.index();
    public static final int EOCATGTRANS = AttributesEnum.EoCatgTrans.index();
    public static final int SLSSOITM = AttributesEnum.SlsSoItm.index();
    public static final int SLSSODLVSCHDL = AttributesEnum.SlsSoDlvSchdl.index();
    public static final int DLVSHDLVIEW = AttributesEnum.DlvShdlView.index();
    public static final int SLSSOPMNTSCHDL = AttributesEnum.SlsSoPmntSchdl.index();
    public static final int SLSSOTNC = AttributesEnum.SlsSoTnc.index();
    public static final int SLSSOTR = AttributesEnum.SlsSoTr.index();
    public static final int SLSSOOC = AttributesEnum.SlsSoOc.index();
    public static final int RATECONTRACTVW = AttributesEnum.RateContractVw.index();
    public static final int SLSSOCALC = AttributesEnum.SlsSoCalc.index();
    public static final int MMSOITMPO = AttributesEnum.MmSoItmPo.index();
    public static final int MMDRFTPOVIEW = AttributesEnum.MMDrftPoView.index();
    public static final int SLSSOPAYMNTVO = AttributesEnum.SlsSoPaymntVO.index();
    public static final int APPWFATTCHVO = AttributesEnum.AppWfAttchVO.index();
    public static final int SLSSOITMLOTVO = AttributesEnum.SlsSoItmLotVO.index();
    public static final int LOVUSRID1 = AttributesEnum.LovUsrId1.index();
    public static final int LOVEOID1 = AttributesEnum.LovEoId1.index();
    public static final int LOVCURRID1 = AttributesEnum.LovCurrId1.index();
    public static final int LOVDISCTYP1 = AttributesEnum.LovDiscTyp1.index();
    public static final int LOVORDSTATUS1 = AttributesEnum.LovOrdStatus1.index();
    public static final int LOVORDERTYP1 = AttributesEnum.LovOrderTyp1.index();
    public static final int LOVDLVMODEVO1 = AttributesEnum.LovDlvModeVO1.index();
    public static final int LOVWHIDVO1 = AttributesEnum.LovWhIdVO1.index();
    public static final int LOVWHIDADDRSVO1 = AttributesEnum.LovWhIdAddrsVO1.index();
    public static final int LOVPAYMODEVO1 = AttributesEnum.LovPayModeVO1.index();
    public static final int LOVTAXTYPVO1 = AttributesEnum.LovTaxTypVO1.index();
    public static final int QUOTATIONLOVVO1 = AttributesEnum.quotationLovVO1.index();
    public static final int LOVDISPORDIDVO1 = AttributesEnum.LovDispOrdIdVO1.index();
    public static final int LOVTMPLDOCIDVO1 = AttributesEnum.LovTmplDocIdVO1.index();
    public static final int LOVSOBASISVO1 = AttributesEnum.LovSoBasisVO1.index();
    public static final int LOVSOMODEVO1 = AttributesEnum.LovSoModeVO1.index();
    public static final int LOVSALESMANVO1 = AttributesEnum.LovSalesmanVO1.index();
    public static final int LOVEOADDSVO1 = AttributesEnum.LovEoAddsVO1.index();
    public static final int LOVTAXRULEIDVO1 = AttributesEnum.LovTaxRuleIdVO1.index();
    public static final int LOVQTYCONTRACTVO1 = AttributesEnum.LovQtyContractVO1.index();
    public static final int LOVPOLICYVO1 = AttributesEnum.LovPolicyVO1.index();
    public static final int LOVAPPDSATTVO1 = AttributesEnum.LovAppDsAttVO1.index();
    public static final int QUOTATIONLOVVO2 = AttributesEnum.quotationLovVO2.index();
    public static final int LOVREFORGV0_1 = AttributesEnum.LOVRefOrgV0_1.index();
    public static final int LOVEONMFRMEOIDVO1 = AttributesEnum.LovEoNmFrmEoIdVO1.index();
    public static final int LOVEONMVO1 = AttributesEnum.LovEoNmVO1.index();

    /**
     * This is the default constructor (do not remove).
     */
    public SlsSoVORowImpl() {
    }

    /**
     * Resolves the data control's data provider through EL, for example
     * "#{data.salesOrderAMDataControl.dataProvider}". It requires an active FacesContext.
     */
    public Object resolvElDC(String data) {
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        ValueExpression valueExp =
            elFactory.createValueExpression(elContext, "#{data." + data + ".dataProvider}", Object.class);
        return valueExp.getValue(elContext);
    }

    /**
     * Find Amount or currency digits from page flow scope
     * @param data
     * @return the resolved value, or 2 if none is set
     */
    public Object resolvElAmt(String data) {
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        ValueExpression valueExp = elFactory.createValueExpression(elContext, data, Object.class);
        // Falls back to 2 digits when the expression cannot be built or resolves to null.
        Object digit = 2;
        if (valueExp != null) {
            digit = valueExp.getValue(elContext);
        }
        if (digit == null) {
            digit = 2;
        }
        return digit;
    }

    /**
     * Re-resolves the application module through EL on each call. The data control's provider must
     * be a salesOrderAMImpl, or the cast throws ClassCastException.
     */
    public salesOrderAMImpl getAm() {
        salesOrderAMImpl am = (salesOrderAMImpl) resolvElDC("salesOrderAMDataControl");
        return am;
    }

    /**
     * Gets the associated entity SlsSoEO.
     */
    public SlsSoEOImpl getSlsSoEO() {
        // Entity usage 0 is the only entity behind this row, the sales order header.
        return (SlsSoEOImpl) getEntity(ENTITY_SLSSOEO);
    }

    /**
     * Gets the attribute value for CldId using the alias name CldId.
     * @return the value of CldId
     */
    public String getCldId() {
        return (String) getAttributeInternal(CLDID);
    }

    /**
     * Sets <code>value</code> as the attribute value for CldId.
     * @param value value to set the CldId
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**
     * Gets the attribute value for SlocId using the alias name SlocId.
     * @return the value of SlocId
     */
    public Integer getSlocId() {
        return (Integer) getAttributeInternal(SLOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for SlocId.
     * @param value value to set the SlocId
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * Gets the attribute value for OrgId using the alias name OrgId.
     * @return the value of OrgId
     */
    public String getOrgId() {
        return (String) getAttributeInternal(ORGID);
    }

    /**
     * Sets <code>value</code> as the attribute value for OrgId.
     * @param value value to set the OrgId
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for HoOrgId using the alias name HoOrgId.
     * @return the value of HoOrgId
     */
    public String getHoOrgId() {
        return (String) getAttributeInternal(HOORGID);
    }

    /**
     * Sets <code>value</code> as the attribute value for HoOrgId.
     * @param value value to set the HoOrgId
     */
    public void setHoOrgId(String value) {
        setAttributeInternal(HOORGID, value);
    }

    /**
     * Gets the attribute value for DocId using the alias name DocId.
     * @return the value of DocId
     */
    public String getDocId() {
        return (String) getAttributeInternal(DOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for DocId.
     * @param value value to set the DocId
     */
    public void setDocId(String value) {
        setAttributeInternal(DOCID, value);
    }

    /**
     * Gets the attribute value for DocDt using the alias name DocDt.
     * @return the value of DocDt
     */
    public Timestamp getDocDt() {
        return (Timestamp) getAttributeInternal(DOCDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for DocDt.
     * @param value value to set the DocDt
     */
    public void setDocDt(Timestamp value) {
        setAttributeInternal(DOCDT, value);
    }

    /**
     * Gets the attribute value for EoId using the alias name EoId.
     * @return the value of EoId
     */
    public Integer getEoId() {
        return (Integer) getAttributeInternal(EOID);
    }

    /**
     * Sets <code>value</code> as the attribute value for EoId.
     * @param value value to set the EoId
     */
    public void setEoId(Integer value) {
        // A null EoId is ignored, so EoId cannot be cleared through this setter. On a real change
        // the four cached credit values, the cached EO name and category are reset, so their
        // getters look them up again for the new EO.
        if (value != null) {
            setAttributeInternal(EOID, value);
            setEoCatgTrans(null);
            setTransCurrentBalance(null);
            setTransCreditDays(null);
            setTransCreditLimit(null);
            setTransOrderBalance(null);
            eoNm = null;
        }
    }

    /**
     * Gets the attribute value for CashCustNm using the alias name CashCustNm.
     * @return the value of CashCustNm
     */
    public String getCashCustNm() {
        return (String) getAttributeInternal(CASHCUSTNM);
    }

    /**
     * Sets <code>value</code> as the attribute value for CashCustNm.
     * @param value value to set the CashCustNm
     */
    public void setCashCustNm(String value) {
        setAttributeInternal(CASHCUSTNM, value);
    }

    /**
     * Gets the attribute value for QuotId using the alias name QuotId.
     * @return the value of QuotId
     */
    public String getQuotId() {
        return (String) getAttributeInternal(QUOTID);
    }

    /**
     * Sets <code>value</code> as the attribute value for QuotId.
     * @param value value to set the QuotId
     */
    public void setQuotId(String value) {
        setAttributeInternal(QUOTID, value);
        // Clears the cached display id so getQuotIdTrans looks it up for the new quotation.
        setQuotIdTrans(null);
    }

    /**
     * Gets the attribute value for OrderStat using the alias name OrderStat.
     * @return the value of OrderStat
     */
    public Integer getOrderStat() {
        return (Integer) getAttributeInternal(ORDERSTAT);
    }

    /**
     * Sets <code>value</code> as the attribute value for OrderStat.
     * @param value value to set the OrderStat
     */
    public void setOrderStat(Integer value) {
        setAttributeInternal(ORDERSTAT, value);
    }

    /**
     * Gets the attribute value for SchFlg using the alias name SchFlg.
     * @return the value of SchFlg
     */
    public String getSchFlg() {
        return (String) getAttributeInternal(SCHFLG);
    }

    /**
     * Sets <code>value</code> as the attribute value for SchFlg.
     * @param value value to set the SchFlg
     */
    public void setSchFlg(String value) {
        setAttributeInternal(SCHFLG, value);
    }

    /**
     * Gets the attribute value for FreightChg using the alias name FreightChg.
     * @return the value of FreightChg
     */
    public String getFreightChg() {
        return (String) getAttributeInternal(FREIGHTCHG);
    }

    /**
     * Sets <code>value</code> as the attribute value for FreightChg.
     * @param value value to set the FreightChg
     */
    public void setFreightChg(String value) {
        setAttributeInternal(FREIGHTCHG, value);
    }

    /**
     * Gets the attribute value for FreightVal using the alias name FreightVal.
     * @return the value of FreightVal
     */
    public Number getFreightVal() {
        return (Number) getAttributeInternal(FREIGHTVAL);
    }

    /**
     * Sets <code>value</code> as the attribute value for FreightVal.
     * @param value value to set the FreightVal
     */
    public void setFreightVal(Number value) {
        setAttributeInternal(FREIGHTVAL, value);
    }

    /**
     * Gets the attribute value for OrderType using the alias name OrderType.
     * @return the value of OrderType
     */
    public Integer getOrderType() {
        return (Integer) getAttributeInternal(ORDERTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for OrderType.
     * @param value value to set the OrderType
     */
    public void setOrderType(Integer value) {
        setAttributeInternal(ORDERTYPE, value);
    }

    /**
     * Gets the attribute value for DiscType using the alias name DiscType.
     * @return the value of DiscType
     */
    public String getDiscType() {
        return (String) getAttributeInternal(DISCTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for DiscType.
     * @param value value to set the DiscType
     */
    public void setDiscType(String value) {
        setAttributeInternal(DISCTYPE, value);
    }

    /**
     * Gets the attribute value for DiscPerc using the alias name DiscPerc.
     * @return the value of DiscPerc
     */
    public Integer getDiscPerc() {
        return (Integer) getAttributeInternal(DISCPERC);
    }

    /**
     * Sets <code>value</code> as the attribute value for DiscPerc.
     * @param value value to set the DiscPerc
     */
    public void setDiscPerc(Integer value) {
        setAttributeInternal(DISCPERC, value);
    }

    /**
     * Gets the attribute value for DiscVal using the alias name DiscVal.
     * @return the value of DiscVal
     */
    public Number getDiscVal() {
        return (Number) getAttributeInternal(DISCVAL);
    }

    /**
     * Sets <code>value</code> as the attribute value for DiscVal.
     * @param value value to set the DiscVal
     */
    public void setDiscVal(Number value) {
        setAttributeInternal(DISCVAL, value);
    }

    /**
     * Gets the attribute value for TaxRuleFlg using the alias name TaxRuleFlg.
     * @return the value of TaxRuleFlg
     */
    public String getTaxRuleFlg() {
        return (String) getAttributeInternal(TAXRULEFLG);
    }

    /**
     * Sets <code>value</code> as the attribute value for TaxRuleFlg.
     * @param value value to set the TaxRuleFlg
     */
    public void setTaxRuleFlg(String value) {
        // A null flag is ignored. Setting "I" also forces TaxAfterDiscFlg to "Y", which changes
        // the base of percentage discounts. Any other value leaves TaxAfterDiscFlg as it was.
        System.out.println("Setting Tax Rule Flag to : " + value);
        if (value != null) {
            setAttributeInternal(TAXRULEFLG, value);
            //If Tax Rule Flag set as Inclusive then TaxAfterDiscount would be set as Y
            if (value.toString().equals("I")) {
                setTaxAfterDiscFlg("Y");
                System.out.println("Value set to Y");
            }
        }
    }

    /**
     * Gets the attribute value for CurrIdSp using the alias name CurrIdSp.
     * @return the value of CurrIdSp
     */
    public Integer getCurrIdSp() {
        return (Integer) getAttributeInternal(CURRIDSP);
    }

    /**
     * Sets <code>value</code> as the attribute value for CurrIdSp.
     * @param value value to set the CurrIdSp
     */
    public void setCurrIdSp(Integer value) {
        // A null currency is ignored, so the currency cannot be cleared through this setter.
        if (value != null) {
            setAttributeInternal(CURRIDSP, value);
        }
    }

    /**
     * Gets the attribute value for CurrConvFctr using the alias name CurrConvFctr.
     * @return the value of CurrConvFctr
     */
    public Number getCurrConvFctr() {

        // Never returns null: an unset factor reads as 1 without being stored. Conversions
        // therefore treat the base and order currencies as equal until a factor is set.
        if (getAttributeInternal(CURRCONVFCTR) == null) {
            return new Number(1);
        }
        return (Number) getAttributeInternal(CURRCONVFCTR);
    }

    /**
     * Sets <code>value</code> as the attribute value for CurrConvFctr.
     * @param value value to set the CurrConvFctr
     */
    public void setCurrConvFctr(Number value) {
        // A null factor is ignored, so a factor once set cannot be cleared through this setter.
        if (value != null) {
            setAttributeInternal(CURRCONVFCTR, value);
        }
    }

    /**
     * Gets the attribute value for CurrIdBs using the alias name CurrIdBs.
     * @return the value of CurrIdBs
     */
    public Integer getCurrIdBs() {
        return (Integer) getAttributeInternal(CURRIDBS);
    }

    /**
     * Sets <code>value</code> as the attribute value for CurrIdBs.
     * @param value value to set the CurrIdBs
     */
    public void setCurrIdBs(Integer value) {
        setAttributeInternal(CURRIDBS, value);
    }

    /**
     * Gets the attribute value for AdvPayFlg using the alias name AdvPayFlg.
     * @return the value of AdvPayFlg
     */
    public String getAdvPayFlg() {
        return (String) getAttributeInternal(ADVPAYFLG);
    }

    /**
     * Sets <code>value</code> as the attribute value for AdvPayFlg.
     * @param value value to set the AdvPayFlg
     */
    public void setAdvPayFlg(String value) {
        setAttributeInternal(ADVPAYFLG, value);
    }

    /**
     * Gets the attribute value for HoldTillDt using the alias name HoldTillDt.
     * @return the value of HoldTillDt
     */
    public Timestamp getHoldTillDt() {
        return (Timestamp) getAttributeInternal(HOLDTILLDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for HoldTillDt.
     * @param value value to set the HoldTillDt
     */
    public void setHoldTillDt(Timestamp value) {
        setAttributeInternal(HOLDTILLDT, value);
    }

    /**
     * Gets the attribute value for UsrIdCreate using the alias name UsrIdCreate.
     * @return the value of UsrIdCreate
     */
    public Integer getUsrIdCreate() {
        return (Integer) getAttributeInternal(USRIDCREATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for UsrIdCreate.
     * @param value value to set the UsrIdCreate
     */
    public void setUsrIdCreate(Integer value) {
        setAttributeInternal(USRIDCREATE, value);
    }

    /**
     * Gets the attribute value for UsrIdCreateDt using the alias name UsrIdCreateDt.
     * @return the value of UsrIdCreateDt
     */
    public Timestamp getUsrIdCreateDt() {
        return (Timestamp) getAttributeInternal(USRIDCREATEDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for UsrIdCreateDt.
     * @param value value to set the UsrIdCreateDt
     */
    public void setUsrIdCreateDt(Timestamp value) {
        setAttributeInternal(USRIDCREATEDT, value);
    }

    /**
     * Gets the attribute value for UsrIdMod using the alias name UsrIdMod.
     * @return the value of UsrIdMod
     */
    public Integer getUsrIdMod() {
        return (Integer) getAttributeInternal(USRIDMOD);
    }

    /**
     * Sets <code>value</code> as the attribute value for UsrIdMod.
     * @param value value to set the UsrIdMod
     */
    public void setUsrIdMod(Integer value) {
        setAttributeInternal(USRIDMOD, value);
    }

    /**
     * Gets the attribute value for UsrIdModDt using the alias name UsrIdModDt.
     * @return the value of UsrIdModDt
     */
    public Timestamp getUsrIdModDt() {
        return (Timestamp) getAttributeInternal(USRIDMODDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for UsrIdModDt.
     * @param value value to set the UsrIdModDt
     */
    public void setUsrIdModDt(Timestamp value) {
        setAttributeInternal(USRIDMODDT, value);
    }

    Integer eoNotNl = null;
    String eoNm = null;

    /**
     * Gets the attribute value for EoNmTrans using the alias name EoNmTrans.
     * @return the value of EoNmTrans
     */
    public String getEoNmTrans() {
        // The name is cached in the eoNm field rather than in the EoNmTrans attribute. setEoId
        // clears it. If the lookup finds no row or a null name, the field stays null and the query
        // runs again on the next read.
        if (eoNm == null && getEoId() != null) {
            RowSet eoIdVO = getLovEoNmVO1();

            // LovEoNmVO1 is re-bound and re-executed here. Any other reader of the same row set
            // sees these bind values afterwards.
            eoIdVO.setNamedWhereClauseParam("SlocIdBind", getSlocId());
            eoIdVO.setNamedWhereClauseParam("CldIdBind", getCldId());
            eoIdVO.setNamedWhereClauseParam("HoOrgIdBind", getHoOrgId());
            eoIdVO.setNamedWhereClauseParam("EoIdBind", getEoId());
            eoIdVO.executeQuery();
            Row[] allRowsInRange = eoIdVO.getAllRowsInRange();
            if (allRowsInRange.length > 0) {
                Object eoNmO = allRowsInRange[0].getAttribute("EoNm");
                eoNm = eoNmO == null ? null : eoNmO.toString();
                System.out.println("Setting EO Name to : " + eoNm);
            }
        }
        return eoNm;
    }

    /**
     * Sets <code>value</code> as the attribute value for EoNmTrans.
     * @param value value to set the EoNmTrans
     */
    public void setEoNmTrans(String value) {
        setAttributeInternal(EONMTRANS, value);
    }

    /**
     * Gets the attribute value for CurrDescTrans using the alias name CurrDescTrans.
     * @return the value of CurrDescTrans
     */
    public String getCurrDescTrans() {
        Integer currId = null;
        String currDesc = null;
        try {
            currId = getCurrIdSp();
        } catch (NullPointerException npe) {
            System.out.println(npe);
        }
        if (currId != null) {
            // Recomputed on every read while CurrIdSp is set. If no row matches, null is returned.
            // The stored attribute is used only when CurrIdSp is null.
            Row[] xx = getLovCurrId1().getFilteredRows("CcCurrIdTxn", currId);
            if (xx.length > 0) {
                currDesc = xx[0].getAttribute("CurrDescTxn").toString();
            }
            return currDesc;
        } else {
            return (String) getAttributeInternal(CURRDESCTRANS);
        }
    }

    /**
     * Sets <code>value</code> as the attribute value for CurrDescTrans.
     * @param value value to set the CurrDescTrans
     */
    public void setCurrDescTrans(String value) {
        setAttributeInternal(CURRDESCTRANS, value);
    }

    /**
     * Gets the attribute value for ItmAmtSpSumTrans using the alias name ItmAmtSpSumTrans.
     * @return the value of ItmAmtSpSumTrans
     */
    public Number getItmAmtSpSumTrans() {
        return (Number) getAttributeInternal(ITMAMTSPSUMTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for ItmAmtSpSumTrans.
     * @param value value to set the ItmAmtSpSumTrans
     */
    public void setItmAmtSpSumTrans(Number value) {
        setAttributeInternal(ITMAMTSPSUMTRANS, value);
    }

    /**
     * Gets the attribute value for ItmAmtBsSumTrans using the alias name ItmAmtBsSumTrans.
     * @return the value of ItmAmtBsSumTrans
     */
    public Number getItmAmtBsSumTrans() {
        return (Number) getAttributeInternal(ITMAMTBSSUMTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for ItmAmtBsSumTrans.
     * @param value value to set the ItmAmtBsSumTrans
     */
    public void setItmAmtBsSumTrans(Number value) {
        setAttributeInternal(ITMAMTBSSUMTRANS, value);
    }

    /**
     * Gets the attribute value for DlvModeTrans using the alias name DlvModeTrans.
     * @return the value of DlvModeTrans
     */
    public Integer getDlvModeTrans() {
        return (Integer) getAttributeInternal(DLVMODETRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for DlvModeTrans.
     * @param value value to set the DlvModeTrans
     */
    public void setDlvModeTrans(Integer value) {
        setAttributeInternal(DLVMODETRANS, value);
    }

    /**
     * Gets the attribute value for DvlDateTrans using the alias name DvlDateTrans.
     * @return the value of DvlDateTrans
     */
    public Timestamp getDvlDateTrans() {
        return (Timestamp) getAttributeInternal(DVLDATETRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for DvlDateTrans.
     * @param value value to set the DvlDateTrans
     */
    public void setDvlDateTrans(Timestamp value) {
        setAttributeInternal(DVLDATETRANS, value);
    }

    /**
     * Gets the attribute value for WhIdAddrTrans using the alias name WhIdAddrTrans.
     * @return the value of WhIdAddrTrans
     */
    public String getWhIdAddrTrans() {

        // Resolved only while a delivery warehouse is set and no address text is cached. A found
        // address is stored and not looked up again.
        if (getWhIdDlvTrans() != null && getAttributeInternal(WHIDADDRTRANS) == null) {
            // The range size is saved and set to -1 so getFilteredRows sees every warehouse row,
            // then restored below.
            int i = getLovWhIdVO1().getRangeSize();

            getLovWhIdVO1().setRangeSize(-1);
            Row[] r = getLovWhIdVO1().getFilteredRows("WhId", getWhIdDlvTrans());


            String addrid = null;
            String addrdesc = null;
            // The first matching warehouse supplies the address id. If there is no match or its
            // AddsId is null, nothing is stored.
            if (r.length > 0 && r[0].getAttribute("AddsId") != null) {

                addrid = r[0].getAttribute("AddsId").toString();


            }
            getLovWhIdVO1().setRangeSize(i);

            if (addrid != null) {

                ViewObjectImpl addsVo = getAm().getLovAddsFrmAddsId1();
                addsVo.setNamedWhereClauseParam("SlocIdBind", getSlocId());
                addsVo.setNamedWhereClauseParam("CldIdBind", getCldId());
                addsVo.setNamedWhereClauseParam("AddsIdBind", addrid);
                addsVo.executeQuery();
                Row[] allRowsInRange = addsVo.getAllRowsInRange();
                if (allRowsInRange.length > 0) {
                    Object addsO = allRowsInRange[0].getAttribute("Adds");
                    setWhIdAddrTrans(addsO == null ? null : addsO.toString());

                }
            }
        }


        return (String) getAttributeInternal(WHIDADDRTRANS);

    }

    /**
     * Sets <code>value</code> as the attribute value for WhIdAddrTrans.
     * @param value value to set the WhIdAddrTrans
     */
    public void setWhIdAddrTrans(String value) {
        setAttributeInternal(WHIDADDRTRANS, value);
    }

    /**
     * Gets the attribute value for WhIdAddrIdTrans using the alias name WhIdAddrIdTrans.
     * @return the value of WhIdAddrIdTrans
     */
    public String getWhIdAddrIdTrans() {
        return (String) getAttributeInternal(WHIDADDRIDTRANS);

    }

    /**
     * Sets <code>value</code> as the attribute value for WhIdAddrIdTrans.
     * @param value value to set the WhIdAddrIdTrans
     */
    public void setWhIdAddrIdTrans(String value) {
        setAttributeInternal(WHIDADDRIDTRANS, value);
    }

    /**
     * Gets the attribute value for WhIdDlvTrans using the alias name WhIdDlvTrans.
     * @return the value of WhIdDlvTrans
     */
    public String getWhIdDlvTrans() {
        return (String) getAttributeInternal(WHIDDLVTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for WhIdDlvTrans.
     * @param value value to set the WhIdDlvTrans
     */
    public void setWhIdDlvTrans(String value) {
        setAttributeInternal(WHIDDLVTRANS, value);
    }

    /**
     * Gets the attribute value for PayModeTrans using the alias name PayModeTrans.
     * @return the value of PayModeTrans
     */
    public Integer getPayModeTrans() {
        return (Integer) getAttributeInternal(PAYMODETRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for PayModeTrans.
     * @param value value to set the PayModeTrans
     */
    public void setPayModeTrans(Integer value) {
        setAttributeInternal(PAYMODETRANS, value);
    }

    /**
     * Gets the attribute value for PayDateTrans using the alias name PayDateTrans.
     * @return the value of PayDateTrans
     */
    public Timestamp getPayDateTrans() {
        return (Timestamp) getAttributeInternal(PAYDATETRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for PayDateTrans.
     * @param value value to set the PayDateTrans
     */
    public void setPayDateTrans(Timestamp value) {
        setAttributeInternal(PAYDATETRANS, value);
    }

    /**
     * Gets the attribute value for PayAmtTrans using the alias name PayAmtTrans.
     * @return the value of PayAmtTrans
     */
    public Number getPayAmtTrans() {
        return (Number) getAttributeInternal(PAYAMTTRANS);


    }


    /**
     * Sets <code>value</code> as the attribute value for PayAmtTrans.
     * @param value value to set the PayAmtTrans
     */
    public void setPayAmtTrans(Number value) {
        setAttributeInternal(PAYAMTTRANS, value);
    }

    /**
     * Gets the attribute value for PayAdvFlgTrans using the alias name PayAdvFlgTrans.
     * @return the value of PayAdvFlgTrans
     */
    public String getPayAdvFlgTrans() {

        return (String) getAttributeInternal(PAYADVFLGTRANS);


    }

    /**
     * Sets <code>value</code> as the attribute value for PayAdvFlgTrans.
     * @param value value to set the PayAdvFlgTrans
     */
    public void setPayAdvFlgTrans(String value) {
        setAttributeInternal(PAYADVFLGTRANS, value);
    }

    /**
     * Gets the attribute value for PayAmtSumTrans using the alias name PayAmtSumTrans.
     * @return the value of PayAmtSumTrans
     */
    public Number getPayAmtSumTrans() {
        return (Number) getAttributeInternal(PAYAMTSUMTRANS);


    }

    /**
     * Sets <code>value</code> as the attribute value for PayAmtSumTrans.
     * @param value value to set the PayAmtSumTrans
     */
    public void setPayAmtSumTrans(Number value) {
        setAttributeInternal(PAYAMTSUMTRANS, value);
    }

    /**
     * Gets the attribute value for OcAmtSumTrans using the alias name OcAmtSumTrans.
     * @return the value of OcAmtSumTrans
     */
    public Number getOcAmtSumTrans() {
        // Other charges are read from the application module's SlsSoOc1 instance, not from this
        // row's SlsSoOc accessor.
        ViewObject oc = getAm().getSlsSoOc1();
        // A range size of -1 makes getAllRowsInRange return every row instead of one page. It
        // stays -1 afterwards for every user of the SlsSoOc1 instance.
        oc.setRangeSize(-1);
        if (oc.getAllRowsInRange().length > 0) {

            {

                Number amt = new Number(0);
                Number ocamt = new Number(0);

                for (Row curr : oc.getAllRowsInRange()) {
                    ocamt = (Number) curr.getAttribute("AmtSp");
                    if (ocamt == null) {
                        ocamt = new Number(0);
                    }

                    // Rows whose TranType is null, or is neither "Cr" nor "Dr" (case-insensitive),
                    // are skipped. Rows with a null AmtSp count as 0.
                    if (curr.getAttribute("TranType") != null) {

                        if ("Cr".equalsIgnoreCase(curr.getAttribute("TranType").toString())) {
                            amt = amt.add(ocamt);

                        } else if ("Dr".equalsIgnoreCase(curr.getAttribute("TranType").toString())) {

                            amt = amt.subtract(ocamt);

                        }

                    }

                }


                // The net charge is returned as a magnitude. Example: Cr 20 and Dr 50 net to -30,
                // and this returns 30; Cr 100 and Dr 30 return 70. With no charge rows the result
                // is 0.
                if (amt.compareTo(0) == -1) {
                    amt = amt.multiply(-1);
                }
                return amt;
            }
        } else if (oc.getAllRowsInRange().length == 0) {
            return new Number(0);

        }
        return (Number) getAttributeInternal(OCAMTSUMTRANS);


    }

    /**
     * Sets <code>value</code> as the attribute value for OcAmtSumTrans.
     * @param value value to set the OcAmtSumTrans
     */
    public void setOcAmtSumTrans(Number value) {
        setAttributeInternal(OCAMTSUMTRANS, value);
    }

    /**
     * Gets the attribute value for TotTaxAmtOrdTrans using the alias name TotTaxAmtOrdTrans.
     * @return the value of TotTaxAmtOrdTrans
     */
    public Number getTotTaxAmtOrdTrans() {
        return (Number) getAttributeInternal(TOTTAXAMTORDTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for TotTaxAmtOrdTrans.
     * @param value value to set the TotTaxAmtOrdTrans
     */
    public void setTotTaxAmtOrdTrans(Number value) {
        setAttributeInternal(TOTTAXAMTORDTRANS, value);
    }

    /**
     * Gets the attribute value for OrderTotalCostTrans using the alias name OrderTotalCostTrans.
     * @return the value of OrderTotalCostTrans
     */
    public Number getOrderTotalCostTrans() {

        // Reading this value has side effects: it writes TotAmtSp and TotAmtBs, and outside order
        // type 311 it also writes SoFrghtAmtTrans. Through setTotAmtSp it refreshes TotItmAmtGsSp
        // and TotItmAmtGsBs too. The returned total is unrounded, while the stored TotAmtSp is
        // rounded to amt_digit places. getCurrConvFctr never returns null, so curRate always takes
        // its value rather than staying 0.
        Number curRate = new Number(0);
        if (getCurrConvFctr() != null) {
            curRate = getCurrConvFctr();
        }
        if (getOrderType() != null) {


            // getOrderType() returns Integer, so this comparison unboxes and compares numbers, not
            // references. The null check above is what keeps the unboxing from throwing.
            if (getOrderType() == 311) {

                Number totalOrdCost = new Number(0);
                // This branch uses the application module's SlsSoDlvSchdl1 and SlsSoItm1
                // instances, not this row's own accessor row sets. The total therefore reflects
                // whatever rows those instances currently hold.
                ViewObject slsDlv = getAm().getSlsSoDlvSchdl1();
                ViewObject slsItm = getAm().getSlsSoItm1();
                // A secondary iterator walks the delivery rows without moving the current row of
                // SlsSoDlvSchdl1.
                RowSetIterator rsi = slsDlv.createRowSetIterator(null);
                while (rsi.hasNext()) {
                    Row curRow = rsi.next();
                    // Delivery rows with no item or no quantity add nothing to the total.
                    if (curRow.getAttribute("ItmId") != null && curRow.getAttribute("DlvQty") != null) {

                        Number rate = new Number(0);

                        String itmId = curRow.getAttribute("ItmId").toString();
                        Row[] rows = slsItm.getFilteredRows("ItmId", itmId);
                        // Each ItmId on a delivery row must have at least one matching row in
                        // SlsSoItm1, because only the first match's ItmRate is used. Example:
                        // DlvQty 3 at ItmRate 10 adds 30; a second line of 2 at 5 brings the total
                        // to 40.
                        rate = (Number) rows[0].getAttribute("ItmRate");
                        Number dlvQty = (Number) curRow.getAttribute("DlvQty");

                        Number totAmt = dlvQty.multiply(rate);
                        totalOrdCost = totalOrdCost.add(totAmt);


                    }
                }
                rsi.closeRowSetIterator();
                setTotAmtSp((Number) totalOrdCost.round(amt_digit));
                // The base-currency amount is the order-currency amount times the conversion
                // factor, rounded to amt_digit places. Example: 40 at factor 1.5 stores 60.
                setTotAmtBs((Number) totalOrdCost.multiply(curRate).round(amt_digit));
                return totalOrdCost;
            } else {
                Number itmCost = new Number(0);
                Number taxAmt = new Number(0);
                Number ocAmt = new Number(0);
                Number dicount = new Number(0);
                Number fin_dicVal = new Number(0);
                String discTyp = "A";
                String frghtTyp = "A";
                Number frghtChrg = new Number(0);
                Number frghtAmt = new Number(0);
                Number insurncAmt = new Number(0);
                String taxAfterDisc = "N";

                if (getTaxAfterDiscFlg() != null) {
                    taxAfterDisc = getTaxAfterDiscFlg();
                }

                if (getItmAmtSpSumTrans() != null) {
                    itmCost = getItmAmtSpSumTrans();

                }
                if (getocAmtSumWidSign() != null) {

                    ocAmt = getocAmtSumWidSign();

                }
                if (getTotTaxAmtOrdTrans() != null) {
                    taxAmt = getTotTaxAmtOrdTrans();

                }
                if (getDiscVal() != null) {
                    dicount = getDiscVal();

                }
                if (getFreightVal() != null) {
                    frghtChrg = getFreightVal();

                }
                Number totCost = itmCost.add(taxAmt);
                if (getDiscType() != null) {
                    discTyp = getDiscType();

                }

                // A discount type of "A" is an absolute amount. Any other type is a percentage of
                // the item amount when TaxAfterDiscFlg is "N", and otherwise a percentage of items
                // plus tax. Example: items 1000, tax 180, 10 percent with flag "N" gives 100; with
                // any other flag it gives 118.
                if (discTyp.equalsIgnoreCase("A")) {
                    fin_dicVal = dicount;

                } else {

                    if ("N".equals(taxAfterDisc)) {

                        fin_dicVal = itmCost.multiply(dicount).divide(new Number(100));
                    } else {
                        fin_dicVal = totCost.multiply(dicount).divide(new Number(100));

                    }
                }
                // The other charges are added with their sign from getocAmtSumWidSign, so debit
                // charges lower the total. Example: 1000 + 180 - 100 + 50 = 1130.
                totCost = totCost.subtract(fin_dicVal).add(ocAmt);

                if (getFreightChg() != null) {
                    frghtTyp = getFreightChg();
                }


                // A freight type of "A" is an absolute amount. Any other type is a percentage of
                // the total after discount and other charges. Example: 2 percent of 1130 is 22.6.
                if (frghtTyp.equalsIgnoreCase("A")) {

                    frghtAmt = frghtChrg;
                } else {
                    frghtAmt = totCost.multiply(frghtChrg).divide(new Number(100));
                }

                if (getInsAmt() != null) {

                    insurncAmt = getInsAmt();

                }


                // SoFrghtAmtTrans holds freight plus insurance for every order type. Only order
                // type 386 adds them into the total. Example: 22.6 + 10 stores 32.6, and a type
                // 386 total becomes 1162.6 while other types stay at 1130.
                setSoFrghtAmtTrans(frghtAmt.add(insurncAmt));
                if (getOrderType() == 386) {
                    totCost = totCost.add(frghtAmt.add(insurncAmt));
                }

                setTotAmtSp((Number) totCost.round(amt_digit));
                setTotAmtBs((Number) totCost.multiply(curRate).round(amt_digit));
                return totCost;
            }
        }

        // The stored OrderTotalCostTrans is returned only when OrderType is null. In every other
        // case the value is computed.
        return (Number) getAttributeInternal(ORDERTOTALCOSTTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for OrderTotalCostTrans.
     * @param value value to set the OrderTotalCostTrans
     */
    public void setOrderTotalCostTrans(Number value) {
        // A null total is stored as 0.
        if (value == null) {
            value = new Number(0);
        }
        setAttributeInternal(ORDERTOTALCOSTTRANS, value);
    }

    /**
     * Gets the attribute value for TotItmDiscSumTrans using the alias name TotItmDiscSumTrans.
     * @return the value of TotItmDiscSumTrans
     */
    public Number getTotItmDiscSumTrans() {
        return (Number) getAttributeInternal(TOTITMDISCSUMTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for TotItmDiscSumTrans.
     * @param value value to set the TotItmDiscSumTrans
     */
    public void setTotItmDiscSumTrans(Number value) {
        setAttributeInternal(TOTITMDISCSUMTRANS, value);
    }

    /**
     * Gets the attribute value for SoDiscAmtTrans using the alias name SoDiscAmtTrans.
     * @return the value of SoDiscAmtTrans
     */
    public Number getSoDiscAmtTrans() {
        Number discAmt = new Number(0);
        // Null DiscType defaults to "A" (absolute), a null TaxAfterDiscFlg to "N", and a null
        // DiscVal to 0. This value is recomputed on every read and never stored.
        String discTyp = getDiscType() == null ? "A" : getDiscType();
        String taxAftrDisc = getTaxAfterDiscFlg() == null ? "N" : getTaxAfterDiscFlg();
        Number val = getDiscVal() == null ? new Number(0) : getDiscVal();

        if ("A".equals(discTyp)) {
            discAmt = val;
        } else {
            if ("N".equals(taxAftrDisc)) {
                // A percentage discount with flag "N" is taken on the item amount, so
                // ItmAmtSpSumTrans must be set here. Example: 10 percent of 1000 is 100.
                discAmt = getItmAmtSpSumTrans().multiply(val).divide(new Number(100));
            }
            else {
                // With any other flag the percentage is taken on items plus tax. Example: 10
                // percent of 1180 is 118.
                discAmt = getCostBeforeDiscTrans().multiply(val).divide(new Number(100));
            }
        }
        System.out.println("Discount : " + discAmt);
        return discAmt;
    }

    /**
     * Sets <code>value</code> as the attribute value for SoDiscAmtTrans.
     * @param value value to set the SoDiscAmtTrans
     */
    public void setSoDiscAmtTrans(Number value) {
        setAttributeInternal(SODISCAMTTRANS, value);
    }

    /**
     * Gets the attribute value for CostBeforeDiscTrans using the alias name CostBeforeDiscTrans.
     * @return the value of CostBeforeDiscTrans
     */
    public Number getCostBeforeDiscTrans() {
        // Items plus order tax, each defaulting to 0 when unset. Example: 1000 + 180 = 1180.
        Number itmCost = new Number(0);
        Number taxAmt = new Number(0);
        Number ocAmt = new Number(0);
        if (getItmAmtSpSumTrans() != null) {
            itmCost = getItmAmtSpSumTrans();

        }
        if (getOcAmtSumTrans() != null) {
            ocAmt = getOcAmtSumTrans();

        }
        if (getTotTaxAmtOrdTrans() != null) {
            taxAmt = getTotTaxAmtOrdTrans();

        }
        Number totCost = itmCost.add(taxAmt);
        return totCost;
    }

    /**
     * Sets <code>value</code> as the attribute value for CostBeforeDiscTrans.
     * @param value value to set the CostBeforeDiscTrans
     */
    public void setCostBeforeDiscTrans(Number value) {
        setAttributeInternal(COSTBEFOREDISCTRANS, value);
    }

    /**
     * Gets the attribute value for CostBeforeTaxTrans using the alias name CostBeforeTaxTrans.
     * @return the value of CostBeforeTaxTrans
     */
    public Number getCostBeforeTaxTrans() {
        // The item amount alone, or 0 when unset.
        Number itmCost = new Number(0);
        Number totCost = new Number(0);
        if (getItmAmtSpSumTrans() != null) {
            itmCost = getItmAmtSpSumTrans();

        }
        totCost = itmCost;
        return totCost;
    }

    /**
     * Sets <code>value</code> as the attribute value for CostBeforeTaxTrans.
     * @param value value to set the CostBeforeTaxTrans
     */
    public void setCostBeforeTaxTrans(Number value) {
        setAttributeInternal(COSTBEFORETAXTRANS, value);
    }

    /**
     * Gets the attribute value for SoFrghtAmtTrans using the alias name SoFrghtAmtTrans.
     * @return the value of SoFrghtAmtTrans
     */
    public Number getSoFrghtAmtTrans() {
        return (Number) getAttributeInternal(SOFRGHTAMTTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for SoFrghtAmtTrans.
     * @param value value to set the SoFrghtAmtTrans
     */
    public void setSoFrghtAmtTrans(Number value) {
        setAttributeInternal(SOFRGHTAMTTRANS, value);
    }

    /**
     * Gets the attribute value for TotTaxableAmtTrans using the alias name TotTaxableAmtTrans.
     * @return the value of TotTaxableAmtTrans
     */
    public Number getTotTaxableAmtTrans() {
        return (Number) getAttributeInternal(TOTTAXABLEAMTTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for TotTaxableAmtTrans.
     * @param value value to set the TotTaxableAmtTrans
     */
    public void setTotTaxableAmtTrans(Number value) {
        setAttributeInternal(TOTTAXABLEAMTTRANS, value);
    }

    /**
     * Gets the attribute value for TaxAfterDiscFlg using the alias name TaxAfterDiscFlg.
     * @return the value of TaxAfterDiscFlg
     */
    public String getTaxAfterDiscFlg() {
        return (String) getAttributeInternal(TAXAFTERDISCFLG);
    }

    /**
     * Sets <code>value</code> as the attribute value for TaxAfterDiscFlg.
     * @param value value to set the TaxAfterDiscFlg
     */
    public void setTaxAfterDiscFlg(String value) {
        setAttributeInternal(TAXAFTERDISCFLG, value);
    }

    /**
     * Gets the attribute value for TotAmtBs using the alias name TotAmtBs.
     * @return the value of TotAmtBs
     */
    public Number getTotAmtBs() {
        return (Number) getAttributeInternal(TOTAMTBS);
    }

    /**
     * Sets <code>value</code> as the attribute value for TotAmtBs.
     * @param value value to set the TotAmtBs
     */
    public void setTotAmtBs(Number value) {
        setAttributeInternal(TOTAMTBS, value);
    }

    /**
     * Gets the attribute value for TotAmtSp using the alias name TotAmtSp.
     * @return the value of TotAmtSp
     */
    public Number getTotAmtSp() {
        return (Number) getAttributeInternal(TOTAMTSP);
    }

    /**
     * Sets <code>value</code> as the attribute value for TotAmtSp.
     * @param value value to set the TotAmtSp
     */
    public void setTotAmtSp(Number value) {
        // Setting the total also re-reads GrossCostBeforeTaxTrans, which copies it into
        // TotItmAmtGsSp and TotItmAmtGsBs. Those follow every total update.
        setAttributeInternal(TOTAMTSP, value);
        getGrossCostBeforeTaxTrans();
    }

    /**
     * Gets the attribute value for AmdDt using the alias name AmdDt.
     * @return the value of AmdDt
     */
    public Timestamp getAmdDt() {
        return (Timestamp) getAttributeInternal(AMDDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for AmdDt.
     * @param value value to set the AmdDt
     */
    public void setAmdDt(Timestamp value) {
        setAttributeInternal(AMDDT, value);
    }

    /**
     * Gets the attribute value for AmdNo using the alias name AmdNo.
     * @return the value of AmdNo
     */
    public String getAmdNo() {
        return (String) getAttributeInternal(AMDNO);
    }

    /**
     * Sets <code>value</code> as the attribute value for AmdNo.
     * @param value value to set the AmdNo
     */
    public void setAmdNo(String value) {
        setAttributeInternal(AMDNO, value);
    }

    /**
     * Gets the attribute value for RefSoDocId using the alias name RefSoDocId.
     * @return the value of RefSoDocId
     */
    public String getRefSoDocId() {
        return (String) getAttributeInternal(REFSODOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for RefSoDocId.
     * @param value value to set the RefSoDocId
     */
    public void setRefSoDocId(String value) {
        setAttributeInternal(REFSODOCID, value);
    }

    /**
     * Gets the attribute value for TmplDocId using the alias name TmplDocId.
     * @return the value of TmplDocId
     */
    public String getTmplDocId() {
        return (String) getAttributeInternal(TMPLDOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for TmplDocId.
     * @param value value to set the TmplDocId
     */
    public void setTmplDocId(String value) {
        setAttributeInternal(TMPLDOCID, value);
    }

    /**
     * Gets the attribute value for RefSoDocIdTrans using the alias name RefSoDocIdTrans.
     * @return the value of RefSoDocIdTrans
     */
    public String getRefSoDocIdTrans() {
        String docId = null;
        String docDisp = null;
        try {
            // While RefSoDocId is set, the display id is looked up on every read and never stored.
            // If there is no match or a null DispDocId, null is returned.
            docId = getRefSoDocId();
        } catch (NullPointerException npe) {
            System.out.println(npe);
        }
        if (docId != null) {
            Row[] xx = getLovDispOrdIdVO1().getFilteredRows("DocId", docId);
            if (xx.length > 0 && (xx[0].getAttribute("DispDocId")) != null) {
                docDisp = xx[0].getAttribute("DispDocId").toString();
            }
            return docDisp;
        } else {
            return (String) getAttributeInternal(REFSODOCIDTRANS);
        }
    }

    /**
     * Sets <code>value</code> as the attribute value for RefSoDocIdTrans.
     * @param value value to set the RefSoDocIdTrans
     */
    public void setRefSoDocIdTrans(String value) {
        setAttributeInternal(REFSODOCIDTRANS, value);
    }

    /**
     * Gets the attribute value for TmplDocIdTrans using the alias name TmplDocIdTrans.
     * @return the value of TmplDocIdTrans
     */
    public String getTmplDocIdTrans() {
        String docId = null;
        String docDisp = null;
        try {
            docId = getTmplDocId();
        } catch (NullPointerException npe) {
            System.out.println(npe);
        }
        if (docId != null) {
            Row[] xx = getLovTmplDocIdVO1().getFilteredRows("DocId", docId);
            if (xx.length > 0) {
                docDisp = xx[0].getAttribute("DispDocId").toString();
            }
            return docDisp;
        } else {
            return (String) getAttributeInternal(TMPLDOCIDTRANS);
        }
    }

    /**
     * Sets <code>value</code> as the attribute value for TmplDocIdTrans.
     * @param value value to set the TmplDocIdTrans
     */
    public void setTmplDocIdTrans(String value) {
        setAttributeInternal(TMPLDOCIDTRANS, value);
    }

    /**
     * Gets the attribute value for QuotNmTrans using the alias name QuotNmTrans.
     * @return the value of QuotNmTrans
     */
    public String getQuotNmTrans() {
        return (String) getAttributeInternal(QUOTNMTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for QuotNmTrans.
     * @param value value to set the QuotNmTrans
     */
    public void setQuotNmTrans(String value) {
        setAttributeInternal(QUOTNMTRANS, value);
    }

    /**
     * Gets the attribute value for ocAmtSumWidSign using the alias name ocAmtSumWidSign.
     * @return the value of ocAmtSumWidSign
     */
    public Number getocAmtSumWidSign() {

        // Same net as getOcAmtSumTrans but the sign is kept. Example: Cr 20 and Dr 50 return -30.
        // The order total relies on this signed value.
        ViewObject oc = getAm().getSlsSoOc1();
        // Leaves the SlsSoOc1 range size at -1 (all rows) for later readers of that instance.
        oc.setRangeSize(-1);
        if (oc.getAllRowsInRange().length > 0) {

            {

                Number amt = new Number(0);
                Number ocamt = new Number(0);

                for (Row curr : oc.getAllRowsInRange()) {
                    ocamt = (Number) curr.getAttribute("AmtSp");
                    if (ocamt == null) {
                        ocamt = new Number(0);
                    }

                    if (curr.getAttribute("TranType") != null) {

                        if ("Cr".equalsIgnoreCase(curr.getAttribute("TranType").toString())) {
                            amt = amt.add(ocamt);

                        } else if ("Dr".equalsIgnoreCase(curr.getAttribute("TranType").toString())) {

                            amt = amt.subtract(ocamt);

                        }

                    }

                }


                return amt;
            }
        } else if (oc.getAllRowsInRange().length == 0) {
            return new Number(0);

        }

        return (Number) getAttributeInternal(OCAMTSUMWIDSIGN);

    }


    /**
     * Sets <code>value</code> as the attribute value for ocAmtSumWidSign.
     * @param value value to set the ocAmtSumWidSign
     */
    public void setocAmtSumWidSign(Number value) {
        setAttributeInternal(OCAMTSUMWIDSIGN, value);
    }

    /**
     * Gets the attribute value for costBfrOcTrans using the alias name costBfrOcTrans.
     * @return the value of costBfrOcTrans
     */
    public Number getcostBfrOcTrans() {
        // Without an OrderType the stored value is returned. Otherwise this computes like the
        // order total, except a percentage discount is always taken on items plus tax. Example: 10
        // percent of 1180 is 118, leaving 1062.
        Number itmCost = new Number(0);
        Number taxAmt = new Number(0);
        Number ocAmt = new Number(0);
        Number dicount = new Number(0);
        Number fin_dicVal = new Number(0);
        String discTyp = "A";
        String frghtTyp = "A";
        Number frghtChrg = new Number(0);
        Number frghtAmt = new Number(0);
        Number insurncAmt = new Number(0);

        if (getOrderType() != null) {

            if (getItmAmtSpSumTrans() != null) {
                itmCost = getItmAmtSpSumTrans();

            }
            if (getTotTaxAmtOrdTrans() != null) {
                taxAmt = getTotTaxAmtOrdTrans();

            }
            if (getDiscVal() != null) {
                dicount = getDiscVal();

            }
            if (getFreightVal() != null) {
                frghtChrg = getFreightVal();

            }
            Number totCost = itmCost.add(ocAmt).add(taxAmt);
            if (getDiscType() != null) {
                discTyp = getDiscType();

            }

            if (discTyp.equalsIgnoreCase("A")) {
                fin_dicVal = dicount;

            } else {

                fin_dicVal = totCost.multiply(dicount).divide(new Number(100));
            }
            totCost = totCost.subtract(fin_dicVal);

            if (getInsAmt() != null) {

                insurncAmt = getInsAmt();

            }


            if (getFreightChg() != null) {
                frghtTyp = getFreightChg();
            }
            if (frghtTyp.equalsIgnoreCase("A")) {

                frghtAmt = frghtChrg;
            } else {
                // A non-"A" freight type is a percentage of the total after discount. Example: 2
                // percent of 1062 is 21.24.
                frghtAmt = totCost.multiply(frghtChrg).divide(new Number(100));
            }


            // Freight and insurance are added only for order type 386; other types return the
            // discounted total.
            if (getOrderType() == 386) {
                totCost = totCost.add(frghtAmt).add(insurncAmt);
            }
            return totCost;
        }

        return (Number) getAttributeInternal(COSTBFROCTRANS);

    }

    /**
     * Sets <code>value</code> as the attribute value for costBfrOcTrans.
     * @param value value to set the costBfrOcTrans
     */
    public void setcostBfrOcTrans(Number value) {
        setAttributeInternal(COSTBFROCTRANS, value);
    }

    /**
     * Gets the attribute value for InsAmt using the alias name InsAmt.
     * @return the value of InsAmt
     */
    public Number getInsAmt() {
        return (Number) getAttributeInternal(INSAMT);
    }

    /**
     * Sets <code>value</code> as the attribute value for InsAmt.
     * @param value value to set the InsAmt
     */
    public void setInsAmt(Number value) {
        setAttributeInternal(INSAMT, value);
    }

    /**
     * Gets the attribute value for SoBasis using the alias name SoBasis.
     * @return the value of SoBasis
     */
    public Integer getSoBasis() {
        return (Integer) getAttributeInternal(SOBASIS);
    }

    /**
     * Sets <code>value</code> as the attribute value for SoBasis.
     * @param value value to set the SoBasis
     */
    public void setSoBasis(Integer value) {
        setAttributeInternal(SOBASIS, value);
    }

    /**
     * Gets the attribute value for SoId using the alias name SoId.
     * @return the value of SoId
     */
    public String getSoId() {

        // A null or single-space value is returned unchanged. Any other value is returned without
        // its first two characters and must be at least two long. Example: "XY0042" reads as
        // "0042". setSoId stores what it is given, so passing a read value back drops two more
        // characters.
        if (getAttributeInternal(SOID) == null || " ".equals(getAttributeInternal(SOID))) {
            return (String) getAttributeInternal(SOID);
        } else {
            String dispId = getAttributeInternal(SOID).toString();
            return dispId.substring(2);
        }

    }

    /**
     * Sets <code>value</code> as the attribute value for SoId.
     * @param value value to set the SoId
     */
    public void setSoId(String value) {
        setAttributeInternal(SOID, value);
    }

    /**
     * Gets the attribute value for TlrncDays using the alias name TlrncDays.
     * @return the value of TlrncDays
     */
    public Integer getTlrncDays() {
        return (Integer) getAttributeInternal(TLRNCDAYS);
    }

    /**
     * Sets <code>value</code> as the attribute value for TlrncDays.
     * @param value value to set the TlrncDays
     */
    public void setTlrncDays(Integer value) {
        setAttributeInternal(TLRNCDAYS, value);
    }

    /**
     * Gets the attribute value for CoaId using the alias name CoaId.
     * @return the value of CoaId
     */
    public Integer getCoaId() {
        return (Integer) getAttributeInternal(COAID);
    }

    /**
     * Sets <code>value</code> as the attribute value for CoaId.
     * @param value value to set the CoaId
     */
    public void setCoaId(Integer value) {
        System.out.println("Setting COA ID to : " + value);
        // A null COA is ignored. Because the balance getters require a CoaId, they keep whatever
        // they cached last.
        if (value != null) {
            setAttributeInternal(COAID, value);
        }
    }

    /**
     * Gets the attribute value for WhId using the alias name WhId.
     * @return the value of WhId
     */
    public String getWhId() {
        return (String) getAttributeInternal(WHID);
    }

    /**
     * Sets <code>value</code> as the attribute value for WhId.
     * @param value value to set the WhId
     */
    public void setWhId(String value) {
        setAttributeInternal(WHID, value);
    }

    /**
     * Gets the attribute value for FyId using the alias name FyId.
     * @return the value of FyId
     */
    public Integer getFyId() {
        return (Integer) getAttributeInternal(FYID);
    }

    /**
     * Sets <code>value</code> as the attribute value for FyId.
     * @param value value to set the FyId
     */
    public void setFyId(Integer value) {
        setAttributeInternal(FYID, value);
    }

    /**
     * Gets the attribute value for SoMode using the alias name SoMode.
     * @return the value of SoMode
     */
    public Integer getSoMode() {
        return (Integer) getAttributeInternal(SOMODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for SoMode.
     * @param value value to set the SoMode
     */
    public void setSoMode(Integer value) {
        setAttributeInternal(SOMODE, value);
    }

    /**
     * Gets the attribute value for cancelOrderTrans using the alias name cancelOrderTrans.
     * @return the value of cancelOrderTrans
     */
    public String getcancelOrderTrans() {
        return (String) getAttributeInternal(CANCELORDERTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for cancelOrderTrans.
     * @param value value to set the cancelOrderTrans
     */
    public void setcancelOrderTrans(String value) {
        setAttributeInternal(CANCELORDERTRANS, value);
    }

    /**
     * Gets the attribute value for payAmtPendTrans using the alias name payAmtPendTrans.
     * @return the value of payAmtPendTrans
     */
    public Number getpayAmtPendTrans() {
        Number totalCost = new Number(0);
        Number paidAmt = new Number(0);
        Number pendingAmt = new Number(0);
        // The total and the paid sum are each rounded to amt_digit places before subtracting. The
        // result is negative when more has been paid than ordered. Example: 1130.456 rounds to
        // 1130.46, minus 500 paid, gives 630.46. Reading this also runs getOrderTotalCostTrans
        // with all of its writes.
        if (getOrderTotalCostTrans() != null) {
            totalCost = (Number) getOrderTotalCostTrans().round(amt_digit);
        }
        if (getPayAmtSumTrans() != null) {
            paidAmt = (Number) getPayAmtSumTrans().round(amt_digit);
        }
        pendingAmt = totalCost.subtract(paidAmt);
        return pendingAmt;
    }


    /**
     * Sets <code>value</code> as the attribute value for payAmtPendTrans.
     * @param value value to set the payAmtPendTrans
     */
    public void setpayAmtPendTrans(Number value) {
        setAttributeInternal(PAYAMTPENDTRANS, value);
    }

    /**
     * Gets the attribute value for SoVldtDt using the alias name SoVldtDt.
     * @return the value of SoVldtDt
     */
    public Timestamp getSoVldtDt() {
        return (Timestamp) getAttributeInternal(SOVLDTDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for SoVldtDt.
     * @param value value to set the SoVldtDt
     */
    public void setSoVldtDt(Timestamp value) {
        setAttributeInternal(SOVLDTDT, value);
    }

    /**
     * Gets the attribute value for ShipAdds using the alias name ShipAdds.

     * @return the value of ShipAdds
     */
    public String getShipAdds() {
        return (String) getAttributeInternal(SHIPADDS);
    }

    /**
     * Sets <code>value</code> as the attribute value for ShipAdds.
     * @param value value to set the ShipAdds
     */
    public void setShipAdds(String value) {
        // A null or empty address is ignored. A real value clears AddressTrans so the next read
        // resolves the new address text.
        if (value != null && !value.equals("")) {
            setAttributeInternal(SHIPADDS, value);
            setAddressTrans(null);
        }
    }

    /**
     * Gets the attribute value for custAddressTrans using the alias name custAddressTrans.
     * @return the value of custAddressTrans
     */
    public String getcustAddressTrans() {
        return (String) getAttributeInternal(CUSTADDRESSTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for custAddressTrans.
     * @param value value to set the custAddressTrans
     */
    public void setcustAddressTrans(String value) {
        setAttributeInternal(CUSTADDRESSTRANS, value);
    }

    /**
     * Gets the attribute value for AddressTrans using the alias name AddressTrans.
     * @return the value of AddressTrans
     */
    public String getAddressTrans() {
        // Resolved once per ShipAdds and then cached in AddressTrans. If no address row is found,
        // AddressTrans stays null and the query repeats on the next read.
        if (getShipAdds() != null && getAttributeInternal(ADDRESSTRANS) == null) {

            // The address row set belongs to the application module and is re-bound on each
            // lookup, so its bind values change for every other user.
            ViewObjectImpl addsVo = getAm().getLovAddsFrmAddsId1();
            addsVo.setNamedWhereClauseParam("SlocIdBind", getSlocId());
            addsVo.setNamedWhereClauseParam("CldIdBind", getCldId());
            addsVo.setNamedWhereClauseParam("AddsIdBind", getShipAdds());
            addsVo.executeQuery();
            Row[] allRowsInRange = addsVo.getAllRowsInRange();
            if (allRowsInRange.length > 0) {
                Object addsO = allRowsInRange[0].getAttribute("Adds");
                setAddressTrans(addsO == null ? null : addsO.toString());
            }
        }
        return (String) getAttributeInternal(ADDRESSTRANS);

    }

    /**
     * Sets <code>value</code> as the attribute value for AddressTrans.
     * @param value value to set the AddressTrans
     */
    public void setAddressTrans(String value) {
        setAttributeInternal(ADDRESSTRANS, value);
    }

    /**
     * Gets the attribute value for AssignedTo using the alias name AssignedTo.
     * @return the value of AssignedTo
     */
    public Integer getAssignedTo() {
        return (Integer) getAttributeInternal(ASSIGNEDTO);
    }

    /**
     * Sets <code>value</code> as the attribute value for AssignedTo.
     * @param value value to set the AssignedTo
     */
    public void setAssignedTo(Integer value) {
        setAttributeInternal(ASSIGNEDTO, value);
    }

    /**
     * Gets the attribute value for EoTypeOnOrderTypeTrans using the alias name EoTypeOnOrderTypeTrans.
     * @return the value of EoTypeOnOrderTypeTrans
     */
    public String getEoTypeOnOrderTypeTrans() {
        // Returns "Y" only for order type 310 and "N" for every other type or none.
        if (getOrderType() != null && getOrderType() == 310) {
            return "Y";

        } else {
            return "N";
        }
    }

    /**
     * Sets <code>value</code> as the attribute value for EoTypeOnOrderTypeTrans.
     * @param value value to set the EoTypeOnOrderTypeTrans
     */
    public void setEoTypeOnOrderTypeTrans(String value) {
        setAttributeInternal(EOTYPEONORDERTYPETRANS, value);
    }

    /**
     * Gets the attribute value for ExtDocDt using the alias name ExtDocDt.
     * @return the value of ExtDocDt
     */
    public Timestamp getExtDocDt() {
        return (Timestamp) getAttributeInternal(EXTDOCDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for ExtDocDt.
     * @param value value to set the ExtDocDt
     */
    public void setExtDocDt(Timestamp value) {
        setAttributeInternal(EXTDOCDT, value);
    }

    /**
     * Gets the attribute value for ExtDocNo using the alias name ExtDocNo.
     * @return the value of ExtDocNo
     */
    public String getExtDocNo() {
        return (String) getAttributeInternal(EXTDOCNO);
    }

    /**
     * Sets <code>value</code> as the attribute value for ExtDocNo.
     * @param value value to set the ExtDocNo
     */
    public void setExtDocNo(String value) {
        setAttributeInternal(EXTDOCNO, value);
    }

    /**
     * Gets the attribute value for TrRuleTrans using the alias name TrRuleTrans.
     * @return the value of TrRuleTrans
     */
    public Integer getTrRuleTrans() {
        // Loaded once from the first SlsSoTr row's TaxRuleId. With no rows, 0 is stored. If the
        // first row has a null TaxRuleId nothing is stored, and the lookup repeats on the next
        // read.
        if (getAttributeInternal(TRRULETRANS) == null) {
            RowIterator itr = getSlsSoTr();
            if (itr.getRowCount() > 0) {
                // next() advances the SlsSoTr accessor iterator, so its current row moves as a
                // side effect.
                Row next = itr.next();
                if (next.getAttribute("TaxRuleId") != null) {
                    setTrRuleTrans((Integer) next.getAttribute("TaxRuleId"));
                }
            } else {
                setTrRuleTrans(0);
            }
        }

        return (Integer) getAttributeInternal(TRRULETRANS);

    }

    /**
     * Sets <code>value</code> as the attribute value for TrRuleTrans.
     * @param value value to set the TrRuleTrans
     */
    public void setTrRuleTrans(Integer value) {
        setAttributeInternal(TRRULETRANS, value);
    }

    /**
     * Gets the attribute value for srtCloseTrans using the alias name srtCloseTrans.
     * @return the value of srtCloseTrans
     */
    public String getsrtCloseTrans() {
        return (String) getAttributeInternal(SRTCLOSETRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for srtCloseTrans.
     * @param value value to set the srtCloseTrans
     */
    public void setsrtCloseTrans(String value) {
        setAttributeInternal(SRTCLOSETRANS, value);
    }


    /**
     * Gets the attribute value for CashCustAdds using the alias name CashCustAdds.
     * @return the value of CashCustAdds
     */
    public String getCashCustAdds() {
        return (String) getAttributeInternal(CASHCUSTADDS);
    }

    /**
     * Sets <code>value</code> as the attribute value for CashCustAdds.
     * @param value value to set the CashCustAdds
     */
    public void setCashCustAdds(String value) {
        setAttributeInternal(CASHCUSTADDS, value);
    }

    /**
     * Gets the attribute value for SoContractBasis using the alias name SoContractBasis.
     * @return the value of SoContractBasis
     */
    public Integer getSoContractBasis() {
        return (Integer) getAttributeInternal(SOCONTRACTBASIS);
    }

    /**
     * Sets <code>value</code> as the attribute value for SoContractBasis.
     * @param value value to set the SoContractBasis
     */
    public void setSoContractBasis(Integer value) {
        setAttributeInternal(SOCONTRACTBASIS, value);
    }

    /**
     * Gets the attribute value for SoContractPrice using the alias name SoContractPrice.
     * @return the value of SoContractPrice
     */
    public Number getSoContractPrice() {
        return (Number) getAttributeInternal(SOCONTRACTPRICE);
    }

    /**
     * Sets <code>value</code> as the attribute value for SoContractPrice.
     * @param value value to set the SoContractPrice
     */
    public void setSoContractPrice(Number value) {
        setAttributeInternal(SOCONTRACTPRICE, value);
    }

    /**
     * Gets the attribute value for ContractValueTrans using the alias name ContractValueTrans.
     * @return the value of ContractValueTrans
     */
    public Number getContractValueTrans() {
        // Precedence runs contract value, then contract price, then contract quantity, then the
        // stored attribute. The first non-null one wins.
        if (getSoContractValue() != null)
            return getSoContractValue();
        if (getSoContractPrice() != null)
            return getSoContractPrice();
        if (getSoContractQty() != null)
            return getSoContractQty();
        return (Number) getAttributeInternal(CONTRACTVALUETRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for ContractValueTrans.
     * @param value value to set the ContractValueTrans
     */
    public void setContractValueTrans(Number value) {
        setAttributeInternal(CONTRACTVALUETRANS, value);
    }

    /**
     * Gets the attribute value for SoContractQty using the alias name SoContractQty.
     * @return the value of SoContractQty
     */
    public Number getSoContractQty() {
        return (Number) getAttributeInternal(SOCONTRACTQTY);
    }

    /**
     * Sets <code>value</code> as the attribute value for SoContractQty.
     * @param value value to set the SoContractQty
     */
    public void setSoContractQty(Number value) {
        setAttributeInternal(SOCONTRACTQTY, value);
    }

    /**
     * Gets the attribute value for SoContractValue using the alias name SoContractValue.
     * @return the value of SoContractValue
     */
    public Number getSoContractValue() {
        return (Number) getAttributeInternal(SOCONTRACTVALUE);
    }

    /**
     * Sets <code>value</code> as the attribute value for SoContractValue.
     * @param value value to set the SoContractValue
     */
    public void setSoContractValue(Number value) {
        setAttributeInternal(SOCONTRACTVALUE, value);
    }

    /**
     * Gets the attribute value for EoPricePlc using the alias name EoPricePlc.
     * @return the value of EoPricePlc
     */
    public String getEoPricePlc() {
        return (String) getAttributeInternal(EOPRICEPLC);
    }

    /**
     * Sets <code>value</code> as the attribute value for EoPricePlc.
     * @param value value to set the EoPricePlc
     */
    public void setEoPricePlc(String value) {
        setAttributeInternal(EOPRICEPLC, value);
    }

    /**
     * Gets the attribute value for CategoryTrans using the alias name CategoryTrans.
     * @return the value of CategoryTrans
     */
    public Integer getCategoryTrans() {
        return (Integer) getAttributeInternal(CATEGORYTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for CategoryTrans.
     * @param value value to set the CategoryTrans
     */
    public void setCategoryTrans(Integer value) {
        setAttributeInternal(CATEGORYTRANS, value);
    }

    /**
     * Gets the attribute value for Remarks using the alias name Remarks.
     * @return the value of Remarks
     */
    public String getRemarks() {
        return (String) getAttributeInternal(REMARKS);
    }

    /**
     * Sets <code>value</code> as the attribute value for Remarks.
     * @param value value to set the Remarks
     */
    public void setRemarks(String value) {
        setAttributeInternal(REMARKS, value);
    }

    /**
     * Gets the attribute value for QuotIdTrans using the alias name QuotIdTrans.
     * @return the value of QuotIdTrans
     */
    public String getQuotIdTrans() {
        // Looked up only while QuotId is set and non-empty and QuotIdTrans is still null.
        // setQuotId clears QuotIdTrans so the next read refreshes it.
        StringBuffer disp = new StringBuffer("");
        if (getQuotId() != null && getAttributeInternal(QUOTIDTRANS) == null &&
            !getQuotId().toString().equals("")) {
            // The quotation row set is re-bound and re-queried, then filtered in memory by DocId
            // against the rows it fetched.
            RowSet lovVO2 = getquotationLovVO2();
            lovVO2.setNamedWhereClauseParam("orgIdBind", getOrgId());
            lovVO2.setNamedWhereClauseParam("slocIdBind", getSlocId());
            lovVO2.setNamedWhereClauseParam("hoOrgIdBind", getHoOrgId());
            lovVO2.setNamedWhereClauseParam("FyIdBind", getFyId());
            lovVO2.setNamedWhereClauseParam("cldIdBind", getCldId());
            lovVO2.setNamedWhereClauseParam("EoIdBind", getEoId());
            lovVO2.executeQuery();
            lovVO2.getRangeSize();
            Row[] filteredRows = lovVO2.getFilteredRows("DocId", getQuotId());
            _log.info("Filtered rows in Quotation is : " + filteredRows.length+" on QuotId : "+getQuotId());
            if (filteredRows.length > 0) {
             _log.info("Quot Display Id ++ : "+disp);
              disp = new StringBuffer(filteredRows[0].getAttribute("DispDocId").toString());
            }
            // With no matching quotation an empty string is stored. Because that is not null, the
            // lookup does not repeat until QuotId is set again.
            this.setQuotIdTrans(disp.toString());
        }
            _log.info("Quot Display Id is : "+disp);
        return (String) getAttributeInternal(QUOTIDTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for QuotIdTrans.
     * @param value value to set the QuotIdTrans
     */
    public void setQuotIdTrans(String value) {
        setAttributeInternal(QUOTIDTRANS, value);
    }

    /**
     * Gets the attribute value for DelRemarksTrans using the alias name DelRemarksTrans.
     * @return the value of DelRemarksTrans
     */
    public String getDelRemarksTrans() {
        return (String) getAttributeInternal(DELREMARKSTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for DelRemarksTrans.
     * @param value value to set the DelRemarksTrans
     */
    public void setDelRemarksTrans(String value) {
        setAttributeInternal(DELREMARKSTRANS, value);
    }

    /**
     * Gets the attribute value for SoDocOriginOrg using the alias name SoDocOriginOrg.
     * @return the value of SoDocOriginOrg
     */
    public String getSoDocOriginOrg() {
        return (String) getAttributeInternal(SODOCORIGINORG);
    }

    /**
     * Sets <code>value</code> as the attribute value for SoDocOriginOrg.
     * @param value value to set the SoDocOriginOrg
     */
    public void setSoDocOriginOrg(String value) {

        setAttributeInternal(SODOCORIGINORG, value);
    }

    /**
     * Gets the attribute value for TransDocOriginOrg using the alias name TransDocOriginOrg.
     * @return the value of TransDocOriginOrg
     */
    public String getTransDocOriginOrg() {
        // The description is returned directly without being stored, so the filter runs on every
        // read while TransDocOriginOrg is null.
        if (getAttributeInternal(TRANSDOCORIGINORG) == null) {
            String refOrg = getSoDocOriginOrg();
            if (refOrg != null) {
                System.out.println("set 1");
                Row[] r = getLOVRefOrgV0_1().getFilteredRows("OrgId", refOrg);
                if (r.length > 0) {
                    return r[0].getAttribute("OrgDesc").toString();
                }
            }


        }

        return (String) getAttributeInternal(TRANSDOCORIGINORG);
    }

    /**
     * Sets <code>value</code> as the attribute value for TransDocOriginOrg.
     * @param value value to set the TransDocOriginOrg
     */
    public void setTransDocOriginOrg(String value) {
        setAttributeInternal(TRANSDOCORIGINORG, value);
    }

    /**
     * Gets the attribute value for GrossCostBeforeTaxTrans using the alias name GrossCostBeforeTaxTrans.
     * @return the value of GrossCostBeforeTaxTrans
     */
    public Number getGrossCostBeforeTaxTrans() {
        // Reading this copies the value into TotItmAmtGsSp, which multiplies it, so
        // GrossCostBeforeTaxTrans must hold a number whenever it is read or TotAmtSp is set.
        Number n = (Number) getAttributeInternal(GROSSCOSTBEFORETAXTRANS);
        this.setTotItmAmtGsSp(n);
        return (Number) getAttributeInternal(GROSSCOSTBEFORETAXTRANS);

    }

    /**
     * Sets <code>value</code> as the attribute value for GrossCostBeforeTaxTrans.
     * @param value value to set the GrossCostBeforeTaxTrans
     */
    public void setGrossCostBeforeTaxTrans(Number value) {
        setAttributeInternal(GROSSCOSTBEFORETAXTRANS, value);
    }

    /**
     * Gets the attribute value for TotItmAmtGsBs using the alias name TotItmAmtGsBs.
     * @return the value of TotItmAmtGsBs
     */
    public Number getTotItmAmtGsBs() {
        return (Number) getAttributeInternal(TOTITMAMTGSBS);
    }

    /**
     * Sets <code>value</code> as the attribute value for TotItmAmtGsBs.
     * @param value value to set the TotItmAmtGsBs
     */
    public void setTotItmAmtGsBs(Number value) {
        setAttributeInternal(TOTITMAMTGSBS, value);
    }

    /**
     * Gets the attribute value for TotItmAmtGsSp using the alias name TotItmAmtGsSp.
     * @return the value of TotItmAmtGsSp
     */
    public Number getTotItmAmtGsSp() {
        return (Number) getAttributeInternal(TOTITMAMTGSSP);
    }

    /**
     * Sets <code>value</code> as the attribute value for TotItmAmtGsSp.
     * @param value value to set the TotItmAmtGsSp
     */
    public void setTotItmAmtGsSp(Number value) {
        // The base amount is the order-currency amount times the conversion factor, defaulting to
        // 1. Example: 200 at factor 82.5 stores 16500. value must not be null.
        Number cc = getCurrConvFctr() == null ? new Number(1) : getCurrConvFctr();
        setTotItmAmtGsBs(value.multiply(cc));
        setAttributeInternal(TOTITMAMTGSSP, value);
    }

    /**
     * Gets the attribute value for TransCreditDays using the alias name TransCreditDays.
     * @return the value of TransCreditDays
     */
    public Number getTransCreditDays() {

        // Loaded lazily and cached in the attribute. Setting it to null, as setEoId does, forces a
        // fresh lookup on the next read. Without an EoId nothing is looked up and the stored value
        // is returned.
        if (getAttributeInternal(TRANSCREDITDAYS) == null && getEoId() != null) {


            // The stored function runs only when the SHOW_CUST_OUT_DTL profile value is "Y". With
            // any other value, or none, 0 is stored.
            Object chkRet = getAm().checkforProfileValuesObjectReturnV(new StringBuffer("SHOW_CUST_OUT_DTL"));
            StringBuffer d = (chkRet == null) ? new StringBuffer("") : new StringBuffer(chkRet.toString());
            Number n = new Number(0);

            if (d.toString().equals("Y")) {
                BigDecimal ret = new BigDecimal(0);
                try {

                    // Arguments go in the order sloc, cloud, org, EO and then 68, matching the
                    // five placeholders.
                    ret =
 (BigDecimal)callStoredFunction(Types.NUMERIC, "FN_GET_EO_CR_DAYS(?,?,?,?,?)", new Object[] { this.getSlocId(),
                                                                                                                                                                                            this.getCldId(),
                                                                                                                                                                                            this.getOrgId(),
                                                                                                                                                                                            this.getEoId(),
                                                                                                                                                                                            68 });

                } catch (Exception e) {
                    // On failure an error message is queued for the page and 0 is stored below.
                    // The lookup is therefore not retried until the value is cleared.
                    FacesMessage message =
                        new FacesMessage("There have been an error in calling function 'FN_GET_EO_CR_DAYS' in SoVoImpl !");
                    message.setSeverity(FacesMessage.SEVERITY_ERROR);

                    FacesContext context = FacesContext.getCurrentInstance();
                    context.addMessage(null, message);


                    e.printStackTrace();
                }

                // A null function result counts as 0.
                ret=ret==null?new BigDecimal(0):ret;
                try {
                    // If the conversion throws, n keeps its initial 0.
                    n = new Number(ret);
                } catch (SQLException sqle) {

                }
            }
            // Caches the result, whether 0 or the function value, so the profile check and stored
            // function run once per cleared value.
            setTransCreditDays(n);

        }
        return (Number) getAttributeInternal(TRANSCREDITDAYS);

    }


    /**
     * Sets <code>value</code> as the attribute value for TransCreditDays.
     * @param value value to set the TransCreditDays
     */
    public void setTransCreditDays(Number value) {
        setAttributeInternal(TRANSCREDITDAYS, value);
    }

    /**
     * Gets the attribute value for TransCreditLimit using the alias name TransCreditLimit.
     * @return the value of TransCreditLimit
     */
    public Number getTransCreditLimit() {

        // Same lazy pattern as TransCreditDays: cached in the attribute, loaded only with an EoId,
        // and 0 when the profile is not "Y" or the call fails.
        if (getAttributeInternal(TRANSCREDITLIMIT) == null && getEoId() != null) {


            Object chkRet = getAm().checkforProfileValuesObjectReturnV(new StringBuffer("SHOW_CUST_OUT_DTL"));
            StringBuffer d = (chkRet == null) ? new StringBuffer("") : new StringBuffer(chkRet.toString());
            Number n = new Number(0);

            if (d.toString().equals("Y")) {
                BigDecimal ret = new BigDecimal(0);
                try {

                    ret =
 (BigDecimal)callStoredFunction(Types.NUMERIC, "FN_GET_EO_CR_LIMIT(?,?,?,?,?)", new Object[] { this.getSlocId(),
                                                                                                                                                                                                 this.getCldId(),
                                                                                                                                                                                                 this.getOrgId(),
                                                                                                                                                                                                 this.getEoId(),
                                                                                                                                                                                                 68 });

                } catch (Exception e) {
                    FacesMessage message =
                        new FacesMessage("There have been an error in calling function 'FN_GET_EO_CR_LIMIT' in SoVoImpl !");
                    message.setSeverity(FacesMessage.SEVERITY_ERROR);

                    FacesContext context = FacesContext.getCurrentInstance();
                    context.addMessage(null, message);


                    e.printStackTrace();
                }

                ret=ret==null?new BigDecimal(0):ret;
                try {
                    n = new Number(ret);
                } catch (SQLException sqle) {

                }
            }
            setTransCreditLimit(n);
        }
        return (Number) getAttributeInternal(TRANSCREDITLIMIT);

    }

    /**
     * Sets <code>value</code> as the attribute value for TransCreditLimit.
     * @param value value to set the TransCreditLimit
     */
    public void setTransCreditLimit(Number value) {
        setAttributeInternal(TRANSCREDITLIMIT, value);
    }

    /**
     * Gets the attribute value for TransCurrentBalance using the alias name TransCurrentBalance.
     * @return the value of TransCurrentBalance
     */
    public Number getTransCurrentBalance() {

        // Also needs a CoaId, because that is passed to the balance function. Without one nothing
        // is loaded.
        if (getAttributeInternal(TRANSCURRENTBALANCE) == null && getEoId() != null && getCoaId() != null) {


            Object chkRet = getAm().checkforProfileValuesObjectReturnV(new StringBuffer("SHOW_CUST_OUT_DTL"));
            StringBuffer d = (chkRet == null) ? new StringBuffer("") : new StringBuffer(chkRet.toString());
            Number n = new Number(0);

            if (d.toString().equals("Y")) {
                BigDecimal ret = new BigDecimal(0);
                try {

                    // This function takes cloud before sloc, unlike the credit functions, and also
                    // takes DocDt, CoaId and three literal flags. The order must match its nine
                    // placeholders.
                    ret =
 (BigDecimal)callStoredFunction(Types.NUMERIC, "FIN.GET_COA_CL_BAL_ASONDT(?,?,?,?,?,?,?,?,?)", new Object[] { this.getCldId(),
                                                                                                                                                       this.getSlocId(),
                                                                                                                                                       this.getHoOrgId(),
                                                                                                                                                       this.getOrgId(),
                                                                                                                                                       this.getDocDt(),
                                                                                                                                                       this.getCoaId(),
                                                                                                                                                       "N",
                                                                                                                                                       "P",
                                                                                                                                                       "Y" });
                    
                } catch (Exception e) {
                    FacesMessage message =
                        new FacesMessage("There have been an error in calling function 'FIN.GET_COA_CL_BAL_ASONDT' in SoVoImpl !");
                    message.setSeverity(FacesMessage.SEVERITY_ERROR);

                    FacesContext context = FacesContext.getCurrentInstance();
                    context.addMessage(null, message);


                    e.printStackTrace();
                }

                ret=ret==null?new BigDecimal(0):ret;
                try {   
                    n = new Number(ret);
                } catch (SQLException sqle) {

                }
                System.out.println("Setting Currency Balance to  : "+n);
            }
            setTransCurrentBalance(n);
        }
        return (Number) getAttributeInternal(TRANSCURRENTBALANCE);

    }

    /**
     * Sets <code>value</code> as the attribute value for TransCurrentBalance.
     * @param value value to set the TransCurrentBalance
     */
    public void setTransCurrentBalance(Number value) {
        setAttributeInternal(TRANSCURRENTBALANCE, value);
    }

    /**
     * Gets the attribute value for TransOrderBalance using the alias name TransOrderBalance.
     * @return the value of TransOrderBalance
     */
    public Number getTransOrderBalance() {

        // Same lazy pattern, requiring both EoId and CoaId before the order-balance function is
        // called.
        if (getAttributeInternal(TRANSORDERBALANCE) == null && getEoId() != null && getCoaId() != null) {


            Object chkRet = getAm().checkforProfileValuesObjectReturnV(new StringBuffer("SHOW_CUST_OUT_DTL"));
            StringBuffer d = (chkRet == null) ? new StringBuffer("") : new StringBuffer(chkRet.toString());
            Number n = new Number(0);

            if (d.toString().equals("Y")) {
                BigDecimal ret = new BigDecimal(0);
                try {
                    // Six arguments in cloud, sloc, head office, org, EO and document date order.
                    ret =
 (BigDecimal)callStoredFunction(Types.NUMERIC, "FN_GET_ORD_BAL(?,?,?,?,?,?)", new Object[] { this.getCldId(),
                                                                                                                                                  this.getSlocId(),
                                                                                                                                                  this.getHoOrgId(),
                                                                                                                                                  this.getOrgId(),
                                                                                                                                                  this.getEoId(),
                                                                                                                                                  this.getDocDt() });
                } catch (Exception e) {
                    FacesMessage message =
                        new FacesMessage("There have been an error in calling function 'FN_GET_ORD_BAL' in SoVoImpl !");
                    message.setSeverity(FacesMessage.SEVERITY_ERROR);

                    FacesContext context = FacesContext.getCurrentInstance();
                    context.addMessage(null, message);


                    e.printStackTrace();
                }

                ret=ret==null?new BigDecimal(0):ret;
                try {   
                    n = new Number(ret);
                } catch (SQLException sqle) {

                }
                System.out.println("Setting Currency Balance to  : "+n);
            }
            setTransOrderBalance(n);
        }
        return (Number) getAttributeInternal(TRANSORDERBALANCE);

    }

    /**
     * Sets <code>value</code> as the attribute value for TransOrderBalance.
     * @param value value to set the TransOrderBalance
     */
    public void setTransOrderBalance(Number value) {
        setAttributeInternal(TRANSORDERBALANCE, value);
    }

    /**
     * Gets the attribute value for EoCatgTrans using the alias name EoCatgTrans.
     * @return the value of EoCatgTrans
     */
    public Integer getEoCatgTrans() {
        // Cached in the attribute once found. If the query returns no rows or a null CatgId, the
        // attribute stays null and the query reruns on every read. The query also runs when EoId
        // is null.
        if (getAttributeInternal(EOCATGTRANS) == null) {
            RowSet eoIdVO = getLovEoNmVO1();

            eoIdVO.setNamedWhereClauseParam("SlocIdBind", getSlocId());
            eoIdVO.setNamedWhereClauseParam("CldIdBind", getCldId());
            eoIdVO.setNamedWhereClauseParam("HoOrgIdBind", getHoOrgId());
            eoIdVO.setNamedWhereClauseParam("EoIdBind", getEoId());
            eoIdVO.executeQuery();
            Row[] allRowsInRange = eoIdVO.getAllRowsInRange();
            if (allRowsInRange.length > 0) {
                Object eoCatgO = allRowsInRange[0].getAttribute("CatgId");

                // CatgId must come back as an Integer, or this cast throws ClassCastException.
                Integer i = eoCatgO == null ? null : (Integer) eoCatgO;


                setEoCatgTrans(i);
                System.out.println("Setting EO Name to : " + eoNm);
            }
        }


        return (Integer) getAttributeInternal(EOCATGTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for EoCatgTrans.
     * @param value value to set the EoCatgTrans
     */
    public void setEoCatgTrans(Integer value) {
        setAttributeInternal(EOCATGTRANS, value);
    }

    /**
     * Returns the function result as read by JDBC getObject. For Types.NUMERIC that is a
     * java.math.BigDecimal, which the callers cast to.
     */
    protected Object callStoredFunction(int sqlReturnType, String stmt, Object[] bindVars) {
        CallableStatement st = null;

        try {
            // Wraps the call in an anonymous PL/SQL block whose first placeholder receives the
            // function result. Example: "FN_GET_ORD_BAL(?,?,?,?,?,?)" becomes "begin ? :=
            // FN_GET_ORD_BAL(?,?,?,?,?,?);end;".
            st =
 getDBTransaction().createCallableStatement("begin ? := " + stmt + ";" + "end;", DBTransaction.DEFAULT);
            st.registerOutParameter(1, sqlReturnType);
            if (bindVars != null) {
                for (int z = 0; z < bindVars.length; z++) {
                    // Placeholder 1 is the return value, so the arguments bind from position 2.
                    // Five arguments fill positions 2 to 6. The argument count and order must
                    // match the placeholders in stmt.
                    st.setObject(z + 2, bindVars[z]);
                }
            }
            st.executeUpdate();
            return st.getObject(1);
        } catch (SQLException e) {
            String msg = e.getMessage();
            msg.indexOf("\n");
            // A SQLException reaches callers as a JboException carrying the same message.
            throw new JboException(e.getMessage());
        } finally {
            // --- Always close cursors!
            if (st != null) {
                try {
                    // The statement is closed on both success and failure. A failure to close is
                    // only logged.
                    st.close();
                } catch (SQLException e) {
                   _log.info(e);
                }
            }
        }
    }

    /**
     * Gets SlsSoItm
     */
    public RowIterator getSlsSoItm() {
        return (RowIterator) getAttributeInternal(SLSSOITM);
    }

    /**
     * Gets SlsSoDlvSchdl
     */
    public RowIterator getSlsSoDlvSchdl() {
        return (RowIterator) getAttributeInternal(SLSSODLVSCHDL);
    }

    /**
     * Gets DlvShdlView
     */
    public RowIterator getDlvShdlView() {
        return (RowIterator) getAttributeInternal(DLVSHDLVIEW);
    }

    /**
     * Gets SlsSoPmntSchdl
     */
    public RowIterator getSlsSoPmntSchdl() {
        return (RowIterator) getAttributeInternal(SLSSOPMNTSCHDL);
    }

    /**
     * Gets SlsSoTnc
     */
    public RowIterator getSlsSoTnc() {
        return (RowIterator) getAttributeInternal(SLSSOTNC);
    }

    /**
     * Gets SlsSoTr
     */
    public RowIterator getSlsSoTr() {
        return (RowIterator) getAttributeInternal(SLSSOTR);
    }

    /**
     * Gets SlsSoOc
     */
    public RowIterator getSlsSoOc() {
        return (RowIterator) getAttributeInternal(SLSSOOC);
    }

    /**
     * Gets rate_contract_vw
     */
    public RowIterator getRateContractVw() {
        return (RowIterator) getAttributeInternal(RATECONTRACTVW);
    }

    /**
     * Gets SlsSoCalc
     */
    public RowIterator getSlsSoCalc() {
        return (RowIterator) getAttributeInternal(SLSSOCALC);
    }

    /**
     * Gets MmSoItmPo
     */
    public RowIterator getMmSoItmPo() {
        return (RowIterator) getAttributeInternal(MMSOITMPO);
    }

    /**
     * Gets MMDrftPoView
     */
    public RowIterator getMMDrftPoView() {
        return (RowIterator) getAttributeInternal(MMDRFTPOVIEW);
    }

    /**
     * Gets SlsSoPaymntVO
     */
    public RowIterator getSlsSoPaymntVO() {
        return (RowIterator) getAttributeInternal(SLSSOPAYMNTVO);
    }

    /**
     * Gets AppWfAttchVO
     */
    public RowIterator getAppWfAttchVO() {
        return (RowIterator) getAttributeInternal(APPWFATTCHVO);
    }

    /**
     * Gets SlsSoItmLotVO
     */
    public RowIterator getSlsSoItmLotVO() {
        return (RowIterator) getAttributeInternal(SLSSOITMLOTVO);
    }

    /**
     * Gets LovUsrId1
     */
    public RowSet getLovUsrId1() {
        return (RowSet) getAttributeInternal(LOVUSRID1);
    }

    /**
     * Gets LovEoId1
     */
    public RowSet getLovEoId1() {
        return (RowSet) getAttributeInternal(LOVEOID1);
    }

    /**
     * Gets LovCurrId1
     */
    public RowSet getLovCurrId1() {
        return (RowSet) getAttributeInternal(LOVCURRID1);
    }

    /**
     * Gets LovDiscTyp1
     */
    public RowSet getLovDiscTyp1() {
        return (RowSet) getAttributeInternal(LOVDISCTYP1);
    }

    /**
     * Gets LovOrdStatus1
     */
    public RowSet getLovOrdStatus1() {
        return (RowSet) getAttributeInternal(LOVORDSTATUS1);
    }

    /**
     * Gets LovOrderTyp1
     */
    public RowSet getLovOrderTyp1() {
        return (RowSet) getAttributeInternal(LOVORDERTYP1);
    }

    /**
     * Gets LovDlvModeVO1
     */
    public RowSet getLovDlvModeVO1() {
        return (RowSet) getAttributeInternal(LOVDLVMODEVO1);
    }

    /**
     * Gets LovWhIdVO1
     */
    public RowSet getLovWhIdVO1() {
        return (RowSet) getAttributeInternal(LOVWHIDVO1);
    }

    /**
     * Gets LovWhIdAddrsVO1
     */
    public RowSet getLovWhIdAddrsVO1() {
        return (RowSet) getAttributeInternal(LOVWHIDADDRSVO1);
    }

    /**
     * Gets LovPayModeVO1
     */
    public RowSet getLovPayModeVO1() {
        return (RowSet) getAttributeInternal(LOVPAYMODEVO1);
    }

    /**
     * Gets LovTaxTypVO1
     */
    public RowSet getLovTaxTypVO1() {
        return (RowSet) getAttributeInternal(LOVTAXTYPVO1);
    }

    /**
     * Gets quotationLovVO1
     */
    public RowSet getquotationLovVO1() {
        return (RowSet) getAttributeInternal(QUOTATIONLOVVO1);
    }

    /**
     * Gets LovDispOrdIdVO1
     */
    public RowSet getLovDispOrdIdVO1() {
        return (RowSet) getAttributeInternal(LOVDISPORDIDVO1);
    }

    /**
     * Gets LovTmplDocIdVO1
     */
    public RowSet getLovTmplDocIdVO1() {
        return (RowSet) getAttributeInternal(LOVTMPLDOCIDVO1);
    }

    /**
     * Gets LovSoBasisVO1
     */
    public RowSet getLovSoBasisVO1() {
        return (RowSet) getAttributeInternal(LOVSOBASISVO1);
    }

    /**
     * Gets LovSoModeVO1
     */
    public RowSet getLovSoModeVO1() {
        return (RowSet) getAttributeInternal(LOVSOMODEVO1);
    }

    /**
     * Gets LovSalesmanVO1
     */
    public RowSet getLovSalesmanVO1() {
        return (RowSet) getAttributeInternal(LOVSALESMANVO1);
    }

    /**
     * Gets LovEoAddsVO1
     */
    public RowSet getLovEoAddsVO1() {
        return (RowSet) getAttributeInternal(LOVEOADDSVO1);
    }

    /**
     * Gets LovTaxRuleIdVO1
     */
    public RowSet getLovTaxRuleIdVO1() {
        return (RowSet) getAttributeInternal(LOVTAXRULEIDVO1);
    }

    /**
     * Gets LovQtyContractVO1
     */
    public RowSet getLovQtyContractVO1() {
        return (RowSet) getAttributeInternal(LOVQTYCONTRACTVO1);
    }

    /**
     * Gets LovPolicyVO1
     */
    public RowSet getLovPolicyVO1() {
        return (RowSet) getAttributeInternal(LOVPOLICYVO1);
    }

    /**
     * Gets LovAppDsAttVO1
     */
    public RowSet getLovAppDsAttVO1() {
        return (RowSet) getAttributeInternal(LOVAPPDSATTVO1);
    }

    /**
     * Gets quotationLovVO2
     */
    public RowSet getquotationLovVO2() {
        return (RowSet) getAttributeInternal(QUOTATIONLOVVO2);
    }

    /**
     * Gets LOVRefOrgV0_1
     */
    public RowSet getLOVRefOrgV0_1() {
        return (RowSet) getAttributeInternal(LOVREFORGV0_1);
    }

    /**
     * Gets LovEoNmFrmEoIdVO1
     */
    public RowSet getLovEoNmFrmEoIdVO1() {
        return (RowSet) getAttributeInternal(LOVEONMFRMEOIDVO1);
    }

    /**
     * Gets LovEoNmVO1
     */
    public RowSet getLovEoNmVO1() {
        return (RowSet) getAttributeInternal(LOVEONMVO1);
    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Indexes inside the enum range go to that constant's typed getter, so overridden getters
        // with computations run on generic attribute reads too.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Generic writes inside the enum range go through the typed setters, so their null filters
        // and side effects also apply to bindings.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
}
