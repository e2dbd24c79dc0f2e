package zalvazo.model.views;

import oracle.jbo.Row;
import oracle.jbo.server.ViewObjectImpl;

import zalvazo.model.views.common.ViewMmStkSummLotVO;

public class ViewMmStkSummLotVOImpl extends ViewObjectImpl implements ViewMmStkSummLotVO {
    /**This is the default constructor.
     */
    public ViewMmStkSummLotVOImpl() {
    }

    /**
     * Returns the variable value for variable WhIdBind.
     * @return variable value for WhIdBind
     */
    public String getWhIdBind() {
        return (String) ensureVariableManager().getVariableValue("WhIdBind");
    }

    /**
     * Sets <code>value</code> for variable WhIdBind.
     * @param value value to bind as WhIdBind
     */
    public void setWhIdBind(String value) {
        ensureVariableManager().setVariableValue("WhIdBind", value);
    }


    /**
     * Sums the positive TransIssuQtyValue of all rows.
     */
    @Override
    public oracle.jbo.domain.Number getTotalIssueQtyLot() {
         
         // The range size is widened to the full row count so getAllRowsInRange returns every row,
         // not just the current page. This leaves the view's range size changed.
         int totalCount = getRowCount();
         setRangeSize(totalCount);
         Row[] rr= getAllRowsInRange();
          oracle.jbo.domain.Number totIssue= new   oracle.jbo.domain.Number(0);
         oracle.jbo.domain.Number zero= new   oracle.jbo.domain.Number(0);
         
         for(Row r: rr){
             
             // Null quantities are skipped, and only values above zero are added. With 5, -2, null
             // and 3 the total is 8; with no rows it is 0.
             if(r.getAttribute("TransIssuQtyValue") !=null){
                 
             if( ((oracle.jbo.domain.Number)(r.getAttribute("TransIssuQtyValue"))).compareTo(zero)>0){
                 
                 totIssue =totIssue.add((oracle.jbo.domain.Number)r.getAttribute("TransIssuQtyValue"));
                 
             }
                 
             } 
             
         }
   return totIssue;        
                
                
            }
}
