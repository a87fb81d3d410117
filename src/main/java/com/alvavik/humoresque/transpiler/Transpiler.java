/*
 * Two-method contract that produces a String from either one Function or a whole Program.
 */
package com.alvavik.humoresque.transpiler;

import com.alvavik.humoresque.parser.model.Function;
import com.alvavik.humoresque.parser.model.Program;

public interface Transpiler {

    String transpileFunction(Function function);
    String transpile(Program program);
}
