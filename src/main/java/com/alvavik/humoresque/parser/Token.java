package com.alvavik.humoresque.parser;

/**
 * A token of Haha source: its type and its text.
 */
public class Token {
    private TokenType type;
    private String text;

    public Token(TokenType type, String text) {
        this.type = type;
        this.text = text;
    }

    public TokenType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        // trim turns a line end into empty quotes, so it prints as PUNCTUATOR ''.
        return type + " '" + text.trim() + "'";
    }
}
