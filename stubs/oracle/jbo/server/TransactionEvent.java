// Stand-in for the ADF transaction event handed to an entity's doDML.
package oracle.jbo.server;

public class TransactionEvent {
}
