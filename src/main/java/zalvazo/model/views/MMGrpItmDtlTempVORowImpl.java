/*
 * Holds one row of item-detail data for a sales-order group, with each value kept in the
 * framework's indexed attribute storage. Each typed getter and setter reads or writes its slot
 * through an index taken from AttributesEnum, and the framework's generic accessor hooks map an
 * index back to that enum's get and put, which call the typed methods. getItmNmTrans fills in the
 * item name on demand. It binds this row's item, cloud and location values, plus a page-flow value
 * resolved through EL, into the application module's LovItmNmVo1 query, and stores the first
 * description it finds. The last two attributes return view accessor row sets rather than plain
 * values.
 */
package zalvazo.model.views;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;

import zalvazo.model.service.salesOrderAMImpl;

public class MMGrpItmDtlTempVORowImpl extends ViewRowImpl {


    /**
     * The order of the constants defines every attribute index: index is firstIndex (0) plus
     * ordinal, so EoId is 0, ItmNmTrans is 8 and LovItmUom1 is 10. Inserting or reordering a
     * constant shifts every index constant declared below the enum.
     */
    public enum AttributesEnum {
        EoId {
            public Object get(MMGrpItmDtlTempVORowImpl obj) {
                return obj.getEoId();
            }

            public void put(MMGrpItmDtlTempVORowImpl obj, Object value) {
                // Each put casts the incoming Object to the setter's type, so a value of another
                // type fails with ClassCastException before anything is stored.
                obj.setEoId((Integer)value);
            }
        }
        ,
        ItmIdGrp {
            public Object get(MMGrpItmDtlTempVORowImpl obj) {
                return obj.getItmIdGrp();
            }

            public void put(MMGrpItmDtlTempVORowImpl obj, Object value) {
                obj.setItmIdGrp((String)value);
            }
        }
        ,
        ItmUomGrp {
            public Object get(MMGrpItmDtlTempVORowImpl obj) {
                return obj.getItmUomGrp();
            }

            public void put(MMGrpItmDtlTempVORowImpl obj, Object value) {
                obj.setItmUomGrp((String)value);
            }
        }
        ,
        OrdQty {
            public Object get(MMGrpItmDtlTempVORowImpl obj) {
                return obj.getOrdQty();
            }

            public void put(MMGrpItmDtlTempVORowImpl obj, Object value) {
                obj.setOrdQty((oracle.jbo.domain.Number)value);
            }
        }
        ,
        SlocId {
            public Object get(MMGrpItmDtlTempVORowImpl obj) {
                return obj.getSlocId();
            }

            public void put(MMGrpItmDtlTempVORowImpl obj, Object value) {
                obj.setSlocId((Integer)value);
            }
        }
        ,
        OrgId {
            public Object get(MMGrpItmDtlTempVORowImpl obj) {
                return obj.getOrgId();
            }

            public void put(MMGrpItmDtlTempVORowImpl obj, Object value) {
                obj.setOrgId((String)value);
            }
        }
        ,
        SoGrpId {
            public Object get(MMGrpItmDtlTempVORowImpl obj) {
                return obj.getSoGrpId();
            }

            public void put(MMGrpItmDtlTempVORowImpl obj, Object value) {
                obj.setSoGrpId((String)value);
            }
        }
        ,
        CldId {
            public Object get(MMGrpItmDtlTempVORowImpl obj) {
                return obj.getCldId();
            }

            public void put(MMGrpItmDtlTempVORowImpl obj, Object value) {
                obj.setCldId((String)value);
            }
        }
        ,
        ItmNmTrans {
            public Object get(MMGrpItmDtlTempVORowImpl obj) {
                return obj.getItmNmTrans();
            }

            public void put(MMGrpItmDtlTempVORowImpl obj, Object value) {
                obj.setItmNmTrans((String)value);
            }
        }
        ,
        LovItmIdVO1 {
            public Object get(MMGrpItmDtlTempVORowImpl obj) {
                return obj.getLovItmIdVO1();
            }

            // The row has no typed setter for this row set, so put writes the slot directly
            // through setAttributeInternal, using the constant's own index.
            public void put(MMGrpItmDtlTempVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovItmUom1 {
            public Object get(MMGrpItmDtlTempVORowImpl obj) {
                return obj.getLovItmUom1();
            }

            public void put(MMGrpItmDtlTempVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ;
        /**
         * values() builds a new array on every call, so staticValues keeps the first copy and
         * later lookups reuse it.
         */
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        public abstract Object get(MMGrpItmDtlTempVORowImpl object);

        public abstract void put(MMGrpItmDtlTempVORowImpl object, Object value);

        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * With firstIndex 0 and eleven constants, count returns 11, which is the exclusive upper
         * bound the accessor hooks test against.
         */
        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum
                .staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * These constants are computed from the enum when the class initializes, so they always agree
     * with the enum order, for example EOID = 0 and LOVITMUOM1 = 10.
     */
    public static final int EOID = AttributesEnum.EoId.index();
    public static final int ITMIDGRP = AttributesEnum.ItmIdGrp.index();
    public static final int ITMUOMGRP = AttributesEnum.ItmUomGrp.index();
    public static final int ORDQTY = AttributesEnum.OrdQty.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int SOGRPID = AttributesEnum.SoGrpId.index();
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int ITMNMTRANS = AttributesEnum.ItmNmTrans.index();
    public static final int LOVITMIDVO1 = AttributesEnum.LovItmIdVO1.index();
    public static final int LOVITMUOM1 = AttributesEnum.LovItmUom1.index();

    /**This is the default constructor (do not remove)
     */
    public MMGrpItmDtlTempVORowImpl() {
    }

    /**Gets the attribute value for EoId
     */
    public Integer getEoId() {
        return (Integer)getAttributeInternal(EOID);
    }

    /**Sets <code>value</code> as the attribute value for EoId
     */
    public void setEoId(Integer value) {
        setAttributeInternal(EOID, value);
    }

    /**Gets the attribute value for ItmIdGrp
     */
    public String getItmIdGrp() {
        return (String)getAttributeInternal(ITMIDGRP);
    }

    /**Sets <code>value</code> as the attribute value for ItmIdGrp
     */
    public void setItmIdGrp(String value) {
        setAttributeInternal(ITMIDGRP, value);
    }

    /**Gets the attribute value for ItmUomGrp
     */
    public String getItmUomGrp() {
        return (String)getAttributeInternal(ITMUOMGRP);
    }

    /**Sets <code>value</code> as the attribute value for ItmUomGrp
     */
    public void setItmUomGrp(String value) {
        setAttributeInternal(ITMUOMGRP, value);
    }

    /**Gets OrdQty using the alias name OrdQty
     */
    public oracle.jbo.domain.Number getOrdQty() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ORDQTY);
    }

    /**Sets <code>value</code> as the attribute value for OrdQty using the alias name OrdQty
     */
    public void setOrdQty(oracle.jbo.domain.Number value) {
        setAttributeInternal(ORDQTY, value);
    }

    /**Gets the attribute value for SlocId
     */
    public Integer getSlocId() {
        return (Integer)getAttributeInternal(SLOCID);
    }

    /**Sets <code>value</code> as the attribute value for SlocId
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**Gets the attribute value for OrgId
     */
    public String getOrgId() {
        return (String)getAttributeInternal(ORGID);
    }

    /**Sets <code>value</code> as the attribute value for OrgId
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**Gets SoGrpId using the alias name SoGrpId
     */
    public String getSoGrpId() {
        return (String)getAttributeInternal(SOGRPID);
    }

    /**Sets <code>value</code> as the attribute value for SoGrpId using the alias name SoGrpId
     */
    public void setSoGrpId(String value) {
        setAttributeInternal(SOGRPID, value);
    }

    /**Gets CldId using the alias name CldId
     */
    public String getCldId() {
        return (String)getAttributeInternal(CLDID);
    }

    /**Sets <code>value</code> as the attribute value for CldId using the alias name CldId
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**
     * Returns the row's application module as salesOrderAMImpl.*/
    public zalvazo.model.service.salesOrderAMImpl getAm() {
        // The cast throws ClassCastException if the row belongs to an application module of
        // another type.
        salesOrderAMImpl am =
            (salesOrderAMImpl)this.getApplicationModule();
        return am;
    }

    /**Gets attribute value for ItmNmTrans; when not yet set, looks up the
     * item description for ItmIdGrp.
     */
    public String getItmNmTrans() {
        // The lookup runs only when an item id is present and no name is stored yet. After a
        // non-null description is stored, later calls just return it. If the lookup gives null,
        // the slot stays null and the next call queries again.
        if (getItmIdGrp() != null
            && getAttributeInternal(ITMNMTRANS) == null) {
            // resolvEl calls toString on the evaluated value, so the page-flow value must be
            // non-null here, or this line throws.
            String p_hoOrgId =
                resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}").toString();
            // This is the application module's shared view object, so the bind values set below
            // replace whatever another caller left in it. Every bind must be set before
            // executeQuery, and ItmDescBind is cleared to null.
            ViewObjectImpl impl = this.getAm().getLovItmNmVo1();
            impl.setNamedWhereClauseParam("ItmIdBind", getItmIdGrp());
            impl.setNamedWhereClauseParam("CldIdBind", getCldId());
            impl.setNamedWhereClauseParam("SlocIdBind", getSlocId());
            impl.setNamedWhereClauseParam("HoOrgIdBind", p_hoOrgId);
            impl.setNamedWhereClauseParam("ItmDescBind", null);
            impl.executeQuery();
            // Only the first row in the current range is used. If the query returns two matching
            // rows, the description of the earlier one wins.
            Row[] allRowsInRange = impl.getAllRowsInRange();
            StringBuilder itmDescBuilder = null;
            // Prints the match count to standard output on every lookup.
            System.out.println("Count is in so : " + allRowsInRange.length);
            if (allRowsInRange.length > 0) {
                Object itmDescObj = allRowsInRange[0].getAttribute("ItmDesc");
                // A missing ItmDesc on the first row, or no rows at all, leaves the builder null,
                // so null is stored.
                itmDescBuilder =
                        itmDescObj == null ? null : new StringBuilder(itmDescObj.toString());
            }
            // Storing the result through the setter is what lets the null check above skip the
            // query on later reads.
            setItmNmTrans(itmDescBuilder == null ? null : itmDescBuilder.toString());
        }
        return (String)getAttributeInternal(ITMNMTRANS);
    }

    /**
     * Evaluates an EL expression against the current FacesContext and returns its value as a
     * string. It needs an active faces request, because getCurrentInstance gives null outside one.
     * A null value from the expression fails at the toString call.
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

    /**Sets <code>value</code> as attribute value for ItmNmTrans using the alias name ItmNmTrans
     */
    public void setItmNmTrans(String value) {
        setAttributeInternal(ITMNMTRANS, value);
    }

    /**Gets the view accessor row set LovItmIdVO1
     */
    public RowSet getLovItmIdVO1() {
        return (RowSet)getAttributeInternal(LOVITMIDVO1);
    }

    /**Gets the view accessor row set LovItmUom1
     */
    public RowSet getLovItmUom1() {
        return (RowSet)getAttributeInternal(LOVITMUOM1);
    }

    /**getAttrInvokeAccessor: routes attribute reads through AttributesEnum.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Indexes 0 to 10 go through the enum. Index 8, for example, reaches getItmNmTrans and may
        // run the lookup query. Any other index falls through to the superclass.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**setAttrInvokeAccessor: routes attribute writes through AttributesEnum.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            // The early return keeps a handled write from also reaching the superclass accessor.
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
}
