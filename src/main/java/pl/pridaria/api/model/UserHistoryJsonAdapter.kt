/*
 * Converts UserHistory to and from JSON by handing each property to a sub-adapter that is fetched
 * from the Moshi instance once, when this adapter is built. fromJson walks the object's keys in
 * any order and matches each one to a table index. It keeps each decoded value in a nullable
 * local, and only after endObject does it require all six. toJson writes the six keys in one fixed
 * order, whatever order they were read in.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.math.BigDecimal

class UserHistoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserHistory>() {
  /**
   * selectName returns a position in this list, so the numbered branches in fromJson must stay in
   * step with it; reordering keys here alone would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "user",
      "rentals",
      "payments",
      "transactions",
      "vouchers",
      "elementsCount"
  )

  private val userHistoryUserDetailsAdapter: JsonAdapter<UserHistoryUserDetails> =
      moshi.adapter<UserHistoryUserDetails>(UserHistoryUserDetails::class.java, emptySet(), "user")

  private val listOfRentalDetailsAdapter: JsonAdapter<List<RentalDetails>> =
      moshi.adapter<List<RentalDetails>>(Types.newParameterizedType(List::class.java,
      RentalDetails::class.java), emptySet(), "rentals")

  private val listOfPaymentDetailsAdapter: JsonAdapter<List<PaymentDetails>> =
      moshi.adapter<List<PaymentDetails>>(Types.newParameterizedType(List::class.java,
      PaymentDetails::class.java), emptySet(), "payments")

  private val listOfTransactionDetailsAdapter: JsonAdapter<List<TransactionDetails>> =
      moshi.adapter<List<TransactionDetails>>(Types.newParameterizedType(List::class.java,
      TransactionDetails::class.java), emptySet(), "transactions")

  private val listOfVoucherDetailsAdapter: JsonAdapter<List<VoucherDetails>> =
      moshi.adapter<List<VoucherDetails>>(Types.newParameterizedType(List::class.java,
      VoucherDetails::class.java), emptySet(), "vouchers")

  /**
   * Moshi has no built-in BigDecimal adapter, so the Moshi passed in must have one registered or
   * this initializer throws.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java,
      emptySet(), "elementsCount")

  /**
   * The capacity 33 is the exact length of the result: 20 characters for GeneratedJsonAdapter, 2
   * for the parentheses and 11 for UserHistory.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter").append("(").append("UserHistory").append(")")
    }

  override fun fromJson(reader: JsonReader): UserHistory {
    // Every field starts null so that a key never seen can be told apart from one that was read;
    // if a key appears twice, its last value wins.
    var user: UserHistoryUserDetails? = null
    var rentals: List<RentalDetails>? = null
    var payments: List<PaymentDetails>? = null
    var transactions: List<TransactionDetails>? = null
    var vouchers: List<VoucherDetails>? = null
    var elementsCount: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any key throws here rather than being stored, since no UserHistory
        // property accepts null.
        0 -> user = userHistoryUserDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "user", reader)
        1 -> rentals = listOfRentalDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rentals",
            "rentals", reader)
        2 -> payments = listOfPaymentDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payments",
            "payments", reader)
        3 -> transactions = listOfTransactionDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactions",
            "transactions", reader)
        4 -> vouchers = listOfVoucherDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vouchers",
            "vouchers", reader)
        5 -> elementsCount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("elementsCount",
            "elementsCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported only after the whole object is read, and in constructor order, so
    // with user and rentals both absent the exception names user.
    return UserHistory(
        user = user ?: throw Util.missingProperty("user", "user", reader),
        rentals = rentals ?: throw Util.missingProperty("rentals", "rentals", reader),
        payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
        transactions = transactions ?: throw Util.missingProperty("transactions", "transactions", reader),
        vouchers = vouchers ?: throw Util.missingProperty("vouchers", "vouchers", reader),
        elementsCount = elementsCount ?: throw Util.missingProperty("elementsCount", "elementsCount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserHistory?) {
    if (value_ == null) {
      // The check comes before beginObject, so nothing reaches the writer for a null value.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userHistoryUserDetailsAdapter.toJson(writer, value_.user)
    writer.name("rentals")
    listOfRentalDetailsAdapter.toJson(writer, value_.rentals)
    writer.name("payments")
    listOfPaymentDetailsAdapter.toJson(writer, value_.payments)
    writer.name("transactions")
    listOfTransactionDetailsAdapter.toJson(writer, value_.transactions)
    writer.name("vouchers")
    listOfVoucherDetailsAdapter.toJson(writer, value_.vouchers)
    writer.name("elementsCount")
    bigDecimalAdapter.toJson(writer, value_.elementsCount)
    writer.endObject()
  }
}
