package com.alvavik.humoresque.parser.model;

import com.alvavik.humoresque.parser.ParseException;
import com.alvavik.humoresque.parser.TokenStream;
import com.alvavik.humoresque.parser.TokenType;

import java.util.LinkedList;
import java.util.List;

/**
 * A statement which can contain other statements.
 */
public class Block extends Statement {

    private ProgramComponent[] programComponents;

    private Block() {
        super(StatementType.BLOCK);
        programComponents = new ProgramComponent[0];
    }

    public ProgramComponent[] getProgramComponents() {
        return programComponents;
    }

    /**
     * Parses tokens in the tokenStream to create a statement block.
     * @param tokenStream A TokenStream which represents a statement block.
     * @return A statement block.
     * @throws ParseException If tokens in tokenStream could not be parsed.
     */
    public static Block parse(TokenStream tokenStream) throws ParseException {
        List<ProgramComponent> programComponents = new LinkedList<>();
        // A block opens with BLOCK_BEGIN then PUNCTUATOR and must close with BLOCK_END then
        // PUNCTUATOR.
        tokenStream.readExpecting(new TokenType[]{ TokenType.BLOCK_BEGIN, TokenType.PUNCTUATOR });
        while (tokenStream.peek().getType() != TokenType.BLOCK_END) {
            // If it's an annotation or a skip instruction:
            switch (tokenStream.peek().getType()) {
                // The first token decides the kind: OPEN_BRACE and SKIP are handled here, anything
                // else goes to Statement.parse, which also handles nested blocks.
                case OPEN_BRACE:
                    programComponents.add(Annotation.parse(tokenStream));
                    break;
                case SKIP:
                    programComponents.add(Skip.parse(tokenStream));
                    break;
                default:
                    programComponents.add(Statement.parse(tokenStream));
            }
        }
        tokenStream.readExpecting(new TokenType[]{ TokenType.BLOCK_END, TokenType.PUNCTUATOR });

        Block output = new Block();
        // Components keep source order; an empty block yields an empty array, not null.
        output.programComponents = programComponents.toArray(new ProgramComponent[0]);
        return output;
    }
}
