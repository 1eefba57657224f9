package com.talvetra.android.router.momo;

import com.talvetra.android.router.momo.bean.NearbyUser;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 附近用户监听接口
 */
public interface NearbyUsersListener {
    
    /**
     * @param nearbyUsers 附近用户列表
     */
    void onNearbyUsers(@NotNull List<NearbyUser> nearbyUsers);
}
