// Stand-in for the ADF client configuration: starts a root application module from its
// data-model file, as an ADF client does, with the view-layer stand-in as its host.
package oracle.jbo.client;

import oracle.jbo.ApplicationModule;
import oracle.jbo.server.ApplicationModuleImpl;

import standin.faces.FacesHost;

public class Configuration {
    public static ApplicationModule createRootApplicationModule(String defName, String configName) {
        ApplicationModuleImpl am = ApplicationModuleImpl.create(defName);
        FacesHost.start(am);
        return am;
    }
}
