/*
 * Compiles the transpiled example in a temporary directory with the JDK's system compiler, loads
 * it, and calls sum and max reflectively. It also checks operator rewriting and indentation on
 * small inputs.
 */
package com.alvavik.humoresque.transpiler;

import com.alvavik.humoresque.parser.ParserTest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javax.tools.ToolProvider;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class JavaTranspilerTest {

    @Test
    void transpiledExampleCompilesAndComputes(@TempDir Path directory) throws Exception {
        String java = new JavaTranspiler().transpile(ParserTest.parse(Files.readString(Path.of("example.haha"))));
        // transpile emits only methods, so they are wrapped in a class named after the file.
        Path source = Files.writeString(directory.resolve("Example.java"), "public class Example {\n" + java + "}\n");
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, source.toString()));
        Class<?> example = new URLClassLoader(new URL[]{ directory.toUri().toURL() }).loadClass("Example");
        // Z parameters map to long, so the methods are looked up with long.class.
        Method sum = example.getMethod("sum", long.class);
        Method max = example.getMethod("max", long.class, long.class);
        assertEquals(55L, sum.invoke(null, 10L));
        assertEquals(0L, sum.invoke(null, 0L));
        assertEquals(7L, max.invoke(null, 3L, 7L));
        assertEquals(9L, max.invoke(null, 9L, 2L));
    }

    @Test
    void rewritesOperatorsJavaSpellsDifferently() throws Exception {
        String haha = "function f(a : Z, b : Z) : BOOLEAN\nbegin\n  f := ~(a = b) /\\ a mod 2 <> 0 \\/ a < b\nend";
        String java = new JavaTranspiler().transpileFunction(ParserTest.parse(haha).getFunctions()[0]);
        // Tokens are joined by single spaces, so "~(a" comes out as "! ( a".
        assertTrue(java.contains("\nf = ! ( a == b ) && a % 2 != 0 || a < b;\n"));
    }

    @Test
    void indentsNestedBlocks() {
        // The "} else {" line is dedented and then raises the depth again.
        assertEquals("a {\n    b {\n        c;\n    } else {\n    }\n}\n",
                new JavaPrettyPrinter().prettyPrint("a {\nb {\nc;\n} else {\n}\n}\n"));
    }
}
