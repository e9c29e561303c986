/*
 * Retrofit declarations of the rider account endpoints: profile, photo, registration, promos,
 * cards, trip history, status, saved places, device information, marketing opt-ins and user
 * metadata. Retrofit turns each method into an HTTP call against the base URL the client was built
 * with. A Single must emit one result, while a Maybe may complete without one.
 */
package com.zalveren.riderv2.service;

import com.zalveren.riderv2.entity.AddCard;
import com.zalveren.riderv2.entity.Card;
import com.zalveren.riderv2.entity.FCMToken;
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

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AccountApi {

    @GET("riders/me")
    Single<Profile> getProfile();

    /**
     * Three overloads PUT to riders/me. Java picks one by the argument's static type, so the body
     * sent is a MobileNumber, a whole Profile or an FCMToken, the last declared further down.
     */
    @PUT("riders/me")
    Single<Unit> updateProfile(@Body MobileNumber p);

    @PUT("riders/me")
    Single<Unit> updateProfile(@Body Profile p);

    @Multipart
    @POST("riders/me/image")
    Single<Unit> uploadDisplayPhoto(@Part MultipartBody.Part file);

    /**
     * The referral string goes out as the referral query parameter; a null value leaves that
     * parameter out of the URL.
     */
    @POST("riders/register")
    Single<Profile> register(@Body Profile p, @Query("referral") String s);

    @GET("riders/me/promo")
    Single<List<Referral>> getVouchers();

    @GET("riders/me/cards")
    Single<List<Card>> getCards();

    /**
     * The card id is URL-encoded into the cardid path segment.
     */
    @DELETE("riders/me/cards/{cardid}")
    Single<Card> deleteCard(@Path("cardid") String s);

    @POST("riders/me/cards")
    Single<Card> addCard(@Body AddCard c);

    @GET("trips/me/history")
    Single<List<Trip>> history();

    @GET("riders/me/status")
    Single<Status> status();

    @GET("riders/me/savedplaces")
    Maybe<SavedPlaces> savedPlaces();

    /**
     * These four methods PUT to the same saved-places path with different body types, and each
     * declares its response as the type it sent.
     */
    @PUT("riders/me/savedplaces")
    Maybe<HomeSavedPlace> home(@Body HomeSavedPlace h);

    @PUT("riders/me/savedplaces")
    Maybe<WorkSavedPlace> work(@Body WorkSavedPlace w);

    @PUT("riders/me/savedplaces")
    Maybe<FavoriteSavedPlace> favorites(@Body FavoriteSavedPlace w);

    @PUT("riders/me/savedplaces")
    Maybe<SavedPlaces> savedPlaces(@Body SavedPlaces w);

    @GET("device-information/me")
    Maybe<List<DeviceInformation>> deviceInformation();

    @POST("device-information")
    Maybe<Unit> deviceInformation(@Body DeviceInformation d);

    /**
     * The user id is sent as the filter[where][userId] query parameter, and the call emits a list
     * of opt-ins.
     */
    @GET("marketing-opt-ins")
    Maybe<List<MarketingOptIn>> marketingOptIn(@Query("filter[where][userId]") String s);

    @POST("marketing-opt-ins")
    Maybe<Unit> marketingOptIn(@Body MarketingOptIn m);

    @PUT("riders/me")
    Single<Unit> updateProfile(@Body FCMToken f);

    @GET("user-meta")
    Maybe<List<UserMeta>> userMeta(@Query("filter[where][userId]") String s);

    @PUT("user-meta")
    Maybe<Unit> userMeta(@Body UserMeta u);
}
