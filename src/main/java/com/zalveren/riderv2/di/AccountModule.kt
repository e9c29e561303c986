/*
 * Dagger module that creates AccountApi from the Retrofit named owtoRetrofit and wraps it in
 * AccountRepositoryImpl. Including NetworkModule also brings in LocalPersistenceModule, which
 * supplies the Realm the repository needs.
 */
package com.zalveren.riderv2.di

import com.zalveren.riderv2.service.AccountApi
import com.zalveren.riderv2.service.AccountRepository
import com.zalveren.riderv2.service.AccountRepositoryImpl
import dagger.Module
import dagger.Provides
import io.realm.Realm
import javax.inject.Named
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
class AccountModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideAccountApi(@Named("owtoRetrofit") retrofit: Retrofit): AccountApi =
                retrofit.create(AccountApi::class.java)

        /**
         * Unscoped, so each injection gets a new repository.
         */
        @Provides
        @JvmStatic
        fun provideAccountRepository(api: AccountApi, realm: Realm): AccountRepository =
                AccountRepositoryImpl(api, realm)
    }
}
