/*
 * Parses a whole token stream into top-level functions, axioms and predicates, each kept in source
 * order. parse first skips leading punctuators. It then repeatedly peeks the next token, which
 * must be FUNCTION, AXIOM or PREDICATE, and passes the stream to the matching parse method, which
 * consumes that item. The loop ends when the stream is terminal.
 */
package com.alvavik.humoresque.parser.model;

import com.alvavik.humoresque.parser.ParseException;
import com.alvavik.humoresque.parser.Token;
import com.alvavik.humoresque.parser.TokenStream;
import com.alvavik.humoresque.parser.TokenType;

import java.util.LinkedList;
import java.util.List;

/**
 * A Haha program.
 */
public class Program {
    private Function[] functions;
    private Axiom[] axioms;
    private Predicate[] predicates;

    /**
     * Arrays start empty rather than null.
     */
    private Program() {
        functions = new Function[0];
        axioms = new Axiom[0];
        predicates = new Predicate[0];
    }

    public Function[] getFunctions() {
        return functions;
    }

    public Axiom[] getAxioms() {
        return axioms;
    }

    public Predicate[] getPredicates() {
        return predicates;
    }

    /**
     * Transforms a token stream to a program tree.
     * @param tokenStream A TokenStream which represents a program.
     * @return A program.
     * @throws ParseException If tokens in tokenStream could not be parsed.
     */
    public static Program parse(TokenStream tokenStream) throws ParseException {
        List<Function> functions = new LinkedList<>();
        List<Axiom> axioms = new LinkedList<>();
        List<Predicate> predicates = new LinkedList<>();

        // Without this, a leading punctuator would fail the peek below, which permits only the
        // three item keywords.
        tokenStream.discardLeading(TokenType.PUNCTUATOR);

        while (!tokenStream.isTerminal()) {

            TokenType[] permittedTokenTypes = {
                    TokenType.FUNCTION,
                    TokenType.AXIOM,
                    TokenType.PREDICATE
            };
            // Peeking leaves the keyword in the stream for the item's own parser: Function.parse
            // reads FUNCTION and Axiom.parse peeks AXIOM.
            Token buffer = tokenStream.peekExpectingOneOf(permittedTokenTypes);

            switch (buffer.getType()) {
                case FUNCTION:
                    functions.add(Function.parse(tokenStream));
                    break;
                case AXIOM:
                    axioms.add(Axiom.parse(tokenStream));
                    break;
                case PREDICATE:
                    predicates.add(Predicate.parse(tokenStream));
                    break;
            }
        }

        Program output = new Program();
        // A stream holding nothing but punctuators yields a program with three empty arrays.
        output.functions = functions.toArray(new Function[0]);
        output.axioms = axioms.toArray(new Axiom[0]);
        output.predicates = predicates.toArray(new Predicate[0]);
        return output;
    }
}
