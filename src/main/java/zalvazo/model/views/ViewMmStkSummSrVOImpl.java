package zalvazo.model.views;

import oracle.jbo.Row;
import oracle.jbo.server.ViewObjectImpl;

import zalvazo.model.views.common.ViewMmStkSummSrVO;

public class ViewMmStkSummSrVOImpl extends ViewObjectImpl implements ViewMmStkSummSrVO {
    /**This is the default constructor.
     */
    public ViewMmStkSummSrVOImpl() {
    }

    /**
     * Returns the variable value for variable whIdBind.
     * @return variable value for whIdBind
     */
    public String getwhIdBind() {
        return (String) ensureVariableManager().getVariableValue("whIdBind");
    }

    /**
     * Sets <code>value</code> for variable whIdBind.
     * @param value value to bind as whIdBind
     */
    public void setwhIdBind(String value) {
        ensureVariableManager().setVariableValue("whIdBind", value);
    }

    /**
     * Counts the rows whose SelectSrNoChkBxTrans is "Y".
     */
    @Override
    public oracle.jbo.domain.Number getTotalIssueQtySr() {
        
        int totalCount = getRowCount();
        // The range is widened to the full row count so every row is checked, and the range size
        // stays changed afterward.
        setRangeSize(totalCount);
        Row[] rr= getAllRowsInRange();
         oracle.jbo.domain.Number totIssue= new   oracle.jbo.domain.Number(0);
      
        for(Row r: rr){
            
            // The match on "Y" ignores case, and null flags are skipped. With Y, y, N and null the
            // result is 2.
            if(r.getAttribute("SelectSrNoChkBxTrans") !=null) {
                
                if("Y".equalsIgnoreCase((r.getAttribute("SelectSrNoChkBxTrans")).toString())){
                    totIssue=totIssue.add(new   oracle.jbo.domain.Number(1));

                }

            }
            
        }
        
        return totIssue;
        
        
    }
}
