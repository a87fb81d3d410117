package com.alvavik.humoresque.parser;

/**
 * Thrown when input holds a character which starts no Haha token.
 */
public class TokenizationException extends Exception {
    /**
     * The message names the character and its one-based line.
     */
    public TokenizationException(String message) {
        super(message);
    }
}
