// Part of the ADF Business Components stand-in: the one small evaluator of where texts (definition
// where text with bind variables, setWhereClause text, RowQualifier text) over a row's attributes.
// A column such as SO_GRP_ID is read as the attribute SoGrpId; a comparison with a null bind
// variable filters nothing. It reads what those texts use: AND, OR, parentheses, =, LIKE, IS NULL,
// NOT IN (SELECT … FROM … WHERE …), || and UPPER.
package oracle.jbo.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.jbo.JboException;
import oracle.sql.NUMBER;

abstract class Where {

    interface Context {
        Object attr(String name);

        Object bind(String name);

        List<Object> select(String table, String column, Where where);
    }

    abstract boolean test(Context c);

    private static final Map<String, Where> parsed = new ConcurrentHashMap<>();

    static Where parse(String text) {
        return parsed.computeIfAbsent(text, t -> new Parser(t).whole());
    }

    static String attrName(String column) {
        String c = column.substring(column.lastIndexOf('.') + 1);
        if (c.indexOf('_') < 0 && !c.equals(c.toUpperCase())) {
            return c;
        }
        StringBuilder b = new StringBuilder();
        for (String part : c.toLowerCase().split("_")) {
            if (!part.isEmpty()) {
                b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return b.toString();
    }

    static int compare(Object a, Object b) {
        BigDecimal x = decimal(a), y = decimal(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        return a.toString().compareTo(b.toString());
    }

    private static BigDecimal decimal(Object o) {
        try {
            if (o instanceof NUMBER) {
                return ((NUMBER) o).bigDecimalValue();
            }
            return o instanceof java.util.Date ? null : new BigDecimal(o.toString().trim());
        } catch (Exception e) {
            return null;
        }
    }

    /** An operand: its value, and whether it is a bind variable that is unset. */
    abstract static class Value {
        abstract Object get(Context c);

        boolean unsetBind(Context c) {
            return false;
        }
    }

    private static class Parser {
        private final List<String> tokens = new ArrayList<>();
        private int pos;

        Parser(String text) {
            int i = 0;
            while (i < text.length()) {
                char ch = text.charAt(i);
                if (Character.isWhitespace(ch)) {
                    i++;
                } else if (ch == '\'') {
                    StringBuilder b = new StringBuilder("'");
                    i++;
                    while (i < text.length()) {
                        if (text.charAt(i) == '\'') {
                            if (i + 1 < text.length() && text.charAt(i + 1) == '\'') {
                                b.append('\'');
                                i += 2;
                                continue;
                            }
                            break;
                        }
                        b.append(text.charAt(i++));
                    }
                    i++;
                    tokens.add(b.toString());
                } else if (Character.isLetterOrDigit(ch) || ch == ':' || ch == '_' || ch == '$' || ch == '.'
                           || (ch == '-' && i + 1 < text.length() && Character.isDigit(text.charAt(i + 1)))) {
                    int j = i + 1;
                    while (j < text.length() && (Character.isLetterOrDigit(text.charAt(j)) || "_$.#".indexOf(text.charAt(j)) >= 0)) {
                        j++;
                    }
                    tokens.add(text.substring(i, j));
                    i = j;
                } else {
                    String two = i + 1 < text.length() ? text.substring(i, i + 2) : "";
                    if (two.equals("||")) {
                        tokens.add(two);
                        i += 2;
                    } else {
                        tokens.add(String.valueOf(ch));
                        i++;
                    }
                }
            }
        }

        Where whole() {
            Where w = or();
            if (pos != tokens.size()) {
                throw new JboException("Unreadable where text near " + tokens.subList(pos, tokens.size()));
            }
            return w;
        }

        private String peek() {
            return pos < tokens.size() ? tokens.get(pos) : "";
        }

        private boolean take(String word) {
            if (peek().equalsIgnoreCase(word)) {
                pos++;
                return true;
            }
            return false;
        }

        private void expect(String word) {
            if (!take(word)) {
                throw new JboException("Expected " + word + " in where text near " + peek());
            }
        }

        private Where or() {
            Where left = and();
            while (take("OR")) {
                Where a = left, b = and();
                left = new Where() {
                    boolean test(Context c) {
                        return a.test(c) || b.test(c);
                    }
                };
            }
            return left;
        }

        private Where and() {
            Where left = primary();
            while (take("AND")) {
                Where a = left, b = primary();
                left = new Where() {
                    boolean test(Context c) {
                        return a.test(c) && b.test(c);
                    }
                };
            }
            return left;
        }

        private Where primary() {
            if (take("(")) {
                Where w = or();
                expect(")");
                return w;
            }
            return comparison();
        }

        private Where comparison() {
            Value left = value();
            if (take("IS")) {
                // Only IS NULL is read: IS NOT NULL, which SQL allows, fails here on the expected
                // NULL.
                expect("NULL");
                return new Where() {
                    boolean test(Context c) {
                        return left.get(c) == null;
                    }
                };
            }
            if (take("NOT")) {
                expect("IN");
                expect("(");
                expect("SELECT");
                String column = attrName(tokens.get(pos++));
                expect("FROM");
                String table = tokens.get(pos++);
                expect("WHERE");
                Where sub = or();
                expect(")");
                return new Where() {
                    boolean test(Context c) {
                        Object v = left.get(c);
                        // Unlike SQL, a null left value passes the row, and null subquery values
                        // are skipped, where in SQL one null in the subquery keeps NOT IN from
                        // ever being true.
                        boolean in = v != null && c.select(table, column, sub).stream()
                            .anyMatch(o -> o != null && compare(v, o) == 0);
                        return !in;
                    }
                };
            }
            if (take("LIKE")) {
                Value pattern = value();
                return new Where() {
                    boolean test(Context c) {
                        // An unset bind variable makes LIKE pass every row, while in SQL LIKE NULL
                        // is never true.
                        if (pattern.unsetBind(c)) {
                            return true;
                        }
                        Object v = left.get(c), p = pattern.get(c);
                        return v != null && p != null && v.toString().matches(
                            ("\\Q" + p + "\\E").replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q"));
                    }
                };
            }
            String op = tokens.get(pos++);
            Value right = value();
            return new Where() {
                boolean test(Context c) {
                    // In SQL a comparison with NULL is never true, but here an unset bind passes
                    // the row; a null attribute or constant still fails it just below.
                    if (left.unsetBind(c) || right.unsetBind(c)) {
                        return true;
                    }
                    Object a = left.get(c), b = right.get(c);
                    if (a == null || b == null) {
                        return false;
                    }
                    int r = compare(a, b);
                    // Only = is known, unlike SQL with < and > and the rest; another operator
                    // throws when a row is tested, not when the text is parsed.
                    switch (op) {
                    case "=":
                        return r == 0;
                    default:
                        throw new JboException("Unknown operator " + op);
                    }
                }
            };
        }

        private Value value() {
            Value v = term();
            while (take("||")) {
                Value a = v, b = term();
                v = new Value() {
                    Object get(Context c) {
                        Object x = a.get(c), y = b.get(c);
                        return (x == null ? "" : x.toString()) + (y == null ? "" : y.toString());
                    }

                    boolean unsetBind(Context c) {
                        return a.unsetBind(c) || b.unsetBind(c);
                    }
                };
            }
            return v;
        }

        private Value term() {
            String t = tokens.get(pos++);
            if (t.startsWith("'")) {
                return constant(t.substring(1));
            }
            if (t.startsWith(":")) {
                String name = t.substring(1);
                return new Value() {
                    Object get(Context c) {
                        return c.bind(name);
                    }

                    boolean unsetBind(Context c) {
                        return c.bind(name) == null;
                    }
                };
            }
            if (Character.isDigit(t.charAt(0)) || t.charAt(0) == '-') {
                return constant(new BigDecimal(t));
            }
            // UPPER is the only SQL function read here.
            if (t.equalsIgnoreCase("UPPER")) {
                expect("(");
                Value arg = value();
                expect(")");
                return new Value() {
                    Object get(Context c) {
                        Object v = arg.get(c);
                        return v == null ? null : v.toString().toUpperCase();
                    }

                    boolean unsetBind(Context c) {
                        return arg.unsetBind(c);
                    }
                };
            }
            String name = attrName(t);
            return new Value() {
                Object get(Context c) {
                    return c.attr(name);
                }
            };
        }

        private static Value constant(Object o) {
            return new Value() {
                Object get(Context c) {
                    return o;
                }
            };
        }
    }
}
