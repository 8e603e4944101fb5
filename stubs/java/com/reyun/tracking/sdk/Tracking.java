/*
 * Stand-in for com.reyun.tracking.sdk.Tracking (Reyun's ad-attribution SDK, which no registry here
 * serves). Only the members the app calls. The real SDK reports these to Reyun's servers; this
 * stand-in sends and records nothing.
 */
package com.reyun.tracking.sdk;

public class Tracking {

    /** Reports a custom event such as "event_1". */
    public static void setEvent(String eventName) {
    }

    /** Reports a new registration under the account id. */
    public static void setRegisterWithAccountID(String accountId) {
    }

    /** Reports a login under the account id. */
    public static void setLoginSuccessBusiness(String accountId) {
    }

    /** Reports a payment of the given amount. */
    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
    }
}
