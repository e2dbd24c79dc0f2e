package zalvazo.model.views;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

/**
 * Row class for the delivery schedule view. Every attribute is read and written by position, and
 * those positions come from the declaration order of AttributesEnum below.
 */
public class DlvShdlViewVORowImpl extends ViewRowImpl {


    /**
     * Declaration order is the attribute index. With firstIndex 0, SlocId is 0, ItemId is 4 and
     * LovItmNmVo1 is 18. The order must match the attribute order of the view definition;
     * inserting or moving a constant shifts every later index and every constant derived from it.
     */
    public enum AttributesEnum {
        SlocId {
            public Object get(DlvShdlViewVORowImpl obj) {
                return obj.getSlocId();
            }

            public void put(DlvShdlViewVORowImpl obj, Object value) {
                obj.setSlocId((Integer)value);
            }
        }
        ,
        CldId {
            public Object get(DlvShdlViewVORowImpl obj) {
                return obj.getCldId();
            }

            public void put(DlvShdlViewVORowImpl obj, Object value) {
                obj.setCldId((String)value);
            }
        }
        ,
        OrgId {
            public Object get(DlvShdlViewVORowImpl obj) {
                return obj.getOrgId();
            }

            public void put(DlvShdlViewVORowImpl obj, Object value) {
                obj.setOrgId((String)value);
            }
        }
        ,
        DocId {
            public Object get(DlvShdlViewVORowImpl obj) {
                return obj.getDocId();
            }

            public void put(DlvShdlViewVORowImpl obj, Object value) {
                obj.setDocId((String)value);
            }
        }
        ,
        ItemId {
            public Object get(DlvShdlViewVORowImpl obj) {
                return obj.getItemId();
            }

            public void put(DlvShdlViewVORowImpl obj, Object value) {
                obj.setItemId((String)value);
            }
        }
        ,
        ItemUom {
            public Object get(DlvShdlViewVORowImpl obj) {
                return obj.getItemUom();
            }

            public void put(DlvShdlViewVORowImpl obj, Object value) {
                obj.setItemUom((String)value);
            }
        }
        ,
        OrdQty {
            public Object get(DlvShdlViewVORowImpl obj) {
                return obj.getOrdQty();
            }

            public void put(DlvShdlViewVORowImpl obj, Object value) {
                obj.setOrdQty((oracle.jbo.domain.Number)value);
            }
        }
        ,
        BalanceQty {
            public Object get(DlvShdlViewVORowImpl obj) {
                return obj.getBalanceQty();
            }

            public void put(DlvShdlViewVORowImpl obj, Object value) {
                obj.setBalanceQty((oracle.jbo.domain.Number)value);
            }
        }
        ,
        ItmUomBs {
            public Object get(DlvShdlViewVORowImpl obj) {
                return obj.getItmUomBs();
            }

            public void put(DlvShdlViewVORowImpl obj, Object value) {
                obj.setItmUomBs((String)value);
            }
        }
        ,
        UomConvFctr {
            public Object get(DlvShdlViewVORowImpl obj) {
                return obj.getUomConvFctr();
            }

            public void put(DlvShdlViewVORowImpl obj, Object value) {
                obj.setUomConvFctr((oracle.jbo.domain.Number)value);
            }
        }
        ,
        SchdlQuantTrans {
            public Object get(DlvShdlViewVORowImpl obj) {
                return obj.getSchdlQuantTrans();
            }

            public void put(DlvShdlViewVORowImpl obj, Object value) {
                obj.setSchdlQuantTrans((oracle.jbo.domain.Number)value);
            }
        }
        ,
        SelectItmChekBoxTrans {
            public Object get(DlvShdlViewVORowImpl obj) {
                return obj.getSelectItmChekBoxTrans();
            }

            public void put(DlvShdlViewVORowImpl obj, Object value) {
                obj.setSelectItmChekBoxTrans((String)value);
            }
        }
        ,
        availableStockTrans {
            public Object get(DlvShdlViewVORowImpl obj) {
                return obj.getavailableStockTrans();
            }

            public void put(DlvShdlViewVORowImpl obj, Object value) {
                obj.setavailableStockTrans((oracle.jbo.domain.Number)value);
            }
        }
        ,
        whIdTrans {
            public Object get(DlvShdlViewVORowImpl obj) {
                return obj.getwhIdTrans();
            }

            public void put(DlvShdlViewVORowImpl obj, Object value) {
                obj.setwhIdTrans((String)value);
            }
        }
        ,
        ItmDescTrans {
            public Object get(DlvShdlViewVORowImpl obj) {
                return obj.getItmDescTrans();
            }

            public void put(DlvShdlViewVORowImpl obj, Object value) {
                obj.setItmDescTrans((String)value);
            }
        }
        ,
        SlsSo {
            public Object get(DlvShdlViewVORowImpl obj) {
                return obj.getSlsSo();
            }

            // SlsSo and the three LOV accessors write through setAttributeInternal with their own
            // index rather than a typed setter, so no cast is applied to the incoming value.
            public void put(DlvShdlViewVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovItmIdVO1 {
            public Object get(DlvShdlViewVORowImpl obj) {
                return obj.getLovItmIdVO1();
            }

            public void put(DlvShdlViewVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovItmUom1 {
            public Object get(DlvShdlViewVORowImpl obj) {
                return obj.getLovItmUom1();
            }

            public void put(DlvShdlViewVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovItmNmVo1 {
            public Object get(DlvShdlViewVORowImpl obj) {
                return obj.getLovItmNmVo1();
            }

            public void put(DlvShdlViewVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ;
        /**
         * Cached copy of values(), which allocates a fresh array on every call. It is filled
         * lazily and never reset; two threads racing here both store arrays with identical
         * contents.
         */
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0; 

        public abstract Object get(DlvShdlViewVORowImpl object);

        public abstract void put(DlvShdlViewVORowImpl object, Object value);

        /**
         * Equals ordinal() as long as firstIndex stays 0.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * One past the last index: 0 + 19 constants = 19. This is the exclusive upper bound used
         * by the accessor dispatch below.
         */
        public static int count() {
            return (AttributesEnum.firstIndex() +
                    (AttributesEnum.staticValues()).length);
        }

        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }


    /**
     * Resolved once when the class initialises, so they are only as correct as the enum order
     * above.
     */
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int DOCID = AttributesEnum.DocId.index();
    public static final int ITEMID = AttributesEnum.ItemId.index();
    public static final int ITEMUOM = AttributesEnum.ItemUom.index();
    public static final int ORDQTY = AttributesEnum.OrdQty.index();
    public static final int BALANCEQTY = AttributesEnum.BalanceQty.index();
    public static final int ITMUOMBS = AttributesEnum.ItmUomBs.index();
    public static final int UOMCONVFCTR = AttributesEnum.UomConvFctr.index();
    public static final int SCHDLQUANTTRANS = AttributesEnum.SchdlQuantTrans.index();
    public static final int SELECTITMCHEKBOXTRANS = AttributesEnum.SelectItmChekBoxTrans.index();
    public static final int AVAILABLESTOCKTRANS = AttributesEnum.availableStockTrans.index();
    public static final int WHIDTRANS = AttributesEnum.whIdTrans.index();
    public static final int ITMDESCTRANS = AttributesEnum.ItmDescTrans.index();
    public static final int SLSSO = AttributesEnum.SlsSo.index();
    public static final int LOVITMIDVO1 = AttributesEnum.LovItmIdVO1.index();
    public static final int LOVITMUOM1 = AttributesEnum.LovItmUom1.index();
    public static final int LOVITMNMVO1 = AttributesEnum.LovItmNmVo1.index();

    /**
     * This is the default constructor.
     */
    public DlvShdlViewVORowImpl() {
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
     * @param value value to set the SlocId
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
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
     * @param value value to set the CldId
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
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
     * @param value value to set the OrgId
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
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
     * @param value value to set the DocId
     */
    public void setDocId(String value) {
        setAttributeInternal(DOCID, value);
    }


    /**
     * Gets the attribute value for the calculated attribute ItemId.
     * @return the ItemId
     */
    public String getItemId() {
        return (String)getAttributeInternal(ITEMID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ItemId.
     * @param value value to set the ItemId
     */
    public void setItemId(String value) {
        setAttributeInternal(ITEMID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItemUom.
     * @return the ItemUom
     */
    public String getItemUom() {
        return (String)getAttributeInternal(ITEMUOM);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ItemUom.
     * @param value value to set the ItemUom
     */
    public void setItemUom(String value) {
        setAttributeInternal(ITEMUOM, value);
    }

    /**
     * Gets the attribute value for the calculated attribute OrdQty.
     * @return the OrdQty
     */
    public oracle.jbo.domain.Number getOrdQty() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ORDQTY);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute OrdQty.
     * @param value value to set the OrdQty
     */
    public void setOrdQty(oracle.jbo.domain.Number value) {
        setAttributeInternal(ORDQTY, value);
    }

    /**
     * Gets the attribute value for the calculated attribute BalanceQty.
     * @return the BalanceQty
     */
    public oracle.jbo.domain.Number getBalanceQty() {
        return (oracle.jbo.domain.Number)getAttributeInternal(BALANCEQTY);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute BalanceQty.
     * @param value value to set the BalanceQty
     */
    public void setBalanceQty(oracle.jbo.domain.Number value) {
        setAttributeInternal(BALANCEQTY, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItmUomBs.
     * @return the ItmUomBs
     */
    public String getItmUomBs() {
        return (String)getAttributeInternal(ITMUOMBS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ItmUomBs.
     * @param value value to set the ItmUomBs
     */
    public void setItmUomBs(String value) {
        setAttributeInternal(ITMUOMBS, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UomConvFctr.
     * @return the UomConvFctr
     */
    public oracle.jbo.domain.Number getUomConvFctr() {
        return (oracle.jbo.domain.Number)getAttributeInternal(UOMCONVFCTR);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute UomConvFctr.
     * @param value value to set the UomConvFctr
     */
    public void setUomConvFctr(oracle.jbo.domain.Number value) {
        setAttributeInternal(UOMCONVFCTR, value);
    }

    /**
     * Gets the attribute value for the calculated attribute SchdlQuantTrans.
     * @return the SchdlQuantTrans
     */
    public oracle.jbo.domain.Number getSchdlQuantTrans() {
        return (oracle.jbo.domain.Number)getAttributeInternal(SCHDLQUANTTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute SchdlQuantTrans.
     * @param value value to set the SchdlQuantTrans
     */
    public void setSchdlQuantTrans(oracle.jbo.domain.Number value) {
        setAttributeInternal(SCHDLQUANTTRANS, value);
    }

    /**
     * Gets the attribute value for the transient attribute SelectItmChekBoxTrans.
     * @return the SelectItmChekBoxTrans
     */
    public String getSelectItmChekBoxTrans() {
        return (String)getAttributeInternal(SELECTITMCHEKBOXTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the transient attribute SelectItmChekBoxTrans.
     * @param value value to set the SelectItmChekBoxTrans
     */
    public void setSelectItmChekBoxTrans(String value) {
        setAttributeInternal(SELECTITMCHEKBOXTRANS, value);
    }

    /**
     * Gets the attribute value for the transient attribute availableStockTrans.
     * @return the availableStockTrans
     */
    public oracle.jbo.domain.Number getavailableStockTrans() {
       // Starts at zero, so zero is returned when no warehouse is chosen, when the stock call
       // fails, and for a real zero balance alike.
       oracle.jbo.domain.Number  n=new oracle.jbo.domain.Number(0);
        // Computed on every read and never taken from the stored attribute. A value passed to
        // setavailableStockTrans is held but not returned here.
        if(getwhIdTrans()!=null)
         {
            // Any exception, including the JboException raised by callStoredFunction, is swallowed
            // here and leaves the result at zero.
            try
            {
        // Arguments are bound by position, so this order must match the parameter order of the
        // database function. The current time is passed last, so two reads can give different
        // results. The numeric out parameter comes back as a BigDecimal.
        BigDecimal v=(BigDecimal)callStoredFunction(Types.NUMERIC, "SLS.fn_mm_get_avail_stk(?,?,?,?,?,?)",
                                           new Object[]
                                           { getCldId(), getSlocId(), getOrgId(),
                                             getItemId(), getwhIdTrans(),
                                             new Timestamp(System.currentTimeMillis())});
             n=new oracle.jbo.domain.Number(v);
            System.out.println("Available Quantity :" + v);
            }
            catch(Exception e)
         { System.out.println("error in calling function !!!!!!!!!!!!!!!!!!!");}
           System.out.println("WhId : "+(String)getAttributeInternal(WHIDTRANS));
        }
        return n;
    }       
    /**
     * Runs a database function and returns its single result. The text is wrapped as "begin ? :=
     * stmt;end;", so placeholder 1 receives the return value and bindVars fill placeholders from 2
     * onward; six values occupy 2 to 7. A null bindVars binds nothing beyond the return
     * placeholder. stmt is pasted into the SQL text, so it must carry one "?" per bind value.
     */
    protected Object callStoredFunction(int sqlReturnType, String stmt,
                                        Object[] bindVars) {
        CallableStatement st =null;
        try{
            st =
                    this.getDBTransaction().createCallableStatement("begin ? := "+stmt+";end;",
                                                                   0);
            // Must be registered before execution with the JDBC type the function returns; the
            // object read back at the end follows that type.
            st.registerOutParameter(1, sqlReturnType);
            if (bindVars != null)
                for (int z = 0; z < bindVars.length; z++)
                    st.setObject(z + 2, bindVars[z]);
            st.executeUpdate();
            // Read before the finally block closes the statement, since the out value cannot be
            // read after close.
            return st.getObject(1);
        } catch (SQLException e) {
            int i = e.getMessage().indexOf("\n");
            // The SQLException becomes an unchecked JboException carrying the driver message, so
            // callers need no throws clause.
            throw new JboException(e.getMessage());
        }finally{
            // Closing happens on both success and failure. A failure to close is only printed and
            // does not replace the returned value or the exception already in flight.
            if(null != st){
                try{
                    st.close();
                }catch(SQLException se){
                    se.printStackTrace();
                }
            }
        }
    }

    /**
     * Sets <code>value</code> as the attribute value for the transient attribute availableStockTrans.
     * @param value value to set the availableStockTrans
     */
    public void setavailableStockTrans(oracle.jbo.domain.Number value) {
        setAttributeInternal(AVAILABLESTOCKTRANS, value);
    }

    /**
     * Gets the attribute value for the transient attribute whIdTrans.
     * @return the whIdTrans
     */
    public String getwhIdTrans() {
        return (String)getAttributeInternal(WHIDTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the transient attribute whIdTrans.
     * @param value value to set the whIdTrans
     */
    public void setwhIdTrans(String value) {
        setAttributeInternal(WHIDTRANS, value);
    }

    /**
     * Gets the attribute value for the transient attribute ItmDescTrans.
     * @return the ItmDescTrans
     */
    public String getItmDescTrans() {
   // Lazy lookup: the description is fetched only when none is stored and an item is set, then
   // stored so later reads skip the query. A stored description is kept even if ItemId changes
   // afterwards. If the query finds no row, or ItmDesc is null, nothing non-null is stored and the
   // query runs again on every read.
   if(getAttributeInternal(ITMDESCTRANS)==null && getItemId()!=null)
          {
           RowSet itmNmVo=getLovItmNmVo1();
               itmNmVo.setNamedWhereClauseParam("ItmIdBind",getItemId());
               itmNmVo.setNamedWhereClauseParam("CldIdBind",getCldId());
               itmNmVo.setNamedWhereClauseParam("SlocIdBind",getSlocId());
               // Both binds are set to null explicitly so that values left on the rowset by an
               // earlier use do not narrow this lookup.
               itmNmVo.setNamedWhereClauseParam("HoOrgIdBind",null);
               itmNmVo.setNamedWhereClauseParam("ItmDescBind",null);
               itmNmVo.executeQuery();
               // Only the first row of the current range is used; any further matches are ignored.
               Row[] allRowsInRange = itmNmVo.getAllRowsInRange();
           if(allRowsInRange.length>0)
           {
               Object itmDesc = allRowsInRange[0].getAttribute("ItmDesc");
               String itmNm=itmDesc==null?null:itmDesc.toString();
               this.setItmDescTrans(itmNm);}
           }
      return (String)getAttributeInternal(ITMDESCTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the transient attribute ItmDescTrans.
     * @param value value to set the ItmDescTrans
     */
    public void setItmDescTrans(String value) {
        setAttributeInternal(ITMDESCTRANS, value);
    }

    /**
     * Gets the attribute value for the calculated attribute SlsSo.
     * @return the SlsSo
     */
    public Row getSlsSo() {
        return (Row)getAttributeInternal(SLSSO);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute SlsSo.
     * @param value value to set the SlsSo
     */
    public void setSlsSo(Row value) {
        setAttributeInternal(SLSSO, value);
    }


    /**
     * Gets the associated <code>RowSet</code> LovItmIdVO1.
     * @return the associated <code>RowSet</code> LovItmIdVO1
     */
    public RowSet getLovItmIdVO1() {
        return (RowSet)getAttributeInternal(LOVITMIDVO1);
    }

    /**
     * Gets the associated <code>RowSet</code> LovItmUom1.
     * @return the associated <code>RowSet</code> LovItmUom1
     */
    public RowSet getLovItmUom1() {
        return (RowSet)getAttributeInternal(LOVITMUOM1);
    }

    /**
     * Gets the associated <code>RowSet</code> LovItmNmVo1.
     * @return the associated <code>RowSet</code> LovItmNmVo1
     */
    public RowSet getLovItmNmVo1() {
        return (RowSet)getAttributeInternal(LOVITMNMVO1);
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
        // Indexes 0 to 18 go through the enum's get; anything outside that range falls back to the
        // framework's default handling.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index -
                                                 AttributesEnum.firstIndex()].get(this);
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
        // Same range check for writes. The return stops the call from also reaching the
        // superclass.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index -
                                          AttributesEnum.firstIndex()].put(this,
                                                                           value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
}
