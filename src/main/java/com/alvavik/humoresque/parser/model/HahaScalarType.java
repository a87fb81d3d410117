/*
 * Builds a scalar type from a single TYPE token, mapping its text to a base type; no ARRAY or
 * bracket tokens are read.
 */
package com.alvavik.humoresque.parser.model;

import com.alvavik.humoresque.parser.ParseException;
import com.alvavik.humoresque.parser.Token;
import com.alvavik.humoresque.parser.TokenStream;
import com.alvavik.humoresque.parser.TokenType;

/**
 * Describes a scalar value.
 */
public class HahaScalarType extends HahaType {
    /**
     * Private, so parse is the only way to create one.
     */
    private HahaScalarType() {}

    public static HahaScalarType parse(TokenStream tokenStream) throws ParseException {
        Token typeToken = tokenStream.readExpecting(TokenType.TYPE);

        HahaScalarType output = new HahaScalarType();
        output.baseType = HahaBaseTypeHelper.parse(typeToken.getText());
        return output;
    }
}
