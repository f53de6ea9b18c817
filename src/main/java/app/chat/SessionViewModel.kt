package app.chat

/** The chat session's state outside the fragment; the fragment keeps one per view. */
internal class SessionViewModel
