// Stand-in for the ADF row interface.
package oracle.jbo;

public interface Row extends AttributeList {
    void setAttribute(String name, Object value);

    Key getKey();

    void remove();
}
