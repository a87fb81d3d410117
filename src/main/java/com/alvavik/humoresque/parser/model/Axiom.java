package com.alvavik.humoresque.parser.model;

import com.alvavik.humoresque.parser.ParseException;
import com.alvavik.humoresque.parser.Token;
import com.alvavik.humoresque.parser.TokenStream;
import com.alvavik.humoresque.parser.TokenType;

/**
 * An axiom is a mathematical statement which is true, used to aid the derivation of correctness proofs.
 */
public class Axiom {
    private Token[] tokens;

    private Axiom() {
        tokens = new Token[0];
    }

    public Token[] getTokens() {
        return tokens;
    }

    /**
     * Parses tokens in the tokenStream to create an axiom.
     * @param tokenStream A TokenStream which represents an axiom.
     * @return An axiom.
     * @throws ParseException If tokens in tokenStream could not be parsed.
     */
    public static Axiom parse(TokenStream tokenStream) throws ParseException {
        // The keyword is only peeked, so it is not consumed before the tokens are collected.
        tokenStream.peekExpecting(TokenType.AXIOM);
        Axiom output = new Axiom();

        // non-Haha code is allowed in an axiom declaration.
        output.tokens = tokenStream.readUpTo(TokenType.PUNCTUATOR);
        // The PUNCTUATOR that ends the axiom is consumed here and not stored.
        tokenStream.readExpecting(TokenType.PUNCTUATOR);
        return output;
    }
}
