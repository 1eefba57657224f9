/*
 * Callbacks for selecting a home user response, one form also passing its list position; the user
 * argument may be null.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import com.pelrotia.matchmaker.bean.HomeUserResponse;

import org.jetbrains.annotations.Nullable;

public interface OnHomeUserActionListener {
    public void onUserSelected(@Nullable HomeUserResponse.UserResponse userResponse);

    public void onUserSelectedAt(@Nullable HomeUserResponse.UserResponse userResponse, int position);
}
