/*
 * Configuration commands; the only one asks for the default configuration.
 */
package app.model

sealed class ConfigCommand : Command() {
    class DefaultConfigCommand : ConfigCommand()
}
