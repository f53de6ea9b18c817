/*
 * Application version name and code, both defaulting to empty strings.
 */
package pl.pridaria.app.feature.profile.domain

data class VersionData(val name: String = "", val code: String = "")
