// Stand-in for the ADF logging class: a java.util.logging logger under the class's name.
package oracle.adf.share.logging;

import java.util.logging.Logger;

public class ADFLogger {
    private final Logger logger;

    private ADFLogger(String name) {
        logger = Logger.getLogger(name);
    }

    public static ADFLogger createADFLogger(Class<?> c) {
        return new ADFLogger(c.getName());
    }

    public void info(Object msg) {
        logger.info(String.valueOf(msg));
    }

    public void warning(Object msg) {
        logger.warning(String.valueOf(msg));
    }

    public void fine(Object msg) {
        logger.fine(String.valueOf(msg));
    }
}
