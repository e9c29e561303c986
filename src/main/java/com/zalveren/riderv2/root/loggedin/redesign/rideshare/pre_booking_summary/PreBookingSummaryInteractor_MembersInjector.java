package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pre_booking_summary;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.entity.Estimate;
import com.zalveren.riderv2.entity.action.Action;
import com.zalveren.riderv2.service.BookingRepository;
import com.zalveren.riderv2.service.SessionStateService;

import dagger.MembersInjector;

/**
 * Writes straight into the interactor's injected fields.
 */
public abstract class PreBookingSummaryInteractor_MembersInjector implements MembersInjector<PreBookingSummaryInteractor> {
  public static void injectPresenter(PreBookingSummaryInteractor instance,
      PreBookingSummaryInteractor.PreBookingSummaryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAction(PreBookingSummaryInteractor instance,
      PublishRelay<Action> action) {
    instance.action = action;
  }

  public static void injectBookingRepository(PreBookingSummaryInteractor instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectSessionStateService(PreBookingSummaryInteractor instance,
      SessionStateService sessionStateService) {
    instance.sessionStateService = sessionStateService;
  }

  public static void injectEstimate(PreBookingSummaryInteractor instance, Estimate estimate) {
    instance.estimate = estimate;
  }

  public static void injectModeOfPayment(PreBookingSummaryInteractor instance, String modeOfPayment) {
    instance.modeOfPayment = modeOfPayment;
  }

  public static void injectCardId(PreBookingSummaryInteractor instance, String cardId) {
    instance.cardId = cardId;
  }

  public static void injectMaskedPan(PreBookingSummaryInteractor instance, String maskedPan) {
    instance.maskedPan = maskedPan;
  }
}
