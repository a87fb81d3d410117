package com.alvavik.humoresque.parser.model;

/**
 * Interface which represents a component within a Haha program which can appear in statement blocks.
 */
public interface ProgramComponent {

    /**
     * Block contents are told apart by this tag: ANNOTATION, SKIP or STATEMENT.
     */
    ProgramComponentType getProgramComponentType();
}
