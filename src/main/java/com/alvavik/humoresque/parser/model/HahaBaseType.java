package com.alvavik.humoresque.parser.model;

/**
 * Set of Haha builtin types.
 */
public enum HahaBaseType {
    UNKNOWN,    // The type of this data could not be identified.
    /**
     * Z has no width stated here, unlike the 32-bit INT below.
     */
    Z,          // Integer.
    INT,        // 32-bit integer.
    BOOLEAN     // Boolean.
}
