/*
 * Exposes one row of a delivery-schedule view as typed getters and setters over numbered attribute
 * slots, backed by an entity at usage index 0. The nested enum ties each attribute or accessor to
 * a slot number equal to its declaration position. The two invoke-accessor overrides send the
 * framework's index-based reads and writes through that enum to the typed methods, so access by
 * index and direct calls share one code path. Most getters only cast the stored slot value, but
 * two are computed. The picked flag is worked out on every read by querying a pick view from the
 * application module. The translated item name is filled lazily from an item-name list rowset the
 * first time it is read while empty.
 */
package zalvazo.model.views;

import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.RowQualifier;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;

import zalvazo.model.entities.SlsSoDlvSchdlEOImpl;
import zalvazo.model.service.salesOrderAMImpl;

/**
 * Row class whose attribute slots are addressed by the int constants below; every typed accessor
 * here ends in getAttributeInternal or setAttributeInternal of the base view row.
 */
public class SlsSoDlvSchdlVORowImpl extends ViewRowImpl {
    /**
     * Position of the backing entity among the row's entity usages, as read by getSlsSoDlvSchdlEO.
     */
    public static final int ENTITY_SLSSODLVSCHDLEO = 0;

    /**
     * AttributesEnum: enum for identifying attributes and accessors.
     */
    public enum AttributesEnum {
        /**
         * Constants are in slot order: each one's slot is firstIndex plus its ordinal, so CldId is
         * 0, ItmId is 7 and LovItmNmVo1 is 38. Inserting, removing or reordering a constant shifts
         * every later slot and every int constant derived from it.
         */
        CldId {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getCldId();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                // put casts the untyped value to the setter's parameter type, so a value of
                // another class, such as a Long for this String slot, throws ClassCastException
                // here instead of being stored.
                obj.setCldId((String)value);
            }
        }
        ,
        SlocId {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getSlocId();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setSlocId((Integer)value);
            }
        }
        ,
        OrgId {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getOrgId();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setOrgId((String)value);
            }
        }
        ,
        HoOrgId {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getHoOrgId();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setHoOrgId((String)value);
            }
        }
        ,
        DocId {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getDocId();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setDocId((String)value);
            }
        }
        ,
        SrNo {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getSrNo();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setSrNo((Integer)value);
            }
        }
        ,
        SrNoDest {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getSrNoDest();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setSrNoDest((Integer)value);
            }
        }
        ,
        ItmId {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getItmId();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setItmId((String)value);
            }
        }
        ,
        DlvDt {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getDlvDt();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setDlvDt((Timestamp)value);
            }
        }
        ,
        TotQty {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getTotQty();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setTotQty((oracle.jbo.domain.Number)value);
            }
        }
        ,
        DlvMode {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getDlvMode();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setDlvMode((Integer)value);
            }
        }
        ,
        DlvQty {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getDlvQty();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setDlvQty((oracle.jbo.domain.Number)value);
            }
        }
        ,
        TlrncQtyType {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getTlrncQtyType();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setTlrncQtyType((String)value);
            }
        }
        ,
        TlrncQtyVal {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getTlrncQtyVal();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setTlrncQtyVal((oracle.jbo.domain.Number)value);
            }
        }
        ,
        TlrncDaysType {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getTlrncDaysType();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setTlrncDaysType((String)value);
            }
        }
        ,
        TlrncDaysVal {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getTlrncDaysVal();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setTlrncDaysVal((oracle.jbo.domain.Number)value);
            }
        }
        ,
        WhId {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getWhId();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setWhId((String)value);
            }
        }
        ,
        DlvAddsId {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getDlvAddsId();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setDlvAddsId((String)value);
            }
        }
        ,
        UsrIdCreate {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getUsrIdCreate();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setUsrIdCreate((Integer)value);
            }
        }
        ,
        UsrIdCreateDt {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getUsrIdCreateDt();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setUsrIdCreateDt((Timestamp)value);
            }
        }
        ,
        UsrIdMod {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getUsrIdMod();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setUsrIdMod((Integer)value);
            }
        }
        ,
        UsrIdModDt {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getUsrIdModDt();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setUsrIdModDt((Timestamp)value);
            }
        }
        ,
        DlvSchdlNo {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getDlvSchdlNo();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setDlvSchdlNo((Integer)value);
            }
        }
        ,
        IsItemPicked {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                // Reading IsItemPicked through the framework calls the computed getter, so it runs
                // the pick query instead of returning the stored slot.
                return obj.getIsItemPicked();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setIsItemPicked((String)value);
            }
        }
        ,
        AvlQty {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getAvlQty();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setAvlQty((oracle.jbo.domain.Number)value);
            }
        }
        ,
        DlvQtyBs {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getDlvQtyBs();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setDlvQtyBs((oracle.jbo.domain.Number)value);
            }
        }
        ,
        ItmUomBs {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getItmUomBs();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setItmUomBs((String)value);
            }
        }
        ,
        UomConvFctr {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getUomConvFctr();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setUomConvFctr((oracle.jbo.domain.Number)value);
            }
        }
        ,
        BalQty {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getBalQty();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setBalQty((oracle.jbo.domain.Number)value);
            }
        }
        ,
        ItmUom {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getItmUom();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setItmUom((String)value);
            }
        }
        ,
        Remarks {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getRemarks();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setRemarks((String)value);
            }
        }
        ,
        ItmNmTrans {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getItmNmTrans();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setItmNmTrans((String)value);
            }
        }
        ,
        /**
         * From SlsSo on, the constants are related-row and rowset attributes that have no typed
         * setter called here; put writes the raw value straight into this constant's own slot,
         * which is 32 for SlsSo.
         */
        SlsSo {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getSlsSo();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        SlsSoItmTrf {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getSlsSoItmTrf();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovItmIdVO1 {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getLovItmIdVO1();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovDlvModeVO1 {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getLovDlvModeVO1();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovWhIdVO1 {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getLovWhIdVO1();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovWhIdAddrsVO1 {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getLovWhIdAddrsVO1();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovItmNmVo1 {
            public Object get(SlsSoDlvSchdlVORowImpl obj) {
                return obj.getLovItmNmVo1();
            }

            public void put(SlsSoDlvSchdlVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ;
        /**
         * Cache of values(), filled on first use by staticValues. values() builds a new array on
         * each call, so without the cache every dispatched read or write would allocate one.
         */
        private static AttributesEnum[] vals = null;
        /**
         * Offset added to every ordinal; at 0, enum slots and ordinals are the same numbers.
         */
        private static int firstIndex = 0;

        public abstract Object get(SlsSoDlvSchdlVORowImpl object);

        public abstract void put(SlsSoDlvSchdlVORowImpl object, Object value);

        /**
         * Slot number is firstIndex plus ordinal; for DlvQty, ordinal 11 gives slot 11.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * One past the last slot: 0 plus 39 constants gives 39, so enum slots run from 0 to 38,
         * and the invoke-accessor overrides use this as an exclusive upper bound.
         */
        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            // Lazy fill: the first caller stores the result of values(), and later callers get
            // that stored array back.
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * Slot constants are computed once at class initialization from the enum, so each always
     * equals its constant's index(); the getters and setters below pass them as the slot argument.
     */
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int HOORGID = AttributesEnum.HoOrgId.index();
    public static final int DOCID = AttributesEnum.DocId.index();
    public static final int SRNO = AttributesEnum.SrNo.index();
    public static final int SRNODEST = AttributesEnum.SrNoDest.index();
    public static final int ITMID = AttributesEnum.ItmId.index();
    public static final int DLVDT = AttributesEnum.DlvDt.index();
    public static final int TOTQTY = AttributesEnum.TotQty.index();
    public static final int DLVMODE = AttributesEnum.DlvMode.index();
    public static final int DLVQTY = AttributesEnum.DlvQty.index();
    public static final int TLRNCQTYTYPE = AttributesEnum.TlrncQtyType.index();
    public static final int TLRNCQTYVAL = AttributesEnum.TlrncQtyVal.index();
    public static final int TLRNCDAYSTYPE = AttributesEnum.TlrncDaysType.index();
    public static final int TLRNCDAYSVAL = AttributesEnum.TlrncDaysVal.index();
    public static final int WHID = AttributesEnum.WhId.index();
    public static final int DLVADDSID = AttributesEnum.DlvAddsId.index();
    public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();
    public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
    public static final int DLVSCHDLNO = AttributesEnum.DlvSchdlNo.index();
    public static final int ISITEMPICKED = AttributesEnum.IsItemPicked.index();
    public static final int AVLQTY = AttributesEnum.AvlQty.index();
    public static final int DLVQTYBS = AttributesEnum.DlvQtyBs.index();
    public static final int ITMUOMBS = AttributesEnum.ItmUomBs.index();
    public static final int UOMCONVFCTR = AttributesEnum.UomConvFctr.index();
    public static final int BALQTY = AttributesEnum.BalQty.index();
    public static final int ITMUOM = AttributesEnum.ItmUom.index();
    public static final int REMARKS = AttributesEnum.Remarks.index();
    public static final int ITMNMTRANS = AttributesEnum.ItmNmTrans.index();
    /**
     * Slots 32 to 38 hold related-row and rowset attributes whose getters return Row, RowIterator
     * or RowSet instead of scalar values.
     */
    public static final int SLSSO = AttributesEnum.SlsSo.index();
    public static final int SLSSOITMTRF = AttributesEnum.SlsSoItmTrf.index();
    public static final int LOVITMIDVO1 = AttributesEnum.LovItmIdVO1.index();
    public static final int LOVDLVMODEVO1 = AttributesEnum.LovDlvModeVO1.index();
    public static final int LOVWHIDVO1 = AttributesEnum.LovWhIdVO1.index();
    public static final int LOVWHIDADDRSVO1 = AttributesEnum.LovWhIdAddrsVO1.index();
    public static final int LOVITMNMVO1 = AttributesEnum.LovItmNmVo1.index();


    /**
     * This is the default constructor.
     */
    public SlsSoDlvSchdlVORowImpl() {
    }

    /**
     * Gets the associated entity SlsSoDlvSchdlEOImpl.
     */
    public SlsSoDlvSchdlEOImpl getSlsSoDlvSchdlEO() {
        // Casts the row's entity at usage index 0 to its implementation class; an entity of
        // another class at that usage would throw ClassCastException.
        return (SlsSoDlvSchdlEOImpl)getEntity(ENTITY_SLSSODLVSCHDLEO);
    }

    /**
     * @return the CldId
     */
    public String getCldId() {
        // Typed getters cast the raw slot value: an empty slot comes back as null, and a value of
        // another class fails with ClassCastException.
        return (String)getAttributeInternal(CLDID);
    }

    /**
     * @param value Value to set
     */
    public void setCldId(String value) {
        // Writes by slot CLDID; the enum's put for CldId also lands here, so framework writes by
        // index and direct calls take the same path.
        setAttributeInternal(CLDID, value);
    }

    /**
     * @return the SlocId
     */
    public Integer getSlocId() {
        return (Integer)getAttributeInternal(SLOCID);
    }

    /**
     * @param value Value to set
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * @return the OrgId
     */
    public String getOrgId() {
        return (String)getAttributeInternal(ORGID);
    }

    /**
     * @param value Value to set
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * @return the HoOrgId
     */
    public String getHoOrgId() {
        return (String)getAttributeInternal(HOORGID);
    }

    /**
     * @param value Value to set
     */
    public void setHoOrgId(String value) {
        setAttributeInternal(HOORGID, value);
    }

    /**
     * @return the DocId
     */
    public String getDocId() {
        return (String)getAttributeInternal(DOCID);
    }

    /**
     * @param value Value to set
     */
    public void setDocId(String value) {
        setAttributeInternal(DOCID, value);
    }

    /**
     * @return the SrNo
     */
    public Integer getSrNo() {
        return (Integer)getAttributeInternal(SRNO);
    }

    /**
     * @param value Value to set
     */
    public void setSrNo(Integer value) {
        setAttributeInternal(SRNO, value);
    }

    /**
     * @return the SrNoDest
     */
    public Integer getSrNoDest() {
        return (Integer)getAttributeInternal(SRNODEST);
    }

    /**
     * @param value Value to set
     */
    public void setSrNoDest(Integer value) {
        setAttributeInternal(SRNODEST, value);
    }

    /**
     * @return the ItmId
     */
    public String getItmId() {
        return (String)getAttributeInternal(ITMID);
    }

    /**
     * @param value Value to set
     */
    public void setItmId(String value) {
        setAttributeInternal(ITMID, value);
    }

    /**
     * @return the DlvDt
     */
    public Timestamp getDlvDt() {
        // DlvDt uses the imported oracle.jbo.domain.Timestamp, so callers must pass that domain
        // type and not java.sql.Timestamp.
        return (Timestamp)getAttributeInternal(DLVDT);
    }

    /**
     * @param value Value to set
     */
    public void setDlvDt(Timestamp value) {
        setAttributeInternal(DLVDT, value);
    }

    /**
     * @return the TotQty
     */
    public oracle.jbo.domain.Number getTotQty() {
        // Quantities are oracle.jbo.domain.Number objects, so arithmetic on them goes through that
        // class's methods and not Java operators.
        return (oracle.jbo.domain.Number)getAttributeInternal(TOTQTY);
    }

    /**
     * @param value Value to set
     */
    public void setTotQty(oracle.jbo.domain.Number value) {
        setAttributeInternal(TOTQTY, value);
    }

    /**
     * @return the DlvMode
     */
    public Integer getDlvMode() {
        return (Integer)getAttributeInternal(DLVMODE);
    }

    /**
     * @param value Value to set
     */
    public void setDlvMode(Integer value) {
        setAttributeInternal(DLVMODE, value);
    }

    /**
     * @return the DlvQty
     */
    public oracle.jbo.domain.Number getDlvQty() {
        return (oracle.jbo.domain.Number)getAttributeInternal(DLVQTY);
    }

    /**
     * @param value Value to set
     */
    public void setDlvQty(oracle.jbo.domain.Number value) {
        setAttributeInternal(DLVQTY, value);
    }

    /**
     * @return the TlrncQtyType
     */
    public String getTlrncQtyType() {
        return (String)getAttributeInternal(TLRNCQTYTYPE);
    }

    /**
     * @param value Value to set
     */
    public void setTlrncQtyType(String value) {
        setAttributeInternal(TLRNCQTYTYPE, value);
    }

    /**
     * @return the TlrncQtyVal
     */
    public oracle.jbo.domain.Number getTlrncQtyVal() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TLRNCQTYVAL);
    }

    /**
     * @param value Value to set
     */
    public void setTlrncQtyVal(oracle.jbo.domain.Number value) {
        setAttributeInternal(TLRNCQTYVAL, value);
    }

    /**
     * @return the TlrncDaysType
     */
    public String getTlrncDaysType() {
        return (String)getAttributeInternal(TLRNCDAYSTYPE);
    }

    /**
     * @param value Value to set
     */
    public void setTlrncDaysType(String value) {
        setAttributeInternal(TLRNCDAYSTYPE, value);
    }

    /**
     * @return the TlrncDaysVal
     */
    public oracle.jbo.domain.Number getTlrncDaysVal() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TLRNCDAYSVAL);
    }

    /**
     * @param value Value to set
     */
    public void setTlrncDaysVal(oracle.jbo.domain.Number value) {
        setAttributeInternal(TLRNCDAYSVAL, value);
    }

    /**
     * @return the WhId
     */
    public String getWhId() {
        return (String)getAttributeInternal(WHID);
    }

    /**
     * @param value Value to set
     */
    public void setWhId(String value) {
        setAttributeInternal(WHID, value);
    }

    /**
     * @return the DlvAddsId
     */
    public String getDlvAddsId() {
        return (String)getAttributeInternal(DLVADDSID);
    }

    /**
     * @param value Value to set
     */
    public void setDlvAddsId(String value) {
        setAttributeInternal(DLVADDSID, value);
    }

    /**
     * @return the UsrIdCreate
     */
    public Integer getUsrIdCreate() {
        return (Integer)getAttributeInternal(USRIDCREATE);
    }

    /**
     * @param value Value to set
     */
    public void setUsrIdCreate(Integer value) {
        setAttributeInternal(USRIDCREATE, value);
    }

    /**
     * @return the UsrIdCreateDt
     */
    public Timestamp getUsrIdCreateDt() {
        return (Timestamp)getAttributeInternal(USRIDCREATEDT);
    }

    /**
     * @param value Value to set
     */
    public void setUsrIdCreateDt(Timestamp value) {
        setAttributeInternal(USRIDCREATEDT, value);
    }

    /**
     * @return the UsrIdMod
     */
    public Integer getUsrIdMod() {
        return (Integer)getAttributeInternal(USRIDMOD);
    }

    /**
     * @param value Value to set
     */
    public void setUsrIdMod(Integer value) {
        setAttributeInternal(USRIDMOD, value);
    }

    /**
     * @return the UsrIdModDt
     */
    public Timestamp getUsrIdModDt() {
        return (Timestamp)getAttributeInternal(USRIDMODDT);
    }

    /**
     * @param value Value to set
     */
    public void setUsrIdModDt(Timestamp value) {
        setAttributeInternal(USRIDMODDT, value);
    }

    /**
     * @return the DlvSchdlNo
     */
    public Integer getDlvSchdlNo() {
        return (Integer)getAttributeInternal(DLVSCHDLNO);
    }

    /**
     * @param value Value to set
     */
    public void setDlvSchdlNo(Integer value) {
        setAttributeInternal(DLVSCHDLNO, value);
    }

    /**
     * @return the IsItemPicked
     */
    public String getIsItemPicked() {
        // Computed on every read: this getter never reads the stored IsItemPicked slot, so a value
        // given to setIsItemPicked is not what it returns. The cast requires the owning
        // application module to be salesOrderAMImpl, or it throws ClassCastException.
        salesOrderAMImpl am = (salesOrderAMImpl)getApplicationModule();
        ViewObjectImpl slsPick = am.getSlsPickFrSoVO1();
        // Re-executes the pick query on each call, and does so before the null check below, so
        // even a row with no item costs one query per read.
        slsPick.executeQuery();
        String itmId = getItmId();
        // Without an item there is nothing to match, so the row reports not picked.
        if (itmId == null) {
            return "N";
        }
        // getFilteredRows narrows the fetched pick rows to those whose ItmId equals itmId; the
        // loop then checks the remaining keys.
        Row[] filteredRows = slsPick.getFilteredRows("ItmId", itmId);
        for (Row r : filteredRows) {
            // A pick row counts only if all six keys match, and the pick view's SoId is compared
            // with this row's DocId. Example: a pick row with the same cloud, sub-location, org,
            // head org and item and a SoId equal to DocId yields Y, while one differing only in
            // SlocId, 2 against 1, is skipped.
            if (attrEquals(r.getAttribute("SlocId"), getSlocId()) &&
                attrEquals(r.getAttribute("OrgId"), getOrgId()) &&
                attrEquals(r.getAttribute("HoOrgId"), getHoOrgId()) &&
                attrEquals(r.getAttribute("CldId"), getCldId()) &&
                attrEquals(r.getAttribute("SoId"), getDocId()) &&
                attrEquals(r.getAttribute("ItmId"), itmId)) {
                // Returns on the first matching pick row; only a yes or no is reported, so the
                // order of rows has no effect.
                return "Y";
            }
        }
        // Reached when no filtered row matched all keys, including when the filter returned no
        // rows.
        return "N";
    }

    private static boolean attrEquals(Object attr, Object value) {
        // Compares string forms, so Integer 5 and String "5" match. A null on either side, even on
        // both, counts as a mismatch, so a row with a null key such as OrgId can never report Y.
        return attr != null && value != null && attr.toString().equals(value.toString());
    }

    /**
     * @param value Value to set
     */
    public void setIsItemPicked(String value) {
        // Writes slot 23 directly; the enum's put for IsItemPicked also lands here.
        setAttributeInternal(ISITEMPICKED, value);
    }

    /**
     * @return the AvlQty
     */
    public oracle.jbo.domain.Number getAvlQty() {
        return (oracle.jbo.domain.Number)getAttributeInternal(AVLQTY);
    }

    /**
     * @param value Value to set
     */
    public void setAvlQty(oracle.jbo.domain.Number value) {
        setAttributeInternal(AVLQTY, value);
    }

    /**
     * @return the DlvQtyBs
     */
    public oracle.jbo.domain.Number getDlvQtyBs() {
        return (oracle.jbo.domain.Number)getAttributeInternal(DLVQTYBS);
    }

    /**
     * @param value Value to set
     */
    public void setDlvQtyBs(oracle.jbo.domain.Number value) {
        setAttributeInternal(DLVQTYBS, value);
    }

    /**
     * @return the ItmUomBs
     */
    public String getItmUomBs() {
        return (String)getAttributeInternal(ITMUOMBS);
    }

    /**
     * @param value Value to set
     */
    public void setItmUomBs(String value) {
        setAttributeInternal(ITMUOMBS, value);
    }

    /**
     * @return the UomConvFctr
     */
    public oracle.jbo.domain.Number getUomConvFctr() {
        return (oracle.jbo.domain.Number)getAttributeInternal(UOMCONVFCTR);
    }

    /**
     * @param value Value to set
     */
    public void setUomConvFctr(oracle.jbo.domain.Number value) {
        setAttributeInternal(UOMCONVFCTR, value);
    }

    /**
     * @return the BalQty
     */
    public oracle.jbo.domain.Number getBalQty() {
        return (oracle.jbo.domain.Number)getAttributeInternal(BALQTY);
    }

    /**
     * @param value Value to set
     */
    public void setBalQty(oracle.jbo.domain.Number value) {
        setAttributeInternal(BALQTY, value);
    }

    /**
     * @return the ItmUom
     */
    public String getItmUom() {
        return (String)getAttributeInternal(ITMUOM);
    }

    /**
     * @param value Value to set
     */
    public void setItmUom(String value) {
        setAttributeInternal(ITMUOM, value);
    }

    /**
     * @return the Remarks
     */
    public String getRemarks() {
        return (String)getAttributeInternal(REMARKS);
    }

    /**
     * @param value Value to set
     */
    public void setRemarks(String value) {
        setAttributeInternal(REMARKS, value);
    }

    /**
     * @return the ItmNmTrans
     */
    public String getItmNmTrans() {
        // Lazy fill: the list is queried only when the slot is empty and an item is set. Once a
        // name is stored, later reads return it without a query, and with a null item the getter
        // just returns the slot.
        if(getAttributeInternal(ITMNMTRANS)==null && getItmId()!=null){
            // Uses this row's item-name list rowset, whose bind values are set from this row
            // before each query.
            RowSet itmNmVo = getLovItmNmVo1();
            // Binds the item, cloud, sub-location and head-organisation ids taken from this row.
            itmNmVo.setNamedWhereClauseParam("ItmIdBind", getItmId());
            itmNmVo.setNamedWhereClauseParam("CldIdBind",getCldId());
            itmNmVo.setNamedWhereClauseParam("SlocIdBind",getSlocId());
            itmNmVo.setNamedWhereClauseParam("HoOrgIdBind", getHoOrgId());
            // The description bind is set to null on every lookup, so any value left on this
            // rowset by an earlier call is replaced.
            itmNmVo.setNamedWhereClauseParam("ItmDescBind",null);
            itmNmVo.executeQuery();
            // Only rows in the rowset's current range are read, and the first one supplies the
            // name.
            Row[] allRowsInRange = itmNmVo.getAllRowsInRange();
            // When the lookup finds nothing, the slot stays null, so the query runs again on the
            // next read.
            if(allRowsInRange.length>0){
                Object itmDesc = allRowsInRange[0].getAttribute("ItmDesc");
                // ItmDesc is converted with toString so any attribute type yields a String; a null
                // description stores null, which also means the next read queries again.
                String itmNm = itmDesc==null?null:itmDesc.toString();
                // Stores the name in slot ITMNMTRANS so the null check above skips the query on
                // later reads.
                setItmNmTrans(itmNm);
            }
        }
        // Returns the slot and not the local name, so the cached and just-fetched cases both read
        // from the same place.
        return (String)getAttributeInternal(ITMNMTRANS);
    }

    /**
     * @param value Value to set
     */
    public void setItmNmTrans(String value) {
        setAttributeInternal(ITMNMTRANS, value);
    }

    /**
     * @return the SlsSo
     */
    public Row getSlsSo() {
        // The slot holds a related row, not a scalar, so the value is cast to Row.
        return (Row)getAttributeInternal(SLSSO);
    }

    /**
     * @param value Value to set
     */
    public void setSlsSo(Row value) {
        // The enum's put for SlsSo calls setAttributeInternal directly and does not use this
        // method, but both write the same slot.
        setAttributeInternal(SLSSO, value);
    }

    /**
     * @return the SlsSoItmTrf
     */
    public RowIterator getSlsSoItmTrf() {
        // Returns an iterator over related rows; no setter exists, and writes by index go straight
        // to the slot through the enum.
        return (RowIterator)getAttributeInternal(SLSSOITMTRF);
    }

    /**
     * @return the LovItmIdVO1
     */
    public RowSet getLovItmIdVO1() {
        // Rowset accessors for slots 34 to 38 have no typed setters; each casts its slot to
        // RowSet.
        return (RowSet)getAttributeInternal(LOVITMIDVO1);
    }

    /**
     * @return the LovDlvModeVO1
     */
    public RowSet getLovDlvModeVO1() {
        return (RowSet)getAttributeInternal(LOVDLVMODEVO1);
    }

    /**
     * @return the LovWhIdVO1
     */
    public RowSet getLovWhIdVO1() {
        return (RowSet)getAttributeInternal(LOVWHIDVO1);
    }

    /**
     * @return the LovWhIdAddrsVO1
     */
    public RowSet getLovWhIdAddrsVO1() {
        return (RowSet)getAttributeInternal(LOVWHIDADDRSVO1);
    }

    /**
     * @return the LovItmNmVo1
     */
    public RowSet getLovItmNmVo1() {
        // getItmNmTrans sets bind values on this rowset and executes it, so this row's item-name
        // lookup shares whatever state the rowset holds.
        return (RowSet)getAttributeInternal(LOVITMNMVO1);
    }

    /**
     * getAttrInvokeAccessor: dispatches attribute reads to the typed accessors.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Indexes in the enum range 0 to 38 go to the matching constant's get, which calls the
        // typed getter, so computed getters such as getIsItemPicked and getItmNmTrans also run for
        // framework reads by index.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // Subtracting firstIndex turns a slot into an array position; with firstIndex 0, slot
            // 23 maps to IsItemPicked.
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        // Any index outside the range, such as 39, falls back to the base class handling.
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: dispatches attribute writes to the typed accessors.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Same range test as for reads; inside it, the enum's put does the cast and the write.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            // Returning here stops the write from also falling through to the base class handling.
            return;
        }
        // Indexes outside 0 to 38 use the base class handling.
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
}
