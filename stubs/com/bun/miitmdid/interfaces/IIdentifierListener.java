/* Stand-in for the MSA device-identifier SDK's callback (com.bun.miitmdid, not served). */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
