/*
 * Gives each named data-binding variable a fixed int id. The fields are compile-time constants, so
 * Java code that names them gets the number inlined. A changed value here therefore only takes
 * effect where code is recompiled, and names and literals must change together.
 */
package com.zalveren.riderv2;

/**
 * Names of the data-binding variable ids. The bindings and models use the ids as int literals;
 * this class gives them their names (read by DataBinderMapperImpl.convertBrIdToString). The names
 * are those of the model fields that set each id, and ascend with the id, as the data-binding
 * compiler hands them out. Ids that only a binding with no model accepts (7, 10, 23, 25, 37-39,
 * 46, 48, 50, 51, 57, 59, 61, 63, 64, 66, 68, 72, 73, 81) have no name that the code tells.
 */
public class BR {
  /**
   * Id 0 is data binding's id for all properties of an object at once, as used when a whole object
   * reports a change.
   */
  public static final int _all = 0;

  /**
   * From here on, names run in alphabetical order with rising ids, from availableSeats at 1 to
   * value at 83. Gaps in the numbering are ids used without a constant.
   */
  public static final int availableSeats = 1;

  public static final int bookingStatus = 2;

  public static final int buttonClick = 3;

  public static final int carDetails = 4;

  public static final int code = 5;

  public static final int deleteListener = 6;

  public static final int description = 8;

  public static final int disclaimer = 9;

  public static final int distance = 11;

  public static final int driverName = 12;

  public static final int dropOff1 = 13;

  public static final int dropOff2 = 14;

  public static final int dropOff3 = 15;

  public static final int dropOff4 = 16;

  public static final int dropOff5 = 17;

  public static final int dropOff6 = 18;

  public static final int editListener = 19;

  public static final int fare = 20;

  public static final int from = 21;

  public static final int header = 22;

  public static final int image = 24;

  public static final int instructions = 26;

  public static final int isCompleted = 27;

  public static final int isConfirmed = 28;

  public static final int isDeletable = 29;

  public static final int isExpandedText = 30;

  public static final int isFavorite = 31;

  public static final int isScheduled = 32;

  public static final int isSelected = 33;

  public static final int label = 34;

  public static final int message = 35;

  public static final int name = 36;

  public static final int onBookTripListener = 40;

  public static final int onCancelBookListener = 41;

  public static final int onChatClicked = 42;

  public static final int onChipClicked = 43;

  public static final int onChooseDropOffListener = 44;

  public static final int onConfirmBookListener = 45;

  public static final int onFavoriteListener = 47;

  public static final int onHeaderExpanded = 49;

  public static final int onPaymentOptionClicked = 52;

  public static final int onPaymentOptionLongClicked = 53;

  public static final int onSelectListener = 54;

  public static final int onSelected = 55;

  public static final int onStartTripListener = 56;

  public static final int onViewTripDetailListener = 58;

  public static final int photoUrl = 60;

  public static final int plateNumber = 62;

  public static final int refid = 65;

  public static final int seats = 67;

  public static final int selectListener = 69;

  public static final int showChat = 70;

  public static final int showDriverDetails = 71;

  public static final int state = 74;

  public static final int status = 75;

  public static final int surgeInfo = 76;

  public static final int text = 77;

  public static final int time = 78;

  public static final int title = 79;

  public static final int to = 80;

  public static final int type = 82;

  public static final int value = 83;
}
