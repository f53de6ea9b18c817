package app.factories

import android.app.Application

/**
 * The chat SDK's service container: PridariaApplication creates it once and ChatSdk holds it as
 * its dependencies. It holds the application; the chat services join it as their code compiles.
 */
class AppContainer(val application: Application)
