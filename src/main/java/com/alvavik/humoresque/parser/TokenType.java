package com.alvavik.humoresque.parser;

/**
 * Mapping of Haha token types.
 */
public enum TokenType {
    /**
     * Each keyword constant comes from one exact word in HahaTokenizer.typeOf.
     */
    FUNCTION, PREDICATE, AXIOM, PRECONDITION, POSTCONDITION, VAR,
    BLOCK_BEGIN,    // begin
    BLOCK_END,      // end
    SKIP, ARRAY, IF, THEN, ELSE, WHILE, DO, INVARIANT,
    TYPE,           // Z, INT or BOOLEAN
    IDENTIFIER, NUMBER, OPERATOR, COLON, COMMA,
    ASSIGNMENT,     // :=
    OPEN_PARENTHESIS, CLOSE_PARENTHESIS, OPEN_BRACKET, CLOSE_BRACKET, OPEN_BRACE, CLOSE_BRACE,
    PUNCTUATOR      // Line end
}
