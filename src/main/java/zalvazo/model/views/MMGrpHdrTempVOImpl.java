package zalvazo.model.views;

import oracle.jbo.server.ViewObjectImpl;

public class MMGrpHdrTempVOImpl extends ViewObjectImpl {
    /**This is the default constructor (do not remove)
     */
    public MMGrpHdrTempVOImpl() {
    }
    /**
     * Gets the value for the bind variable soGrpIdBind.
     * @return the value of soGrpIdBind
     */
    public String getsoGrpIdBind() {
        // The lower-case "so" matches the bind variable name "soGrpIdBind". The key is
        // case-sensitive, hence the accessor names getsoGrpIdBind and setsoGrpIdBind.
        return (String)ensureVariableManager().getVariableValue("soGrpIdBind");
    }

    /**
     * Sets <code>value</code> for the bind variable soGrpIdBind.
     * @param value value to bind as soGrpIdBind
     */
    public void setsoGrpIdBind(String value) {
        ensureVariableManager().setVariableValue("soGrpIdBind", value);
    }
}
