package zalvazo.model.views;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;

import zalvazo.model.entities.MmSoItmPoEOImpl;
import zalvazo.model.service.salesOrderAMImpl;

/**
 * View row over MmSoItmPoEO with typed accessors, computed transient attributes (selling price,
 * price remarks, profit/loss text, item name) and accessor row sets. The computed getters read
 * other view objects through the application module, and the item-name lookup needs a live JSF
 * request.
 */
public class MmSoItmPoVORowImpl extends ViewRowImpl {
    public static final int ENTITY_MMSOITMPOEO = 0;

    /**
     * The declaration order of these constants is the attribute index order, because index() is
     * firstIndex plus ordinal. Inserting, removing or reordering a constant shifts every index
     * after it, and the order must match the attribute order of the view object definition. With
     * firstIndex 0, the 35 constants cover indexes 0 (CldId) through 34 (MmSoVO1).
     */
    public enum AttributesEnum {
        CldId {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getCldId();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setCldId((String)value); }
        }
        ,
        SlocId {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getSlocId();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setSlocId((Integer)value); }
        }
        ,
        OrgId {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getOrgId();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setOrgId((String)value); }
        }
        ,
        DocId {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getDocId();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setDocId((String)value); }
        }
        ,
        PoDocId {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getPoDocId();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setPoDocId((String)value); }
        }
        ,
        ItmId {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getItmId();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setItmId((String)value); }
        }
        ,
        OrdQty {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getOrdQty();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setOrdQty((oracle.jbo.domain.Number)value); }
        }
        ,
        TlrncQtyType {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getTlrncQtyType();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setTlrncQtyType((String)value); }
        }
        ,
        TlrncQtyVal {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getTlrncQtyVal();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setTlrncQtyVal((oracle.jbo.domain.Number)value); }
        }
        ,
        ItmPrice {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getItmPrice();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setItmPrice((oracle.jbo.domain.Number)value); }
        }
        ,
        DiscType {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getDiscType();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setDiscType((String)value); }
        }
        ,
        DiscVal {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getDiscVal();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setDiscVal((oracle.jbo.domain.Number)value); }
        }
        ,
        RejAlwd {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getRejAlwd();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setRejAlwd((String)value); }
        }
        ,
        ItmUom {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getItmUom();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setItmUom((String)value); }
        }
        ,
        ItmAmtBs {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getItmAmtBs();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setItmAmtBs((oracle.jbo.domain.Number)value); }
        }
        ,
        ItmAmtSp {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getItmAmtSp();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setItmAmtSp((oracle.jbo.domain.Number)value); }
        }
        ,
        EntityId {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getEntityId();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setEntityId((Integer)value); }
        }
        ,
        UsrIdCreate {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getUsrIdCreate();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setUsrIdCreate((Integer)value); }
        }
        ,
        UsrIdCreateDt {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getUsrIdCreateDt();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setUsrIdCreateDt((Timestamp)value); }
        }
        ,
        UsrIdMod {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getUsrIdMod();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setUsrIdMod((Integer)value); }
        }
        ,
        UsrIdModDt {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getUsrIdModDt();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setUsrIdModDt((Timestamp)value); }
        }
        ,
        EoId {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getEoId();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setEoId((Integer)value); }
        }
        ,
        SoGrpId {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getSoGrpId();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setSoGrpId((String)value); }
        }
        ,
        CheckItemTrans {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getCheckItemTrans();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setCheckItemTrans((String)value); }
        }
        ,
        SuppCountTrans {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getSuppCountTrans();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setSuppCountTrans((Integer)value); }
        }
        ,
        ItemSelPriceTrans {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getItemSelPriceTrans();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setItemSelPriceTrans((oracle.jbo.domain.Number)value); }
        }
        ,
        PriceRemarks {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getPriceRemarks();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setPriceRemarks((String)value); }
        }
        ,
        profitRLossTrans {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getprofitRLossTrans();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setprofitRLossTrans((String)value); }
        }
        ,
        ItmNmTrans {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getItmNmTrans();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setItmNmTrans((String)value); }
        }
        ,
        LovSuppItmScore {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getLovSuppItmScore();    }
            // Accessor attributes have no typed setter, so writes go straight to
            // setAttributeInternal at this constant's own index.
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        }
        ,
        LovItmIdVO1 {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getLovItmIdVO1();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        }
        ,
        LovItmUom1 {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getLovItmUom1();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        }
        ,
        LovDispOrdIdVO1 {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getLovDispOrdIdVO1();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        }
        ,
        LovSuppItmScoreVO1 {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getLovSuppItmScoreVO1();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        }
        ,
        MmSoVO1 {
            public Object get(MmSoItmPoVORowImpl obj) { return obj.getMmSoVO1();    }
            public void put(MmSoItmPoVORowImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        }
        ;
        /**
         * Cached copy of values(), so dispatch does not clone the array on every attribute access.
         */
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        public abstract Object get(MmSoItmPoVORowImpl object);
        public abstract void put(MmSoItmPoVORowImpl object, Object value);

        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * One past the last valid index; with firstIndex 0 and 35 constants this is 35.
         */
        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            // Lazy and unsynchronized; concurrent first calls each store an equal array, so the
            // cache ends up the same.
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }
    /**
     * Resolved once, when the class loads, from the enum order; getters and setters use these
     * constants rather than literal numbers.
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
    public static final int SOGRPID = AttributesEnum.SoGrpId.index();
    public static final int CHECKITEMTRANS = AttributesEnum.CheckItemTrans.index();
    public static final int SUPPCOUNTTRANS = AttributesEnum.SuppCountTrans.index();
    public static final int ITEMSELPRICETRANS = AttributesEnum.ItemSelPriceTrans.index();
    public static final int PRICEREMARKS = AttributesEnum.PriceRemarks.index();
    public static final int PROFITRLOSSTRANS = AttributesEnum.profitRLossTrans.index();
    public static final int ITMNMTRANS = AttributesEnum.ItmNmTrans.index();
    public static final int LOVSUPPITMSCORE = AttributesEnum.LovSuppItmScore.index();
    public static final int LOVITMIDVO1 = AttributesEnum.LovItmIdVO1.index();
    public static final int LOVITMUOM1 = AttributesEnum.LovItmUom1.index();
    public static final int LOVDISPORDIDVO1 = AttributesEnum.LovDispOrdIdVO1.index();
    public static final int LOVSUPPITMSCOREVO1 = AttributesEnum.LovSuppItmScoreVO1.index();
    public static final int MMSOVO1 = AttributesEnum.MmSoVO1.index();

    /**
     * This is the default constructor.
     */
    public MmSoItmPoVORowImpl() {
    }

    /**
     * Gets MmSoItmPoEO entity object.
     * @return the MmSoItmPoEO
     */
    public MmSoItmPoEOImpl getMmSoItmPoEO() {
        // Index 0 is ENTITY_MMSOITMPOEO, the entity usage this row reads and writes through.
        return (MmSoItmPoEOImpl)getEntity(ENTITY_MMSOITMPOEO);
    }

    /**
     * Gets the attribute value for CldId.
     * @return the CldId
     */
    public String getCldId() {
        return (String)getAttributeInternal(CLDID);
    }

    /**
     * Sets <code>value</code> as attribute value for CldId.
     * @param value value to set the CldId
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**
     * Gets the attribute value for SlocId.
     * @return the SlocId
     */
    public Integer getSlocId() {
        return (Integer)getAttributeInternal(SLOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for SlocId.
     * @param value value to set the SlocId
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * Gets the attribute value for OrgId.
     * @return the OrgId
     */
    public String getOrgId() {
        return (String)getAttributeInternal(ORGID);
    }

    /**
     * Sets <code>value</code> as attribute value for OrgId.
     * @param value value to set the OrgId
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for DocId.
     * @return the DocId
     */
    public String getDocId() {
        return (String)getAttributeInternal(DOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for DocId.
     * @param value value to set the DocId
     */
    public void setDocId(String value) {
        setAttributeInternal(DOCID, value);
    }

    /**
     * Gets the attribute value for PoDocId.
     * @return the PoDocId
     */
    public String getPoDocId() {
        return (String)getAttributeInternal(PODOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for PoDocId.
     * @param value value to set the PoDocId
     */
    public void setPoDocId(String value) {
        setAttributeInternal(PODOCID, value);
    }

    /**
     * Gets the attribute value for ItmId.
     * @return the ItmId
     */
    public String getItmId() {
        return (String)getAttributeInternal(ITMID);
    }

    /**
     * Sets <code>value</code> as attribute value for ItmId.
     * @param value value to set the ItmId
     */
    public void setItmId(String value) {
        setAttributeInternal(ITMID, value);
    }

    /**
     * Gets the attribute value for OrdQty.
     * @return the OrdQty
     */
    public oracle.jbo.domain.Number getOrdQty() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ORDQTY);
    }

    /**
     * Sets <code>value</code> as attribute value for OrdQty.
     * @param value value to set the OrdQty
     */
    public void setOrdQty(oracle.jbo.domain.Number value) {
        setAttributeInternal(ORDQTY, value);
    }

    /**
     * Gets the attribute value for TlrncQtyType.
     * @return the TlrncQtyType
     */
    public String getTlrncQtyType() {
        return (String)getAttributeInternal(TLRNCQTYTYPE);
    }

    /**
     * Sets <code>value</code> as attribute value for TlrncQtyType.
     * @param value value to set the TlrncQtyType
     */
    public void setTlrncQtyType(String value) {
        setAttributeInternal(TLRNCQTYTYPE, value);
    }

    /**
     * Gets the attribute value for TlrncQtyVal.
     * @return the TlrncQtyVal
     */
    public oracle.jbo.domain.Number getTlrncQtyVal() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TLRNCQTYVAL);
    }

    /**
     * Sets <code>value</code> as attribute value for TlrncQtyVal.
     * @param value value to set the TlrncQtyVal
     */
    public void setTlrncQtyVal(oracle.jbo.domain.Number value) {
        setAttributeInternal(TLRNCQTYVAL, value);
    }

    /**
     * Gets the attribute value for ItmPrice.
     * @return the ItmPrice
     */
    public oracle.jbo.domain.Number getItmPrice() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ITMPRICE);
    }

    /**
     * Sets <code>value</code> as attribute value for ItmPrice.
     * @param value value to set the ItmPrice
     */
    public void setItmPrice(oracle.jbo.domain.Number value) {
        setAttributeInternal(ITMPRICE, value);
    }

    /**
     * Gets the attribute value for DiscType.
     * @return the DiscType
     */
    public String getDiscType() {
        return (String)getAttributeInternal(DISCTYPE);
    }

    /**
     * Sets <code>value</code> as attribute value for DiscType.
     * @param value value to set the DiscType
     */
    public void setDiscType(String value) {
        setAttributeInternal(DISCTYPE, value);
    }

    /**
     * Gets the attribute value for DiscVal.
     * @return the DiscVal
     */
    public oracle.jbo.domain.Number getDiscVal() {
        return (oracle.jbo.domain.Number)getAttributeInternal(DISCVAL);
    }

    /**
     * Sets <code>value</code> as attribute value for DiscVal.
     * @param value value to set the DiscVal
     */
    public void setDiscVal(oracle.jbo.domain.Number value) {
        setAttributeInternal(DISCVAL, value);
    }

    /**
     * Gets the attribute value for RejAlwd.
     * @return the RejAlwd
     */
    public String getRejAlwd() {
        return (String)getAttributeInternal(REJALWD);
    }

    /**
     * Sets <code>value</code> as attribute value for RejAlwd.
     * @param value value to set the RejAlwd
     */
    public void setRejAlwd(String value) {
        setAttributeInternal(REJALWD, value);
    }

    /**
     * Gets the attribute value for ItmUom.
     * @return the ItmUom
     */
    public String getItmUom() {
        return (String)getAttributeInternal(ITMUOM);
    }

    /**
     * Sets <code>value</code> as attribute value for ItmUom.
     * @param value value to set the ItmUom
     */
    public void setItmUom(String value) {
        setAttributeInternal(ITMUOM, value);
    }

    /**
     * Gets the attribute value for ItmAmtBs.
     * @return the ItmAmtBs
     */
    public oracle.jbo.domain.Number getItmAmtBs() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ITMAMTBS);
    }

    /**
     * Sets <code>value</code> as attribute value for ItmAmtBs.
     * @param value value to set the ItmAmtBs
     */
    public void setItmAmtBs(oracle.jbo.domain.Number value) {
        setAttributeInternal(ITMAMTBS, value);
    }

    /**
     * Gets the attribute value for ItmAmtSp.
     * @return the ItmAmtSp
     */
    public oracle.jbo.domain.Number getItmAmtSp() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ITMAMTSP);
    }

    /**
     * Sets <code>value</code> as attribute value for ItmAmtSp.
     * @param value value to set the ItmAmtSp
     */
    public void setItmAmtSp(oracle.jbo.domain.Number value) {
        setAttributeInternal(ITMAMTSP, value);
    }

    /**
     * Gets the attribute value for EntityId.
     * @return the EntityId
     */
    public Integer getEntityId() {
        return (Integer)getAttributeInternal(ENTITYID);
    }

    /**
     * Sets <code>value</code> as attribute value for EntityId.
     * @param value value to set the EntityId
     */
    public void setEntityId(Integer value) {
        setAttributeInternal(ENTITYID, value);
    }

    /**
     * Gets the attribute value for UsrIdCreate.
     * @return the UsrIdCreate
     */
    public Integer getUsrIdCreate() {
        return (Integer)getAttributeInternal(USRIDCREATE);
    }

    /**
     * Sets <code>value</code> as attribute value for UsrIdCreate.
     * @param value value to set the UsrIdCreate
     */
    public void setUsrIdCreate(Integer value) {
        setAttributeInternal(USRIDCREATE, value);
    }

    /**
     * Gets the attribute value for UsrIdCreateDt.
     * @return the UsrIdCreateDt
     */
    public Timestamp getUsrIdCreateDt() {
        return (Timestamp)getAttributeInternal(USRIDCREATEDT);
    }

    /**
     * Sets <code>value</code> as attribute value for UsrIdCreateDt.
     * @param value value to set the UsrIdCreateDt
     */
    public void setUsrIdCreateDt(Timestamp value) {
        setAttributeInternal(USRIDCREATEDT, value);
    }

    /**
     * Gets the attribute value for UsrIdMod.
     * @return the UsrIdMod
     */
    public Integer getUsrIdMod() {
        return (Integer)getAttributeInternal(USRIDMOD);
    }

    /**
     * Sets <code>value</code> as attribute value for UsrIdMod.
     * @param value value to set the UsrIdMod
     */
    public void setUsrIdMod(Integer value) {
        setAttributeInternal(USRIDMOD, value);
    }

    /**
     * Gets the attribute value for UsrIdModDt.
     * @return the UsrIdModDt
     */
    public Timestamp getUsrIdModDt() {
        return (Timestamp)getAttributeInternal(USRIDMODDT);
    }

    /**
     * Sets <code>value</code> as attribute value for UsrIdModDt.
     * @param value value to set the UsrIdModDt
     */
    public void setUsrIdModDt(Timestamp value) {
        setAttributeInternal(USRIDMODDT, value);
    }

    /**
     * Gets the attribute value for EoId.
     * @return the EoId
     */
    public Integer getEoId() {
        return (Integer)getAttributeInternal(EOID);
    }

    /**
     * Sets <code>value</code> as attribute value for EoId.
     * @param value value to set the EoId
     */
    public void setEoId(Integer value) {
        setAttributeInternal(EOID, value);
    }

    /**
     * Gets the attribute value for SoGrpId.
     * @return the SoGrpId
     */
    public String getSoGrpId() {
        return (String)getAttributeInternal(SOGRPID);
    }

    /**
     * Sets <code>value</code> as attribute value for SoGrpId.
     * @param value value to set the SoGrpId
     */
    public void setSoGrpId(String value) {
        setAttributeInternal(SOGRPID, value);
    }

    /**
     * Gets the attribute value for CheckItemTrans.
     * @return the CheckItemTrans
     */
    public String getCheckItemTrans() {
        return (String)getAttributeInternal(CHECKITEMTRANS);
    }

    /**
     * Sets <code>value</code> as attribute value for CheckItemTrans.
     * @param value value to set the  CheckItemTrans
     */
    public void setCheckItemTrans(String value) {
        setAttributeInternal(CHECKITEMTRANS, value);
    }

    /**
     * Gets the attribute value for SuppCountTrans.
     * @return the SuppCountTrans
     */
    public Integer getSuppCountTrans() {
        return (Integer)getAttributeInternal(SUPPCOUNTTRANS);
    }

    /**
     * Sets <code>value</code> as attribute value for SuppCountTrans.
     * @param value value to set the  SuppCountTrans
     */
    public void setSuppCountTrans(Integer value) {
        setAttributeInternal(SUPPCOUNTTRANS, value);
    }

    /**
     * getAttrInvokeAccessor: dispatches attribute reads to the accessors in AttributesEnum.
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    @Override
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Indexes in [firstIndex, count) go through the enum, so computed getters such as
        // getItemSelPriceTrans run instead of returning a stored value. Anything outside that
        // range falls back to the framework default.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index -
                                                 AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: dispatches attribute writes to the accessors in AttributesEnum.
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute
     * @throws Exception
     */
    @Override
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Uses the same range as the read path. A write inside it goes through the enum's put,
        // which casts to the attribute's Java type, so a value of the wrong type throws
        // ClassCastException.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }


    /**
     * resolvElDC: function to resolve any EL to Binding.dataProvider. Returns View Accessor.
     * <p>
     * Example for use inside the VO:
     * <br><code>
     *                    RowIterator testRst = (RowIterator)resolvElDC("viewAccessorName");
     *                </code>
     * <br> </p>
     */
    public Object resolvElDC(String data) {                            
        // Needs a current JSF request; outside one, FacesContext.getCurrentInstance() returns null
        // and the next line throws.
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        // The name is placed inside a binding expression, so "viewAccessorName" becomes
        // "#{data.viewAccessorName.dataProvider}".
        ValueExpression valueExp =
            elFactory.createValueExpression(elContext, "#{data." + data + ".dataProvider}",
                                            Object.class);
        return valueExp.getValue(elContext);
    }

    public salesOrderAMImpl getAm() {
        // The cast assumes the row belongs to salesOrderAMImpl; under any other application module
        // it throws ClassCastException.
        salesOrderAMImpl am = (salesOrderAMImpl)getApplicationModule();
        return am;
    }

    /**
     * Selling price of the item: ItmRate of the first SlsSoItm1 row with the same ItmId, or 0.
     */
    public oracle.jbo.domain.Number getItemSelPriceTrans() {
        // Recomputed from SlsSoItm1 on every call; a value stored through setItemSelPriceTrans is
        // never read back here.
        ViewObject slsSoItm = getAm().getSlsSoItm1();
         // Used when no row matches or the matching row has no ItmRate, so this getter never
         // returns null.
         oracle.jbo.domain.Number price = new oracle.jbo.domain.Number(0);
        // getFilteredRows matches rows the view object already holds, without running a query. If
        // several rows share the ItmId, only the first one's rate is used.
        Row[] filteredRows = slsSoItm.getFilteredRows("ItmId",getItmId());
        if(filteredRows.length>0 && filteredRows[0].getAttribute("ItmRate")!=null)
        {
        price = (oracle.jbo.domain.Number)filteredRows[0].getAttribute("ItmRate");
        }
        return price;
    }


    public void setItemSelPriceTrans(oracle.jbo.domain.Number value) {
        setAttributeInternal(ITEMSELPRICETRANS, value);
    }

    /**
     * Recomputed from the purchase and selling prices on every call; the stored PriceRemarks value
     * is ignored.
     */
    public String getPriceRemarks() {
           oracle.jbo.domain.Number poPrice = new oracle.jbo.domain.Number(0);
            oracle.jbo.domain.Number soPrice = new oracle.jbo.domain.Number(0);
                 
        String remarks = null;
        // A missing purchase price is compared as 0, so any positive selling price then reads as
        // greater.
        if(getItmPrice()!= null){
            poPrice = getItmPrice();
        }
        if(getItemSelPriceTrans()!=null)
        {
          soPrice = getItemSelPriceTrans();  
        }
        // With ItmPrice 80 and a selling price of 100 the result is "Selling price is greater";
        // with both at 100 it is "No Difference".
        if(soPrice.compareTo(poPrice)==0)
        {
         remarks = "No Difference";
        }
        else if( soPrice.compareTo(poPrice)==1)
        {
         remarks = "Selling price is greater";  
        }
        else if( soPrice.compareTo(poPrice)==-1)
        {
            remarks = "Selling Price is less"; 

        }
       
        return remarks;
    }

    public void setPriceRemarks(String value) {
        setAttributeInternal(PRICEREMARKS, value);
    }

    /**
     * Builds "<amount> <Profit|Loss> (<percent> %)" from the two prices, with the percentage taken
     * against the purchase price. It is recomputed on every call, and the stored attribute is
     * ignored.
     */
    public String getprofitRLossTrans() {
         oracle.jbo.domain.Number poPrice = new oracle.jbo.domain.Number(0);
          oracle.jbo.domain.Number soPrice = new oracle.jbo.domain.Number(0);
              oracle.jbo.domain.Number prfitLossAmt = new oracle.jbo.domain.Number(0);
              oracle.jbo.domain.Number pOrLPPerc = new oracle.jbo.domain.Number(0); 
              oracle.jbo.domain.Number hund = new oracle.jbo.domain.Number(100);
        String pOrL =null;
          // A missing purchase price counts as 0.
          if(getItmPrice()!= null){
              poPrice = getItmPrice();
          }
          if(getItemSelPriceTrans()!=null)
          {
            soPrice = getItemSelPriceTrans();  
          }
          if(soPrice.compareTo(poPrice)==1)
          {
            // Example: purchase 80 and selling 100 give an amount of 20 and 20 * 100 / 80 = 25,
            // shown as "20 Profit (25 %)".
            pOrL ="Profit";  
              prfitLossAmt = soPrice.subtract(poPrice);
            // With no purchase price the percentage stays 0.
            if (poPrice.compareTo(0) != 0)
            pOrLPPerc = prfitLossAmt.multiply(hund).divide(poPrice);
          }
         
          else if( soPrice.compareTo(poPrice)==-1)
          {
           pOrL ="Loss"; 
           // The loss amount is kept positive. Purchase 100 and selling 80 give 20 and 20 * 100 /
           // 100 = 20, shown as "20 Loss (20 %)".
           prfitLossAmt = poPrice.subtract(soPrice);
            pOrLPPerc = prfitLossAmt.multiply(hund).divide(poPrice);
          }

         else {
              // Equal prices land here: the amount is 0, the percentage stays at its initial 0,
              // and the label is still "Profit".
              pOrL ="Profit";  
              prfitLossAmt = soPrice.subtract(poPrice);
          }
        // Only the displayed text is rounded to two decimals; the amounts themselves keep full
        // precision.
        String retVal = prfitLossAmt.round(2) +" "+ pOrL +" ("+pOrLPPerc.round(2)+" %"+")";
        return retVal;
        
    }

    public void setprofitRLossTrans(String value) {
        setAttributeInternal(PROFITRLOSSTRANS, value);
    }

    /**
     * Lazy lookup: the query runs only when ItmId is set and no name is stored yet. A found
     * description is cached in the attribute. When none is found the stored value stays null, so
     * the query runs again on the next call.
     */
    public String getItmNmTrans() {
        
        if(getItmId()!=null && getAttributeInternal(ITMNMTRANS)==null){
             // Needs a current JSF request and GLBL_HO_ORG_ID in page flow scope. resolvEl calls
             // toString on the result, so a missing value throws NullPointerException.
             String p_hoOrgId = resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
            // LovItmNmVo1 is shared through the application module. These bind values and the
            // re-execution replace whatever it held before.
            ViewObjectImpl impl = getAm().getLovItmNmVo1();
                       impl.setNamedWhereClauseParam("ItmIdBind", getItmId());
                       impl.setNamedWhereClauseParam("CldIdBind", getCldId());
                       impl.setNamedWhereClauseParam("SlocIdBind", getSlocId());
                       impl.setNamedWhereClauseParam("HoOrgIdBind", p_hoOrgId);
                       // ItmDescBind is cleared, so a value left by an earlier use of this view
                       // object does not carry into this lookup.
                       impl.setNamedWhereClauseParam("ItmDescBind", null);
                       impl.executeQuery();
                   // Only rows in the current range are read, and only the first row's ItmDesc is
                   // used.
                   Row[] allRowsInRange = impl.getAllRowsInRange();
            StringBuilder descBuilder = null;
                   System.out.println("Count is in so : "+ allRowsInRange.length);
                   if(allRowsInRange.length>0){
                    
                    Object desc  = allRowsInRange[0].getAttribute("ItmDesc");
                    descBuilder = desc==null?null:new StringBuilder(desc.toString());
                   }
            // Storing the result is what lets later calls skip the query. Setting ItmNmTrans back
            // to null forces a fresh lookup.
            setItmNmTrans(descBuilder == null ? null : descBuilder.toString());
        }
            return (String)getAttributeInternal(ITMNMTRANS);
    }
    /**
     * Evaluates any EL expression in the current JSF context and returns it as text. A null result
     * throws on toString.
     */
    public String resolvEl(String data) {
        
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
       ValueExpression valueExp = elFactory.createValueExpression(elContext,data, Object.class);
        String Message = valueExp.getValue(elContext).toString();
        return Message;

    }

    /**
     * A non-null value set here suppresses the lookup in getItmNmTrans until it is cleared.
     */
    public void setItmNmTrans(String value) {
        setAttributeInternal(ITMNMTRANS, value);
    }

    /**
     * Accessor attributes are read by index through getAttributeInternal. The enum's put is their
     * only write path.
     */
    public RowIterator getLovSuppItmScore() {
        return (RowIterator)getAttributeInternal(LOVSUPPITMSCORE);
    }

    public RowSet getLovItmIdVO1() {
        return (RowSet)getAttributeInternal(LOVITMIDVO1);
    }

    public RowSet getLovItmUom1() {
        return (RowSet)getAttributeInternal(LOVITMUOM1);
    }

    public RowSet getLovDispOrdIdVO1() {
        return (RowSet)getAttributeInternal(LOVDISPORDIDVO1);
    }

    public RowSet getLovSuppItmScoreVO1() {
        return (RowSet)getAttributeInternal(LOVSUPPITMSCOREVO1);
    }

    public RowSet getMmSoVO1() {
        return (RowSet)getAttributeInternal(MMSOVO1);
    }
}
