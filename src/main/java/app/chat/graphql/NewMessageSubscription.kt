/*
 * Describes the NewMessage subscription, which asks the server for messages in one conversation
 * and decodes each event into NewMessageData via NewMessageSubscriptionResponseAdapter. Only
 * conversationId is sent as a variable. The shape of every event is fixed by DOCUMENT, which
 * expands the Message fragment. rootField() reports the Subscription root type, unlike the
 * mutations in this package, which use Mutation.
 */
package app.chat.graphql

import app.chat.graphql.adapter.NewMessageSubscriptionResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class NewMessageSubscription (val conversationId: kotlin.String) :
    Subscription<NewMessageData> {
  public override fun id(): kotlin.String = OPERATION_ID

  public override fun name(): kotlin.String = OPERATION_NAME

  public override fun document(): kotlin.String = DOCUMENT

  public override fun adapter(): Adapter<NewMessageData> =
      NewMessageSubscriptionResponseAdapter.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The variable name written here must match $conversationId in DOCUMENT, which declares it
    // non-null, so it can never be left out.
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, conversationId)
  }

  /**
   * Prints the same form a data class would, naming only conversationId.
   */
  public override fun toString(): kotlin.String = "NewMessageSubscription(conversationId=$conversationId)"

  public override fun rootField(): com.apollographql.apollo3.api.CompiledField = graphql.rootFieldOf("Subscription")

  companion object {
    const val OPERATION_ID: kotlin.String = "790745fbab65cbf3c76debe7acbab39e8472d8b314b2ce7038daa838059aad54"

    // The fragment asks for __typename at each polymorphic level, so the response names which
    // payload variant arrived (such as Text, File or a button template) and which action button
    // kind each button is. The alias fileType: type stores the File type field under the key
    // fileType.
    const val DOCUMENT: kotlin.String = "subscription NewMessage(\$conversationId: String!) { newMessage(conversationId: \$conversationId) { __typename ...Message } }  fragment Message on Message { __typename id time author { __typename appId userId metadata { instanceId appId userId firstName lastName profilePictureUrl } } payload { __typename ... on Text { value } ... on File { fileId url fileType: type dimensions { width height } } ... on Button { buttonId } ... on UrlButtonTemplate { message caption url } ... on CallButtonTemplate { message caption phoneNumber } ... on QuickButtonsTemplate { message buttons { caption buttonId } } ... on PersistentButtonsTemplate { message buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on ImageTemplate { url dimensions { width height } buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on CarouselTemplate { ratio elements { title subtitle imageUrl buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } } ... on TypingOn { placeholder } ... on LocationTemplate { message } ... on Location { latitude longitude } ... on VideoTemplate { url buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on AudioTemplate { url } ... on Announcement { text visibility } } status }"

    const val OPERATION_NAME: kotlin.String = "NewMessage"
  }
}
