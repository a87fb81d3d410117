/*
 * Four plain enum constants naming modes, with no fields or methods.
 */
package com.alvavik.humoresque.transpiler;

public enum Mode {
    DEFAULT,
    ENUMERATE_FUNCTIONS,
    EMIT_FUNCTIONS,
    GET_ARITY;
}
