/*
 * Runs Main.run end to end for each command-line mode and several error cases, checking the exit
 * status and the combined output text of each run.
 */
package com.alvavik.humoresque.transpiler;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MainTest {

    // Standard output and standard error together.
    private static String run(int status, String... args) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Passing this one stream as both standard output and standard error keeps all text in a
        // single buffer, in the order it was written.
        PrintStream stream = new PrintStream(output);
        // The status is checked first, so a wrong status fails the test before any output
        // assertion runs.
        assertEquals(status, Main.run(args, stream, stream));
        return output.toString();
    }

    @Test
    void runsEachMode() {
        assertTrue(run(0, "example.haha").contains("\n    while (i != n) {\n        // invariant"));
        assertEquals("sum\nmax\nfirst\n", run(0, "-e", "example.haha"));
        String emitted = run(0, "-f", "max,first", "example.haha");
        assertTrue(emitted.startsWith("// postcondition max") && emitted.contains("\n}\npublic static long first("));
        assertEquals("2\n", run(0, "-t", "Java", "-a", "max", "example.haha"));
    }

    @Test
    void errorsExitWithStatusOne() {
        assertEquals("No function named nosuchfunction\n", run(1, "-a", "nosuchfunction", "example.haha"));
        assertEquals("Cannot read file: missing.haha\n", run(1, "missing.haha"));
        assertTrue(run(1, "-t", "cobol", "example.haha").startsWith("Unsupported target language"));
        // With no arguments at all, the run exits with status 1 and prints the usage text.
        assertTrue(run(1).startsWith("Usage:"));
    }
}
