// Stand-in for the ADF attribute definition: the generated accessors only pass it on.
package oracle.jbo.server;

public class AttributeDefImpl {
}
