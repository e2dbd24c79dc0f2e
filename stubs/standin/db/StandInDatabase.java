// Stand-in for the Oracle database's stored functions: a private in-memory H2 database per call of open(),
// with the tables of schema.sql and every stored function the code calls as an alias of a small Java method.
package standin.db;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Opens, on each call of open(), a separate in-memory H2 database, named from a rising counter so
 * that no two connections share data, with the listed schemas created, schema.sql run and each
 * function bound as an alias to its Java method. prepareCall rewrites an Oracle "begin ? :=
 * F(...); end;" block into an H2 call and wraps the statement in a proxy. The proxy records the
 * type given to registerOutParameter and turns oracle.sql.NUMBER arguments into BigDecimal. It
 * passes the value from a one-argument getObject through as(). If getObject comes before
 * registerOutParameter, the type is still OTHER and the value is returned as H2 gives it.
 */
public final class StandInDatabase {
    private StandInDatabase() {
    }

    private static final AtomicInteger COUNT = new AtomicInteger();

    /** The Oracle packages become H2 schemas too: APP.PKG_APP.F is called as PKG_APP.F. */
    private static final String[] SCHEMAS = { "APP", "SLS", "MM", "FIN", "PKG_APP" };

    /** Each function as the code names it, and the method that stands in for it. */
    private static final String[][] FUNCTIONS = {
        { "APP.GET_ORG_FY_ID", "AppFunctions.getOrgFyId" },
        { "PKG_APP.GET_FY_ID", "AppFunctions.getFyId" },
        { "PKG_APP.GET_FY_STAT_FOR_TXN", "AppFunctions.getFyStatForTxn" },
        { "SLS.FN_SLS_CHK_ORG_PRF", "AppFunctions.chkOrgPrf" },
        { "APP.WF_GET_ID", "AppFunctions.wfGetId" },
        { "APP.WF_GET_USR_LEVEL", "AppFunctions.wfGetUsrLevel" },
        { "APP.WF_INS_TXN", "AppFunctions.wfInsTxn" },
        { "APP.WF_GET_CUR_USR", "AppFunctions.wfGetCurUsr" },
        { "PKG_APP.GET_TXN_ID", "AppFunctions.getTxnId" },
        { "MM.FN_MM_GEN_ID", "AppFunctions.genId" },
        { "SLS.GEN_DISP_DOC_ID", "AppFunctions.genDispDocId" },
        { "APP.FN_CHANGE_EO_TYPE", "CustomerFunctions.changeEoType" },
        { "FN_GET_EO_CR_DAYS", "CustomerFunctions.eoCrDays" },
        { "FN_GET_EO_CR_LIMIT", "CustomerFunctions.eoCrLimit" },
        { "FIN.GET_COA_CL_BAL_ASONDT", "CustomerFunctions.coaClBal" },
        { "FN_GET_ORD_BAL", "CustomerFunctions.ordBal" },
        { "APP.FN_GET_UOM_CONV_FCTR", "CustomerFunctions.uomConvFctr" },
        { "APP.APP_GET_POLICY_PRICE", "CustomerFunctions.policyPrice" },
        { "APP.FN_INS_EO_PRICE_PLC", "CustomerFunctions.insEoPricePlc" },
        { "SLS.FN_GET_EO_LATEST_PRICE", "CustomerFunctions.eoLatestPrice" },
        { "SLS.FN_GET_LATEST_PRICE", "CustomerFunctions.latestPrice" },
        { "FN_SLS_GET_DISC_PLC_VAL", "CustomerFunctions.discPlcVal" },
        { "SLS.FN_QUOT_TO_SO", "OrderFunctions.quotToSo" },
        { "SLS.FN_POPULATE_FROM_PREV_SO", "OrderFunctions.populateFromPrevSo" },
        { "SLS.FN_POPULATE_FROM_PREV_TEMPLATE", "OrderFunctions.populateFromPrevTemplate" },
        { "SLS.FN_SAVE_AS_TEMPLATE_SO", "OrderFunctions.saveAsTemplateSo" },
        { "SLS.FN_INS_SO_CALC", "OrderFunctions.insSoCalc" },
        { "SLS.FN_INS_SO_TR_LINES", "OrderFunctions.insSoTrLines" },
        { "SLS.FN_INS_SO_SCH_ITM", "OrderFunctions.insSoSchItm" },
        { "SLS.FN_UPDATE_QUOT_STAT", "OrderFunctions.updateQuotStat" },
        { "SLS.FN_AMD_SO", "OrderFunctions.amdSo" },
        { "SLS.FN_CHK_SO_TO_SUGG", "OrderFunctions.chkSoToSugg" },
        { "SLS.FN_INS_SUPP_ITM_GRP", "OrderFunctions.insSuppItmGrp" },
        { "SLS.FN_GEN_DRFT_PO_FRM_SO", "OrderFunctions.genDrftPoFrmSo" },
        { "SLS.FN_MM_GET_AVAIL_STK", "StockFunctions.availStk" },
        { "SLS.FN_GET_ITM_LOT_PRICE", "StockFunctions.itmLotPrice" },
        { "SLS.FN_SLS_SO_ISSU_AUTO", "StockFunctions.soIssuAuto" },
        { "SLS.FN_INS_SO_TO_PICK", "StockFunctions.insSoToPick" },
        { "SLS.FN_SLS_TO_MM_SO_ITM", "StockFunctions.slsToMmSoItm" },
        { "MM.MM_UPDT_STK", "StockFunctions.mmUpdtStk" },
        { "FN_SLS_TO_FIN_COST_OF_GOOD", "StockFunctions.costOfGood" },
        { "SLS.FN_SLS_CASH_SALES_GL_INS", "StockFunctions.cashSalesGlIns" },
        { "SLS.FN_INS_SO_TO_TRF", "StockFunctions.insSoToTrf" },
    };

    /** A new, private in-memory database with the schemas, the tables of schema.sql and the functions. */
    public static Connection open() {
        try {
            Connection c = DriverManager.getConnection("jdbc:h2:mem:standin" + COUNT.incrementAndGet());
            try (Statement st = c.createStatement()) {
                for (String schema : SCHEMAS) {
                    st.execute("CREATE SCHEMA " + schema);
                }
                st.execute("RUNSCRIPT FROM 'classpath:/standin/db/schema.sql'");
                for (String[] f : FUNCTIONS) {
                    st.execute("CREATE ALIAS " + f[0] + " FOR 'standin.db." + f[1] + "'");
                }
            }
            return c;
        } catch (SQLException e) {
            throw new IllegalStateException("The database stand-in could not be opened", e);
        }
    }

    private static final Pattern BLOCK =
        Pattern.compile("\\s*begin\\s*\\?\\s*:=\\s*([\\w$#.]+)\\s*(\\(.*\\))?\\s*;\\s*end\\s*;?\\s*",
                        Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /**
     * Turns "begin ? := F(?,…);end;" into H2's "{? = call F(?,…)}" (a package's three-part name loses its schema)
     * and answers the statement. setObject hands oracle.sql.NUMBER values over as BigDecimal, and getObject gives
     * the answer as the registered type: BigDecimal for NUMERIC/DECIMAL, Integer for INTEGER, String for VARCHAR.
     */
    public static CallableStatement prepareCall(Connection c, String block) throws SQLException {
        Matcher m = BLOCK.matcher(block);
        if (!m.matches()) {
            throw new SQLException("Not a stored-function call: " + block);
        }
        String[] name = m.group(1).split("\\.");
        String function = name.length == 3 ? name[1] + "." + name[2] : m.group(1);
        String args = m.group(2) == null ? "()" : m.group(2);
        CallableStatement st = c.prepareCall("{? = call " + function + args + "}");
        int[] outType = { Types.OTHER };
        return (CallableStatement) Proxy.newProxyInstance(StandInDatabase.class.getClassLoader(),
                                                          new Class<?>[] { CallableStatement.class }, (p, method, a) -> {
            String op = method.getName();
            if (op.equals("registerOutParameter") && a[1] instanceof Integer) {
                outType[0] = (Integer) a[1];
            }
            if (op.equals("setObject") && a[1] instanceof oracle.sql.NUMBER) {
                a[1] = ((oracle.sql.NUMBER) a[1]).bigDecimalValue();
            }
            try {
                Object result = method.invoke(st, a);
                return op.equals("getObject") && a.length == 1 ? as(outType[0], result) : result;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }

    /** The function's answer as the Java type of the registered JDBC type. */
    private static Object as(int type, Object v) throws SQLException {
        if (v == null) {
            return null;
        }
        try {
            switch (type) {
            case Types.NUMERIC:
            case Types.DECIMAL:
                BigDecimal d = new BigDecimal(v.toString().trim()).stripTrailingZeros();
                return d.scale() < 0 ? d.setScale(0) : d;
            case Types.INTEGER:
                return new BigDecimal(v.toString().trim()).intValueExact();
            case Types.VARCHAR:
                return v instanceof BigDecimal ? ((BigDecimal) as(Types.NUMERIC, v)).toPlainString() : v.toString();
            default:
                return v;
            }
        } catch (ArithmeticException | NumberFormatException e) {
            throw new SQLException("numeric or value error: " + v + " is not of type " + type, e);
        }
    }
}
