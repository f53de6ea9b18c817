/*
 * Describes the SendButton mutation, which sends a conversation id and a button id.
 * SendButtonResponseAdapter, wrapped by obj(), parses the sendButton result into SendButtonData
 * holding a SendButtonField. That field keeps the __typename and the Message fields selected by
 * the Message fragment. The same fragment text is embedded in the NewMessage subscription and the
 * sendFile mutation.
 */
package app.chat.graphql

import app.chat.graphql.adapter.SendButtonResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SendButtonMutation(
  public val conversationId: kotlin.String,
  public val buttonId: kotlin.String,
) : Mutation<SendButtonData> {
  public override fun id(): kotlin.String = OPERATION_ID

  public override fun name(): kotlin.String = OPERATION_NAME

  public override fun document(): kotlin.String = DOCUMENT

  /**
   * obj() wraps the response adapter so it reads the data as a JSON object.
   */
  public override fun adapter(): Adapter<SendButtonData> = SendButtonResponseAdapter.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Both variables are non-null String! in DOCUMENT, so each is always written, and the names
    // must match $conversationId and $buttonId exactly.
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, conversationId)
    writer.name("buttonId")
    StringAdapter.toJson(writer, customScalarAdapters, buttonId)
  }

  public override fun rootField(): com.apollographql.apollo3.api.CompiledField = graphql.rootFieldOf("Mutation")

  companion object {
    const val OPERATION_ID: kotlin.String = "a5c19711a9d41cde727b7d7799e59a42d22b2299bcf8cb0f70050c22849a127f"

    // The operation selects __typename plus the Message fragment on sendButton. The fragment
    // definition follows in the same string because a GraphQL document must define every fragment
    // it spreads. It requests author metadata, a payload chosen by __typename among the listed
    // variants, and status.
    const val DOCUMENT: kotlin.String = "mutation SendButton(\$conversationId: String!, \$buttonId: String!) { sendButton(conversationId: \$conversationId, buttonId: \$buttonId) { __typename ...Message } }  fragment Message on Message { __typename id time author { __typename appId userId metadata { instanceId appId userId firstName lastName profilePictureUrl } } payload { __typename ... on Text { value } ... on File { fileId url fileType: type dimensions { width height } } ... on Button { buttonId } ... on UrlButtonTemplate { message caption url } ... on CallButtonTemplate { message caption phoneNumber } ... on QuickButtonsTemplate { message buttons { caption buttonId } } ... on PersistentButtonsTemplate { message buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on ImageTemplate { url dimensions { width height } buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on CarouselTemplate { ratio elements { title subtitle imageUrl buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } } ... on TypingOn { placeholder } ... on LocationTemplate { message } ... on Location { latitude longitude } ... on VideoTemplate { url buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on AudioTemplate { url } ... on Announcement { text visibility } } status }"

    const val OPERATION_NAME: kotlin.String = "SendButton"
  }
}
