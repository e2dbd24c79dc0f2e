// Stand-in for the ADF application module interface.
package oracle.jbo;

public interface ApplicationModule {
    ViewObject findViewObject(String name);
}
