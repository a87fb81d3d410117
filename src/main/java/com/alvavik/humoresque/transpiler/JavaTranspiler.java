/*
 * Builds Java source text from a parsed Program. Axioms, predicates, pre- and postconditions,
 * invariants, annotations and skips become // comments. Each function becomes a public static
 * method that declares a local of the function's own name and one local per variable, writes its
 * statement tree through the recursive transpileComponent, and returns that local. Expressions are
 * copied token by token and joined by spaces, with OPERATORS rewriting the texts that Java spells
 * differently. Lines come out unindented, for JavaPrettyPrinter.
 */
package com.alvavik.humoresque.transpiler;

import com.alvavik.humoresque.parser.Token;
import com.alvavik.humoresque.parser.TokenType;
import com.alvavik.humoresque.parser.model.*;

import java.util.Map;
import java.util.StringJoiner;

/**
 * Writes a Haha program out as Java methods; each function returns the value last assigned to its name.
 */
public class JavaTranspiler implements Transpiler {

    // Haha operators which Java spells differently.
    private static final Map<String, String> OPERATORS = Map.of(
            "=", "==", "<>", "!=", "/\\", "&&", "\\/", "||", "~", "!", "mod", "%");

    @Override
    public String transpile(Program program) {
        StringBuilder out = new StringBuilder();
        for (Axiom axiom : program.getAxioms()) {
            out.append(comment(axiom.getTokens()));
        }
        for (Predicate predicate : program.getPredicates()) {
            out.append(comment(predicate.getTokens()));
        }
        for (Function function : program.getFunctions()) {
            out.append(transpileFunction(function));
        }
        return out.toString();
    }

    @Override
    public String transpileFunction(Function function) {
        StringBuilder out = new StringBuilder();
        for (Precondition precondition : function.getPreconditions()) {
            out.append(comment(precondition.getTokens()));
        }
        for (Postcondition postcondition : function.getPostconditions()) {
            out.append(comment(postcondition.getTokens()));
        }
        String name = function.getIdentifier();
        StringJoiner arguments = new StringJoiner(", ");
        for (Argument argument : function.getArguments()) {
            arguments.add(javaType(argument.getType()) + " " + argument.getIdentifier());
        }
        out.append("public static ").append(javaType(function.getReturnType())).append(" ").append(name)
                .append("(").append(arguments).append(") {\n");
        // Haha code assigns the result to the function's name, so that name becomes a local which
        // the final return reads.
        out.append(declaration(name, function.getReturnType()));
        for (Variable variable : function.getVariables()) {
            out.append(declaration(variable.getIdentifier(), variable.getType()));
        }
        transpileComponent(function.getStatement(), out);
        return out.append("return ").append(name).append(";\n}\n").toString();
    }

    /**
     * Annotations and skips are told apart by component type first. Every other component is
     * treated as a Statement and dispatched on its statement type, recursing into bodies.
     */
    private void transpileComponent(ProgramComponent component, StringBuilder out) {
        switch (component.getProgramComponentType()) {
            case ANNOTATION:
                out.append(comment(((Annotation) component).getTokens()));
                return;
            case SKIP:
                out.append(comment(((Skip) component).getTokens()));
                return;
        }
        switch (((Statement) component).getStatementType()) {
            case ASSIGNMENT:
                Assignment assignment = (Assignment) component;
                out.append(assignment.getIdentifier()).append(" = ")
                        .append(expression(assignment.getExpression(), OPERATORS)).append(";\n");
                break;
            case LOOP:
                Loop loop = (Loop) component;
                // Braces are always written, so a body that is one statement still forms a valid
                // Java block.
                out.append("while (").append(expression(loop.getCondition(), OPERATORS)).append(") {\n");
                for (Token[] invariant : loop.getInvariants()) {
                    out.append(comment(invariant));
                }
                transpileComponent(loop.getBody(), out);
                out.append("}\n");
                break;
            case CONDITIONAL:
                Conditional conditional = (Conditional) component;
                out.append("if (").append(expression(conditional.getCondition(), OPERATORS)).append(") {\n");
                transpileComponent(conditional.getThenStatement(), out);
                if (conditional.getElseStatement() != null) {
                    // Closes the then branch and opens the else branch on a single line.
                    out.append("} else {\n");
                    transpileComponent(conditional.getElseStatement(), out);
                }
                out.append("}\n");
                break;
            case BLOCK:
                for (ProgramComponent child : ((Block) component).getProgramComponents()) {
                    transpileComponent(child, out);
                }
        }
    }

    private static String declaration(String identifier, HahaType type) {
        // Every local gets an initial value (arrays null, BOOLEAN false, others 0), so javac
        // accepts the return even when no path assigns it.
        String value = type.isArrayType() ? "null" : type.getBaseType() == HahaBaseType.BOOLEAN ? "false" : "0";
        return javaType(type) + " " + identifier + " = " + value + ";\n";
    }

    private static String javaType(HahaType type) {
        // BOOLEAN maps to boolean and INT to int; every other base type, Z included, maps to long.
        String base = type.getBaseType() == HahaBaseType.BOOLEAN ? "boolean"
                : type.getBaseType() == HahaBaseType.INT ? "int" : "long";
        return type.isArrayType() ? base + "[]" : base;
    }

    private static String comment(Token[] tokens) {
        // An empty map leaves operator texts as written in the comment.
        return "// " + expression(tokens, Map.of()) + "\n";
    }

    // The tokens' text, line ends left out, each text replaced as the map says.
    private static String expression(Token[] tokens, Map<String, String> replacements) {
        StringJoiner out = new StringJoiner(" ");
        for (Token token : tokens) {
            // Line ends are skipped, so a condition that spans lines stays on one Java line.
            // Replacement is by exact text: "a mod 2 <> 0" becomes "a % 2 != 0", while "<=" is
            // copied unchanged.
            if (token.getType() != TokenType.PUNCTUATOR) {
                out.add(replacements.getOrDefault(token.getText(), token.getText()));
            }
        }
        return out.toString();
    }
}
