package com.pelrotia.matchmaker.hongniang.activity.gift

/**
 * Posted on the EventBus once the server has taken a new remark (a nickname for a user, or the
 * name of a room relation), so that the pages showing it can update.
 */
class ModifyRemarkBean(var remark: String?)
