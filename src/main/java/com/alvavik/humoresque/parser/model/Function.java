/*
 * Parses one function definition from the token stream. It reads the header first: the FUNCTION
 * keyword, the name, a parenthesised argument list, a colon, the return type and a punctuator.
 * Then it reads any mix of precondition, postcondition and var sections until it peeks
 * BLOCK_BEGIN. The body is handed to Statement.parse. Each list keeps source order and becomes an
 * array on the returned Function.
 */
package com.alvavik.humoresque.parser.model;

import com.alvavik.humoresque.parser.ParseException;
import com.alvavik.humoresque.parser.Token;
import com.alvavik.humoresque.parser.TokenStream;
import com.alvavik.humoresque.parser.TokenType;

import java.util.LinkedList;
import java.util.List;

/**
 * A Haha function.
 */
public class Function {

    /**
     * All fields are set together at the end of parse, once every part of the function has been
     * read.
     */
    private String identifier;              // The name of the function.
    private Precondition[] preconditions;
    private Postcondition[] postconditions;
    private Argument[] arguments;
    private Variable[] variables;
    private Statement statement;
    private HahaType returnType;

    public String getIdentifier() {
        return identifier;
    }

    public Precondition[] getPreconditions() {
        return preconditions;
    }

    public Postcondition[] getPostconditions() {
        return postconditions;
    }

    public Argument[] getArguments() {
        return arguments;
    }

    public Variable[] getVariables() {
        return variables;
    }

    public Statement getStatement() {
        return statement;
    }

    public HahaType getReturnType() {
        return returnType;
    }

    /**
     * Parses tokens in the tokenStream to create a function.
     * @param tokenStream A TokenStream which represents a function.
     * @return A function.
     * @throws ParseException If tokens in tokenStream could not be parsed.
     */
    public static Function parse(TokenStream tokenStream) throws ParseException {
        List<Precondition> preconditions = new LinkedList<>();
        List<Postcondition> postconditions = new LinkedList<>();
        List<Argument> arguments = new LinkedList<>();
        List<Variable> variables = new LinkedList<>();

        Statement statement;

        // Read the function header...
        tokenStream.readExpecting(TokenType.FUNCTION);
        String identifier = tokenStream.readExpecting(TokenType.IDENTIFIER).getText();
        tokenStream.readExpecting(TokenType.OPEN_PARENTHESIS);
        // An empty list such as "()" never enters the loop, so arguments stays empty and the close
        // parenthesis is read directly.
        while (tokenStream.peek().getType() == TokenType.IDENTIFIER) {
            arguments.add(Argument.parse(tokenStream));
            // A comma is required only between arguments. After "a, b" a following comma is
            // consumed and the loop checks for another identifier. A trailing comma before ")" is
            // also accepted, because the loop then stops on the parenthesis.
            if (tokenStream.peek().getType() != TokenType.CLOSE_PARENTHESIS) {
                tokenStream.readExpecting(TokenType.COMMA);
            }
        }
        tokenStream.readExpecting(TokenType.CLOSE_PARENTHESIS);
        tokenStream.readExpecting(TokenType.COLON);

        // The return type follows the colon, and a punctuator must end the header before any
        // sections or the body.
        HahaType returnType = HahaType.parse(tokenStream);
        tokenStream.readExpecting(TokenType.PUNCTUATOR);

        // Read function postconditions, preconditions and variable declarations...
        TokenType[] permittedTokenTypes = {
            TokenType.PRECONDITION,
            TokenType.POSTCONDITION,
            TokenType.VAR,
            TokenType.BLOCK_BEGIN,
        };
        Token buffer;
        // The loop only peeks, so BLOCK_BEGIN stays in the stream for Statement.parse. A token
        // outside the four permitted types ends parsing here through peekExpectingOneOf.
        while ((buffer = tokenStream.peekExpectingOneOf(permittedTokenTypes)).getType() != TokenType.BLOCK_BEGIN) {
            switch(buffer.getType()) {
                case PRECONDITION:
                    preconditions.add(Precondition.parse(tokenStream));
                    break;
                case POSTCONDITION:
                    postconditions.add(Postcondition.parse(tokenStream));
                    break;
                case VAR:
                    // One var keyword opens a section that may declare several variables. Each
                    // Variable.parse call reads its own trailing punctuator, so "x: Z; y: INT;"
                    // yields two variables. Later var sections append to the same list.
                    tokenStream.readExpecting(TokenType.VAR);
                    while (tokenStream.peek().getType() == TokenType.IDENTIFIER) {
                        variables.add(Variable.parse(tokenStream));
                    }
                    break;
            }
        }

        statement = Statement.parse(tokenStream);

        Function output = new Function();
        output.identifier = identifier;
        // Passing a zero-length array lets toArray size the result. A function with no
        // preconditions gets an empty array, not null.
        output.preconditions = preconditions.toArray(new Precondition[0]);
        output.postconditions = postconditions.toArray(new Postcondition[0]);
        output.arguments = arguments.toArray(new Argument[0]);
        output.variables = variables.toArray(new Variable[0]);
        output.statement = statement;
        output.returnType = returnType;
        return output;
    }
}
