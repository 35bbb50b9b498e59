/*
 * Kinds of chat step, from a plain message and typing indicator to the end.
 */
package app.chat.model;

public enum MessageType {

    MESSAGE, TYPING, BUTTONS, SCORE, INPUT, EMAIL, END

}
