package com.alvavik.humoresque.parser.model;

import com.alvavik.humoresque.parser.ParseException;
import com.alvavik.humoresque.parser.Token;
import com.alvavik.humoresque.parser.TokenStream;
import com.alvavik.humoresque.parser.TokenType;

import java.util.LinkedList;
import java.util.List;

/**
 * A while loop with its invariants.
 */
public class Loop extends Statement {

    private Token[] condition;
    private Token[][] invariants;   // The tokens of each invariant line, keyword included.
    private Statement body;

    private Loop() {
        super(StatementType.LOOP);
    }

    public Token[] getCondition() {
        return condition;
    }

    public Token[][] getInvariants() {
        return invariants;
    }

    public Statement getBody() {
        return body;
    }

    /**
     * Parses tokens in the tokenStream to create a loop.
     * @param tokenStream A TokenStream which represents a while loop.
     * @return A loop.
     * @throws ParseException If tokens in tokenStream could not be parsed.
     */
    public static Loop parse(TokenStream tokenStream) throws ParseException {
        List<Token[]> invariants = new LinkedList<>();
        tokenStream.readExpecting(TokenType.WHILE);
        // Every token between while and do is the condition.
        Token[] condition = tokenStream.readUpTo(TokenType.DO);
        // do must end its line, so "while c do x" throws.
        tokenStream.readExpecting(new TokenType[]{ TokenType.DO, TokenType.PUNCTUATOR });
        // Invariant lines must come straight after the do line and before the body. Each keeps its
        // keyword and leaves out its line end.
        while (tokenStream.peek().getType() == TokenType.INVARIANT) {
            invariants.add(tokenStream.readUpTo(TokenType.PUNCTUATOR));
            tokenStream.readExpecting(TokenType.PUNCTUATOR);
        }

        Loop output = new Loop();
        output.condition = condition;
        output.invariants = invariants.toArray(new Token[0][]);
        // The body is one statement, so several statements need begin and end.
        output.body = Statement.parse(tokenStream);
        return output;
    }
}
