package com.alvavik.humoresque.parser.model;

/**
 * Mapping of Haha statement types.
 */
public enum StatementType {
    ASSIGNMENT,     // Assignment
    LOOP,           // While loop
    CONDITIONAL,    // If then else
    /**
     * BLOCK matches Block, whose components may include further statements.
     */
    BLOCK,          // Collection of statements
}
