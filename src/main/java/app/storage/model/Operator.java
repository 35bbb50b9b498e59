/*
 * Five operators: equality and containment, each with its negation, plus UNKNOWN.
 */
package app.storage.model;

public enum Operator {
	EQUAL, NOT_EQUAL, CONTAINS,
	NOT_CONTAINS, UNKNOWN,
}
