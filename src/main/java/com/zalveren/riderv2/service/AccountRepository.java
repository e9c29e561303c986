package com.zalveren.riderv2.service;

import com.zalveren.riderv2.entity.MarketingOptIn;
import com.zalveren.riderv2.entity.MobileNumber;
import com.zalveren.riderv2.entity.Profile;
import com.zalveren.riderv2.entity.profile.DeviceInformation;
import com.zalveren.riderv2.entity.savedplaces.FavoriteSavedPlace;
import com.zalveren.riderv2.entity.savedplaces.HomeSavedPlace;
import com.zalveren.riderv2.entity.savedplaces.WorkSavedPlace;
import com.paymaya.sdk.android.payment.models.Card;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Untyped RxJava wrappers over the account endpoints; the emitted types are defined by the
 * implementation.
 */
public interface AccountRepository {

    Single getProfile();

    Single updateProfile(MobileNumber input);

    Single updateProfile(Profile input);

    Single getVouchers();

    Single getCards();

    Single deleteCard(String cardToken);

    /**
     * Takes a payment SDK Card here, whereas the API's addCard expects an AddCard body.
     */
    Single addCard2(Card cardToken);

    Single history();

    Single status();

    Single register(Profile profile, String referral);

    Maybe savedPlaces();

    Maybe home(HomeSavedPlace p);

    Maybe work(WorkSavedPlace w);

    Maybe favorites(FavoriteSavedPlace f);

    Maybe deviceInformation();

    Maybe deviceInformation(DeviceInformation d);

    Maybe marketingOptIn(String s);

    Maybe marketingOptIn(MarketingOptIn m);

    Maybe getUserMeta(String s);

    /**
     * Returns the current user's id, the kind of value passed to the userId-filtered lookups.
     */
    String getUserId2();
}
