// Stand-in for the ADF Business Components exception: unchecked, with a message.
package oracle.jbo;

public class JboException extends RuntimeException {
    public JboException(String msg) {
        super(msg);
    }

    public JboException(Throwable cause) {
        super(cause);
    }
}
