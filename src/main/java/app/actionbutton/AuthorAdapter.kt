package app.actionbutton

object AuthorAdapter : C4.a_2<Author> {
  /**
   * h0 returns a position in this list, so reordering it changes which branch below fills each
   * field.
   */
  val RESPONSE_KEYS = listOf("__typename", "appId", "userId", "metadata")

  override fun d(reader: G4.e, customScalarAdapters: C4.l_2): Author {
    var typename: String? = null
    var appId: String? = null
    var userId: String? = null
    var metadata: Metadata? = null
    // Keys can arrive in any order; reading stops at the first index outside this list.
    loop@ while (true) {
      when (reader.h0(RESPONSE_KEYS)) {
                0 -> typename = C4.c_2.a.d(reader, customScalarAdapters)
                1 -> appId = C4.c_2.a.d(reader, customScalarAdapters)
                2 -> userId = C4.c_2.f.d(reader, customScalarAdapters)
                3 -> metadata = C4.c_2.b(MetadataAdapter, false).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // a missing required field is reported by the reader and never returns
    return Author(
      typename = typename ?: Y5.d_2.J(reader, "__typename"),
      appId = appId ?: Y5.d_2.J(reader, "appId"),
      userId = userId,
      metadata = metadata ?: Y5.d_2.J(reader, "metadata")
    )
  }

  override fun j(
    writer: G4.f_2,
    customScalarAdapters: C4.l_2,
    value: Author
  ) {
    // Writes keys in RESPONSE_KEYS order; userId is written even when it is null.
    writer.k0("__typename")
    C4.c_2.a.j(writer, customScalarAdapters, value.typename)
    writer.k0("appId")
    C4.c_2.a.j(writer, customScalarAdapters, value.appId)
    writer.k0("userId")
    C4.c_2.f.j(writer, customScalarAdapters, value.userId)
    writer.k0("metadata")
    C4.c_2.b(MetadataAdapter, false).j(writer, customScalarAdapters, value.metadata)
  }
}
