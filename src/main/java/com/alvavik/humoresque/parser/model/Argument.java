package com.alvavik.humoresque.parser.model;

import com.alvavik.humoresque.parser.ParseException;
import com.alvavik.humoresque.parser.TokenStream;
import com.alvavik.humoresque.parser.TokenType;

/**
 * An argument of a function.
 */
public class Argument {
    private String identifier = null;   // The name of the function argument.
    private HahaType type = null;       // The type of the function argument.

    /**
     * Instances come only from parse, so both fields are always set together.
     */
    private Argument() {}

    public String getIdentifier() {
        return identifier;
    }

    public HahaType getType() {
        return type;
    }

    /**
     * Parses tokens in the tokenStream to create an argument.
     * @param tokenStream A TokenStream which represents a function argument.
     * @return A function argument.
     * @throws ParseException If tokens in tokenStream could not be parsed.
     */
    public static Argument parse(TokenStream tokenStream) throws ParseException {
        // Reads identifier, colon and type only; any comma or closing parenthesis after it is left
        // for Function.parse.
        String identifier = tokenStream.readExpecting(TokenType.IDENTIFIER).getText();
        tokenStream.readExpecting(TokenType.COLON);
        HahaType type = HahaType.parse(tokenStream);

        Argument output = new Argument();
        output.identifier = identifier;
        output.type = type;
        return output;
    }

}
