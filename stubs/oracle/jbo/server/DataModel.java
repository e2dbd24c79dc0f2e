// Part of the ADF Business Components stand-in: reads the module's data-model file
// (src/main/resources/<module>.xml): instances, view links, and each definition's table, where
// text, accessors and sums.
package oracle.jbo.server;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jbo.JboException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class DataModel {

    static class Accessor {
        String name, viewDef, where;
        String[] sourceAttrs, destAttrs;
    }

    static class ViewDef {
        String name, table, where;
        final Map<String, Accessor> accessors = new LinkedHashMap<>();
        /** Transient attributes the view definition computes as the sum of a detail attribute: {accessor, attribute}. */
        final Map<String, String[]> sums = new LinkedHashMap<>();
        final List<ViewRowImpl> rows = new ArrayList<>();
        /** Rows read from the database stand-in's table or view, by the table row's id (a view row's values). */
        final Map<Object, ViewRowImpl> loaded = new LinkedHashMap<>();
        /** The table's columns, once read; null for a view or no table. */
        List<String> columns;
    }

    static class Link {
        String name, source, destination;
        String[] sourceAttrs, destAttrs;
    }

    String componentClass;
    final Map<String, String> usages = new LinkedHashMap<>();
    final List<Link> links = new ArrayList<>();
    final Map<String, ViewDef> defs = new LinkedHashMap<>();

    static DataModel read(String defName) {
        String path = "/" + defName.replace('.', '/') + ".xml";
        try (InputStream in = DataModel.class.getResourceAsStream(path)) {
            if (in == null) {
                throw new JboException("No data-model file " + path);
            }
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            DataModel m = new DataModel();
            m.componentClass = root.getAttribute("ComponentClass");
            for (Element e : children(root, "ViewUsage")) {
                m.usages.put(e.getAttribute("Name"), e.getAttribute("ViewObjectName"));
            }
            for (Element e : children(root, "ViewLinkUsage")) {
                Link l = new Link();
                l.name = e.getAttribute("Name");
                l.source = e.getAttribute("Source");
                l.destination = e.getAttribute("Destination");
                l.sourceAttrs = list(e.getAttribute("SourceAttrs"));
                l.destAttrs = list(e.getAttribute("DestAttrs"));
                m.links.add(l);
            }
            for (Element e : children(root, "ViewObject")) {
                ViewDef d = m.def(e.getAttribute("Name"));
                d.table = nullIfEmpty(e.getAttribute("Table"));
                d.where = nullIfEmpty(e.getAttribute("Where"));
                for (String tag : new String[] { "ViewAccessor", "ViewLinkAccessor" }) {
                    for (Element a : children(e, tag)) {
                        Accessor acc = new Accessor();
                        acc.name = a.getAttribute("Name");
                        acc.viewDef = a.getAttribute("ViewObjectName");
                        acc.where = nullIfEmpty(a.getAttribute("Where"));
                        acc.sourceAttrs = list(a.getAttribute("SourceAttrs"));
                        acc.destAttrs = list(a.getAttribute("DestAttrs"));
                        d.accessors.put(acc.name, acc);
                    }
                }
                for (Element sum : children(e, "Sum")) {
                    d.sums.put(sum.getAttribute("Name"), new String[] { sum.getAttribute("Accessor"), sum.getAttribute("Attr") });
                }
            }
            return m;
        } catch (JboException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    ViewDef def(String name) {
        return defs.computeIfAbsent(name, n -> {
            ViewDef d = new ViewDef();
            d.name = n;
            return d;
        });
    }

    ViewDef defOfTable(String table) {
        for (ViewDef d : defs.values()) {
            if (table.equalsIgnoreCase(d.table)) {
                return d;
            }
        }
        throw new JboException("No definition stands for table " + table);
    }

    private static List<Element> children(Element parent, String tag) {
        List<Element> out = new ArrayList<>();
        NodeList nodes = parent.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++) {
            out.add((Element) nodes.item(i));
        }
        return out;
    }

    private static String nullIfEmpty(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    private static String[] list(String s) {
        return s == null || s.isEmpty() ? new String[0] : s.trim().split("\\s*,\\s*");
    }

    static Class<?> classFor(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
