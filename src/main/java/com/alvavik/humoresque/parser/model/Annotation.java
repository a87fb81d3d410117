package com.alvavik.humoresque.parser.model;

import com.alvavik.humoresque.parser.ParseException;
import com.alvavik.humoresque.parser.Token;
import com.alvavik.humoresque.parser.TokenStream;
import com.alvavik.humoresque.parser.TokenType;

/**
 * Annotations are used within a statement block to indicate that certain conditions hold.
 */
public class Annotation implements ProgramComponent {

    private Token[] tokens;

    /**
     * Starts empty so a fresh instance never holds a null token array.
     */
    private Annotation() {
        tokens = new Token[0];
    }

    public Token[] getTokens() {
        return tokens;
    }

    @Override
    public ProgramComponentType getProgramComponentType() {
        return ProgramComponentType.ANNOTATION;
    }

    /**
     * Parses tokens in the tokenStream to create an annotation.
     * @param tokenStream A TokenStream which represents an annotation.
     * @return An annotation.
     * @throws ParseException If tokens in tokenStream could not be parsed.
     */
    public static Annotation parse(TokenStream tokenStream) throws ParseException {
        Annotation output = new Annotation();
        // Block.parse calls this only when OPEN_BRACE is next, so the opening brace is assumed
        // here. The trailing PUNCTUATOR is required but not kept in tokens.
        output.tokens = tokenStream.readPast(TokenType.CLOSE_BRACE);
        tokenStream.readExpecting(TokenType.PUNCTUATOR);
        return output;
    }
}
