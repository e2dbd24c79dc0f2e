package zalvazo.model.service.common;

import java.util.ArrayList;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Row;

/**
 * Client interface of the sales order application module. The view layer calls the module through
 * these methods, so each one must also exist with the same signature on the implementing module
 * class.
 */
public interface salesOrderAM extends ApplicationModule {
    java.lang.String saveDeliverySchedule();

    void donePaySchdlAction();

    void serialNumGen(java.lang.String tranid);

    java.lang.String paymentDateValidation(oracle.jbo.domain.Timestamp date);

    void postChangesDlvSchdl();

    void dlvrySchdlDiscList();

    void selectAllCheckBox(boolean mode);

    void addTnCAction(Row selRow);

    void procTaxOrder(Integer taxAppId);

    java.lang.String newOrOldtax();

    void addOcValues();

    java.lang.String newOrOldtaxItem();

    void procTaxItem(Integer item);

    java.lang.String paymntAmtValidator(oracle.jbo.domain.Number docId);

    void removeOrdTax();

    void removeItmTax();

    java.lang.String checkOrderTaxAmt();

    void resetAction();

    oracle.jbo.ViewObject searchVo();

    void insertIntoSchm(String itemId);

    java.lang.String itmIdValidator(java.lang.String item);

    java.lang.String generateDispDocNo();

    oracle.jbo.domain.Number TotAmtBs();

    oracle.jbo.domain.Number TotAmtSp();

    void populateQuotToSo(java.lang.String quotId);

    void removeScheme();

    void orderCalculation();

    void rushOrderDispatch();

    void populatePrevOrdToSo(java.lang.String slsSo);

    void populateTemplateToSo(java.lang.String tmplId);

    java.lang.String checkTaxApplOrNot();

    java.lang.String ocAmtValidator(oracle.jbo.domain.Number ocAmt);

    void populateSoToSoItmPo();

    void groupSelectedItem();

    void genDrftPurOrder();

    java.lang.String orderDtValidate(oracle.jbo.domain.Timestamp date);

    oracle.jbo.domain.Number getLatestItmPrice(Integer ownSloc);

    void selectAllCheckBoxSugst(boolean mode);

    void executeViewObjects();

    oracle.jbo.domain.Number getLatestItmPriceSo(String itmId);

    java.lang.String saveAsTemp(java.lang.String tmpltNm);

    /**
     * Takes userId as a String, while insIntoTxn takes it as an Integer. Callers holding one form
     * must convert it before calling the other.
     */
    Integer getUsrLvl(
        java.lang.Integer cldId, java.lang.String orgId,
        java.lang.String appId, java.lang.Integer moduleId,
        java.lang.String tranId, java.lang.String userId);

    /**
     * Unlike getUsrLvl, this lookup takes no transaction or user id. Only cloud, org, application
     * and module are passed.
     */
    java.lang.String getWfNo(java.lang.Integer cldId, java.lang.String orgId,
                             java.lang.String appId,
                             java.lang.Integer moduleId);

    /**
     * Twelve positional arguments, and several share a type: cldId, moduleId, seqNo, subTran,
     * subSeqNo and userId are all Integer. A swapped pair still compiles, so keep the argument
     * order aligned with this declaration.
     */
    Integer insIntoTxn(java.lang.Integer cldId, java.lang.String orgId,
                       java.lang.String appId, java.lang.Integer moduleId,
                       java.lang.String tranId, java.lang.Integer seqNo,
                       java.lang.Integer subTran, java.lang.Integer subSeqNo,
                       java.lang.Integer userId, java.lang.String action,
                       java.lang.String remark,
                       oracle.jbo.domain.Number level);

    Integer pendingCheck(java.lang.Integer cldId, java.lang.String orgId,
                         java.lang.String appId, java.lang.Integer moduleId);

    java.lang.String insertIntoSoItmLot();

    void insertIntoSoItmBin();

    void filterSrNoAsPerItem();

    void insertIntoPickItmSr();

    /**
     * Declared with a raw ArrayList, so callers get untyped elements and must cast them
     * themselves.
     */
    java.util.ArrayList checkItemIssueValidation();

    Row getCurOcRow();

    void itmDisclosureList();

    void generateAutoDlvSchdl();

    boolean checkDlvSchdlFrItm();

    void issueAutoItem();

    java.lang.String getcurDocID();

    void setOnCurRow(java.lang.String val);

    java.lang.String updFinCashSale(java.lang.String curDocId,
                                    java.lang.Integer cldId,
                                    java.lang.String orgId,
                                    java.lang.String appId,
                                    java.lang.Integer moduleId);

    void updOrderStatus();

    java.lang.String getUserName(java.lang.Integer userId);

    void generateAutoPaymentSchdl();

    void updateOrderStausCancel(java.lang.String slsSo);

    java.lang.String checkItemDelete();

    java.lang.String checkValidateSaveandForward();

    void setTFParamTlrnc();

    java.lang.String checkOrdAmtDisc(oracle.jbo.domain.Number ordAmt);

    void setQtyBs(oracle.jbo.domain.Number qtyBs);

    java.lang.Integer getCurrentAmdNo();

    void setAmndmntDtl(java.lang.String defaultAmndType);

    void updateOrderStausShortClose(java.lang.String slsSo);
    
    void filterBinWhWise();

    void filterLotWhWise();

    /**
     * Several methods here take a StringBuffer rather than a String. A buffer is mutable, so the
     * callee can change what the caller holds, and callers should not assume it comes back
     * unchanged.
     */
    void setWhIdInDlvSchVw(StringBuffer param);

    void setAvailableQuantityOnWarehouseSelection(StringBuffer param);

    boolean isOrgIdSrcVALID(String chkWhId);

    boolean isTransferOrderValid();

    void refreshDestWareHouse(StringBuffer param);

    Integer getSalesOrderType();

    boolean isItemPriceForEachItmValid();

    boolean doPoExist();

    /**
     * Same parameter list and order as getUsrLvl, with userId again passed as a String.
     */
    Integer checkForWf(java.lang.Integer cldId, java.lang.String orgId,
                       java.lang.String appId, java.lang.Integer moduleId,
                       java.lang.String tranId, java.lang.String userId);

    boolean isQuotIdNull();

    Integer setTransferOrderFlag(StringBuffer trFlag);

    void changeQuotationStatus();

    Integer chkSlsSo();

    void setpolicy();

    StringBuffer checkPolicyApplied();

    Integer chkEntityType(java.lang.String entityType);

    Integer chngProsToCust();

    void setAddressForCust();

    void setSlsSoToNull();

    Boolean checkSchemeAppliedOrNot();

    void addPaymnt();

    boolean isPaymntAmtValid(oracle.jbo.domain.Number ordVal);

    void delPaymntDtl();

    void fetchandSetRemainingPaymntAmt(Integer rowNum);

    StringBuffer checkShowAtt();

    Boolean checkIfCoaExistsForSelectedEo();

    StringBuffer checkRefOrgApplied();

    void getAndSetDiscountForItmFromPolicy();

    Boolean isAdvancePaymentConditionTrue();

    StringBuffer checkforProfileValues(StringBuffer ref);

    Boolean insertPolicyEntry(StringBuffer ref);

    oracle.jbo.domain.Number getLatestItmPriceSobyItmId(String itemId);

    java.lang.String ValidateItmId(java.lang.String item);

    void setValueInRemarkVo();

    Boolean isWorkFlowAndUserValid();

    void executeDlvVws();

    Boolean areEntriesValidForTaxApplication();

    Boolean isItemsForSuggestedOrderSelected();

    Boolean isFinancialYearValid();

    Boolean exportToExcel();

    Row[] getItemRows();

    StringBuilder getExportLink();

    oracle.jbo.domain.Number getTotPriceQtyAmount();

    ArrayList<String> getSuggestedItemDesc(String suggestedFor);
}
