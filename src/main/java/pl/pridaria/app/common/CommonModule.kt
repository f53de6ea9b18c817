/*
 * Hilt module for the singleton component: the plain Context it provides is the application
 * context, and the LayoutInflater and Resources it provides both come from that context.
 */
package pl.pridaria.app.common

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CommonModule {
    /**
     * The plain Context the app's classes ask for is the application context.
     */
    @Provides
    fun context(@ApplicationContext context: Context): Context = context

    /**
     * Views inflated with it get no activity's theme.
     */
    @Provides
    fun layoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    @Provides
    fun resources(context: Context): Resources = context.resources
}
