/*
 * Holds one shared first-in-first-out queue of commands, and additions lock on the holder itself.
 */
package app.model

import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommandQueue @Inject constructor() {
    val commands: Queue<Command> = LinkedList<Command>()
    fun enqueue(command: Command) {
        synchronized(this) {
            this.commands.add(command)
        }
    }
}
