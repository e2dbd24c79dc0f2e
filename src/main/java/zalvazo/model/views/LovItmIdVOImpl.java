package zalvazo.model.views;

import java.sql.ResultSet;

import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;

/**
 * View object behind the item list of values. Callers set its bind variables through the typed
 * accessors below before executing it.
 */
public class LovItmIdVOImpl extends ViewObjectImpl {
    /**This is the default constructor (do not remove)
     */
    public LovItmIdVOImpl() {
    }

    /**
     * Gets the value for the bind variable SlocIdBind.
     * @return the value of SlocIdBind
     */
    public Integer getSlocIdBind() {
        // Each key must match the bind variable name in the view definition exactly, case
        // included. SlocIdBind is the only Integer variable, so a value of any other type fails
        // this cast.
        return (Integer)ensureVariableManager().getVariableValue("SlocIdBind");
    }

    /**
     * Sets <code>value</code> for the bind variable SlocIdBind.
     * @param value value to bind as SlocIdBind
     */
    public void setSlocIdBind(Integer value) {
        ensureVariableManager().setVariableValue("SlocIdBind", value);
    }

    /**
     * Gets the value for the bind variable OrgIdBind.
     * @return the value of OrgIdBind
     */
    public String getOrgIdBind() {
        return (String)ensureVariableManager().getVariableValue("OrgIdBind");
    }

    /**
     * Sets <code>value</code> for the bind variable OrgIdBind.
     * @param value value to bind as OrgIdBind
     */
    public void setOrgIdBind(String value) {
        ensureVariableManager().setVariableValue("OrgIdBind", value);
    }

    /**
     * Gets the value for the bind variable CldIdBind.
     * @return the value of CldIdBind
     */
    public String getCldIdBind() {
        return (String)ensureVariableManager().getVariableValue("CldIdBind");
    }

    /**
     * Sets <code>value</code> for the bind variable CldIdBind.
     * @param value value to bind as CldIdBind
     */
    public void setCldIdBind(String value) {
        ensureVariableManager().setVariableValue("CldIdBind", value);
    }

    /**
     * Gets the value for the bind variable HoOrgIdBind.
     * @return the value of HoOrgIdBind
     */
    public String getHoOrgIdBind() {
        return (String)ensureVariableManager().getVariableValue("HoOrgIdBind");
    }

    /**
     * Sets <code>value</code> for the bind variable HoOrgIdBind.
     * @param value value to bind as HoOrgIdBind
     */
    public void setHoOrgIdBind(String value) {
        ensureVariableManager().setVariableValue("HoOrgIdBind", value);
    }

    /**
     * Gets the value for the bind variable ItmActvBind.
     * @return the value of ItmActvBind
     */
    public String getItmActvBind() {
        return (String)ensureVariableManager().getVariableValue("ItmActvBind");
    }

    /**
     * Sets <code>value</code> for the bind variable ItmActvBind.
     * @param value value to bind as ItmActvBind
     */
    public void setItmActvBind(String value) {
        ensureVariableManager().setVariableValue("ItmActvBind", value);
    }

    /**
     * Gets the value for the bind variable ItmNmBind.
     * @return the value of ItmNmBind
     */
    public String getItmNmBind() {
        return (String)ensureVariableManager().getVariableValue("ItmNmBind");
    }

    /**
     * Sets <code>value</code> for the bind variable ItmNmBind.
     * @param value value to bind as ItmNmBind
     */
    public void setItmNmBind(String value) {
        ensureVariableManager().setVariableValue("ItmNmBind", value);
    }

    /**
     * Gets the value for the bind variable ItmIdBInd.
     * @return the value of ItmIdBInd
     */
    public String getItmIdBInd() {
        // The key keeps the capital "I" of "ItmIdBInd", and any caller must spell it exactly as
        // written here.
        return (String)ensureVariableManager().getVariableValue("ItmIdBInd");
    }

    /**
     * Sets <code>value</code> for the bind variable ItmIdBInd.
     * @param value value to bind as ItmIdBInd
     */
    public void setItmIdBInd(String value) {
        ensureVariableManager().setVariableValue("ItmIdBInd", value);
    }

    /**
     * executeQueryForCollection - delegates to the superclass.
     */
    protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams) {
        // Runs each time the query executes and receives the bind values in params. Any
        // per-execution setup belongs before the super call.
        super.executeQueryForCollection(qc, params, noUserParams);
    }

    /**
     * hasNextForCollection - delegates to the superclass.
     */
    protected boolean hasNextForCollection(Object qc) {
        // Called before each row fetch. A false result ends iteration over the result set.
        boolean bRet = super.hasNextForCollection(qc);
        return bRet;
    }

    /**
     * createRowFromResultSet - delegates to the superclass.
     */
    protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
        // Builds one view row per result-set row. Any post-processing of a fetched row belongs
        // after the super call.
        ViewRowImpl value = super.createRowFromResultSet(qc, resultSet);
        return value;
    }

    /**
     * getQueryHitCount - delegates to the superclass.
     */
    public long getQueryHitCount(ViewRowSetImpl viewRowSet) {
        // Returns the row count the framework reports for this row set, unchanged from the
        // superclass.
        long value = super.getQueryHitCount(viewRowSet);
        return value;
    }

    /**
     * Gets the value for the bind variable ItmAttBind.
     * @return the value of ItmAttBind
     */
    public String getItmAttBind() {
        return (String)ensureVariableManager().getVariableValue("ItmAttBind");
    }

    /**
     * Sets <code>value</code> for the bind variable ItmAttBind.
     * @param value value to bind as ItmAttBind
     */
    public void setItmAttBind(String value) {
        ensureVariableManager().setVariableValue("ItmAttBind", value);
    }

    /**
     * Gets the value for the bind variable SampleItmFlgBind.
     * @return the value of SampleItmFlgBind
     */
    public String getSampleItmFlgBind() {
        return (String)ensureVariableManager().getVariableValue("SampleItmFlgBind");
    }

    /**
     * Sets <code>value</code> for the bind variable SampleItmFlgBind.
     * @param value value to bind as SampleItmFlgBind
     */
    public void setSampleItmFlgBind(String value) {
        ensureVariableManager().setVariableValue("SampleItmFlgBind", value);
    }
}
