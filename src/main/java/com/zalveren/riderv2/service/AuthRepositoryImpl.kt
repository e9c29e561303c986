/*
 * Keeps the login token in shared preferences under key "t": login saves the returned token,
 * getToken reads it or gets null, and logout removes it.
 */
package com.zalveren.riderv2.service

import android.content.SharedPreferences
import com.zalveren.riderv2.entity.Token
import io.reactivex.Single
import io.realm.Realm

class AuthRepositoryImpl(private val authApi: AuthApi,
                         private val realm: Realm,
                         private val sharedPrefs: SharedPreferences) : AuthRepository {
    override fun getToken(): String? = sharedPrefs.getString("t", null)

    override fun login(token: Token): Single<Token> = this.authApi.login(token).flatMap { saveToken(it) }

    fun saveToken(token: Token): Single<Token> {
        // commit writes synchronously, so the token is stored before it is re-emitted.
        sharedPrefs.edit().putString("t", token.token).commit()
        return Single.just(token)
    }

    override fun logout() {
        sharedPrefs.edit().remove("t").commit()
    }

}
