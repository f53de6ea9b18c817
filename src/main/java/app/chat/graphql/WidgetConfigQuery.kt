/*
 * Describes the WidgetConfig query, which takes no variables and reads the widgetConfig status and
 * whitelabel fields into WidgetConfigData via WidgetConfigResponseAdapter.
 */
package app.chat.graphql

import app.chat.graphql.adapter.WidgetConfigResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class WidgetConfigQuery : Query<WidgetConfigData> {
  public override fun id(): kotlin.String = OPERATION_ID

  public override fun name(): kotlin.String = OPERATION_NAME

  public override fun document(): kotlin.String = DOCUMENT

  public override fun adapter(): Adapter<WidgetConfigData> = WidgetConfigResponseAdapter.obj()

  /**
   * Writes nothing, because the query declares no variables.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }

  /**
   * With no fields, any two WidgetConfigQuery instances are equal, while null or any other class
   * returns false.
   */
  public override fun equals(other: Any?): kotlin.Boolean {
    if (other == null) {
      return false
    }
    if (other::class != this::class) {
      return false
    }
    return true
  }

  /**
   * Hashing the class keeps equal instances hashing alike, as equals requires.
   */
  public override fun hashCode(): kotlin.Int = this::class.hashCode()

  public override fun rootField(): com.apollographql.apollo3.api.CompiledField = graphql.rootFieldOf("Query")

  companion object {
    const val OPERATION_ID: kotlin.String = "a9461f5a4c06fbcbcfbb4d82141f5e6543a9dcd24a50678a9806f51792716384"

    const val DOCUMENT: kotlin.String = "query WidgetConfig { widgetConfig { status whitelabel } }"

    const val OPERATION_NAME: kotlin.String = "WidgetConfig"
  }
}
