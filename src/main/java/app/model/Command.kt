/*
 * Sealed root of every command that goes on the shared command queue.
 */
package app.model

sealed class Command
