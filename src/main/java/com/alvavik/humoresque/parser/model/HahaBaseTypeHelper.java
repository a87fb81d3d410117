package com.alvavik.humoresque.parser.model;

/**
 * Maps the text of a type token to its HahaBaseType.
 */
public class HahaBaseTypeHelper {

    /**
     * @return The base type which text names, or UNKNOWN.
     */
    public static HahaBaseType parse(String text) {
        // An exact, case-sensitive match on the constant names, so "int" yields UNKNOWN.
        for (HahaBaseType type : HahaBaseType.values()) {
            if (type.name().equals(text)) {
                return type;
            }
        }
        return HahaBaseType.UNKNOWN;
    }
}
