// Stand-in for the ADF entity definition: the generated entities look theirs up by name; the
// stand-in creates entities with their rows, so the definition holds nothing.
package oracle.jbo.server;

public class EntityDefImpl {
    public static EntityDefImpl findDefObject(String name) {
        return new EntityDefImpl();
    }
}
