/*
 * Tests the parser end to end on example.haha, read from the working directory, and on short
 * inline sources. The tests cover the program's shape, a one-line conditional without else,
 * comment and keyword handling in the tokenizer, and both error kinds. The parse helper is shared
 * with JavaTranspilerTest.
 */
package com.alvavik.humoresque.parser;

import com.alvavik.humoresque.parser.model.*;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

public class ParserTest {

    /** Tokenizes and parses Haha source as the command-line start does. */
    public static Program parse(String source) throws Exception {
        // Same pipeline as Main: tokenize, wrap in a stream, collapse line-end runs, then parse.
        return Program.parse(new PunctuatorCollapser().transform(new TokenStream(new HahaTokenizer().tokenize(source))));
    }

    @Test
    void parsesEveryComponentOfTheExample() throws Exception {
        Program program = parse(Files.readString(Path.of("example.haha")));
        Function[] functions = program.getFunctions();
        assertEquals(1, program.getAxioms().length);
        assertEquals(1, program.getPredicates().length);
        assertEquals(3, functions.length);
        assertEquals(1, functions[0].getPreconditions().length);
        assertEquals(1, functions[0].getPostconditions().length);
        assertEquals(2, functions[0].getVariables().length);
        // The indexes follow the layout of example.haha: the third component of the first
        // function's block is its loop.
        Loop loop = (Loop) ((Block) functions[0].getStatement()).getProgramComponents()[2];
        assertEquals(1, loop.getInvariants().length);
        assertEquals(StatementType.BLOCK, loop.getBody().getStatementType());
        ProgramComponent[] max = ((Block) functions[1].getStatement()).getProgramComponents();
        Block elseBlock = (Block) ((Conditional) max[0]).getElseStatement();
        assertEquals(ProgramComponentType.ANNOTATION, elseBlock.getProgramComponents()[0].getProgramComponentType());
        assertEquals(ProgramComponentType.SKIP, max[1].getProgramComponentType());
        assertTrue(functions[2].getArguments()[0].getType().isArrayType());
        assertEquals(HahaBaseType.Z, functions[2].getArguments()[0].getType().getBaseType());
    }

    @Test
    void conditionalMayHaveNoLineEndAndNoElse() throws Exception {
        // The then statement sits on the same line as then, and no ELSE follows it.
        Block body = (Block) parse("function f(c : BOOLEAN) : Z\nbegin\n  if c then f := 1\nend").getFunctions()[0].getStatement();
        Conditional conditional = (Conditional) body.getProgramComponents()[0];
        assertEquals(StatementType.ASSIGNMENT, conditional.getThenStatement().getStatementType());
        assertNull(conditional.getElseStatement());
    }

    @Test
    void keywordInsideANameAndCommentsAreNotTokens() throws Exception {
        // The tokens are "ending", ":=", "1" and the appended line end. The line end inside the
        // block comment is dropped with the comment, which gives 4.
        Token[] tokens = new HahaTokenizer().tokenize("ending := 1 /* a\nb */ // c");
        assertEquals(TokenType.IDENTIFIER, tokens[0].getType());
        assertEquals(4, tokens.length);
    }

    @Test
    void functionMissingItsEndThrows() {
        assertThrows(ParseException.class, () -> parse("function f() : Z\nbegin\n  f := 1\n"));
    }

    @Test
    void strayCharacterThrowsNamingItsLine() {
        Exception e = assertThrows(TokenizationException.class, () -> parse("axiom a\n#"));
        assertEquals("Unexpected character '#' on line 2", e.getMessage());
    }
}
