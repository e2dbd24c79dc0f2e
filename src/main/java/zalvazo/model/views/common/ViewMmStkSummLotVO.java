/*
 * Client-visible contract of the lot summary view; its implementation sums positive issue
 * quantities.
 */
package zalvazo.model.views.common;

import oracle.jbo.ViewObject;

public interface ViewMmStkSummLotVO extends ViewObject {
    oracle.jbo.domain.Number getTotalIssueQtyLot();
}
