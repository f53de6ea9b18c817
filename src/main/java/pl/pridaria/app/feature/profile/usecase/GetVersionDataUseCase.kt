/*
 * Reads the installed app's version name and code from the package manager and returns both as
 * strings.
 */
package pl.pridaria.app.feature.profile.usecase

import android.content.Context
import android.os.Build
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.feature.profile.domain.VersionData

class GetVersionDataUseCase(private val context: Context) : BaseUseCase<Unit, VersionData>() {
    override suspend fun run(input: Unit): VersionData {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)

        // From API 28 the long version code is read; older releases only have the int field,
        // widened to Long.
        val versionCode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    info.longVersionCode
                } else {
                    @Suppress("DEPRECATION") info.versionCode.toLong()
                }

        // A null versionName becomes an empty string.
        return VersionData(info.versionName ?: "", versionCode.toString())
    }
}
