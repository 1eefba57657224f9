/*
 * Serializable payment-method switches; when omitted, both default to 1, so both payment methods
 * are shown.
 */
package com.pelrotia.matchmaker.hongniang.activity.gift

import java.io.Serializable

class PayEntrySwitchBean(
    //是否显示支付宝支付方式0->不显示，1->显示
    var alipaySwitch : Int = 1,
    //是否显示微信支付方式0->不显示，1->显示
    var wxSwitch : Int = 1
) : Serializable
