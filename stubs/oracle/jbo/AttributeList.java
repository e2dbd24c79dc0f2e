// Stand-in for the ADF attribute list handed to an entity's create.
package oracle.jbo;

public interface AttributeList {
    Object getAttribute(String name);
}
