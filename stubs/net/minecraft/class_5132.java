// Stand-in for Minecraft's DefaultAttributeContainer: an entity type's base attribute values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_5132 {
    private final Map<String, Double> values;
    private class_5132(Map<String, Double> values) { this.values = Map.copyOf(values); }

    public double getValue(String attribute) {
        Double value = values.get(attribute);
        if (value == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return value;
    }

    public static final class class_5133 {
        private final Map<String, Double> values = new LinkedHashMap<>();

        public class_5133 method_26868(String attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 build() { return new class_5132(values); }
    }
}
