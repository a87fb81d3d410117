package com.alvavik.humoresque.parser;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Collapses each run of PUNCTUATOR tokens into one, so that blank and comment-only lines parse.
 */
public class PunctuatorCollapser implements TokenStreamTransformer {

    @Override
    public TokenStream transform(TokenStream tokenStream) {
        List<Token> tokens = new LinkedList<>();
        // Each pass copies one line with its line end, then skips the rest of the run. For
        // example, "a \n \n \n b \n" becomes "a \n b \n".
        try {
            while (!tokenStream.isTerminal()) {
                tokens.addAll(Arrays.asList(tokenStream.readPast(TokenType.PUNCTUATOR)));
                tokenStream.discardLeading(TokenType.PUNCTUATOR);
            }
        } catch (ParseException e) {
            throw new IllegalArgumentException(e.getMessage());   // The tokens do not end with a line end.
        }
        return new TokenStream(tokens.toArray(new Token[0]));
    }
}
