/*
 * Represents a skip instruction inside a statement block; Block.parse dispatches here when it
 * peeks a SKIP token. It stores the tokens that readPast returns for SKIP, then requires a
 * terminating punctuator.
 */
package com.alvavik.humoresque.parser.model;

import com.alvavik.humoresque.parser.ParseException;
import com.alvavik.humoresque.parser.Token;
import com.alvavik.humoresque.parser.TokenStream;
import com.alvavik.humoresque.parser.TokenType;

/**
 * A skip instruction within a statement block.
 */
public class Skip implements ProgramComponent {

    private Token[] tokens;

    private Skip() {
        tokens = new Token[0];
    }

    public Token[] getTokens() {
        return tokens;
    }

    @Override
    public ProgramComponentType getProgramComponentType() {
        return ProgramComponentType.SKIP;
    }

    public static Skip parse(TokenStream tokenStream) throws ParseException {
        Skip output = new Skip();
        output.tokens = tokenStream.readPast(TokenType.SKIP);
        // The punctuator is read separately, so it is not part of tokens.
        tokenStream.readExpecting(TokenType.PUNCTUATOR);
        return output;
    }
}
