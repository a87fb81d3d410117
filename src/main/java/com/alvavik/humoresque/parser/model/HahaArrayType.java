package com.alvavik.humoresque.parser.model;

import com.alvavik.humoresque.parser.ParseException;
import com.alvavik.humoresque.parser.Token;
import com.alvavik.humoresque.parser.TokenStream;
import com.alvavik.humoresque.parser.TokenType;

/**
 * A type which represents an array of Haha values.
 */
public class HahaArrayType extends HahaType {

    private HahaArrayType() {
        // isArrayType marks this apart from HahaScalarType; baseType holds the element type.
        this.isArrayType = true;
    }

    /**
     * Parses tokens in the tokenStream to create a type.
     * @param tokenStream A TokenStream which represents a type.
     * @return A Haha type.
     * @throws ParseException If tokens in tokenStream could not be parsed.
     */
    public static HahaArrayType parse(TokenStream tokenStream) throws ParseException {
        // Expected form is ARRAY, OPEN_BRACKET, one TYPE token, CLOSE_BRACKET. Nested arrays are
        // rejected because the element must be a TYPE token.
        tokenStream.readExpecting(TokenType.ARRAY);
        tokenStream.readExpecting(TokenType.OPEN_BRACKET);
        Token typeToken = tokenStream.readExpecting(TokenType.TYPE);
        tokenStream.readExpecting(TokenType.CLOSE_BRACKET);

        HahaArrayType output = new HahaArrayType();
        output.baseType = HahaBaseTypeHelper.parse(typeToken.getText());
        return output;
    }
}
