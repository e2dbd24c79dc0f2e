/*
 * Declares the extra operations that callers can invoke on a sales-order application module, on
 * top of the ADF ApplicationModule contract it extends. It holds no fields, constants or method
 * bodies, so every rule about state, call order and results lives in the implementing class.
 * Results come back in mixed forms (void, String, boolean, Boolean, Integer, StringBuffer,
 * StringBuilder). Several parameters use the ADF domain Number and Timestamp types, so callers
 * must convert their values before calling.
 */
package zalvazo.model.service.common;

import java.util.ArrayList;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Row;

public interface salesOrderAM extends ApplicationModule {
    java.lang.String saveDeliverySchedule();

    void donePaySchdlAction();

    void serialNumGen(java.lang.String voName);

    /**
     * Takes the ADF domain Timestamp rather than java.sql.Timestamp; orderDtValidate below has the
     * same shape, a Timestamp in and a String out.
     */
    java.lang.String paymentDateValidation(oracle.jbo.domain.Timestamp date);

    void postChangesDlvSchdl();

    void dlvrySchdlDiscList();

    void selectAllCheckBox(boolean mode);

    void addTnCAction(Row selRow);

    void procTaxOrder(Integer ruleId);

    java.lang.String newOrOldtax();

    void addOcValues();

    java.lang.String newOrOldtaxItem();

    void procTaxItem(Integer ruleId);

    java.lang.String paymntAmtValidator(oracle.jbo.domain.Number pmtAmt);

    void removeOrdTax();

    void removeItmTax();

    java.lang.String checkOrderTaxAmt();

    void resetAction();

    oracle.jbo.ViewObject searchVo();

    void insertIntoSchm(String schmId);

    /**
     * Has the same signature as ValidateItmId further down, a String in and a String out, so the
     * compiler cannot flag a call to the wrong one.
     */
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

    /**
     * One of three latest-price lookups: this one is keyed by an Integer, while
     * getLatestItmPriceSo and getLatestItmPriceSobyItmId each take a String, so those two are easy
     * to confuse.
     */
    oracle.jbo.domain.Number getLatestItmPrice(Integer lovIndex);

    void selectAllCheckBoxSugst(boolean mode);

    void executeViewObjects();

    oracle.jbo.domain.Number getLatestItmPriceSo(String itmDesc);

    java.lang.String saveAsTemp(java.lang.String tmpltNm);

    /**
     * Takes DocNo as a String, while getWfNo, insIntoTxn and pendingCheck take it as an Integer.
     * Callers holding one form must convert it before calling the other.
     */
    Integer getUsrLvl(
        java.lang.Integer SlocId, java.lang.String CldId,
        java.lang.String OrgId, java.lang.Integer UsrId,
        java.lang.String WfNo, java.lang.String DocNo);

    /**
     * Unlike getUsrLvl, this lookup takes no user id or workflow number. Only location, cloud, org
     * and document number are passed.
     */
    java.lang.String getWfNo(java.lang.Integer SlocId, java.lang.String CldId,
                             java.lang.String OrgId,
                             java.lang.Integer DocNo);

    /**
     * Twelve positional arguments, and several share a type: SlocId, DocNo, usr_idFrm, usr_idTo,
     * levelTo and levelFrm are all Integer. A swapped pair still compiles, so keep the argument
     * order aligned with this declaration.
     */
    Integer insIntoTxn(java.lang.Integer SlocId, java.lang.String CldId,
                       java.lang.String OrgId, java.lang.Integer DocNo,
                       java.lang.String WfNo, java.lang.Integer usr_idFrm,
                       java.lang.Integer usr_idTo, java.lang.Integer levelTo,
                       java.lang.Integer levelFrm, java.lang.String action,
                       java.lang.String remark,
                       oracle.jbo.domain.Number amount);

    /**
     * Takes the same four values in the same order and types as getWfNo, only with p_-prefixed
     * names.
     */
    Integer pendingCheck(java.lang.Integer p_sloc_id, java.lang.String p_cld_id,
                         java.lang.String p_org_id, java.lang.Integer p_doc_no);

    java.lang.String insertIntoSoItmLot();

    void insertIntoSoItmBin();

    void filterSrNoAsPerItem();

    void insertIntoPickItmSr();

    /**
     * Returns a raw ArrayList, so elements come back as Object and callers must cast them;
     * getSuggestedItemDesc at the end uses the typed ArrayList<String> form.
     */
    java.util.ArrayList checkItemIssueValidation();

    Row getCurOcRow();

    void itmDisclosureList();

    void generateAutoDlvSchdl();

    boolean checkDlvSchdlFrItm();

    void issueAutoItem();

    java.lang.String getcurDocID();

    void setOnCurRow(java.lang.String doc_id);

    /**
     * The cloud id comes before the location id here, the reverse of getWfNo and pendingCheck. The
     * two String org ids also sit next to each other, so a swapped pair still compiles.
     */
    java.lang.String updFinCashSale(java.lang.String p_cldId,
                                    java.lang.Integer p_sloc_id,
                                    java.lang.String p_hoOrgId,
                                    java.lang.String p_org_id,
                                    java.lang.Integer uidPost);

    void updOrderStatus();

    java.lang.String getUserName(java.lang.Integer userId);

    void generateAutoPaymentSchdl();

    void updateOrderStausCancel(java.lang.String canc_Flag);

    java.lang.String checkItemDelete();

    java.lang.String checkValidateSaveandForward();

    void setTFParamTlrnc();

    java.lang.String checkOrdAmtDisc(oracle.jbo.domain.Number discVal);

    void setQtyBs(oracle.jbo.domain.Number itmQty);

    /**
     * Returns an Integer, while setAmndmntDtl below takes a String, so a value passed from one to
     * the other must be converted first.
     */
    java.lang.Integer getCurrentAmdNo();

    void setAmndmntDtl(java.lang.String amdNo);

    void updateOrderStausShortClose(java.lang.String srt_close_Flag);
    
    void filterBinWhWise();

    void filterLotWhWise();

    /**
     * Takes a StringBuffer rather than a String. setAvailableQuantityOnWarehouseSelection,
     * refreshDestWareHouse, setTransferOrderFlag, checkforProfileValues and insertPolicyEntry do
     * the same, so callers holding a String must wrap it.
     */
    void setWhIdInDlvSchVw(StringBuffer WhId);

    void setAvailableQuantityOnWarehouseSelection(StringBuffer whId);

    boolean isOrgIdSrcVALID(String chkWhId);

    boolean isTransferOrderValid();

    void refreshDestWareHouse(StringBuffer orgIdDest);

    Integer getSalesOrderType();

    boolean isItemPriceForEachItmValid();

    boolean doPoExist();

    /**
     * Same parameter list and order as getUsrLvl, with DocNo again passed as a String.
     */
    Integer checkForWf(java.lang.Integer SlocId, java.lang.String CldId,
                       java.lang.String OrgId, java.lang.Integer UsrId,
                       java.lang.String WfNo, java.lang.String DocNo);

    boolean isQuotIdNull();

    Integer setTransferOrderFlag(StringBuffer trFlag);

    void changeQuotationStatus();

    Integer chkSlsSo();

    void setpolicy();

    StringBuffer checkPolicyApplied();

    Integer chkEntityType(java.lang.String eoName);

    Integer chngProsToCust();

    void setAddressForCust();

    void setSlsSoToNull();

    /**
     * Returns Boolean rather than boolean, so a null result throws NullPointerException when it is
     * unboxed in a condition; the same holds for each Boolean-returning method below.
     */
    Boolean checkSchemeAppliedOrNot();

    void addPaymnt();

    boolean isPaymntAmtValid(oracle.jbo.domain.Number amt);

    void delPaymntDtl();

    void fetchandSetRemainingPaymntAmt(Integer CurrId);

    StringBuffer checkShowAtt();

    Boolean checkIfCoaExistsForSelectedEo();

    StringBuffer checkRefOrgApplied();

    void getAndSetDiscountForItmFromPolicy();

    Boolean isAdvancePaymentConditionTrue();

    StringBuffer checkforProfileValues(StringBuffer colName);

    Boolean insertPolicyEntry(StringBuffer policyId);

    oracle.jbo.domain.Number getLatestItmPriceSobyItmId(String ItmId);

    java.lang.String ValidateItmId(java.lang.String item);

    void setValueInRemarkVo();

    Boolean isWorkFlowAndUserValid();

    void executeDlvVws();

    Boolean areEntriesValidForTaxApplication();

    Boolean isItemsForSuggestedOrderSelected();

    Boolean isFinancialYearValid();

    Boolean exportToExcel();

    Row[] getItemRows();

    /**
     * Returns a StringBuilder, while checkPolicyApplied, checkShowAtt and checkRefOrgApplied
     * return StringBuffer; neither type is assignable to the other, so results cannot be stored in
     * one shared variable of either type.
     */
    StringBuilder getExportLink();

    oracle.jbo.domain.Number getTotPriceQtyAmount();

    ArrayList<String> getSuggestedItemDesc(String suggestedFor);
}
