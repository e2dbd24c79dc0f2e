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
 * Entity row of SlsSoTncEO, keyed by CldId, SlocId, OrgId, HoOrgId, DocId and TncId, and linked to
 * one SlsSoEOImpl parent through SlsSo. Creator and modifier stamps come from the page flow scope,
 * so creates and updates need a JSF request on the thread.
 */
public class SlsSoTncEOImpl extends EntityImpl {
    /**
     * AttributesEnum: enum for identifying attributes and accessors.
     */
    public enum AttributesEnum {
        /**
         * Constant order fixes each index, since index() is firstIndex plus ordinal. It must stay
         * in step with the attribute order of the entity definition. Here 12 constants give
         * indexes from 0 (CldId) to 11 (SlsSo).
         */
        CldId {
            public Object get(SlsSoTncEOImpl obj) { return obj.getCldId(); }
            public void put(SlsSoTncEOImpl obj, Object value) { obj.setCldId((String)value); }
        }
        ,
        SlocId {
            public Object get(SlsSoTncEOImpl obj) { return obj.getSlocId(); }
            public void put(SlsSoTncEOImpl obj, Object value) { obj.setSlocId((Integer)value); }
        }
        ,
        OrgId {
            public Object get(SlsSoTncEOImpl obj) { return obj.getOrgId(); }
            public void put(SlsSoTncEOImpl obj, Object value) { obj.setOrgId((String)value); }
        }
        ,
        HoOrgId {
            public Object get(SlsSoTncEOImpl obj) { return obj.getHoOrgId(); }
            public void put(SlsSoTncEOImpl obj, Object value) { obj.setHoOrgId((String)value); }
        }
        ,
        DocId {
            public Object get(SlsSoTncEOImpl obj) { return obj.getDocId(); }
            public void put(SlsSoTncEOImpl obj, Object value) { obj.setDocId((String)value); }
        }
        ,
        TncId {
            public Object get(SlsSoTncEOImpl obj) { return obj.getTncId(); }
            public void put(SlsSoTncEOImpl obj, Object value) { obj.setTncId((Integer)value); }
        }
        ,
        Priority {
            public Object get(SlsSoTncEOImpl obj) { return obj.getPriority(); }
            public void put(SlsSoTncEOImpl obj, Object value) { obj.setPriority((Integer)value); }
        }
        ,
        UsrIdCreate {
            public Object get(SlsSoTncEOImpl obj) { return obj.getUsrIdCreate(); }
            public void put(SlsSoTncEOImpl obj, Object value) { obj.setUsrIdCreate((Integer)value); }
        }
        ,
        UsrIdCreateDt {
            public Object get(SlsSoTncEOImpl obj) { return obj.getUsrIdCreateDt(); }
            public void put(SlsSoTncEOImpl obj, Object value) { obj.setUsrIdCreateDt((Timestamp)value); }
        }
        ,
        UsrIdMod {
            public Object get(SlsSoTncEOImpl obj) { return obj.getUsrIdMod(); }
            public void put(SlsSoTncEOImpl obj, Object value) { obj.setUsrIdMod((Integer)value); }
        }
        ,
        UsrIdModDt {
            public Object get(SlsSoTncEOImpl obj) { return obj.getUsrIdModDt(); }
            public void put(SlsSoTncEOImpl obj, Object value) { obj.setUsrIdModDt((Timestamp)value); }
        }
        ,
        SlsSo {
            public Object get(SlsSoTncEOImpl obj) { return obj.getSlsSo(); }
            public void put(SlsSoTncEOImpl obj, Object value) { obj.setSlsSo((SlsSoEOImpl)value); }
        };
        public abstract Object get(SlsSoTncEOImpl object);
        public abstract void put(SlsSoTncEOImpl object, Object value);

        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * This is one past the last index: 0 + 12 constants gives 12.
         */
        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        /**
         * values() returns a new array on every call, so the first result is kept and reused for
         * accessor dispatch.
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
    public static final int TNCID = AttributesEnum.TncId.index();
    public static final int PRIORITY = AttributesEnum.Priority.index();
    public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();
    public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
    public static final int SLSSO = AttributesEnum.SlsSo.index();

    /**
     * This is the default constructor.
     */
    public SlsSoTncEOImpl() {
    }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("zalvazo.model.entities.SlsSoTncEO");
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
     * Gets the attribute value for TncId using the alias name TncId.
     * @return the value of TncId
     */
    public Integer getTncId() {
        return (Integer) getAttributeInternal(TNCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for TncId.
     * @param value value to set the TncId
     */
    public void setTncId(Integer value) {
        setAttributeInternal(TNCID, value);
    }

    /**
     * Gets the attribute value for Priority using the alias name Priority.
     * @return the value of Priority
     */
    public Integer getPriority() {
        return (Integer) getAttributeInternal(PRIORITY);
    }

    /**
     * Sets <code>value</code> as the attribute value for Priority.
     * @param value value to set the Priority
     */
    public void setPriority(Integer value) {
        setAttributeInternal(PRIORITY, value);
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
        // Writes in range go through the typed setters. put casts the value, so a value of the
        // wrong type throws ClassCastException.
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
                                       String docId, Integer tncId) {
        // Value order must match the key attribute order of the definition. TncId is part of the
        // key, so a second row with the same TncId on the same document gets an equal key.
        // Priority is not part of the key, so two rows may share a priority.
        return new Key(new Object[] { cldId, slocId, orgId, hoOrgId, docId,
                                      tncId });
    }

    /**
     * Evaluates an EL expression in the current JSF request and returns its text.
     * FacesContext.getCurrentInstance() is null outside a request thread. An expression that
     * resolves to null makes toString throw NullPointerException.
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
     * deletes are untouched. The stamps are set before super.doDML so the UPDATE it issues carries
     * them.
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
