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

/**
 * Entity row of SlsSoPmntSchdlEO, keyed by CldId, SlocId, OrgId, HoOrgId, DocId and PayDt, and
 * linked to one SlsSoEOImpl parent through SlsSo. Creator and modifier stamps come from the page
 * flow scope, so creates and updates need a JSF request on the thread.
 */
public class SlsSoPmntSchdlEOImpl extends EntityImpl {
    /**
     * AttributesEnum: enum for identifying attributes and accessors.
     */
    public enum AttributesEnum {
        /**
         * Constant order fixes each attribute's index, because index() is firstIndex plus ordinal.
         * It must stay in step with the attribute order of the entity definition. Inserting or
         * moving a constant shifts every value from CLDID through SLSSO.
         */
        CldId {
            public Object get(SlsSoPmntSchdlEOImpl obj) { return obj.getCldId(); }
            public void put(SlsSoPmntSchdlEOImpl obj, Object value) { obj.setCldId((String)value); }
        }
        ,
        SlocId {
            public Object get(SlsSoPmntSchdlEOImpl obj) { return obj.getSlocId(); }
            public void put(SlsSoPmntSchdlEOImpl obj, Object value) { obj.setSlocId((Integer)value); }
        }
        ,
        OrgId {
            public Object get(SlsSoPmntSchdlEOImpl obj) { return obj.getOrgId(); }
            public void put(SlsSoPmntSchdlEOImpl obj, Object value) { obj.setOrgId((String)value); }
        }
        ,
        HoOrgId {
            public Object get(SlsSoPmntSchdlEOImpl obj) { return obj.getHoOrgId(); }
            public void put(SlsSoPmntSchdlEOImpl obj, Object value) { obj.setHoOrgId((String)value); }
        }
        ,
        DocId {
            public Object get(SlsSoPmntSchdlEOImpl obj) { return obj.getDocId(); }
            public void put(SlsSoPmntSchdlEOImpl obj, Object value) { obj.setDocId((String)value); }
        }
        ,
        PayDt {
            public Object get(SlsSoPmntSchdlEOImpl obj) { return obj.getPayDt(); }
            public void put(SlsSoPmntSchdlEOImpl obj, Object value) { obj.setPayDt((Timestamp)value); }
        }
        ,
        PayMode {
            public Object get(SlsSoPmntSchdlEOImpl obj) { return obj.getPayMode(); }
            public void put(SlsSoPmntSchdlEOImpl obj, Object value) { obj.setPayMode((Integer)value); }
        }
        ,
        TotAmt {
            public Object get(SlsSoPmntSchdlEOImpl obj) { return obj.getTotAmt(); }
            public void put(SlsSoPmntSchdlEOImpl obj, Object value) { obj.setTotAmt((oracle.jbo.domain.Number)value); }
        }
        ,
        PayAmt {
            public Object get(SlsSoPmntSchdlEOImpl obj) { return obj.getPayAmt(); }
            public void put(SlsSoPmntSchdlEOImpl obj, Object value) { obj.setPayAmt((oracle.jbo.domain.Number)value); }
        }
        ,
        AdvFlg {
            public Object get(SlsSoPmntSchdlEOImpl obj) { return obj.getAdvFlg(); }
            public void put(SlsSoPmntSchdlEOImpl obj, Object value) { obj.setAdvFlg((String)value); }
        }
        ,
        UsrIdCreate {
            public Object get(SlsSoPmntSchdlEOImpl obj) { return obj.getUsrIdCreate(); }
            public void put(SlsSoPmntSchdlEOImpl obj, Object value) { obj.setUsrIdCreate((Integer)value); }
        }
        ,
        UsrIdCreateDt {
            public Object get(SlsSoPmntSchdlEOImpl obj) { return obj.getUsrIdCreateDt(); }
            public void put(SlsSoPmntSchdlEOImpl obj, Object value) { obj.setUsrIdCreateDt((Timestamp)value); }
        }
        ,
        UsrIdMod {
            public Object get(SlsSoPmntSchdlEOImpl obj) { return obj.getUsrIdMod(); }
            public void put(SlsSoPmntSchdlEOImpl obj, Object value) { obj.setUsrIdMod((Integer)value); }
        }
        ,
        UsrIdModDt {
            public Object get(SlsSoPmntSchdlEOImpl obj) { return obj.getUsrIdModDt(); }
            public void put(SlsSoPmntSchdlEOImpl obj, Object value) { obj.setUsrIdModDt((Timestamp)value); }
        }
        ,
        SlsSo {
            public Object get(SlsSoPmntSchdlEOImpl obj) { return obj.getSlsSo(); }
            public void put(SlsSoPmntSchdlEOImpl obj, Object value) { obj.setSlsSo((SlsSoEOImpl)value); }
        };
        public abstract Object get(SlsSoPmntSchdlEOImpl object);
        public abstract void put(SlsSoPmntSchdlEOImpl object, Object value);

        /**
         * With firstIndex 0, CldId has index 0 and SlsSo has index 14.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * This is one past the last index: 0 + 15 constants gives 15, so valid indexes run from 0
         * to 14.
         */
        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        /**
         * values() returns a new array on every call, so the first result is kept and reused for
         * each accessor dispatch.
         */
        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }

        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;
    }

    /**
     * These are read once at class initialisation from the enum. They are the indexes passed to
     * getAttributeInternal and setAttributeInternal.
     */
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int HOORGID = AttributesEnum.HoOrgId.index();
    public static final int DOCID = AttributesEnum.DocId.index();
    public static final int PAYDT = AttributesEnum.PayDt.index();
    public static final int PAYMODE = AttributesEnum.PayMode.index();
    public static final int TOTAMT = AttributesEnum.TotAmt.index();
    public static final int PAYAMT = AttributesEnum.PayAmt.index();
    public static final int ADVFLG = AttributesEnum.AdvFlg.index();
    public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();
    public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
    public static final int SLSSO = AttributesEnum.SlsSo.index();

    /**
     * This is the default constructor.
     */
    public SlsSoPmntSchdlEOImpl() {
    }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("zalvazo.model.entities.SlsSoPmntSchdlEO");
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

    public String getHoOrgId() {
        return (String)getAttributeInternal(HOORGID);
    }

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
     * Gets the attribute value for PayDt using the alias name PayDt.
     * @return the value of PayDt
     */
    public Timestamp getPayDt() {
        return (Timestamp) getAttributeInternal(PAYDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for PayDt.
     * @param value value to set the PayDt
     */
    public void setPayDt(Timestamp value) {
        setAttributeInternal(PAYDT, value);
    }

    /**
     * Gets the attribute value for PayMode using the alias name PayMode.
     * @return the value of PayMode
     */
    public Integer getPayMode() {
        return (Integer) getAttributeInternal(PAYMODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for PayMode.
     * @param value value to set the PayMode
     */
    public void setPayMode(Integer value) {
        setAttributeInternal(PAYMODE, value);
    }

    /**
     * Gets the attribute value for TotAmt using the alias name TotAmt.
     * @return the value of TotAmt
     */
    public oracle.jbo.domain.Number getTotAmt() {
        return (oracle.jbo.domain.Number) getAttributeInternal(TOTAMT);
    }

    /**
     * Sets <code>value</code>, rounded to the amount digits, as the attribute value for TotAmt.
     * @param value value to set the TotAmt
     */
    public void setTotAmt(oracle.jbo.domain.Number value) {
        // Rounds to getAmtDgt() decimal places before storing, so with the default of 2 a value of
        // 1234.5678 is kept as 1234.57. Generic attribute writes reach this setter through
        // AttributesEnum.put, so they are rounded too. A null value clears TotAmt. It also needs a
        // current FacesContext on the thread.
        setAttributeInternal(TOTAMT, value != null ? value.round(getAmtDgt()) : null);
    }
    
    /** Amount digits from the page flow scope, 2 when not set. */
    public Integer getAmtDgt () {
        // The expression is evaluated twice. A missing value gives 2. A value whose text is not an
        // integer throws NumberFormatException instead of falling back to 2.
        if(resolvElO("#{pageFlowScope.GLBL_AMT_DIGIT}")!=null) {
            return Integer.parseInt(resolvElO("#{pageFlowScope.GLBL_AMT_DIGIT}").toString());
        } else {
            return 2;
        }
    }
    
    /**
     * Evaluates an EL expression in the current JSF request and returns the raw value, which may
     * be null. FacesContext.getCurrentInstance() is null outside a request thread, so a call from
     * any other thread fails with NullPointerException.
     */
    public Object resolvElO(String data) { 
        FacesContext fc = FacesContext.getCurrentInstance(); 
        Application app = fc.getApplication(); 
        ExpressionFactory elFactory = app.getExpressionFactory(); 
        ELContext elContext = fc.getELContext(); 
        ValueExpression valueExp = 
            elFactory.createValueExpression(elContext, data, Object.class); 
        Object Message = valueExp.getValue(elContext);
        return Message; 
    }

    /**
     * Gets the attribute value for PayAmt using the alias name PayAmt.
     * @return the value of PayAmt
     */
    public oracle.jbo.domain.Number getPayAmt() {
        return (oracle.jbo.domain.Number) getAttributeInternal(PAYAMT);
    }

    /**
     * Sets <code>value</code> as the attribute value for PayAmt.
     * @param value value to set the PayAmt
     */
    public void setPayAmt(oracle.jbo.domain.Number value) {
        setAttributeInternal(PAYAMT, value);
    }

    /**
     * Gets the attribute value for AdvFlg using the alias name AdvFlg.
     * @return the value of AdvFlg
     */
    public String getAdvFlg() {
        return (String) getAttributeInternal(ADVFLG);
    }

    /**
     * Sets <code>value</code> as the attribute value for AdvFlg.
     * @param value value to set the AdvFlg
     */
    public void setAdvFlg(String value) {
        setAttributeInternal(ADVFLG, value);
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

    /**
     * getAttrInvokeAccessor: reads an attribute through its accessor.
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Indexes from firstIndex up to, but not including, count go through the typed getters.
        // Any other index falls back to the framework.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: writes an attribute through its accessor.
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Writes in range go through the typed setters, so the TotAmt rounding applies here as
        // well. put casts the value, so a value of the wrong type throws ClassCastException.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * @return the associations accessors row.
     */
    public SlsSoEOImpl getSlsSo() {
        return (SlsSoEOImpl) getAttributeInternal(SLSSO);
    }

    /**
     * Sets <code>value</code> as the associations accessors row.
     * @param value value to set the association row accessors
     */
    public void setSlsSo(SlsSoEOImpl value) {
        setAttributeInternal(SLSSO, value);
    }

    /**
     * Creates the primary key object from the key attribute values.
     * @return the primary key object.
     */
    public static Key createPrimaryKey(String cldId, Integer slocId,
                                       String orgId, String hoOrgId,
                                       String docId, Timestamp payDt) {
        // Value order must match the key attribute order of the definition. PayDt is part of the
        // key, so one document can hold several schedule rows as long as their pay dates differ. A
        // second row for the same document and pay date gets an equal key.
        return new Key(new Object[] { cldId, slocId, orgId, hoOrgId, docId,
                                      payDt });
    }
    
    /**
     * Unlike resolvElO, this calls toString on the result, so an expression that resolves to null
     * throws NullPointerException instead of returning null.
     */
    public String resolvEl(String data) { 
        FacesContext fc = FacesContext.getCurrentInstance(); 
        Application app = fc.getApplication(); 
        ExpressionFactory elFactory = app.getExpressionFactory(); 
        ELContext elContext = fc.getELContext(); 
        ValueExpression valueExp = 
            elFactory.createValueExpression(elContext, data, Object.class); 
        String Message = valueExp.getValue(elContext).toString();
        return Message; 
    }
    
    @Override
    protected void create(AttributeList attributeList) {
        // If GLBL_APP_USR is unset or not an integer, this throws and super.create is never
        // reached. The creation time comes from the application server clock, not the database.
        Integer p_user_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        setUsrIdCreate(p_user_id);
        setUsrIdCreateDt(new Timestamp(System.currentTimeMillis()));
        super.create(attributeList);
    }
   
    public void lock() {
        // Row locking is skipped.
    }
    /**
     * Only updates restamp the modifier. Inserts leave UsrIdMod and UsrIdModDt as they are, and
     * deletes are not touched. The stamps are set before super.doDML so the UPDATE it issues
     * carries them. The same page flow user rule as in create applies.
     */
    protected void doDML(int operation, TransactionEvent e) {
        if(operation == DML_UPDATE) {
            Integer p_user_id=Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
            setUsrIdMod(p_user_id);
            setUsrIdModDt(new Timestamp(System.currentTimeMillis()));                
        }        
        super.doDML(operation, e);
    }
}
