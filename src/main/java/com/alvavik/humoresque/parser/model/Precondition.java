package com.alvavik.humoresque.parser.model;

import com.alvavik.humoresque.parser.ParseException;
import com.alvavik.humoresque.parser.Token;
import com.alvavik.humoresque.parser.TokenStream;
import com.alvavik.humoresque.parser.TokenType;

/**
 * A precondition of a function, which must hold when it is called.
 */
public class Precondition {
    private Token[] tokens;

    private Precondition() {
        tokens = new Token[0];
    }

    public Token[] getTokens() {
        return tokens;
    }

    /**
     * Parses tokens in the tokenStream to create a precondition.
     * @param tokenStream A TokenStream which represents a precondition.
     * @return A precondition.
     * @throws ParseException If tokens in tokenStream could not be parsed.
     */
    public static Precondition parse(TokenStream tokenStream) throws ParseException {
        // Only peeks, so the keyword stays first in the tokens. For example, "precondition n >= 0"
        // becomes [PRECONDITION, n, >=, 0].
        tokenStream.peekExpecting(TokenType.PRECONDITION);
        Precondition output = new Precondition();
        output.tokens = tokenStream.readUpTo(TokenType.PUNCTUATOR);
        // The line end is consumed but not stored.
        tokenStream.readExpecting(TokenType.PUNCTUATOR);
        return output;
    }
}
