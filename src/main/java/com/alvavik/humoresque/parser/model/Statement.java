package com.alvavik.humoresque.parser.model;

import com.alvavik.humoresque.parser.ParseException;
import com.alvavik.humoresque.parser.TokenStream;
import com.alvavik.humoresque.parser.TokenType;

/**
 * A Haha statement: a block, an assignment, a loop or a conditional.
 */
public abstract class Statement implements ProgramComponent {

    private StatementType statementType;

    protected Statement(StatementType statementType) {
        this.statementType = statementType;
    }

    public StatementType getStatementType() {
        return statementType;
    }

    @Override
    public ProgramComponentType getProgramComponentType() {
        return ProgramComponentType.STATEMENT;
    }

    /**
     * Parses tokens in the tokenStream to create a statement.
     * @param tokenStream A TokenStream which represents a statement.
     * @return A statement.
     * @throws ParseException If tokens in tokenStream could not be parsed.
     */
    public static Statement parse(TokenStream tokenStream) throws ParseException {
        // skip and annotations are not accepted as a statement here.
        TokenType[] permittedTokenTypes = {
            TokenType.BLOCK_BEGIN,
            TokenType.IDENTIFIER,
            TokenType.WHILE,
            TokenType.IF
        };
        // Any other leading token throws a ParseException listing these four types.
        switch (tokenStream.peekExpectingOneOf(permittedTokenTypes).getType()) {
            case BLOCK_BEGIN:
                return Block.parse(tokenStream);
            case WHILE:
                return Loop.parse(tokenStream);
            case IF:
                return Conditional.parse(tokenStream);
            // Reached only for IDENTIFIER. The name is consumed here, and ScalarAssignment reads
            // the rest.
            default:
                String identifier = tokenStream.readExpecting(TokenType.IDENTIFIER).getText();
                return ScalarAssignment.parse(identifier, tokenStream);
        }
    }
}
