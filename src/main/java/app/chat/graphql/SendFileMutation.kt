/*
 * Describes the sendFile mutation, which sends a conversation id and a file id and parses the
 * sendFile result into SendFileData through SendFileResponseAdapter. Apart from the fileId
 * variable and the root field name, it matches the SendButton mutation: the same
 * companion-constant wiring, the same two-string variable writing and the same Message fragment in
 * DOCUMENT.
 */
package app.chat.graphql

import app.chat.graphql.adapter.SendFileResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SendFileMutation(
  public val conversationId: kotlin.String,
  public val fileId: kotlin.String,
) : Mutation<SendFileData> {
  /**
   * id(), name() and document() return fixed companion constants, so every instance reports the
   * same operation whatever its variables.
   */
  public override fun id(): kotlin.String = OPERATION_ID

  public override fun name(): kotlin.String = OPERATION_NAME

  public override fun document(): kotlin.String = DOCUMENT

  public override fun adapter(): Adapter<SendFileData> = SendFileResponseAdapter.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, conversationId)
    // fileId is written as a plain String! and is the only variable that differs from
    // SendButton's. The mutation carries no file content, only this id.
    writer.name("fileId")
    StringAdapter.toJson(writer, customScalarAdapters, fileId)
  }

  public override fun rootField(): com.apollographql.apollo3.api.CompiledField = graphql.rootFieldOf("Mutation")

  companion object {
    const val OPERATION_ID: kotlin.String = "3fb9f583184fdf4c87591c8941606c4c6819672d9df8258977b2f137e2313874"

    // In the fragment, the File payload selects fileId, url, dimensions and type aliased as
    // fileType, so parsed File payloads carry the key fileType rather than type.
    const val DOCUMENT: kotlin.String = "mutation sendFile(\$conversationId: String!, \$fileId: String!) { sendFile(conversationId: \$conversationId, fileId: \$fileId) { __typename ...Message } }  fragment Message on Message { __typename id time author { __typename appId userId metadata { instanceId appId userId firstName lastName profilePictureUrl } } payload { __typename ... on Text { value } ... on File { fileId url fileType: type dimensions { width height } } ... on Button { buttonId } ... on UrlButtonTemplate { message caption url } ... on CallButtonTemplate { message caption phoneNumber } ... on QuickButtonsTemplate { message buttons { caption buttonId } } ... on PersistentButtonsTemplate { message buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on ImageTemplate { url dimensions { width height } buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on CarouselTemplate { ratio elements { title subtitle imageUrl buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } } ... on TypingOn { placeholder } ... on LocationTemplate { message } ... on Location { latitude longitude } ... on VideoTemplate { url buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on AudioTemplate { url } ... on Announcement { text visibility } } status }"

    const val OPERATION_NAME: kotlin.String = "sendFile"
  }
}
