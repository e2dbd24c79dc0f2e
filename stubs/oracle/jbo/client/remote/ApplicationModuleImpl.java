// Stand-in for the ADF client-side application module proxy: it answers a view object instance
// with its client class (<package>.client.<definition>Client) where one exists, and runs the
// exported methods that client classes forward, on the module's own instance.
package oracle.jbo.client.remote;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.ViewObject;

public class ApplicationModuleImpl implements ApplicationModule {
    private final ApplicationModule server;

    public ApplicationModuleImpl(ApplicationModule server) {
        this.server = server;
    }

    public ViewObject findViewObject(String name) {
        ViewObject vo = server.findViewObject(name);
        String impl = vo.getClass().getName();
        int dot = impl.lastIndexOf('.');
        String client = impl.substring(0, dot) + ".client" + impl.substring(dot).replaceFirst("Impl$", "Client");
        try {
            ViewUsageImpl usage = (ViewUsageImpl) Class.forName(client).getDeclaredConstructor().newInstance();
            usage.proxy = this;
            usage.server = vo;
            return usage;
        } catch (ClassNotFoundException e) {
            return vo;
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }

    public Object riInvokeExportedMethod(ViewUsageImpl target, String method, Class<?>[] types, Object[] args) {
        try {
            return target.server.getClass().getMethod(method, types == null ? new Class<?>[0] : types)
                .invoke(target.server, args);
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }
}
