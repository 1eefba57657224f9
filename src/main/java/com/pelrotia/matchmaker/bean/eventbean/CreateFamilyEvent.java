/*
 * Event carrying one int status code, set by its constructor.
 */
package com.pelrotia.matchmaker.bean.eventbean;

public class CreateFamilyEvent {
    public int statu;// 0 成功  1 支付失败  2 支付错误

    public CreateFamilyEvent(int statu) {
        this.statu = statu;
    }
}
