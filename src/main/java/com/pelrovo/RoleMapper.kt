/*
 * Adapts Role.invoke to ResponseFieldMapper, the mapper-interface counterpart of UserRoleReader
 * for parsing a Role.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RoleMapper : ResponseFieldMapper<BasicProfileGraphMutation.Role> {
    override fun map(responseReader: ResponseReader): BasicProfileGraphMutation.Role =
            BasicProfileGraphMutation.Role.invoke(responseReader)
}
