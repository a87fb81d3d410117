/*
 * Turns Haha source into a Token array: TOKEN is matched again and again at the start of the
 * unread region, group 1 matches are dropped, and every other match is typed by typeOf. Keywords
 * are found by their exact text after \w+ has read a whole word, so "ending" stays an identifier.
 */
package com.alvavik.humoresque.parser;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits Haha source into tokens; each line end, and the end of the input, is a PUNCTUATOR.
 */
public class HahaTokenizer implements Tokenizer {

    // Group 1 is dropped: spaces, tabs and comments.
    private static final Pattern TOKEN = Pattern.compile("([ \\t\\r]+|//.*|/\\*[\\s\\S]*?\\*/)"
            + "|\\n|\\d+|\\w+|:=|<>|<=|>=|/\\\\|\\\\/|->|[-=<>+*/^~:,()\\[\\]{}]");

    @Override
    public Token[] tokenize(String input) throws TokenizationException {
        List<Token> tokens = new LinkedList<>();
        Matcher matcher = TOKEN.matcher(input);
        while (matcher.regionStart() < input.length()) {
            // lookingAt must match at the region start, so a character that no alternative accepts
            // stops tokenization instead of being skipped. No alternative matches the empty
            // string, so each pass moves forward.
            if (!matcher.lookingAt()) {
                int start = matcher.regionStart();
                throw new TokenizationException("Unexpected character '" + input.charAt(start) + "' on line "
                        + input.substring(0, start).split("\n", -1).length);
            }
            // Line ends are outside group 1, and "//.*" stops before a line end, so every line end
            // still becomes a token.
            if (matcher.group(1) == null) {
                tokens.add(new Token(typeOf(matcher.group()), matcher.group()));
            }
            matcher.region(matcher.end(), input.length());
        }
        // Closes the last line even when the input has no final line end.
        tokens.add(new Token(TokenType.PUNCTUATOR, "\n"));
        return tokens.toArray(new Token[0]);
    }

    private static TokenType typeOf(String text) {
        switch (text) {
            case "\n": return TokenType.PUNCTUATOR;
            case "function": return TokenType.FUNCTION;
            case "predicate": return TokenType.PREDICATE;
            case "axiom": return TokenType.AXIOM;
            case "precondition": return TokenType.PRECONDITION;
            case "postcondition": return TokenType.POSTCONDITION;
            case "var": return TokenType.VAR;
            case "begin": return TokenType.BLOCK_BEGIN;
            case "end": return TokenType.BLOCK_END;
            case "skip": return TokenType.SKIP;
            case "array": return TokenType.ARRAY;
            case "if": return TokenType.IF;
            case "then": return TokenType.THEN;
            case "else": return TokenType.ELSE;
            case "while": return TokenType.WHILE;
            case "do": return TokenType.DO;
            case "invariant": return TokenType.INVARIANT;
            case "Z": case "INT": case "BOOLEAN": return TokenType.TYPE;
            case ":": return TokenType.COLON;
            case ",": return TokenType.COMMA;
            case ":=": return TokenType.ASSIGNMENT;
            case "(": return TokenType.OPEN_PARENTHESIS;
            case ")": return TokenType.CLOSE_PARENTHESIS;
            case "[": return TokenType.OPEN_BRACKET;
            case "]": return TokenType.CLOSE_BRACKET;
            case "{": return TokenType.OPEN_BRACE;
            case "}": return TokenType.CLOSE_BRACE;
        }
        // For any other text, a leading digit means NUMBER, a leading letter or underscore means
        // IDENTIFIER (so "mod" is one), and the rest is OPERATOR.
        char first = text.charAt(0);
        return Character.isDigit(first) ? TokenType.NUMBER
                : Character.isJavaIdentifierStart(first) ? TokenType.IDENTIFIER : TokenType.OPERATOR;
    }
}
