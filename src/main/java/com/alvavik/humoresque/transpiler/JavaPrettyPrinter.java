/*
 * Re-indents each trimmed line: a line starting with } prints one level shallower, and a line
 * ending with { deepens the lines after it, so "} else {" sits level with its if.
 */
package com.alvavik.humoresque.transpiler;

/**
 * Indents Java lines by brace depth, four spaces a level.
 */
public class JavaPrettyPrinter implements PrettyPrinter {

    @Override
    public String prettyPrint(String code) {
        StringBuilder output = new StringBuilder();
        int depth = 0;
        for (String line : code.split("\n")) {
            line = line.trim();
            if (line.startsWith("}")) {
                depth--;
            }
            output.append("    ".repeat(depth)).append(line).append("\n");
            if (line.endsWith("{")) {
                depth++;
            }
        }
        return output.toString();
    }
}
