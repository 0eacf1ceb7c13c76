/*
 * Supplies Koin with an IUserRepository by building a UserRepository from a local and a remote
 * user data source, both resolved from the same scope.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.data.IUserLocalDataSource
import com.zentavo.customer.features.register.module.data.IUserRemoteDataSource
import com.zentavo.customer.features.register.module.data.IUserRepository
import com.zentavo.customer.features.register.module.data.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserRepositoryDefinition : Function2<Scope, DefinitionParameters, IUserRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) : IUserRepository {
        
        // Each dependency is looked up by its interface type, with null passed for both the
        // qualifier and the parameters.
        return UserRepository(scope.get(IUserLocalDataSource::class,null,null),scope.get(
                        IUserRemoteDataSource::class,null,null)
        )
    }
}
