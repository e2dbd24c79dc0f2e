package zalvazo.model.views;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.SQLException;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

public class RateContractVwVORowImpl extends ViewRowImpl {


  public static enum AttributesEnum {
    CldId {
      public Object get(RateContractVwVORowImpl obj) {
        return obj.getCldId();
      }

      public void put(RateContractVwVORowImpl obj, Object value) {
        obj.setCldId((String) value);
      }
    },
    SlocId {
      public Object get(RateContractVwVORowImpl obj) {
        return obj.getSlocId();
      }

      public void put(RateContractVwVORowImpl obj, Object value) {
        obj.setSlocId((Integer) value);
      }
    },
    OrgId {
      public Object get(RateContractVwVORowImpl obj) {
        return obj.getOrgId();
      }

      public void put(RateContractVwVORowImpl obj, Object value) {
        obj.setOrgId((String) value);
      }
    },
    HoOrgId {
      public Object get(RateContractVwVORowImpl obj) {
        return obj.getHoOrgId();
      }

      public void put(RateContractVwVORowImpl obj, Object value) {
        obj.setHoOrgId((String) value);
      }
    },
    DocId {
      public Object get(RateContractVwVORowImpl obj) {
        return obj.getDocId();
      }

      public void put(RateContractVwVORowImpl obj, Object value) {
        obj.setDocId((String) value);
      }
    },
    ItmIdRc {
      public Object get(RateContractVwVORowImpl obj) {
        return obj.getItmIdRc();
      }

      public void put(RateContractVwVORowImpl obj, Object value) {
        obj.setItmIdRc((String) value);
      }
    },
    ItmRateRc {
      public Object get(RateContractVwVORowImpl obj) {
        return obj.getItmRateRc();
      }

      public void put(RateContractVwVORowImpl obj, Object value) {
        obj.setItmRateRc((Number) value);
      }
    },
    ItmUomRc {
      public Object get(RateContractVwVORowImpl obj) {
        return obj.getItmUomRc();
      }

      public void put(RateContractVwVORowImpl obj, Object value) {
        obj.setItmUomRc((String) value);
      }
    },
    ItmUomBs {
      public Object get(RateContractVwVORowImpl obj) {
        return obj.getItmUomBs();
      }

      public void put(RateContractVwVORowImpl obj, Object value) {
        obj.setItmUomBs((String) value);
      }
    },
    UomConvFctr {
      public Object get(RateContractVwVORowImpl obj) {
        return obj.getUomConvFctr();
      }

      public void put(RateContractVwVORowImpl obj, Object value) {
        obj.setUomConvFctr((oracle.jbo.domain.Number) value);
      }
    },
    SchdlQuantTrans {
      public Object get(RateContractVwVORowImpl obj) {
        return obj.getSchdlQuantTrans();
      }

      public void put(RateContractVwVORowImpl obj, Object value) {
        obj.setSchdlQuantTrans((Number) value);
      }
    },
    SelectItmChekBoxTrans {
      public Object get(RateContractVwVORowImpl obj) {
        return obj.getSelectItmChekBoxTrans();
      }

      public void put(RateContractVwVORowImpl obj, Object value) {
        obj.setSelectItmChekBoxTrans((String) value);
      }
    },
    AvailableAmtTrans {
      public Object get(RateContractVwVORowImpl obj) {
        return obj.getAvailableAmtTrans();
      }

      public void put(RateContractVwVORowImpl obj, Object value) {
        obj.setAvailableAmtTrans((Number) value);
      }
    },
    WhIdTrans {
      public Object get(RateContractVwVORowImpl obj) {
        return obj.getWhIdTrans();
      }

      public void put(RateContractVwVORowImpl obj, Object value) {
        obj.setWhIdTrans((String) value);
      }
    },
    ItmDescTrans {
      public Object get(RateContractVwVORowImpl obj) {
        return obj.getItmDescTrans();
      }

      public void put(RateContractVwVORowImpl obj, Object value) {
        obj.setItmDescTrans((String) value);
      }
    },
    LovItmIdVO1 {
      public Object get(RateContractVwVORowImpl obj) {
        return obj.getLovItmIdVO1();
      }

      public void put(RateContractVwVORowImpl obj, Object value) {
        // The row-set accessors have no typed setter, so put writes straight into the attribute
        // slot at this constant's index.
        obj.setAttributeInternal(index(), value);
      }
    },
    LovItmUom1 {
      public Object get(RateContractVwVORowImpl obj) {
        return obj.getLovItmUom1();
      }

      public void put(RateContractVwVORowImpl obj, Object value) {
        obj.setAttributeInternal(index(), value);
      }
    },
    LovItmNmVo1 {
      public Object get(RateContractVwVORowImpl obj) {
        return obj.getLovItmNmVo1();
      }

      public void put(RateContractVwVORowImpl obj, Object value) {
        obj.setAttributeInternal(index(), value);
      }
    };

    /**
     * values() returns a new array on each call; the first result is kept and reused by every
     * accessor dispatch.
     */
    private static AttributesEnum[] vals = null;
    private static int firstIndex = 0;

    public abstract Object get(RateContractVwVORowImpl object);

    public abstract void put(RateContractVwVORowImpl object, Object value);

    /**
     * With firstIndex 0 the index equals the constant's position: CldId is 0, ItmRateRc 6,
     * LovItmNmVo1 17. The order of the constants must match the attribute order of the view object
     * definition; reordering them shifts every index.
     */
    public int index() {
      return firstIndex() + ordinal();
    }

    public static int firstIndex() {
      return firstIndex;
    }

    /**
     * One past the last index, 0 + 18 = 18, used as the exclusive upper bound in the accessor
     * dispatch.
     */
    public static int count() {
      return firstIndex() + staticValues().length;
    }

    public static AttributesEnum[] staticValues() {
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }
    /**
     * These indexes are fixed when the class initializes and are what every getter and setter
     * below passes to getAttributeInternal and setAttributeInternal.
     */
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int HOORGID = AttributesEnum.HoOrgId.index();
    public static final int DOCID = AttributesEnum.DocId.index();
    public static final int ITMIDRC = AttributesEnum.ItmIdRc.index();
    public static final int ITMRATERC = AttributesEnum.ItmRateRc.index();
    public static final int ITMUOMRC = AttributesEnum.ItmUomRc.index();
    public static final int ITMUOMBS = AttributesEnum.ItmUomBs.index();
    public static final int UOMCONVFCTR = AttributesEnum.UomConvFctr.index();
    public static final int SCHDLQUANTTRANS = AttributesEnum.SchdlQuantTrans.index();
    public static final int SELECTITMCHEKBOXTRANS = AttributesEnum.SelectItmChekBoxTrans.index();
    public static final int AVAILABLEAMTTRANS = AttributesEnum.AvailableAmtTrans.index();
    public static final int WHIDTRANS = AttributesEnum.WhIdTrans.index();
    public static final int ITMDESCTRANS = AttributesEnum.ItmDescTrans.index();
    public static final int LOVITMIDVO1 = AttributesEnum.LovItmIdVO1.index();
    public static final int LOVITMUOM1 = AttributesEnum.LovItmUom1.index();
    public static final int LOVITMNMVO1 = AttributesEnum.LovItmNmVo1.index();

    /**
     * This is the default constructor (do not remove).
     */
    public RateContractVwVORowImpl() {
    }




    /**
     * Gets the attribute value for the calculated attribute CldId.
     * @return the CldId
     */
    public String getCldId() {
        return (String) getAttributeInternal(CLDID);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute CldId.
     * @param value value to set the CldId
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute SlocId.
     * @return the SlocId
     */
    public Integer getSlocId() {
        return (Integer) getAttributeInternal(SLOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute SlocId.
     * @param value value to set the SlocId
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute OrgId.
     * @return the OrgId
     */
    public String getOrgId() {
        return (String) getAttributeInternal(ORGID);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute OrgId.
     * @param value value to set the OrgId
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute HoOrgId.
     * @return the HoOrgId
     */
    public String getHoOrgId() {
        return (String) getAttributeInternal(HOORGID);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute HoOrgId.
     * @param value value to set the HoOrgId
     */
    public void setHoOrgId(String value) {
        setAttributeInternal(HOORGID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute DocId.
     * @return the DocId
     */
    public String getDocId() {
        return (String) getAttributeInternal(DOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute DocId.
     * @param value value to set the DocId
     */
    public void setDocId(String value) {
        setAttributeInternal(DOCID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItmIdRc.
     * @return the ItmIdRc
     */
    public String getItmIdRc() {
        return (String) getAttributeInternal(ITMIDRC);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute ItmIdRc.
     * @param value value to set the ItmIdRc
     */
    public void setItmIdRc(String value) {
        setAttributeInternal(ITMIDRC, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItmRateRc.
     * @return the ItmRateRc
     */
    public Number getItmRateRc() {
        return (Number) getAttributeInternal(ITMRATERC);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute ItmRateRc.
     * @param value value to set the ItmRateRc
     */
    public void setItmRateRc(Number value) {
        setAttributeInternal(ITMRATERC, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItmUomRc.
     * @return the ItmUomRc
     */
    public String getItmUomRc() {
        return (String) getAttributeInternal(ITMUOMRC);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute ItmUomRc.
     * @param value value to set the ItmUomRc
     */
    public void setItmUomRc(String value) {
        setAttributeInternal(ITMUOMRC, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItmUomBs.
     * @return the ItmUomBs
     */
    public String getItmUomBs() {
        return (String) getAttributeInternal(ITMUOMBS);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute ItmUomBs.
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
        return (oracle.jbo.domain.Number) getAttributeInternal(UOMCONVFCTR);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute UomConvFctr.
     * @param value value to set the UomConvFctr
     */
    public void setUomConvFctr(oracle.jbo.domain.Number value) {
        setAttributeInternal(UOMCONVFCTR, value);
    }

    /**
     * Gets the attribute value for the calculated attribute SchdlQuantTrans.
     * @return the SchdlQuantTrans
     */
    public Number getSchdlQuantTrans() {
        return (Number) getAttributeInternal(SCHDLQUANTTRANS);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute SchdlQuantTrans.
     * @param value value to set the SchdlQuantTrans
     */
    public void setSchdlQuantTrans(Number value) {
        setAttributeInternal(SCHDLQUANTTRANS, value);
    }

    /**
     * Gets the attribute value for the calculated attribute SelectItmChekBoxTrans.
     * @return the SelectItmChekBoxTrans
     */
    public String getSelectItmChekBoxTrans() {
        return (String) getAttributeInternal(SELECTITMCHEKBOXTRANS);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute SelectItmChekBoxTrans.
     * @param value value to set the SelectItmChekBoxTrans
     */
    public void setSelectItmChekBoxTrans(String value) {
        setAttributeInternal(SELECTITMCHEKBOXTRANS, value);
    }



    /**
     * Calls a stored database function and returns its result.
     * @param sqlReturnType the SQL type of the return value
     * @param stmt the function call with ? placeholders for the arguments
     * @param bindVars the argument values, bound from the second parameter on
     * @return the value returned by the function
     */
    protected Object callStoredFunction(int sqlReturnType, String stmt, Object[] bindVars) {
        CallableStatement st = null;
        try {
            // The call is wrapped in an anonymous PL/SQL block so the function result lands in the
            // first placeholder. For stmt "SLS.fn(?,?)" the text becomes "begin ? :=
            // SLS.fn(?,?);end;".
            st = getDBTransaction().createCallableStatement("begin ? := " + stmt + ";end;", 0);
            // Placeholder 1 carries the return value and must be registered as an OUT parameter
            // before execution. Its SQL type decides what getObject(1) returns; NUMERIC yields a
            // BigDecimal, which getAvailableAmtTrans casts to.
            st.registerOutParameter(1, sqlReturnType);
            if (bindVars != null) {
                for (int z = 0; z < bindVars.length; z++) {
                    // Arguments start at placeholder 2 because placeholder 1 is the return value,
                    // so bindVars[0] goes to position 2 and bindVars[5] to position 7. A null
                    // array binds nothing.
                    st.setObject(z + 2, bindVars[z]);
                }
            }
            st.executeUpdate();
            // The result is read only after the block has run; before executeUpdate the OUT
            // parameter holds no value.
            return st.getObject(1);
        } catch (SQLException e) {
            String msg = e.getMessage();
            int err_index = 0;
            err_index = msg.indexOf("\n");
            // Any SQLException is rethrown as an unchecked JboException carrying the full driver
            // message, so callers never see a checked SQLException.
            throw new JboException(e.getMessage());
        }

        finally {
            // The statement is closed on both the success and the failure path; st is still null
            // if creating it failed. A failure while closing is only printed, so it never replaces
            // the returned value or the exception already being thrown.
            if (st != null) {
                try {
                    st.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Gets the available stock for the item in the warehouse; 0 when no warehouse is set
     * or the lookup fails.
     * @return the AvailableAmtTrans
     */
    public Number getAvailableAmtTrans() {
       // 0 is what the caller gets when no warehouse is set or the lookup throws.
       Number n = new Number(0);
        if(getWhIdTrans()!=null){
        try{
            // Every read queries the database; the stored attribute is never consulted, so a value
            // passed to setAvailableAmtTrans is not what this getter returns. The six arguments,
            // in order CldId, SlocId, OrgId, ItmIdRc, WhIdTrans and the current time, must match
            // the six placeholders.
            java.math.BigDecimal v = (BigDecimal)
                callStoredFunction(java.sql.Types.NUMERIC, 
                                   "SLS" + "." + "fn_mm_get_avail_stk" + "(?,?,?,?,?,?)", new Object[] { getCldId(),getSlocId(),getOrgId(),getItmIdRc(),getWhIdTrans(),new Timestamp(System.currentTimeMillis()) });
            n= new Number(v);
            System.out.println("v :"+v);
        }catch(Exception e){
            // Every exception is swallowed here, including the JboException from
            // callStoredFunction, so a failed lookup reads as 0 stock rather than an error.
            System.out.println("error in calling function !!!!!!!!!!!!!!!!!!!");            
        } 
        }
        return n;
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute AvailableAmtTrans.
     * @param value value to set the AvailableAmtTrans
     */
    public void setAvailableAmtTrans(Number value) {
        setAttributeInternal(AVAILABLEAMTTRANS, value);
    }

    /**
     * Gets the attribute value for the calculated attribute WhIdTrans.
     * @return the WhIdTrans
     */
    public String getWhIdTrans() {
        return (String) getAttributeInternal(WHIDTRANS);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute WhIdTrans.
     * @param value value to set the WhIdTrans
     */
    public void setWhIdTrans(String value) {
        setAttributeInternal(WHIDTRANS, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItmDescTrans.
     * @return the ItmDescTrans
     */
    public String getItmDescTrans() {
                // The description is fetched lazily, only while the attribute is still null and an
                // item id is set. Once stored, later reads return it without a query. If nothing
                // is found the attribute stays null and the query runs again on the next read.
                if(getAttributeInternal(ITMDESCTRANS)==null &&  getItmIdRc() != null){
                    RowSet itmNmVo = getLovItmNmVo1();
                                // Item, client and location are bound from this row. The two
                                // remaining binds are set to null so values left on the shared row
                                // set from an earlier lookup do not narrow this query.
                                itmNmVo.setNamedWhereClauseParam("ItmIdBind", getItmIdRc());
                                itmNmVo.setNamedWhereClauseParam("CldIdBind",getCldId());
                                itmNmVo.setNamedWhereClauseParam("SlocIdBind", getSlocId());
                                itmNmVo.setNamedWhereClauseParam("HoOrgIdBind",null);
                                itmNmVo.setNamedWhereClauseParam("ItmDescBind", null);
                                itmNmVo.executeQuery();
                                    Row[] allRowsInRange = itmNmVo.getAllRowsInRange();
                                    // Only the first row of the current range is used; with no
                                    // rows nothing is stored.
                                    if(allRowsInRange.length>0)
                                    {
                                        Object itmDesc = allRowsInRange[0].getAttribute("ItmDesc");
                                        // A null ItmDesc is stored as null, which leaves the lazy
                                        // lookup active for the next read.
                                        String itmNm = itmDesc==null?null:itmDesc.toString();
                                        setItmDescTrans(itmNm);                                   
                                    }
                }
        return (String) getAttributeInternal(ITMDESCTRANS);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute ItmDescTrans.
     * @param value value to set the ItmDescTrans
     */
    public void setItmDescTrans(String value) {
        setAttributeInternal(ITMDESCTRANS, value);
    }

    /**
     * Gets the associated <code>RowSet</code> object LovItmIdVO1.
     */
    public RowSet getLovItmIdVO1() {
        return (RowSet) getAttributeInternal(LOVITMIDVO1);
    }

    /**
     * Gets the associated <code>RowSet</code> object LovItmUom1.
     */
    public RowSet getLovItmUom1() {
        return (RowSet) getAttributeInternal(LOVITMUOM1);
    }

    /**
     * Gets the associated <code>RowSet</code> object LovItmNmVo1.
     */
    public RowSet getLovItmNmVo1() {
        return (RowSet) getAttributeInternal(LOVITMNMVO1);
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
        // Indexes in [firstIndex, count), here 0 to 17, are served by the matching enum constant,
        // so index 6 calls ItmRateRc.get and so getItmRateRc. Any other index goes to the
        // superclass.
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
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            // The same range rule as for reads. The early return keeps the superclass from
            // assigning the value a second time.
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this,
                                                                                   value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
}
