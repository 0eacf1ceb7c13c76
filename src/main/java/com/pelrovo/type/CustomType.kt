package com.pelrovo.type

import com.apollographql.apollo.api.ScalarType

/**
 * The schema's custom scalars. className names the Kotlin type that a ScalarTypeAdapters entry
 * reads and writes; the dates have no adapter of their own, so they arrive as Any.
 */
enum class CustomType : ScalarType {
  ID {
    override fun typeName(): String = "ID"

    override fun className(): String = "kotlin.String"
  },

  ISO8601DATE {
    override fun typeName(): String = "ISO8601Date"

    override fun className(): String = "kotlin.Any"
  },

  ISO8601DATETIME {
    override fun typeName(): String = "ISO8601DateTime"

    override fun className(): String = "kotlin.Any"
  }
}
