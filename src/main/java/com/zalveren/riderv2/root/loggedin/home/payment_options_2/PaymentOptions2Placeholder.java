/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package com.zalveren.riderv2.root.loggedin.home.payment_options_2;

public abstract class PaymentOptions2Placeholder {}
