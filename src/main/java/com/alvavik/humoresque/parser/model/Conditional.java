package com.alvavik.humoresque.parser.model;

import com.alvavik.humoresque.parser.ParseException;
import com.alvavik.humoresque.parser.Token;
import com.alvavik.humoresque.parser.TokenStream;
import com.alvavik.humoresque.parser.TokenType;

/**
 * An if-then-else statement; the else branch may be absent.
 */
public class Conditional extends Statement {

    private Token[] condition;
    private Statement thenStatement;
    /**
     * null means there is no else branch; the transpiler checks for it.
     */
    private Statement elseStatement = null;

    private Conditional() {
        super(StatementType.CONDITIONAL);
    }

    public Token[] getCondition() {
        return condition;
    }

    public Statement getThenStatement() {
        return thenStatement;
    }

    public Statement getElseStatement() {
        return elseStatement;
    }

    /**
     * Parses tokens in the tokenStream to create a conditional.
     * @param tokenStream A TokenStream which represents an if statement.
     * @return A conditional.
     * @throws ParseException If tokens in tokenStream could not be parsed.
     */
    public static Conditional parse(TokenStream tokenStream) throws ParseException {
        Conditional output = new Conditional();
        tokenStream.readExpecting(TokenType.IF);
        // Every token between if and then is the condition, unchecked; it may be empty.
        output.condition = tokenStream.readUpTo(TokenType.THEN);
        tokenStream.readExpecting(TokenType.THEN);
        // Lets the then branch start on the next line.
        tokenStream.discardLeading(TokenType.PUNCTUATOR);
        output.thenStatement = Statement.parse(tokenStream);
        // peek throws if the stream has ended here, so some token must follow the then branch.
        // Only an ELSE token starts an else branch.
        if (tokenStream.peek().getType() == TokenType.ELSE) {
            tokenStream.readExpecting(TokenType.ELSE);
            tokenStream.discardLeading(TokenType.PUNCTUATOR);
            output.elseStatement = Statement.parse(tokenStream);
        }
        return output;
    }
}
