/*
 * Implements the account repository mostly by forwarding calls to the account API, adding local
 * storage of the signed-in user id in Realm, push-token upload and card tokenization. Profile
 * responses from register and getProfile pass through saveProfile, which schedules a main-thread
 * Realm write replacing the stored id that getUserId later reads. After a successful getProfile,
 * the current Firebase messaging token is sent to the server. addCard2 first turns card details
 * into a PayMaya payment token on an io thread, then registers only that token id with the API.
 */
package com.zalveren.riderv2.service

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.zalveren.riderv2.entity.AddCard
import com.zalveren.riderv2.entity.FCMToken
import com.zalveren.riderv2.entity.MarketingOptIn
import com.zalveren.riderv2.entity.MobileNumber
import com.zalveren.riderv2.entity.Profile
import com.zalveren.riderv2.entity.RealmId
import com.zalveren.riderv2.entity.profile.DeviceInformation
import com.zalveren.riderv2.entity.profile.UserMeta
import com.zalveren.riderv2.entity.savedplaces.FavoriteSavedPlace
import com.zalveren.riderv2.entity.savedplaces.HomeSavedPlace
import com.zalveren.riderv2.entity.savedplaces.WorkSavedPlace
import com.paymaya.sdk.android.PayMayaConfig
import com.paymaya.sdk.android.payment.PayMayaPayment
import com.paymaya.sdk.android.payment.PayMayaPaymentException
import com.paymaya.sdk.android.payment.models.Card
import com.paymaya.sdk.android.payment.models.PaymentToken
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmResults

class AccountRepositoryImpl(val accountApi: AccountApi, private val realm: Realm) : AccountRepository {

    /**
     * Reads the first stored RealmId and returns null when none has been saved yet.
     */
    override fun getUserId(): String? =
            realm.where(RealmId::class.java).findFirst()?.userId

    override fun register(profile: Profile, password: String?): Single<Profile> =
            accountApi.register(profile, password).map { saveProfile(it) }

    // Replaces the stored user id on the main thread and passes the profile through
    fun saveProfile(profile: Profile): Profile {
        // The write is posted to the main looper, so it runs after this method has already
        // returned the profile, and callers see the profile before the id is stored.
        Handler(Looper.getMainLooper()).post {
            val result: RealmResults<RealmId> = realm.where(RealmId::class.java).findAll()
            realm.beginTransaction()
            // Deleting every existing row before the insert leaves a single RealmId, so
            // getUserId's findFirst sees only the latest user.
            result.deleteAllFromRealm()
            realm.insert(RealmId().apply { userId = profile.userId })
            realm.commitTransaction()

            // Debug logging only, listing the ids now stored.
            realm.where(RealmId::class.java).findAll().forEach {
                Log.d("FTW", "Realm id: ${it.userId}")
            }
        }
        return profile
    }


    override fun updateProfile(profileUpdate: MobileNumber) =
            accountApi.updateProfile(profileUpdate)

    override fun updateProfile(profileUpdate: Profile) =
            accountApi.updateProfile(profileUpdate)

    override fun getProfile(): Single<Profile> {
        return accountApi.getProfile().map {
            saveProfile(it)
        }.doOnSuccess {
            updateFCM()
        }
    }

    fun updateFCM() {
        FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        return@addOnCompleteListener
                    }

                    // Get new FCM registration token
                    val token = task.result
                    // Upload errors go to Crashlytics and never reach the getProfile caller.
                    updateFcmToken(FCMToken(token)).subscribe(
                            {},
                            FirebaseCrashlytics.getInstance()::recordException
                    )
                }
    }

    override fun savedPlaces() = this.accountApi.savedPlaces()

    override fun status() = this.accountApi.status()


    override fun getVouchers() = this.accountApi.getVouchers()

    /**
     * FCM tokens reuse the API's updateProfile overload that takes an FCMToken.
     */
    fun updateFcmToken(profileUpdate: FCMToken) = this.accountApi.updateProfile(profileUpdate)

    override fun getCards() = this.accountApi.getCards()

    override fun deleteCard(cardid: String) = this.accountApi.deleteCard(cardid)

    override fun marketingOptIn(userId: String): Maybe<List<MarketingOptIn>> = this.accountApi.marketingOptIn(userId)

    override fun getUserMeta(userId: String): Maybe<List<UserMeta>> = this.accountApi.userMeta(userId)
    override fun home(home: HomeSavedPlace): Maybe<HomeSavedPlace> = this.accountApi.home(home)

    override fun work(work: WorkSavedPlace): Maybe<WorkSavedPlace> = this.accountApi.work(work)

    override fun favorites(favorites: FavoriteSavedPlace): Maybe<FavoriteSavedPlace> = this.accountApi.favorites(favorites)

    override fun deviceInformation(deviceInformation: DeviceInformation): Maybe<Unit> = this.accountApi.deviceInformation(deviceInformation)

    override fun history() = this.accountApi.history()
    override fun marketingOptIn(marketingOptIn: MarketingOptIn): Maybe<Unit> = this.accountApi.marketingOptIn(marketingOptIn)
    override fun deviceInformation(): Maybe<List<DeviceInformation>> = this.accountApi.deviceInformation()

    override fun addCard2(paymayaCard: Card): Single<com.zalveren.riderv2.entity.Card> {

        fun processPayment(emitter: SingleEmitter<PaymentToken>) {
            val payment = PayMayaPayment("YOUR_PAYMAYA_PUBLIC_KEY", paymayaCard)
            PayMayaConfig.setEnvironment(1)

            try {
                // getPaymentToken returns synchronously, so this blocking call runs on the io
                // scheduler chosen below.
                emitter.onSuccess(payment.getPaymentToken())
            } catch (e: PayMayaPaymentException) {
                // PayMaya failures end the Single with an error, and the flatMap below is skipped.
                emitter.onError(e)
            }
        }
        return Single.create<PaymentToken> { emitter -> processPayment(emitter) }
                .subscribeOn(Schedulers.io())
                .flatMap { paymentToken ->
                    this.accountApi.addCard(AddCard(paymentToken.paymentTokenId))
                }
    }

}
