// Stand-in for the ADF view row set; only passed to getQueryHitCount.
package oracle.jbo.server;

public class ViewRowSetImpl {
}
