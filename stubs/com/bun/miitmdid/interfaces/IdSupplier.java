/*
 * Stand-in for the MSA SDK's id supplier (a vendor SDK that no registry here serves).
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {

    String getOAID();
}
