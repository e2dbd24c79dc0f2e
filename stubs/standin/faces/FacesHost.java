/*
 * Stand-in for the ADF Faces view layer (the pages that call the module). It starts a current
 * FacesContext and Application from the served JSF test doubles (myfaces-test's MockFacesContext22,
 * MockApplication12) whose expression factory and EL context come from the served EL
 * implementation (javax.el ELProcessor), so that the module's EL resolves:
 *   #{pageFlowScope.X}                             -> one page-flow map (unset keys give null),
 *                                                     the same map RequestContext.getPageFlowScope() gives
 *   #{bundle['MSG.n']}                             -> the message bundle zalvazo/model/bundle/Messages.properties
 *   #{data.salesOrderAMDataControl.dataProvider}   -> the running module
 * and keeps the FacesMessages added, to be read.
 */
package standin.faces;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.el.ELContext;
import javax.el.ELProcessor;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import org.apache.myfaces.test.mock.MockApplication12;
import org.apache.myfaces.test.mock.MockFacesContext22;
import org.apache.myfaces.trinidad.context.RequestContext;

public final class FacesHost {

    /** Base name of the message bundle that #{bundle[...]} reads. */
    public static final String BUNDLE = "zalvazo.model.bundle.Messages";

    private static MockFacesContext22 host;
    private static Map<String, Object> pageFlowScope;

    private FacesHost() {
    }

    /**
     * Makes a new current FacesContext and RequestContext on this thread, with a fresh page-flow
     * map and no messages; #{data.salesOrderAMDataControl.dataProvider} answers dataProvider.
     */
    public static synchronized void start(Object dataProvider) {
        stop();
        Map<String, Object> pfs = new HashMap<>();
        Map<String, Object> dataControl = new HashMap<>();
        dataControl.put("dataProvider", dataProvider);
        Map<String, Object> data = new HashMap<>();
        data.put("salesOrderAMDataControl", dataControl);

        ELProcessor el = new ELProcessor();
        el.defineBean("pageFlowScope", pfs);
        el.defineBean("bundle", ResourceBundle.getBundle(BUNDLE));
        el.defineBean("data", data);

        MockFacesContext22 fc = new MockFacesContext22(); // becomes the current instance on this thread
        MockApplication12 app = new MockApplication12();
        app.setExpressionFactory(el.getELManager().getExpressionFactory());
        fc.setApplication(app);
        ELContext elContext = el.getELManager().getELContext();
        elContext.putContext(FacesContext.class, fc);
        fc.setELContext(elContext);

        new HostRequestContext(pfs).attach();
        host = fc;
        pageFlowScope = pfs;
    }

    /** The page-flow map that #{pageFlowScope.X} and RequestContext.getPageFlowScope() read. */
    public static Map<String, Object> pageFlowScope() {
        return pageFlowScope;
    }

    /** The FacesMessages added since start, in order. */
    public static List<FacesMessage> messages() {
        if (host == null)
            return new ArrayList<>();
        return new ArrayList<>(host.getMessageList());
    }

    private static void stop() {
        RequestContext rc = RequestContext.getCurrentInstance();
        if (rc != null)
            rc.release();
        if (host != null)
            host.release();
        host = null;
        pageFlowScope = null;
    }
}
