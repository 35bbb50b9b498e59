/*
 * Configuration commands; the only one asks for the default configuration of the init config.
 */
package app.model

import app.feature.model.EmptyResult

sealed class ConfigCommand : Command() {
    class DefaultConfigCommand(val config: EmptyResult) : ConfigCommand()
}
