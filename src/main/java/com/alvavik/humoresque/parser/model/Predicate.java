package com.alvavik.humoresque.parser.model;

import com.alvavik.humoresque.parser.ParseException;
import com.alvavik.humoresque.parser.Token;
import com.alvavik.humoresque.parser.TokenStream;
import com.alvavik.humoresque.parser.TokenType;

/**
 * A predicate is a named formula, used in conditions, invariants and annotations.
 */
public class Predicate {
    private Token[] tokens;

    private Predicate() {
        tokens = new Token[0];
    }

    public Token[] getTokens() {
        return tokens;
    }

    /**
     * Parses tokens in the tokenStream to create a predicate.
     * @param tokenStream A TokenStream which represents a predicate.
     * @return A predicate.
     * @throws ParseException If tokens in tokenStream could not be parsed.
     */
    public static Predicate parse(TokenStream tokenStream) throws ParseException {
        // Only peeks, so the keyword stays first in the tokens, which the transpiler prints back
        // as a comment.
        tokenStream.peekExpecting(TokenType.PREDICATE);
        Predicate output = new Predicate();
        output.tokens = tokenStream.readUpTo(TokenType.PUNCTUATOR);
        // The line end is consumed but not stored.
        tokenStream.readExpecting(TokenType.PUNCTUATOR);
        return output;
    }
}
