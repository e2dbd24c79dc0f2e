// Stand-in for the ADF view link instance: found by name in the data model; the master-detail
// filtering it stands for lives in the detail instance.
package oracle.jbo.server;

public class ViewLinkImpl {
}
