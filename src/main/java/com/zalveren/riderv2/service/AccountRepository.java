/*
 * The account operations the app calls, mostly matching AccountApi by name and reactive type.
 * getUserId is added as a plain synchronous getter. getCards, deleteCard and addCard2 return the
 * app's own Card entity, while addCard2 takes the payment SDK's Card.
 */
package com.zalveren.riderv2.service;

import com.zalveren.riderv2.entity.MarketingOptIn;
import com.zalveren.riderv2.entity.MobileNumber;
import com.zalveren.riderv2.entity.Profile;
import com.zalveren.riderv2.entity.Referral;
import com.zalveren.riderv2.entity.Status;
import com.zalveren.riderv2.entity.Trip;
import com.zalveren.riderv2.entity.profile.DeviceInformation;
import com.zalveren.riderv2.entity.profile.UserMeta;
import com.zalveren.riderv2.entity.savedplaces.FavoriteSavedPlace;
import com.zalveren.riderv2.entity.savedplaces.HomeSavedPlace;
import com.zalveren.riderv2.entity.savedplaces.SavedPlaces;
import com.zalveren.riderv2.entity.savedplaces.WorkSavedPlace;
import com.paymaya.sdk.android.payment.models.Card;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

/**
 * RxJava wrappers over the account endpoints.
 */
public interface AccountRepository {

    Single<Profile> getProfile();

    Single<Unit> updateProfile(MobileNumber input);

    Single<Unit> updateProfile(Profile input);

    Single<List<Referral>> getVouchers();

    Single<List<com.zalveren.riderv2.entity.Card>> getCards();

    Single<com.zalveren.riderv2.entity.Card> deleteCard(String cardToken);

    /**
     * Takes the payment SDK's Card imported above, not the AddCard body that AccountApi.addCard
     * sends, yet emits the app's Card entity.
     */
    Single<com.zalveren.riderv2.entity.Card> addCard2(Card cardToken);

    Single<List<Trip>> history();

    Single<Status> status();

    Single<Profile> register(Profile profile, String referral);

    Maybe<SavedPlaces> savedPlaces();

    Maybe<HomeSavedPlace> home(HomeSavedPlace p);

    Maybe<WorkSavedPlace> work(WorkSavedPlace w);

    Maybe<FavoriteSavedPlace> favorites(FavoriteSavedPlace f);

    Maybe<List<DeviceInformation>> deviceInformation();

    Maybe<Unit> deviceInformation(DeviceInformation d);

    Maybe<List<MarketingOptIn>> marketingOptIn(String s);

    Maybe<Unit> marketingOptIn(MarketingOptIn m);

    /**
     * Named getUserMeta here but userMeta in AccountApi; only the read form is declared.
     */
    Maybe<List<UserMeta>> getUserMeta(String s);

    /**
     * Returns a String directly rather than a reactive type, so the caller gets the value
     * synchronously.
     */
    String getUserId();
}
