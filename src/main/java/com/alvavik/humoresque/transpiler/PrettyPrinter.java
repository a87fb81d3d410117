/*
 * Single-method contract that maps a code string to another string.
 */
package com.alvavik.humoresque.transpiler;

public interface PrettyPrinter {
    public String prettyPrint(String code);
}
