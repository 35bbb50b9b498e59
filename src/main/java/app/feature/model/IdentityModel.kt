/*
 * Holds an identifier and an identity; toString prints both, including when they are null.
 */
package app.feature.model

data class IdentityModel(
    val identifier: String?,
    val identity: String?
) {
    override fun toString(): String = "Identity(id=$identifier, identity=$identity)"
}
