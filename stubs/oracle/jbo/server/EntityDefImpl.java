// Stand-in for the ADF entity definition: found by name, it creates the entity class
// <name>Impl.
package oracle.jbo.server;

public class EntityDefImpl {
    private final String name;

    private EntityDefImpl(String name) {
        this.name = name;
    }

    public static EntityDefImpl findDefObject(String name) {
        return new EntityDefImpl(name);
    }

    public String getFullName() {
        return name;
    }
}
