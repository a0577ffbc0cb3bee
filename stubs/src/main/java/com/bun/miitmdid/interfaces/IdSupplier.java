/*
 * Stand-in for the MSA device-id SDK (not served by any registry): the ids a device gives.
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {

    String getOAID();

    String getVAID();

    String getAAID();
}
