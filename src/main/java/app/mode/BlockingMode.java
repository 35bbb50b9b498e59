/*
 * An enum with two values, BLOCKING and PASSING.
 */
package app.mode;

public enum BlockingMode {
    BLOCKING,

    PASSING
}
