package com.alvavik.humoresque.parser;

/**
 * Interface which splits a given input into tokens.
 */
public interface Tokenizer {
    /**
     * Failure to split the input is reported only through TokenizationException.
     */
    Token[] tokenize(String input) throws TokenizationException;
}
