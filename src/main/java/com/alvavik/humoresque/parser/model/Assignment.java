/*
 * Base for assignment statements: it fixes the statement type to ASSIGNMENT and holds the target
 * name together with its right-hand side as unparsed tokens.
 */
package com.alvavik.humoresque.parser.model;

import com.alvavik.humoresque.parser.Token;

/**
 * Assignment of an expression to an identifier.
 */
public abstract class Assignment extends Statement {

    protected String identifier;
    protected Token[] expression;

    protected Assignment() {
        super(StatementType.ASSIGNMENT);
    }

    public String getIdentifier() {
        return identifier;
    }

    public Token[] getExpression() {
        return expression;
    }
}
