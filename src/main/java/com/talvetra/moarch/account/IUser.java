package com.talvetra.moarch.account;

/**
 * The user behind an account, as pages see it.
 */
public interface IUser {
    String getId();
}
