// Stand-in for the ADF bind-variable manager: one store with the view object's where-clause params.
package oracle.jbo;

public interface VariableValueManager {
    Object getVariableValue(String name);

    void setVariableValue(String name, Object value);
}
