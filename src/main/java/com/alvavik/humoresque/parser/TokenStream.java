package com.alvavik.humoresque.parser;

import java.util.Arrays;

/**
 * A sequence of tokens which the parse methods read from front to back.
 */
public class TokenStream {
    private Token[] tokens;
    /**
     * Only moves forward; no method steps back.
     */
    private int position = 0;

    public TokenStream(Token[] tokens) {
        this.tokens = tokens;
    }

    public boolean isTerminal() {
        return position >= tokens.length;
    }

    public Token peek() throws ParseException {
        if (isTerminal()) {
            throw new ParseException("Expected a token but found end of input");
        }
        return tokens[position];
    }

    public Token peekExpecting(TokenType type) throws ParseException {
        return peekExpectingOneOf(new TokenType[]{ type });
    }

    public Token peekExpectingOneOf(TokenType[] types) throws ParseException {
        // isTerminal is checked first, so the index is never read past the end.
        if (isTerminal() || !Arrays.asList(types).contains(tokens[position].getType())) {
            throw new ParseException("Expected " + Arrays.toString(types) + " but found "
                    + (isTerminal() ? "end of input" : tokens[position]));
        }
        return tokens[position];
    }

    public Token readExpecting(TokenType type) throws ParseException {
        Token token = peekExpecting(type);
        position++;
        return token;
    }

    /**
     * Reads one token of each of the given types, in order.
     */
    public void readExpecting(TokenType[] types) throws ParseException {
        // Stops at the first mismatch; the tokens before it stay consumed.
        for (TokenType type : types) {
            readExpecting(type);
        }
    }

    /**
     * Reads the tokens before the next token of the given type, which stays in the stream.
     */
    public Token[] readUpTo(TokenType type) throws ParseException {
        int start = position;
        while (!isTerminal() && tokens[position].getType() != type) {
            position++;
        }
        // On failure the position is left at the end of the stream, not restored.
        peekExpecting(type);
        return Arrays.copyOfRange(tokens, start, position);
    }

    /**
     * Reads the tokens up to and including the next token of the given type.
     */
    public Token[] readPast(TokenType type) throws ParseException {
        int start = position;
        readUpTo(type);
        // Steps over the token of the given type, so it is included in the result.
        position++;
        return Arrays.copyOfRange(tokens, start, position);
    }

    /**
     * May discard nothing; never throws.
     */
    public void discardLeading(TokenType type) {
        while (!isTerminal() && tokens[position].getType() == type) {
            position++;
        }
    }
}
