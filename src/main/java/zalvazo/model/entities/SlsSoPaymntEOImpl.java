package zalvazo.model.entities;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;

public class SlsSoPaymntEOImpl extends EntityImpl {
    /**
     * AttributesEnum: enum for identifying attributes and accessors.
     */
    public enum AttributesEnum {
        /**
         * Each constant maps one attribute name to its typed getter and setter. The order of the
         * constants fixes the attribute indexes.
         */
        CldId {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getCldId();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                // The cast accepts null but throws ClassCastException for any value that is not a
                // String.
                obj.setCldId((String) value);
            }
        }
        ,
        SlocId {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getSlocId();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                // The cast throws ClassCastException for a value that is not an Integer, for
                // example a Long or a BigDecimal.
                obj.setSlocId((Integer) value);
            }
        }
        ,
        OrgId {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getOrgId();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                obj.setOrgId((String) value);
            }
        }
        ,
        HoOrgId {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getHoOrgId();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                obj.setHoOrgId((String) value);
            }
        }
        ,
        DocId {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getDocId();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                obj.setDocId((String) value);
            }
        }
        ,
        CurrIdSp {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getCurrIdSp();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                obj.setCurrIdSp((Integer) value);
            }
        }
        ,
        CurrConvFctr {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getCurrConvFctr();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                // The value must be oracle.jbo.domain.Number. A java.lang.Number or BigDecimal
                // fails the cast.
                obj.setCurrConvFctr((oracle.jbo.domain.Number) value);
            }
        }
        ,
        CurrIdBs {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getCurrIdBs();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                obj.setCurrIdBs((Integer) value);
            }
        }
        ,
        TotAmtSp {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getTotAmtSp();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                obj.setTotAmtSp((oracle.jbo.domain.Number) value);
            }
        }
        ,
        TotAmtBs {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getTotAmtBs();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                obj.setTotAmtBs((oracle.jbo.domain.Number) value);
            }
        }
        ,
        PayMode {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getPayMode();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                obj.setPayMode((Integer) value);
            }
        }
        ,
        PayTypeNo {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getPayTypeNo();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                obj.setPayTypeNo((String) value);
            }
        }
        ,
        PayTypeDt {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getPayTypeDt();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                // The value must be oracle.jbo.domain.Timestamp. A java.sql.Timestamp or
                // java.util.Date fails the cast.
                obj.setPayTypeDt((Timestamp) value);
            }
        }
        ,
        BankAcNo {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getBankAcNo();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                obj.setBankAcNo((String) value);
            }
        }
        ,
        AddsId {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getAddsId();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                obj.setAddsId((String) value);
            }
        }
        ,
        Remarks {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getRemarks();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                obj.setRemarks((String) value);
            }
        }
        ,
        UsrIdCreate {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getUsrIdCreate();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                obj.setUsrIdCreate((Integer) value);
            }
        }
        ,
        UsrIdCreateDt {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getUsrIdCreateDt();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                obj.setUsrIdCreateDt((Timestamp) value);
            }
        }
        ,
        UsrIdMod {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getUsrIdMod();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                obj.setUsrIdMod((Integer) value);
            }
        }
        ,
        UsrIdModDt {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getUsrIdModDt();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                obj.setUsrIdModDt((Timestamp) value);
            }
        }
        ,
        SrNo {
            public Object get(SlsSoPaymntEOImpl obj) {
                return obj.getSrNo();
            }

            public void put(SlsSoPaymntEOImpl obj, Object value) {
                obj.setSrNo((Integer) value);
            }
        }
        /**
         * Reordering, adding or removing constants shifts every later index and the CLDID to SRNO
         * values derived from them.
         */
        ;
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        /**
         * Each constant supplies its own get and put, which call the typed getter or setter of the
         * given entity.
         */
        public abstract Object get(SlsSoPaymntEOImpl object);

        public abstract void put(SlsSoPaymntEOImpl object, Object value);

        /**
         * The index is firstIndex plus the ordinal. This means constant order must match the
         * attribute order in the entity definition. With firstIndex 0, CldId is index 0 and SrNo
         * is index 20.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * With firstIndex 0 and 21 constants, count is 21, so valid indexes run from 0 to 20.
         */
        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        /**
         * The array from values() is cached on first use, so later calls skip the copy. Concurrent
         * first calls may each build one, and both hold the same constants.
         */
        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }
    /**
     * These constants are computed from the enum when the class loads, and each equals its
     * constant's ordinal while firstIndex stays 0.
     */
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int HOORGID = AttributesEnum.HoOrgId.index();
    public static final int DOCID = AttributesEnum.DocId.index();
    public static final int CURRIDSP = AttributesEnum.CurrIdSp.index();
    public static final int CURRCONVFCTR = AttributesEnum.CurrConvFctr.index();
    public static final int CURRIDBS = AttributesEnum.CurrIdBs.index();
    public static final int TOTAMTSP = AttributesEnum.TotAmtSp.index();
    public static final int TOTAMTBS = AttributesEnum.TotAmtBs.index();
    public static final int PAYMODE = AttributesEnum.PayMode.index();
    public static final int PAYTYPENO = AttributesEnum.PayTypeNo.index();
    public static final int PAYTYPEDT = AttributesEnum.PayTypeDt.index();
    public static final int BANKACNO = AttributesEnum.BankAcNo.index();
    public static final int ADDSID = AttributesEnum.AddsId.index();
    public static final int REMARKS = AttributesEnum.Remarks.index();
    public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();
    public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
    public static final int SRNO = AttributesEnum.SrNo.index();

    /**
     * This is the default constructor.
     */
    public SlsSoPaymntEOImpl() {
    }


    /**
     * Gets the attribute value for CLD_ID using the alias name CldId.
     * @return the CLD_ID
     */
    public String getCldId() {
        // The cast relies on the definition declaring CLD_ID as String. A mismatched type throws
        // ClassCastException here.
        return (String) getAttributeInternal(CLDID);
    }

    /**
     * Sets <code>value</code> as the attribute value for CLD_ID.
     * @param value value to set the CLD_ID
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**
     * Gets the attribute value for SLOC_ID using the alias name SlocId.
     * @return the SLOC_ID
     */
    public Integer getSlocId() {
        return (Integer) getAttributeInternal(SLOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for SLOC_ID.
     * @param value value to set the SLOC_ID
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * Gets the attribute value for ORG_ID using the alias name OrgId.
     * @return the ORG_ID
     */
    public String getOrgId() {
        return (String) getAttributeInternal(ORGID);
    }

    /**
     * Sets <code>value</code> as the attribute value for ORG_ID.
     * @param value value to set the ORG_ID
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for HO_ORG_ID using the alias name HoOrgId.
     * @return the HO_ORG_ID
     */
    public String getHoOrgId() {
        return (String) getAttributeInternal(HOORGID);
    }

    /**
     * Sets <code>value</code> as the attribute value for HO_ORG_ID.
     * @param value value to set the HO_ORG_ID
     */
    public void setHoOrgId(String value) {
        setAttributeInternal(HOORGID, value);
    }

    /**
     * Gets the attribute value for DOC_ID using the alias name DocId.
     * @return the DOC_ID
     */
    public String getDocId() {
        return (String) getAttributeInternal(DOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for DOC_ID.
     * @param value value to set the DOC_ID
     */
    public void setDocId(String value) {
        setAttributeInternal(DOCID, value);
    }

    /**
     * Gets the attribute value for CURR_ID_SP using the alias name CurrIdSp.
     * @return the CURR_ID_SP
     */
    public Integer getCurrIdSp() {
        return (Integer) getAttributeInternal(CURRIDSP);
    }

    /**
     * Sets <code>value</code> as the attribute value for CURR_ID_SP.
     * @param value value to set the CURR_ID_SP
     */
    public void setCurrIdSp(Integer value) {
        setAttributeInternal(CURRIDSP, value);
    }

    /**
     * Gets the attribute value for CURR_CONV_FCTR using the alias name CurrConvFctr.
     * @return the CURR_CONV_FCTR
     */
    public oracle.jbo.domain.Number getCurrConvFctr() {
        // The stored value is returned as oracle.jbo.domain.Number, not java.lang.Number.
        return (oracle.jbo.domain.Number) getAttributeInternal(CURRCONVFCTR);
    }

    /**
     * Sets <code>value</code> as the attribute value for CURR_CONV_FCTR.
     * @param value value to set the CURR_CONV_FCTR
     */
    public void setCurrConvFctr(oracle.jbo.domain.Number value) {
        setAttributeInternal(CURRCONVFCTR, value);
    }

    /**
     * Gets the attribute value for CURR_ID_BS using the alias name CurrIdBs.
     * @return the CURR_ID_BS
     */
    public Integer getCurrIdBs() {
        return (Integer) getAttributeInternal(CURRIDBS);
    }

    /**
     * Sets <code>value</code> as the attribute value for CURR_ID_BS.
     * @param value value to set the CURR_ID_BS
     */
    public void setCurrIdBs(Integer value) {
        setAttributeInternal(CURRIDBS, value);
    }

    /**
     * Gets the attribute value for TOT_AMT_SP using the alias name TotAmtSp.
     * @return the TOT_AMT_SP
     */
    public oracle.jbo.domain.Number getTotAmtSp() {
        return (oracle.jbo.domain.Number) getAttributeInternal(TOTAMTSP);
    }

    /**
     * Sets <code>value</code> as the attribute value for TOT_AMT_SP.
     * @param value value to set the TOT_AMT_SP
     */
    public void setTotAmtSp(oracle.jbo.domain.Number value) {
        setAttributeInternal(TOTAMTSP, value);
    }

    /**
     * Gets the attribute value for TOT_AMT_BS using the alias name TotAmtBs.
     * @return the TOT_AMT_BS
     */
    public oracle.jbo.domain.Number getTotAmtBs() {
        return (oracle.jbo.domain.Number) getAttributeInternal(TOTAMTBS);
    }

    /**
     * Sets <code>value</code> as the attribute value for TOT_AMT_BS.
     * @param value value to set the TOT_AMT_BS
     */
    public void setTotAmtBs(oracle.jbo.domain.Number value) {
        setAttributeInternal(TOTAMTBS, value);
    }

    /**
     * Gets the attribute value for PAY_MODE using the alias name PayMode.
     * @return the PAY_MODE
     */
    public Integer getPayMode() {
        return (Integer) getAttributeInternal(PAYMODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for PAY_MODE.
     * @param value value to set the PAY_MODE
     */
    public void setPayMode(Integer value) {
        setAttributeInternal(PAYMODE, value);
    }

    /**
     * Gets the attribute value for PAY_TYPE_NO using the alias name PayTypeNo.
     * @return the PAY_TYPE_NO
     */
    public String getPayTypeNo() {
        return (String) getAttributeInternal(PAYTYPENO);
    }

    /**
     * Sets <code>value</code> as the attribute value for PAY_TYPE_NO.
     * @param value value to set the PAY_TYPE_NO
     */
    public void setPayTypeNo(String value) {
        setAttributeInternal(PAYTYPENO, value);
    }

    /**
     * Gets the attribute value for PAY_TYPE_DT using the alias name PayTypeDt.
     * @return the PAY_TYPE_DT
     */
    public Timestamp getPayTypeDt() {
        return (Timestamp) getAttributeInternal(PAYTYPEDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for PAY_TYPE_DT.
     * @param value value to set the PAY_TYPE_DT
     */
    public void setPayTypeDt(Timestamp value) {
        setAttributeInternal(PAYTYPEDT, value);
    }

    /**
     * Gets the attribute value for BANK_AC_NO using the alias name BankAcNo.
     * @return the BANK_AC_NO
     */
    public String getBankAcNo() {
        return (String) getAttributeInternal(BANKACNO);
    }

    /**
     * Sets <code>value</code> as the attribute value for BANK_AC_NO.
     * @param value value to set the BANK_AC_NO
     */
    public void setBankAcNo(String value) {
        setAttributeInternal(BANKACNO, value);
    }

    /**
     * Gets the attribute value for ADDS_ID using the alias name AddsId.
     * @return the ADDS_ID
     */
    public String getAddsId() {
        return (String) getAttributeInternal(ADDSID);
    }

    /**
     * Sets <code>value</code> as the attribute value for ADDS_ID.
     * @param value value to set the ADDS_ID
     */
    public void setAddsId(String value) {
        setAttributeInternal(ADDSID, value);
    }

    /**
     * Gets the attribute value for REMARKS using the alias name Remarks.
     * @return the REMARKS
     */
    public String getRemarks() {
        return (String) getAttributeInternal(REMARKS);
    }

    /**
     * Sets <code>value</code> as the attribute value for REMARKS.
     * @param value value to set the REMARKS
     */
    public void setRemarks(String value) {
        setAttributeInternal(REMARKS, value);
    }

    /**
     * Gets the attribute value for USR_ID_CREATE using the alias name UsrIdCreate.
     * @return the USR_ID_CREATE
     */
    public Integer getUsrIdCreate() {
        return (Integer) getAttributeInternal(USRIDCREATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for USR_ID_CREATE.
     * @param value value to set the USR_ID_CREATE
     */
    public void setUsrIdCreate(Integer value) {
        setAttributeInternal(USRIDCREATE, value);
    }

    /**
     * Gets the attribute value for USR_ID_CREATE_DT using the alias name UsrIdCreateDt.
     * @return the USR_ID_CREATE_DT
     */
    public Timestamp getUsrIdCreateDt() {
        return (Timestamp) getAttributeInternal(USRIDCREATEDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for USR_ID_CREATE_DT.
     * @param value value to set the USR_ID_CREATE_DT
     */
    public void setUsrIdCreateDt(Timestamp value) {
        setAttributeInternal(USRIDCREATEDT, value);
    }

    /**
     * Gets the attribute value for USR_ID_MOD using the alias name UsrIdMod.
     * @return the USR_ID_MOD
     */
    public Integer getUsrIdMod() {
        return (Integer) getAttributeInternal(USRIDMOD);
    }

    /**
     * Sets <code>value</code> as the attribute value for USR_ID_MOD.
     * @param value value to set the USR_ID_MOD
     */
    public void setUsrIdMod(Integer value) {
        setAttributeInternal(USRIDMOD, value);
    }

    /**
     * Gets the attribute value for USR_ID_MOD_DT using the alias name UsrIdModDt.
     * @return the USR_ID_MOD_DT
     */
    public Timestamp getUsrIdModDt() {
        return (Timestamp) getAttributeInternal(USRIDMODDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for USR_ID_MOD_DT.
     * @param value value to set the USR_ID_MOD_DT
     */
    public void setUsrIdModDt(Timestamp value) {
        setAttributeInternal(USRIDMODDT, value);
    }

    /**
     * Gets the attribute value for SR_NO using the alias name SrNo.
     * @return the SR_NO
     */
    public Integer getSrNo() {
        return (Integer) getAttributeInternal(SRNO);
    }

    /**
     * Sets <code>value</code> as the attribute value for SR_NO.
     * @param value value to set the SR_NO
     */
    public void setSrNo(Integer value) {
        setAttributeInternal(SRNO, value);
    }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // The entity is looked up by its full definition name. Renaming or moving the definition
        // requires changing this string.
        return EntityDefImpl.findDefObject("zalvazo.model.entities.SlsSoPaymntEO");
    }

    /**
     * @param index index of the attribute whose value is required
     * @return the attribute value, read through the matching AttributesEnum accessor
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Only indexes in the range firstIndex up to but not including count go to this class's
        // accessors. Any other index is left to the superclass. For example, index 20 reaches
        // SrNo.get.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // Subtracting firstIndex turns the attribute index back into the array position. With
            // firstIndex 0 they are equal.
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * @param index index of the attribute whose value is required to be set
     * @param value value to set the attribute to
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // The return is needed so that a value handled here is not also passed to the
            // superclass.
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * @return the associated entity oracle.jbo.Key object.
     */
    public static Key createPrimaryKey(String cldId, Integer slocId, String orgId, String hoOrgId,
                                       String docId, Integer srNo) {
        // The six key values must be given in the order of the key attributes. A Key built with
        // values in a different order does not match the row.
        return new Key(new Object[] { cldId, slocId, orgId, hoOrgId, docId, srNo });
    }


    @Override
    protected void create(AttributeList attributeList) {
        String p = "#{pageFlowScope.GLBL_APP_USR}";
        // The current user id is read from page flow scope under GLBL_APP_USR and must be text
        // holding a whole number. If it is not, Integer.parseInt throws NumberFormatException and
        // the row is not created.
        Integer p_user_id = Integer.parseInt(resolvEl(p));
        // At creation the creator and the last modifier are the same user. Later saves change only
        // the modifier fields, so UsrIdCreate keeps the first user.
        setUsrIdCreate(p_user_id);
        // Each timestamp reads the clock separately, so the creation and modification times can
        // differ by a millisecond or so.
        setUsrIdCreateDt(new Timestamp(System.currentTimeMillis()));
        setUsrIdMod(p_user_id);
        setUsrIdModDt(new Timestamp(System.currentTimeMillis()));
        // The audit fields are set before super.create runs, so they already hold values when the
        // framework finishes creating the row.
        super.create(attributeList);
    }
    
    /**
     * This only delegates to the superclass and adds no behaviour of its own.
     */
    public void lock() { 
        super.lock(); 
    }

    @Override
    protected void doDML(int i, TransactionEvent transactionEvent) {
        // Inserts and updates first stamp the current user and time; a deleted row is not written
        // to.
        if (i == DML_INSERT || i == DML_UPDATE) {
            String p = "#{pageFlowScope.GLBL_APP_USR}";
            Integer p_user_id = Integer.parseInt(resolvEl(p));
            setUsrIdMod(p_user_id);
            setUsrIdModDt(new Timestamp(System.currentTimeMillis()));
        }
        // The modifier fields are set before super.doDML, so the values written out include the
        // new user and time.
        super.doDML(i, transactionEvent);
    }
    
    // Resolves an Expression Language (EL) expression against the current FacesContext
    public String resolvEl(String data){
                // FacesContext.getCurrentInstance returns null outside a Faces request. The next
                // line then throws, so create and doDML work only while a Faces request is active.
                FacesContext fc = FacesContext.getCurrentInstance();
                Application app = fc.getApplication();
                ExpressionFactory elFactory = app.getExpressionFactory();
                ELContext elContext = fc.getELContext();
                ValueExpression valueExp =
                    elFactory.createValueExpression(elContext, data, Object.class);
                // If the expression evaluates to null, the toString call throws
                // NullPointerException. Any other value is returned as its string form, whatever
                // its type.
                return valueExp.getValue(elContext).toString();
            }

}
