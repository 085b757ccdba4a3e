/*
 * Stand-in for the MSA SDK's identifier listener (a vendor SDK that no registry here serves).
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier idSupplier);
}
