/*
 * Command-line entry: options are read first, then the named file goes through HahaTokenizer,
 * PunctuatorCollapser and Program.parse. The mode then decides the output: function names (-e),
 * one method per comma-separated name (-f), the argument count of one function (-a), or the whole
 * program. Java output is re-indented by JavaPrettyPrinter. run turns each failure it catches into
 * a message on err and status 1.
 */
package com.alvavik.humoresque.transpiler;

import com.alvavik.humoresque.parser.HahaTokenizer;
import com.alvavik.humoresque.parser.ParseException;
import com.alvavik.humoresque.parser.PunctuatorCollapser;
import com.alvavik.humoresque.parser.TokenStream;
import com.alvavik.humoresque.parser.TokenizationException;
import com.alvavik.humoresque.parser.model.Function;
import com.alvavik.humoresque.parser.model.Program;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The command-line start: transpiles a Haha file, or tells of its functions.
 */
public class Main {

    public static void main(String[] args) {
        System.exit(run(args, System.out, System.err));
    }

    /**
     * Runs the program; returns its exit status.
     */
    static int run(String[] args, PrintStream out, PrintStream err) {
        // Success prints the output and returns 0. Read failures get a "Cannot read file:" prefix,
        // and the other caught failures print their message alone.
        try {
            out.print(output(args));
            return 0;
        } catch (IOException e) {
            err.println("Cannot read file: " + e.getMessage());
        } catch (TokenizationException | ParseException | IllegalArgumentException e) {
            err.println(e.getMessage());
        }
        return 1;
    }

    private static String output(String[] args) throws IOException, TokenizationException, ParseException {
        Mode mode = Mode.DEFAULT;
        String names = null;
        String file = null;
        // Options may come in any order. A later mode option replaces an earlier one, and each
        // non-option argument replaces the file, so the last one wins. -f, -a and -t consume the
        // next argument.
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "-e":
                    mode = Mode.ENUMERATE_FUNCTIONS;
                    break;
                case "-f":
                    mode = Mode.EMIT_FUNCTIONS;
                    names = args[++i];
                    break;
                case "-a":
                    mode = Mode.GET_ARITY;
                    names = args[++i];
                    break;
                case "-t":
                    // Only the target name JAVA is accepted, in any letter case.
                    if (!args[++i].equalsIgnoreCase(TargetLanguage.JAVA.name())) {
                        throw new IllegalArgumentException("Unsupported target language: " + args[i]);
                    }
                    break;
                default:
                    file = args[i];
            }
        }
        if (file == null) {
            throw new IllegalArgumentException(
                    "Usage: java -jar humoresque.jar [-e] [-f names] [-a name] [-t language] <input_file>");
        }

        TokenStream tokenStream = new TokenStream(new HahaTokenizer().tokenize(Files.readString(Path.of(file))));
        Program program = Program.parse(new PunctuatorCollapser().transform(tokenStream));
        Transpiler transpiler = new JavaTranspiler();     // Java is the DEFAULT target too.
        StringBuilder output = new StringBuilder();
        switch (mode) {
            case ENUMERATE_FUNCTIONS:
                for (Function function : program.getFunctions()) {
                    output.append(function.getIdentifier()).append("\n");
                }
                return output.toString();
            case EMIT_FUNCTIONS:
                // Functions are emitted in the order named, so "-f max,sum" gives max then sum. An
                // unknown name ends the run through find.
                for (String name : names.split(",")) {
                    output.append(transpiler.transpileFunction(find(program, name)));
                }
                return new JavaPrettyPrinter().prettyPrint(output.toString());
            case GET_ARITY:
                return find(program, names).getArguments().length + "\n";
            default:
                return new JavaPrettyPrinter().prettyPrint(transpiler.transpile(program));
        }
    }

    /**
     * Returns the first function whose name equals name exactly, letter case included.
     */
    private static Function find(Program program, String name) {
        for (Function function : program.getFunctions()) {
            if (function.getIdentifier().equals(name)) {
                return function;
            }
        }
        throw new IllegalArgumentException("No function named " + name);
    }
}
