package com.alvavik.humoresque.parser;

/**
 * Describes a function which accepts a TokenStream and returns another TokenStream.
 */
public interface TokenStreamTransformer {
    /**
     * The interface does not say whether the given stream may be consumed or must be left as it
     * was.
     */
    TokenStream transform(TokenStream tokenStream);
}
