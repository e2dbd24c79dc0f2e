// Part of the ADF Business Components stand-in: attribute names and indexes of a generated row or
// entity class, read from its nested AttributesEnum.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class Attributes {
    private static final Map<Class<?>, List<String>> names = new ConcurrentHashMap<>();

    static List<String> of(Class<?> c) {
        return names.computeIfAbsent(c, k -> {
            List<String> out = new ArrayList<>();
            for (Class<?> cl = k; cl != null; cl = cl.getSuperclass()) {
                for (Class<?> inner : cl.getDeclaredClasses()) {
                    if (inner.getSimpleName().equals("AttributesEnum") && inner.isEnum()) {
                        for (Object e : inner.getEnumConstants()) {
                            out.add(((Enum<?>) e).name());
                        }
                        return out;
                    }
                }
            }
            return out;
        });
    }
}
