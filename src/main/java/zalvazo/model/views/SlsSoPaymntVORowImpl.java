package zalvazo.model.views;

import oracle.jbo.RowSet;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

import zalvazo.model.entities.SlsSoPaymntEOImpl;

/**
 * View row for a payment line whose attributes are stored and read by slot index. The slot of each
 * attribute is the position of its constant in AttributesEnum, so the enum order, the int
 * constants below and the attribute order of the view definition must stay aligned.
 */
public class SlsSoPaymntVORowImpl extends ViewRowImpl {
    /**
     * Position of the entity usage in the view's entity list. getEntity(0) returns the single
     * backing SlsSoPaymntEO row.
     */
    public static final int ENTITY_SLSSOPAYMNTEO = 0;

    /**
     * AttributesEnum: generated enum for identifying attributes and accessors. DO NOT MODIFY.
     */
    public enum AttributesEnum {
        /**
         * Constant names and order must match the view's attribute names and order, because
         * index() is derived from ordinal().
         */
        AddsId {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getAddsId();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setAddsId((String)value);
            }
        }
        ,
        BankAcNo {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getBankAcNo();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setBankAcNo((String)value);
            }
        }
        ,
        CldId {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getCldId();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setCldId((String)value);
            }
        }
        ,
        CurrConvFctr {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getCurrConvFctr();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setCurrConvFctr((Number)value);
            }
        }
        ,
        CurrIdBs {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getCurrIdBs();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setCurrIdBs((Integer)value);
            }
        }
        ,
        CurrIdSp {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getCurrIdSp();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setCurrIdSp((Integer)value);
            }
        }
        ,
        DocId {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getDocId();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setDocId((String)value);
            }
        }
        ,
        HoOrgId {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getHoOrgId();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setHoOrgId((String)value);
            }
        }
        ,
        OrgId {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getOrgId();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setOrgId((String)value);
            }
        }
        ,
        PayMode {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getPayMode();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setPayMode((Integer)value);
            }
        }
        ,
        PayTypeDt {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getPayTypeDt();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setPayTypeDt((Timestamp)value);
            }
        }
        ,
        PayTypeNo {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getPayTypeNo();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setPayTypeNo((String)value);
            }
        }
        ,
        Remarks {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getRemarks();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setRemarks((String)value);
            }
        }
        ,
        SlocId {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getSlocId();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setSlocId((Integer)value);
            }
        }
        ,
        TotAmtBs {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getTotAmtBs();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setTotAmtBs((Number)value);
            }
        }
        ,
        TotAmtSp {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getTotAmtSp();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setTotAmtSp((Number)value);
            }
        }
        ,
        UsrIdCreate {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getUsrIdCreate();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setUsrIdCreate((Integer)value);
            }
        }
        ,
        UsrIdCreateDt {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getUsrIdCreateDt();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setUsrIdCreateDt((Timestamp)value);
            }
        }
        ,
        UsrIdMod {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getUsrIdMod();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setUsrIdMod((Integer)value);
            }
        }
        ,
        UsrIdModDt {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getUsrIdModDt();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setUsrIdModDt((Timestamp)value);
            }
        }
        ,
        AddressTrans {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getAddressTrans();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setAddressTrans((String)value);
            }
        }
        ,
        SrNo {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getSrNo();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setSrNo((Integer)value);
            }
        }
        ,
        /**
         * The three Lov entries expose row sets used for lists of values, not stored columns. They
         * occupy the last slots, 22 to 24.
         */
        LovPayModeVO1 {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getLovPayModeVO1();
            }

            // Writes straight into the slot, because this row class declares no typed setter for a
            // RowSet accessor.
            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovCurrId1 {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getLovCurrId1();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovEoAddsVO1 {
            public Object get(SlsSoPaymntVORowImpl obj) {
                return obj.getLovEoAddsVO1();
            }

            public void put(SlsSoPaymntVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        };
        /**
         * Cache of values(). Each call to values() returns a new array, and the accessor dispatch
         * asks for this array on every attribute get and set. The cache is filled without locking.
         * Concurrent first calls can each build an array, but the arrays are equal.
         */
        private static AttributesEnum[] vals = null;
        /**
         * Offset added to every ordinal to get a slot index. It is 0 because this row class
         * declares every attribute of the view itself.
         */
        private static int firstIndex = 0;

        public abstract Object get(SlsSoPaymntVORowImpl object);

        public abstract void put(SlsSoPaymntVORowImpl object, Object value);

        /**
         * Slot index used with getAttributeInternal and setAttributeInternal. For example, AddsId
         * is 0 + 0 = 0 and SrNo is 0 + 21 = 21. Inserting or reordering a constant shifts every
         * later index.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * Exclusive upper bound of the slot indices this enum covers: 0 + 25 = 25.
         */
        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * These indices are fixed when the class initializes, from the enum positions. For example,
     * ADDSID is 0, PAYMODE is 9 and LOVEOADDSVO1 is 24. Code that uses these constants stays in
     * step with the enum automatically. Code that hardcodes the numbers does not.
     */
    public static final int ADDSID = AttributesEnum.AddsId.index();
    public static final int BANKACNO = AttributesEnum.BankAcNo.index();
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int CURRCONVFCTR = AttributesEnum.CurrConvFctr.index();
    public static final int CURRIDBS = AttributesEnum.CurrIdBs.index();
    public static final int CURRIDSP = AttributesEnum.CurrIdSp.index();
    public static final int DOCID = AttributesEnum.DocId.index();
    public static final int HOORGID = AttributesEnum.HoOrgId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int PAYMODE = AttributesEnum.PayMode.index();
    public static final int PAYTYPEDT = AttributesEnum.PayTypeDt.index();
    public static final int PAYTYPENO = AttributesEnum.PayTypeNo.index();
    public static final int REMARKS = AttributesEnum.Remarks.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int TOTAMTBS = AttributesEnum.TotAmtBs.index();
    public static final int TOTAMTSP = AttributesEnum.TotAmtSp.index();
    public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();
    public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
    public static final int ADDRESSTRANS = AttributesEnum.AddressTrans.index();
    public static final int SRNO = AttributesEnum.SrNo.index();
    public static final int LOVPAYMODEVO1 = AttributesEnum.LovPayModeVO1.index();
    public static final int LOVCURRID1 = AttributesEnum.LovCurrId1.index();
    public static final int LOVEOADDSVO1 = AttributesEnum.LovEoAddsVO1.index();

    /**
     * This is the default constructor (do not remove).
     */
    public SlsSoPaymntVORowImpl() {
    }

    /**
     * Gets SlsSoPaymntEO entity object.
     * @return the SlsSoPaymntEO
     */
    public SlsSoPaymntEOImpl getSlsSoPaymntEO() {
        // The cast assumes that entity usage 0 is mapped to SlsSoPaymntEOImpl. A different entity
        // class at that position fails here with ClassCastException.
        return (SlsSoPaymntEOImpl)getEntity(ENTITY_SLSSOPAYMNTEO);
    }

    /**
     * Gets the attribute value for the calculated attribute AddsId.
     * @return the AddsId
     */
    public String getAddsId() {
        // Returns null while the attribute holds no value. The cast throws if the stored value is
        // not a String.
        return (String)getAttributeInternal(ADDSID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute AddsId.
     * @param value value to set the  AddsId
     */
    public void setAddsId(String value) {
        // Goes through the framework's attribute setter rather than a field, so the new value is
        // recorded in the row's attribute storage.
        setAttributeInternal(ADDSID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute BankAcNo.
     * @return the BankAcNo
     */
    public String getBankAcNo() {
        return (String)getAttributeInternal(BANKACNO);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute BankAcNo.
     * @param value value to set the  BankAcNo
     */
    public void setBankAcNo(String value) {
        setAttributeInternal(BANKACNO, value);
    }

    /**
     * Gets the attribute value for the calculated attribute CldId.
     * @return the CldId
     */
    public String getCldId() {
        return (String)getAttributeInternal(CLDID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute CldId.
     * @param value value to set the  CldId
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute CurrConvFctr.
     * @return the CurrConvFctr
     */
    public Number getCurrConvFctr() {
        // The cast requires an oracle.jbo.domain.Number, not java.lang.Number or BigDecimal. The
        // same applies to TotAmtBs and TotAmtSp.
        return (Number)getAttributeInternal(CURRCONVFCTR);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute CurrConvFctr.
     * @param value value to set the  CurrConvFctr
     */
    public void setCurrConvFctr(Number value) {
        setAttributeInternal(CURRCONVFCTR, value);
    }

    /**
     * Gets the attribute value for the calculated attribute CurrIdBs.
     * @return the CurrIdBs
     */
    public Integer getCurrIdBs() {
        // The cast requires a java.lang.Integer. A value stored as an oracle.jbo.domain.Number
        // fails here. The same applies to the other Integer attributes.
        return (Integer)getAttributeInternal(CURRIDBS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute CurrIdBs.
     * @param value value to set the  CurrIdBs
     */
    public void setCurrIdBs(Integer value) {
        setAttributeInternal(CURRIDBS, value);
    }

    /**
     * Gets the attribute value for the calculated attribute CurrIdSp.
     * @return the CurrIdSp
     */
    public Integer getCurrIdSp() {
        return (Integer)getAttributeInternal(CURRIDSP);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute CurrIdSp.
     * @param value value to set the  CurrIdSp
     */
    public void setCurrIdSp(Integer value) {
        setAttributeInternal(CURRIDSP, value);
    }

    /**
     * Gets the attribute value for the calculated attribute DocId.
     * @return the DocId
     */
    public String getDocId() {
        return (String)getAttributeInternal(DOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute DocId.
     * @param value value to set the  DocId
     */
    public void setDocId(String value) {
        setAttributeInternal(DOCID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute HoOrgId.
     * @return the HoOrgId
     */
    public String getHoOrgId() {
        return (String)getAttributeInternal(HOORGID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute HoOrgId.
     * @param value value to set the  HoOrgId
     */
    public void setHoOrgId(String value) {
        setAttributeInternal(HOORGID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute OrgId.
     * @return the OrgId
     */
    public String getOrgId() {
        return (String)getAttributeInternal(ORGID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute OrgId.
     * @param value value to set the  OrgId
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute PayMode.
     * @return the PayMode
     */
    public Integer getPayMode() {
        return (Integer)getAttributeInternal(PAYMODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute PayMode.
     * @param value value to set the  PayMode
     */
    public void setPayMode(Integer value) {
        setAttributeInternal(PAYMODE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute PayTypeDt.
     * @return the PayTypeDt
     */
    public Timestamp getPayTypeDt() {
        // The cast requires an oracle.jbo.domain.Timestamp, not java.sql.Timestamp. The same
        // applies to the other date attributes.
        return (Timestamp)getAttributeInternal(PAYTYPEDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute PayTypeDt.
     * @param value value to set the  PayTypeDt
     */
    public void setPayTypeDt(Timestamp value) {
        setAttributeInternal(PAYTYPEDT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute PayTypeNo.
     * @return the PayTypeNo
     */
    public String getPayTypeNo() {
        return (String)getAttributeInternal(PAYTYPENO);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute PayTypeNo.
     * @param value value to set the  PayTypeNo
     */
    public void setPayTypeNo(String value) {
        setAttributeInternal(PAYTYPENO, value);
    }

    /**
     * Gets the attribute value for the calculated attribute Remarks.
     * @return the Remarks
     */
    public String getRemarks() {
        return (String)getAttributeInternal(REMARKS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute Remarks.
     * @param value value to set the  Remarks
     */
    public void setRemarks(String value) {
        setAttributeInternal(REMARKS, value);
    }

    /**
     * Gets the attribute value for the calculated attribute SlocId.
     * @return the SlocId
     */
    public Integer getSlocId() {
        return (Integer)getAttributeInternal(SLOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute SlocId.
     * @param value value to set the  SlocId
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TotAmtBs.
     * @return the TotAmtBs
     */
    public Number getTotAmtBs() {
        return (Number)getAttributeInternal(TOTAMTBS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TotAmtBs.
     * @param value value to set the  TotAmtBs
     */
    public void setTotAmtBs(Number value) {
        setAttributeInternal(TOTAMTBS, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TotAmtSp.
     * @return the TotAmtSp
     */
    public Number getTotAmtSp() {
        return (Number)getAttributeInternal(TOTAMTSP);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TotAmtSp.
     * @param value value to set the  TotAmtSp
     */
    public void setTotAmtSp(Number value) {
        setAttributeInternal(TOTAMTSP, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrIdCreate.
     * @return the UsrIdCreate
     */
    public Integer getUsrIdCreate() {
        return (Integer)getAttributeInternal(USRIDCREATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute UsrIdCreate.
     * @param value value to set the  UsrIdCreate
     */
    public void setUsrIdCreate(Integer value) {
        setAttributeInternal(USRIDCREATE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrIdCreateDt.
     * @return the UsrIdCreateDt
     */
    public Timestamp getUsrIdCreateDt() {
        return (Timestamp)getAttributeInternal(USRIDCREATEDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute UsrIdCreateDt.
     * @param value value to set the  UsrIdCreateDt
     */
    public void setUsrIdCreateDt(Timestamp value) {
        setAttributeInternal(USRIDCREATEDT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrIdMod.
     * @return the UsrIdMod
     */
    public Integer getUsrIdMod() {
        return (Integer)getAttributeInternal(USRIDMOD);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute UsrIdMod.
     * @param value value to set the  UsrIdMod
     */
    public void setUsrIdMod(Integer value) {
        setAttributeInternal(USRIDMOD, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrIdModDt.
     * @return the UsrIdModDt
     */
    public Timestamp getUsrIdModDt() {
        return (Timestamp)getAttributeInternal(USRIDMODDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute UsrIdModDt.
     * @param value value to set the  UsrIdModDt
     */
    public void setUsrIdModDt(Timestamp value) {
        setAttributeInternal(USRIDMODDT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute AddressTrans.
     * @return the AddressTrans
     */
    public String getAddressTrans() {
        return (String)getAttributeInternal(ADDRESSTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute AddressTrans.
     * @param value value to set the  AddressTrans
     */
    public void setAddressTrans(String value) {
        setAttributeInternal(ADDRESSTRANS, value);
    }

    /**
     * Reads the SrNo slot, index 21. Returns null until a value is set, and the cast requires an
     * Integer.
     */
    public Integer getSrNo() {
        return (Integer)getAttributeInternal(SRNO);
    }

    /**
     * Writes the SrNo slot through the framework, in the same way as the other setters.
     */
    public void setSrNo(Integer value) {
        setAttributeInternal(SRNO, value);
    }

    /**
     * @return the associated RowSet LovPayModeVO1
     */
    public RowSet getLovPayModeVO1() {
        // The row set comes from the accessor attribute in slot 22. This class only reads it and
        // has no setter for it.
        return (RowSet)getAttributeInternal(LOVPAYMODEVO1);
    }

    /**
     * @return the associated RowSet LovCurrId1
     */
    public RowSet getLovCurrId1() {
        // Accessor row set held in slot 23. It is read-only from this class.
        return (RowSet)getAttributeInternal(LOVCURRID1);
    }

    /**
     * @return the associated RowSet LovEoAddsVO1
     */
    public RowSet getLovEoAddsVO1() {
        // Accessor row set held in slot 24. It is read-only from this class.
        return (RowSet)getAttributeInternal(LOVEOADDSVO1);
    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Only indices from firstIndex() up to, but not including, count() belong to this row
        // class. With the 25 constants here and firstIndex 0, that is 0 to 24. Any index outside
        // that range falls through to the framework's own handling.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // The slot index is turned back into an enum position by subtracting firstIndex. For
            // example, index 9 gives staticValues()[9], which is PayMode, so getPayMode() is
            // called. If the enum order differed from the view's attribute order, a different
            // getter would answer.
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        // Indices outside this enum's range are left to ViewRowImpl.
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef)
                                         throws Exception {
        // The same range check as the getter path. Typed setters are used only for indices this
        // class declares.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // A value of the wrong Java type makes the cast inside put() throw ClassCastException.
            // A null value passes every cast.
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            // Returning here stops the framework setter from also running and writing the same
            // value a second time.
            return;
        }
        // Indices outside this enum's range are left to ViewRowImpl.
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
}
