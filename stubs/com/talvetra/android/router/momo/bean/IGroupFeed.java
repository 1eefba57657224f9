// Stand-in for the router library's IGroupFeed type, which the app's routers pass around without
// reading its members.
package com.talvetra.android.router.momo.bean;

public interface IGroupFeed {
}
