/*
 * Client-visible contract of the bin summary view, exporting one total-issue getter.
 */
package zalvazo.model.views.common;

import oracle.jbo.ViewObject;

public interface ViewMmStkSummBinVO extends ViewObject {
    oracle.jbo.domain.Number getTotalIssueQtyBin();
}
