package pl.pridaria.app.common

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater

class CommonModule {

    // The application context handed in by Hilt's ApplicationContextModule, exposed as plain Context.
    fun context(context: Context): Context = context

    fun layoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    fun resources(context: Context): Resources = context.resources

}
