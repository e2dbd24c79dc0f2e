// The start: does the host's part for the sales-order module. It opens the module as an ADF client
// does, sets the page-flow values, seeds two orders with lines, then opens each and prints it.
import java.util.Map;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.client.Configuration;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ApplicationModuleImpl;

import standin.faces.FacesHost;

import zalvazo.model.service.common.salesOrderAM;

public class Example {
    public static void main(String[] args) {
        // Creates the root module from the named definition and local configuration, the way an
        // ADF client does; the cast to the module's client interface gives the setOnCurRow and
        // getcurDocID calls used below.
        salesOrderAM am = (salesOrderAM) Configuration.createRootApplicationModule("zalvazo.model.service.salesOrderAM",
                                                                                    "salesOrderAMLocal");
        // The page-flow values are put in place before any row is created or opened, so whatever
        // the module reads from this map is already there.
        Map<String, Object> pfs = FacesHost.pageFlowScope();
        pfs.put("GLBL_APP_CLD_ID", "C1");
        pfs.put("GLBL_APP_SERV_LOC", "1");
        pfs.put("GLBL_APP_USR_ORG", "01");
        pfs.put("GLBL_HO_ORG_ID", "01");
        pfs.put("GLBL_APP_USR", "7");
        pfs.put("GLBL_AMT_DIGIT", "2");
        pfs.put("GLBL_CURR_DIGIT", "4");

        ViewObject orders = am.findViewObject("SlsSo1");
        ViewObject lines = am.findViewObject("SlsSoItm1");
        // Seeds two orders with two lines each: item ids are the document id plus ITM1 or ITM2,
        // quantities 5 and 10 (i times 5), rate 100 on every line.
        for (String doc : new String[] { "SO-1", "SO-2" }) {
            Row order = orders.createRow();
            order.setAttribute("CldId", "C1");
            order.setAttribute("SlocId", 1);
            order.setAttribute("OrgId", "01");
            order.setAttribute("HoOrgId", "01");
            order.setAttribute("DocId", doc);
            order.setAttribute("DocDt", new Timestamp(System.currentTimeMillis()));
            orders.insertRow(order);
            for (int i = 1; i <= 2; i++) {
                Row line = lines.createRow();
                line.setAttribute("ItmId", doc + "-ITM" + i);
                line.setAttribute("OrdQty", new Number(i * 5));
                line.setAttribute("ItmRate", new Number(100));
                lines.insertRow(line);
            }
        }
        ((ApplicationModuleImpl) am).getDBTransaction().commit();

        // The lines view is read only after SO-2 is opened, so the loop prints the lines it shows
        // for that order.
        am.setOnCurRow("SO-2");
        System.out.println("Current order: " + am.getcurDocID());
        for (Row line : lines.getAllRowsInRange()) {
            System.out.println("  line " + line.getAttribute("ItmId") + " qty " + line.getAttribute("OrdQty")
                               + " rate " + line.getAttribute("ItmRate"));
        }
        am.setOnCurRow("SO-1");
        // getRowCount is taken after switching back to SO-1, so it counts the lines shown for
        // SO-1, not SO-2.
        System.out.println("Current order: " + am.getcurDocID() + " with " + lines.getRowCount() + " lines");
    }
}
