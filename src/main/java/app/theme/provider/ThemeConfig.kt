package app.theme.provider

/** The chat's theme settings; the chat uses the app's theme as it is. */
class ThemeConfig
