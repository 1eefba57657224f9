package com.pelrotia.matchmaker.bean

/**
 * A confirmed call request (confirmCallV2): the caller's free calls left, how many calls came
 * before (count), and the call's trace id (the answer's "sender").
 */
class ConfirmCallV2Bean(var freeCount: Int, var count: Int, var callTraceId: String?)
