/*
 * Remote client view for the serial-number summary. Each call goes through the application module
 * proxy to the server-side implementation.
 */
package zalvazo.model.views.client;

import oracle.jbo.client.remote.ViewUsageImpl;

import zalvazo.model.views.common.ViewMmStkSummSrVO;

public class ViewMmStkSummSrVOClient extends ViewUsageImpl implements ViewMmStkSummSrVO {
    public ViewMmStkSummSrVOClient() {
    }

    @Override
    public oracle.jbo.domain.Number getTotalIssueQtySr() {
        // The method takes no parameters, so both the argument types and the values are passed as
        // null.
        java.lang.Object _ret =
            getApplicationModuleProxy().riInvokeExportedMethod(this, "getTotalIssueQtySr",
                                                               null, null);
        return (oracle.jbo.domain.Number)_ret;
    }
}
