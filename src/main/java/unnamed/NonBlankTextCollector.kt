/*
 * process casts each incoming value to String and passes it to the installer's downloadAndInstall
 * only when StringUtils reports it is not blank.
 */
package unnamed

class NonBlankTextCollector(
    context: CollectorContext,
    val repository: ApkInstaller
) : ContinuationBase(context, 2) {
    override suspend fun process(text: Any?) {
        submitIfNotBlank(text as String)
    }

    suspend fun submitIfNotBlank(text: String) {
        if (!StringUtils.isBlank(text)) {
            repository.downloadAndInstall(text)
        }
    }
}
