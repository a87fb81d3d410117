package com.alvavik.humoresque.parser.model;

/**
 * Mapping of program component types.
 */
public enum ProgramComponentType {
    /**
     * One value for each ProgramComponent kind Block.parse can produce.
     */
    ANNOTATION,
    STATEMENT,
    SKIP
}
