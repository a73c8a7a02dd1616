/*
 * Fixed set of eight message kinds with no fields or methods.
 */
package app.iconpack;

public enum MessageType {
    OK,
    INFO,
    WARNING,
    ERROR,
    GRANTED,
    DENIED,
    PRO,
    HELP;
}
