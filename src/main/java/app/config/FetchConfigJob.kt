package app.config

class FetchConfigJob(
    private val configManager: ConfigCommandHolder,
) {
    fun run() {
        throw NullPointerException()
    }
}
