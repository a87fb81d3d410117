/*
 * Parses the rest of a scalar assignment after the caller has already read the target identifier.
 * It expects an assignment token, then the expression tokens up to a punctuator, and consumes that
 * punctuator.
 */
package com.alvavik.humoresque.parser.model;

import com.alvavik.humoresque.parser.ParseException;
import com.alvavik.humoresque.parser.Token;
import com.alvavik.humoresque.parser.TokenStream;
import com.alvavik.humoresque.parser.TokenType;

/**
 * Assignment of an expression to a scalar identifier.
 */
public class ScalarAssignment extends Assignment {

    private ScalarAssignment() {}

    public static ScalarAssignment parse(String identifier, TokenStream tokenStream) throws ParseException {
        tokenStream.readExpecting(TokenType.ASSIGNMENT);
        // The expression is kept as raw tokens. For a source line "x := a + 1;" it holds the three
        // tokens a, +, 1, without the terminating punctuator.
        Token[] expression = tokenStream.readUpTo(TokenType.PUNCTUATOR);
        tokenStream.readExpecting(TokenType.PUNCTUATOR);

        ScalarAssignment output = new ScalarAssignment();
        output.identifier = identifier;
        output.expression = expression;
        return output;
    }
}
