package com.talvetra.moarch.account.def;

import com.talvetra.moarch.account.IUser;

/**
 * A user known only by its id.
 */
public class SimpleAccountUser implements IUser {
    private final String id;

    public SimpleAccountUser(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }
}
