/*
 * Stand-in for the maker's shared utility adf.utils.ebiz.EbizParams: only the members the module
 * calls, each reading the page-flow value of the same name (null when it is not set). The types
 * are those the module's rows give the same values (getCldId, getSlocId, getOrgId, getHoOrgId).
 */
package adf.utils.ebiz;

import org.apache.myfaces.trinidad.context.RequestContext;

public final class EbizParams {

    private EbizParams() {
    }

    public static String GLBL_APP_CLD_ID() {
        return text("GLBL_APP_CLD_ID");
    }

    public static Integer GLBL_APP_SERV_LOC() {
        String v = text("GLBL_APP_SERV_LOC");
        return v == null ? null : Integer.valueOf(v.trim());
    }

    public static String GLBL_APP_USR_ORG() {
        return text("GLBL_APP_USR_ORG");
    }

    public static String GLBL_HO_ORG_ID() {
        return text("GLBL_HO_ORG_ID");
    }

    private static String text(String name) {
        Object v = RequestContext.getCurrentInstance().getPageFlowScope().get(name);
        return v == null ? null : v.toString();
    }
}
