/*
 * Carries one account identifier, set by the constructor or by a setter that returns the same
 * object for chaining.
 */
package com.e.syncconnect.Models;

public class AccountIDPojo {

    String AccountId;

    public String getAccountId() {
        return AccountId;
    }

    public AccountIDPojo setAccountId(String accountId) {
        AccountId = accountId;
        return this;
    }


    public AccountIDPojo(String accountId) {
        AccountId = accountId;
    }
}
