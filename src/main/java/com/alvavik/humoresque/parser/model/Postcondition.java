package com.alvavik.humoresque.parser.model;

import com.alvavik.humoresque.parser.ParseException;
import com.alvavik.humoresque.parser.Token;
import com.alvavik.humoresque.parser.TokenStream;
import com.alvavik.humoresque.parser.TokenType;

/**
 * A postcondition of a function, which holds when it returns.
 */
public class Postcondition {
    private Token[] tokens;

    private Postcondition() {
        tokens = new Token[0];
    }

    public Token[] getTokens() {
        return tokens;
    }

    /**
     * Parses tokens in the tokenStream to create a postcondition.
     * @param tokenStream A TokenStream which represents a postcondition.
     * @return A postcondition.
     * @throws ParseException If tokens in tokenStream could not be parsed.
     */
    public static Postcondition parse(TokenStream tokenStream) throws ParseException {
        // Only peeks, so the keyword stays first in the tokens. For example, "postcondition f >=
        // 0" becomes [POSTCONDITION, f, >=, 0].
        tokenStream.peekExpecting(TokenType.POSTCONDITION);
        Postcondition output = new Postcondition();
        output.tokens = tokenStream.readUpTo(TokenType.PUNCTUATOR);
        // The line end is consumed but not stored.
        tokenStream.readExpecting(TokenType.PUNCTUATOR);
        return output;
    }
}
