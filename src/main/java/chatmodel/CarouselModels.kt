package chatmodel

import app.chat.model.CarouselElement
import app.chat.model.ChatRole

/** Whose carousel a card belongs to: its colours follow the sender. */
typealias PillLambda = ChatRole

/** The user's side, whose cards take the first colours. */
val PillKind: ChatRole = ChatRole.SELF

/** A carousel card's content. */
typealias ProfileDataLambda = CarouselElement
