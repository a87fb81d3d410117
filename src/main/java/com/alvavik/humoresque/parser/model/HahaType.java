package com.alvavik.humoresque.parser.model;

import com.alvavik.humoresque.parser.ParseException;
import com.alvavik.humoresque.parser.TokenStream;
import com.alvavik.humoresque.parser.TokenType;

/**
 * The type of a Haha value: a scalar or an array of a base type.
 */
public abstract class HahaType {
    /**
     * Set by the subclasses' parse methods.
     */
    protected HahaBaseType baseType;
    protected boolean isArrayType;

    public HahaBaseType getBaseType() {
        return baseType;
    }

    public boolean isArrayType() {
        return isArrayType;
    }

    /**
     * Parses tokens in the tokenStream to create a type.
     * @param tokenStream A TokenStream which represents a scalar or an array type.
     * @return A Haha type.
     * @throws ParseException If tokens in tokenStream could not be parsed.
     */
    public static HahaType parse(TokenStream tokenStream) throws ParseException {
        // Only the array keyword selects an array type; anything else goes to scalar parsing,
        // which reports its own errors. peek throws at end of input.
        if (tokenStream.peek().getType() == TokenType.ARRAY) {
            return HahaArrayType.parse(tokenStream);
        }
        return HahaScalarType.parse(tokenStream);
    }
}
