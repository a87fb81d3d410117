package com.alvavik.humoresque.parser;

/**
 * Thrown when tokens do not form the expected Haha construct.
 */
public class ParseException extends Exception {
    /**
     * Holds only a message, which names the expected and found tokens.
     */
    public ParseException(String message) {
        super(message);
    }
}
