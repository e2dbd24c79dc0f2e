/*
 * Client-visible contract of the serial summary view; its implementation counts rows ticked "Y".
 */
package zalvazo.model.views.common;

import oracle.jbo.ViewObject;

public interface ViewMmStkSummSrVO extends ViewObject {
    oracle.jbo.domain.Number getTotalIssueQtySr();
}
