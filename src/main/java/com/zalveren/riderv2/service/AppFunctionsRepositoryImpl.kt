/*
 * Repository that forwards version requests straight to the app-functions API.
 */
package com.zalveren.riderv2.service

class AppFunctionsRepositoryImpl(private val api: AppFunctionsApi) : AppFunctionsRepository {
    override fun version() = this.api.version()
}
