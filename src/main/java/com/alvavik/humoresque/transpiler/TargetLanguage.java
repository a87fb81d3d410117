/*
 * Two plain constants, DEFAULT and JAVA, with no fields or methods.
 */
package com.alvavik.humoresque.transpiler;

public enum TargetLanguage {

    DEFAULT, JAVA;
}
