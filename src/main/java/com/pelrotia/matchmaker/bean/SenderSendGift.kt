package com.pelrotia.matchmaker.bean

/**
 * 实体类 只包含金额
 */
data class SenderSendGift(var price: Double)
