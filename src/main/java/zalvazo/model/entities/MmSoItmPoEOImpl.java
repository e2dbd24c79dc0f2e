package zalvazo.model.entities;

import java.sql.CallableStatement;
import java.sql.SQLException;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;

import oracle.jdbc.OracleTypes;

import zalvazo.model.service.salesOrderAMImpl;

// ---------------------------------------------------------------------
// ---    Custom code may be added to this class.
// ---    Warning: Do not modify method signatures of generated methods.
// ---------------------------------------------------------------------
public class MmSoItmPoEOImpl extends EntityImpl {

    /**
     * AttributesEnum: generated enum for identifying attributes and accessors. DO NOT MODIFY.
     */
    public enum AttributesEnum {
        /**
         * Constant order is the attribute index order. index() is firstIndex + ordinal, so it must
         * follow the attribute order in the entity definition. Inserting or reordering a constant
         * shifts every index after it.
         */
        CldId {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getCldId(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setCldId((String)value); } 
        }
        ,
        SlocId {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getSlocId(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setSlocId((Integer)value); } 
        }
        ,
        OrgId {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getOrgId(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setOrgId((String)value); } 
        }
        ,
        DocId {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getDocId(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setDocId((String)value); } 
        }
        ,
        PoDocId {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getPoDocId(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setPoDocId((String)value); } 
        }
        ,
        ItmId {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getItmId(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setItmId((String)value); } 
        }
        ,
        OrdQty {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getOrdQty(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setOrdQty((oracle.jbo.domain.Number)value); } 
        }
        ,
        TlrncQtyType {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getTlrncQtyType(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setTlrncQtyType((String)value); } 
        }
        ,
        TlrncQtyVal {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getTlrncQtyVal(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setTlrncQtyVal((oracle.jbo.domain.Number)value); } 
        }
        ,
        ItmPrice {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getItmPrice(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setItmPrice((oracle.jbo.domain.Number)value); } 
        }
        ,
        DiscType {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getDiscType(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setDiscType((String)value); } 
        }
        ,
        DiscVal {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getDiscVal(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setDiscVal((oracle.jbo.domain.Number)value); } 
        }
        ,
        RejAlwd {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getRejAlwd(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setRejAlwd((String)value); } 
        }
        ,
        ItmUom {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getItmUom(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setItmUom((String)value); } 
        }
        ,
        ItmAmtBs {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getItmAmtBs(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setItmAmtBs((oracle.jbo.domain.Number)value); } 
        }
        ,
        ItmAmtSp {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getItmAmtSp(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setItmAmtSp((oracle.jbo.domain.Number)value); } 
        }
        ,
        EntityId {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getEntityId(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setEntityId((Integer)value); } 
        }
        ,
        UsrIdCreate {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getUsrIdCreate(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setUsrIdCreate((Integer)value); } 
        }
        ,
        UsrIdCreateDt {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getUsrIdCreateDt(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setUsrIdCreateDt((Timestamp)value); } 
        }
        ,
        UsrIdMod {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getUsrIdMod(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setUsrIdMod((Integer)value); } 
        }
        ,
        UsrIdModDt {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getUsrIdModDt(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setUsrIdModDt((Timestamp)value); } 
        }
        ,
        EoId {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getEoId(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setEoId((Integer)value); } 
        }
        ,
        /**
         * SlsSo is an association accessor to the parent sales order, not a column. It shares the
         * index space, so it takes index 22.
         */
        SlsSo {
            public Object get(MmSoItmPoEOImpl obj) { return obj.getSlsSo(); }
            public void put(MmSoItmPoEOImpl obj, Object value) { obj.setSlsSo((SlsSoEOImpl)value); } 
        }
        ;
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        /**
         * get and put bridge the framework's index-based access to the typed accessors. put casts,
         * so a value of the wrong type throws ClassCastException.
         */
        public abstract Object get(MmSoItmPoEOImpl object);
        public abstract void put(MmSoItmPoEOImpl object, Object value);

        public int index() {
            // With firstIndex 0 this is the ordinal itself. For example, CldId is 0, ItmAmtSp is
            // 15 and SlsSo is 22.
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // This is one past the last valid index. With 23 constants and firstIndex 0 it is 23,
            // so the valid indices are 0 to 22.
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static final AttributesEnum[] staticValues() {
            // The values() array is cached on first use so it is not cloned on every access.
            // Without synchronization, two threads may each build it, but both get the same
            // contents.
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }
    /**
     * These indices are fixed at class load from the enum, so they always match the enum order.
     */
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int DOCID = AttributesEnum.DocId.index();
    public static final int PODOCID = AttributesEnum.PoDocId.index();
    public static final int ITMID = AttributesEnum.ItmId.index();
    public static final int ORDQTY = AttributesEnum.OrdQty.index();
    public static final int TLRNCQTYTYPE = AttributesEnum.TlrncQtyType.index();
    public static final int TLRNCQTYVAL = AttributesEnum.TlrncQtyVal.index();
    public static final int ITMPRICE = AttributesEnum.ItmPrice.index();
    public static final int DISCTYPE = AttributesEnum.DiscType.index();
    public static final int DISCVAL = AttributesEnum.DiscVal.index();
    public static final int REJALWD = AttributesEnum.RejAlwd.index();
    public static final int ITMUOM = AttributesEnum.ItmUom.index();
    public static final int ITMAMTBS = AttributesEnum.ItmAmtBs.index();
    public static final int ITMAMTSP = AttributesEnum.ItmAmtSp.index();
    public static final int ENTITYID = AttributesEnum.EntityId.index();
    public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();
    public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
    public static final int EOID = AttributesEnum.EoId.index();
    public static final int SLSSO = AttributesEnum.SlsSo.index();

    /**
     * This is the default constructor (do not remove).
     */
    public MmSoItmPoEOImpl() {
    }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Looks up the definition by its full name. The string must match the entity definition's
        // package and name.
        return EntityDefImpl.findDefObject("zalvazo.model.entities.MmSoItmPoEO");
    }

    /**
     * Gets the attribute value for CLD_ID using the alias name CldId.
     * @return the CLD_ID
     */
    public String getCldId() {
        return (String) getAttributeInternal(CLDID);
    }

    /**
     * Sets <code>value</code> as the attribute value for CLD_ID using the alias name CldId.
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
     * Sets <code>value</code> as the attribute value for SLOC_ID using the alias name SlocId.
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
     * Sets <code>value</code> as the attribute value for ORG_ID using the alias name OrgId.
     * @param value value to set the ORG_ID
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for DOC_ID using the alias name DocId.
     * @return the DOC_ID
     */
    public String getDocId() {
        return (String) getAttributeInternal(DOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for DOC_ID using the alias name DocId.
     * @param value value to set the DOC_ID
     */
    public void setDocId(String value) {
        setAttributeInternal(DOCID, value);
    }

    /**
     * Gets the attribute value for PO_DOC_ID using the alias name PoDocId.
     * @return the PO_DOC_ID
     */
    public String getPoDocId() {
        return (String) getAttributeInternal(PODOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for PO_DOC_ID using the alias name PoDocId.
     * @param value value to set the PO_DOC_ID
     */
    public void setPoDocId(String value) {
        setAttributeInternal(PODOCID, value);
    }

    /**
     * Gets the attribute value for ITM_ID using the alias name ItmId.
     * @return the ITM_ID
     */
    public String getItmId() {
        return (String) getAttributeInternal(ITMID);
    }

    /**
     * Sets <code>value</code> as the attribute value for ITM_ID using the alias name ItmId.
     * @param value value to set the ITM_ID
     */
    public void setItmId(String value) {
        setAttributeInternal(ITMID, value);
    }

    /**
     * Gets the attribute value for ORD_QTY using the alias name OrdQty.
     * @return the ORD_QTY
     */
    public oracle.jbo.domain.Number getOrdQty() {
        return (oracle.jbo.domain.Number) getAttributeInternal(ORDQTY);
    }

    /**
     * Sets <code>value</code> as the attribute value for ORD_QTY using the alias name OrdQty.
     * @param value value to set the ORD_QTY
     */
    public void setOrdQty(oracle.jbo.domain.Number value) {
        setAttributeInternal(ORDQTY, value);
    }

    /**
     * Gets the attribute value for TLRNC_QTY_TYPE using the alias name TlrncQtyType.
     * @return the TLRNC_QTY_TYPE
     */
    public String getTlrncQtyType() {
        return (String) getAttributeInternal(TLRNCQTYTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for TLRNC_QTY_TYPE using the alias name TlrncQtyType.
     * @param value value to set the TLRNC_QTY_TYPE
     */
    public void setTlrncQtyType(String value) {
        setAttributeInternal(TLRNCQTYTYPE, value);
    }

    /**
     * Gets the attribute value for TLRNC_QTY_VAL using the alias name TlrncQtyVal.
     * @return the TLRNC_QTY_VAL
     */
    public oracle.jbo.domain.Number getTlrncQtyVal() {
        return (oracle.jbo.domain.Number) getAttributeInternal(TLRNCQTYVAL);
    }

    /**
     * Sets <code>value</code> as the attribute value for TLRNC_QTY_VAL using the alias name TlrncQtyVal.
     * @param value value to set the TLRNC_QTY_VAL
     */
    public void setTlrncQtyVal(oracle.jbo.domain.Number value) {
        setAttributeInternal(TLRNCQTYVAL, value);
    }

    /**
     * Gets the attribute value for ITM_PRICE using the alias name ItmPrice.
     * @return the ITM_PRICE
     */
    public oracle.jbo.domain.Number getItmPrice() {
        return (oracle.jbo.domain.Number) getAttributeInternal(ITMPRICE);
    }

    /**
     * Sets <code>value</code> as the attribute value for ITM_PRICE using the alias name ItmPrice.
     * @param value value to set the ITM_PRICE
     */
    public void setItmPrice(oracle.jbo.domain.Number value) {
        setAttributeInternal(ITMPRICE, value);
    }

    /**
     * Gets the attribute value for DISC_TYPE using the alias name DiscType.
     * @return the DISC_TYPE
     */
    public String getDiscType() {
        return (String) getAttributeInternal(DISCTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for DISC_TYPE using the alias name DiscType.
     * @param value value to set the DISC_TYPE
     */
    public void setDiscType(String value) {
        setAttributeInternal(DISCTYPE, value);
    }

    /**
     * Gets the attribute value for DISC_VAL using the alias name DiscVal.
     * @return the DISC_VAL
     */
    public oracle.jbo.domain.Number getDiscVal() {
        return (oracle.jbo.domain.Number) getAttributeInternal(DISCVAL);
    }

    /**
     * Sets <code>value</code> as the attribute value for DISC_VAL using the alias name DiscVal.
     * @param value value to set the DISC_VAL
     */
    public void setDiscVal(oracle.jbo.domain.Number value) {
        setAttributeInternal(DISCVAL, value);
    }

    /**
     * Gets the attribute value for REJ_ALWD using the alias name RejAlwd.
     * @return the REJ_ALWD
     */
    public String getRejAlwd() {
        return (String) getAttributeInternal(REJALWD);
    }

    /**
     * Sets <code>value</code> as the attribute value for REJ_ALWD using the alias name RejAlwd.
     * @param value value to set the REJ_ALWD
     */
    public void setRejAlwd(String value) {
        setAttributeInternal(REJALWD, value);
    }

    /**
     * Gets the attribute value for ITM_UOM using the alias name ItmUom.
     * @return the ITM_UOM
     */
    public String getItmUom() {
        return (String) getAttributeInternal(ITMUOM);
    }

    /**
     * Sets <code>value</code> as the attribute value for ITM_UOM using the alias name ItmUom.
     * @param value value to set the ITM_UOM
     */
    public void setItmUom(String value) {
        setAttributeInternal(ITMUOM, value);
    }

    /**
     * Gets the attribute value for ITM_AMT_BS using the alias name ItmAmtBs.
     * @return the ITM_AMT_BS
     */
    public oracle.jbo.domain.Number getItmAmtBs() {
        return (oracle.jbo.domain.Number) getAttributeInternal(ITMAMTBS);
    }

    /**
     * Sets <code>value</code> as the attribute value for ITM_AMT_BS using the alias name ItmAmtBs.
     * @param value value to set the ITM_AMT_BS
     */
    public void setItmAmtBs(oracle.jbo.domain.Number value) {
        setAttributeInternal(ITMAMTBS, value);
    }

    /**
     * Gets the attribute value for ITM_AMT_SP using the alias name ItmAmtSp.
     * @return the ITM_AMT_SP
     */
    public oracle.jbo.domain.Number getItmAmtSp() {
        return (oracle.jbo.domain.Number) getAttributeInternal(ITMAMTSP);
    }

    /**
     * Sets <code>value</code> as the attribute value for ITM_AMT_SP using the alias name ItmAmtSp.
     * @param value value to set the ITM_AMT_SP
     */
    public void setItmAmtSp(oracle.jbo.domain.Number value) {
        setAttributeInternal(ITMAMTSP, value);
    }

    /**
     * Gets the attribute value for ENTITY_ID using the alias name EntityId.
     * @return the ENTITY_ID
     */
    public Integer getEntityId() {
        return (Integer) getAttributeInternal(ENTITYID);
    }

    /**
     * Sets <code>value</code> as the attribute value for ENTITY_ID using the alias name EntityId.
     * @param value value to set the ENTITY_ID
     */
    public void setEntityId(Integer value) {
        setAttributeInternal(ENTITYID, value);
    }

    /**
     * Gets the attribute value for USR_ID_CREATE using the alias name UsrIdCreate.
     * @return the USR_ID_CREATE
     */
    public Integer getUsrIdCreate() {
        return (Integer) getAttributeInternal(USRIDCREATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for USR_ID_CREATE using the alias name UsrIdCreate.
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
     * Sets <code>value</code> as the attribute value for USR_ID_CREATE_DT using the alias name UsrIdCreateDt.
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
     * Sets <code>value</code> as the attribute value for USR_ID_MOD using the alias name UsrIdMod.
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
     * Sets <code>value</code> as the attribute value for USR_ID_MOD_DT using the alias name UsrIdModDt.
     * @param value value to set the USR_ID_MOD_DT
     */
    public void setUsrIdModDt(Timestamp value) {
        setAttributeInternal(USRIDMODDT, value);
    }

    /**
     * Gets the attribute value for EO_ID using the alias name EoId.
     * @return the EO_ID
     */
    public Integer getEoId() {
        return (Integer) getAttributeInternal(EOID);
    }

    /**
     * Sets <code>value</code> as the attribute value for EO_ID using the alias name EoId.
     * @param value value to set the EO_ID
     */
    public void setEoId(Integer value) {
        setAttributeInternal(EOID, value);
    }

    /**
     * @param index index of the attribute to get.
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Indices in [firstIndex, count) go through this class's typed getters. Any other index is
        // left to EntityImpl.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * @param index index of the attribute to set.
     * @param value value to set the attribute to.
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Indices in [firstIndex, count) go through this class's typed setters. Any other index is
        // left to EntityImpl.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * method to get the Accessor.
     * @return Relationship Row
     */
    public SlsSoEOImpl getSlsSo() {
        // Returns the related SlsSoEOImpl row for this line through the association.
        return (SlsSoEOImpl) getAttributeInternal(SLSSO);
    }

    /**
     * method to set the Accessor.
     * @param value Relationship Row
     */
    public void setSlsSo(SlsSoEOImpl value) {
        setAttributeInternal(SLSSO, value);
    }


    /**
     * @param cldId key constituent
     * @param slocId key constituent
     * @param orgId key constituent
     * @param docId key constituent
     * @param poDocId key constituent
     * @param itmId key constituent
     * @return the MmSoItmPoEO
     */
    public static Key createPrimaryKey(String cldId, Integer slocId, String orgId, String docId,
                                       String poDocId, String itmId) {
        // The key values must be in the same order as the key attributes. That order is the first
        // six enum constants, indices 0 to 5.
        return new Key(new Object[] { cldId, slocId, orgId, docId, poDocId, itmId });
    }


    /**
     * Evaluates a value expression in the current JSF request and returns it as text.
     * FacesContext.getCurrentInstance() is null outside a faces request, so this, and create() and
     * doDML() which call it, need a request thread. If the expression evaluates to null, the
     * toString() call throws NullPointerException rather than returning null.
     */
    public String resolvEl(String data) {
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        ValueExpression valueExp =
            elFactory.createValueExpression(elContext, data, Object.class);
        // The value is always converted to text, so a numeric result comes back in its toString()
        // form.
        String Message = valueExp.getValue(elContext).toString();
        return Message;
    }

    /**
     * Builds "#{data.<name>.dataProvider}". For example, "salesOrderAMDataControl" gives
     * "#{data.salesOrderAMDataControl.dataProvider}". The result is returned uncast and may be
     * null if the binding does not resolve.
     */
    public Object resolvElDC(String data) {
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        ValueExpression valueExp =
            elFactory.createValueExpression(elContext, "#{data." + data + ".dataProvider}",
                                            Object.class);
        return valueExp.getValue(elContext);
    }
    /**
     * Runs "begin ? := <stmt>;end;" and returns the function result. Placeholder 1 is always the
     * return value. bindVars[z] binds to placeholder z + 2, so for
     * "app.pkg_app.get_txn_id(?,?,?,?,?)" there are six placeholders: 1 is the result and 2 to 6
     * take bindVars[0] to bindVars[4]. A null bindVars binds nothing, so stmt must then contain no
     * '?'.
     */
    protected Object callStoredFunction(int sqlReturnType, String stmt,
                                                                                                                                                                                                                                                            Object[] bindVars) {
        CallableStatement st = null;
        try {
            // The statement runs on the DB transaction of the application module found through the
            // data control binding, not through this entity. A salesOrderAMDataControl that does
            // not resolve to a salesOrderAMImpl fails here.
            salesOrderAMImpl am =
            (salesOrderAMImpl)resolvElDC("salesOrderAMDataControl");
            st =
        am.getDBTransaction().createCallableStatement("begin ? := " + stmt +
                                                                                                                                                                                                                                                                                                  ";end;",
                                                                                                                                                                                                                                                                                                  0);

            //  Binding statement, skip first variable as it is
            //  used for the returning value

            st.registerOutParameter(1, sqlReturnType);
            // A null array is treated like an empty one: only the out parameter is registered.
            if (bindVars != null) {
                for (int z = 0; z < bindVars.length; z++) {
                    // setObject leaves the SQL type to the driver, which infers it from the Java
                    // type of each element. A null element is bound as SQL NULL through this
                    // untyped call.
                    st.setObject(z + 2, bindVars[z]);
                }
            }
            // executeUpdate is used because an anonymous PL/SQL block returns no result set. The
            // function result is read back from the out parameter.
            st.executeUpdate();

            //  Retrieving value
            return st.getObject(1);
        } catch (SQLException e) {
            // SQLException is checked, so it is rethrown wrapped in the framework's unchecked
            // JboException, and the caller sees a business-layer error.
            throw new oracle.jbo.JboException(e);
        } finally {
            // A failure while closing is swallowed so that it cannot replace the value already
            // returned or the exception already being thrown.
            if (st != null) {
                try {
            st.close();
                } catch (SQLException e) {
        //  Can't do anything
                }
            }
        }
    }
    
    @Override
       protected void create(AttributeList attributeList) {
           // The page-flow values are read and parsed before super.create runs. A missing or
           // non-numeric user or service-location value therefore throws, and the row is not
           // created.
           Integer p_user_id = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
           Integer p_str_id =
               Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}")) ;
           // Organisation and cloud ids are read as plain strings and are not parsed.
           String p_org_id = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
           String p_cloud_id = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}");
           // The creator and creation time are stamped on every new row. They come from the
           // page-flow user and the server clock, not from attributeList.
           setUsrIdCreate(p_user_id);
           // The timestamp is taken from the application server clock, not the database clock.
           setUsrIdCreateDt(new Timestamp(System.currentTimeMillis()));
           super.create(attributeList);
       }




    /**
     * Asks the database function for a document id and returns it as a string. The five arguments
     * fill the function's five placeholders in this order: userid, OrgId, slocid, docId, cldId.
     * This overload takes arguments, so it is separate from the generated getDocId() attribute
     * getter.
     */
    public String getDocId(Integer userid, String OrgId, Integer slocid,
                                    Integer docId, String cldId) {
        return
        (String)callStoredFunction(OracleTypes.VARCHAR, "app.pkg_app.get_txn_id(?,?,?,?,?)",
                                                                                                                                                                                                                                                                       new Object[]{ userid,OrgId ,slocid,docId,cldId });
    }
    
    /**
     * The empty body means the framework's row lock is never taken for this entity. Concurrent
     * changes are therefore not caught at lock time.
     */
    @Override
    public void lock() {
         // Row locking is skipped for this entity.
     }

     @Override
     protected void doDML(int operation, TransactionEvent e) {
         // Only updates are stamped with the modifying user and time. Inserts keep just the create
         // stamp, and deletes are not stamped.
         if (operation == DML_UPDATE) {
             Integer p_user_id =
                        Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
             // These are set before super.doDML so the new values are part of the UPDATE this call
             // issues.
             setUsrIdMod(p_user_id);
             // The modification time is taken from the application server clock at the moment of
             // DML.
             setUsrIdModDt(new Timestamp(System.currentTimeMillis()));
             
         }
         // Inserts and deletes, and updates after stamping, all go through the standard DML here.
         super.doDML(operation, e);
     }
}
