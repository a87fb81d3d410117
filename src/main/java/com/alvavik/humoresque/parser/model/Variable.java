package com.alvavik.humoresque.parser.model;

import com.alvavik.humoresque.parser.ParseException;
import com.alvavik.humoresque.parser.TokenStream;
import com.alvavik.humoresque.parser.TokenType;

/**
 * A variable which is part of a function declaration.
 */
public class Variable {
    private String identifier = null;
    private HahaType type = null;

    /**
     * Instances come only from parse, so identifier and type are always set together.
     */
    private Variable() {}

    public String getIdentifier() {
        return identifier;
    }

    public HahaType getType() {
        return type;
    }

    /**
     * Parses tokens in the tokenStream to create a variable.
     * @param tokenStream A TokenStream which represents a function variable.
     * @return A function variable.
     * @throws ParseException If tokens in tokenStream could not be parsed.
     */
    public static Variable parse(TokenStream tokenStream) throws ParseException {
        // Unlike Argument, a variable declaration ends with its own PUNCTUATOR; Function.parse
        // reads these one after another after one VAR keyword while an IDENTIFIER follows.
        String identifier = tokenStream.readExpecting(TokenType.IDENTIFIER).getText();
        tokenStream.readExpecting(TokenType.COLON);
        HahaType type = HahaType.parse(tokenStream);
        tokenStream.readExpecting(TokenType.PUNCTUATOR);

        Variable output = new Variable();
        output.identifier = identifier;
        output.type = type;
        return output;
    }

}
