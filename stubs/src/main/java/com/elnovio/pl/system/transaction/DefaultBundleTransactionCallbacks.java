/* Stand-in for the host platform: the transaction callbacks every bundle commit runs first. */
package com.elnovio.pl.system.transaction;

import com.google.common.collect.ImmutableList;

import gw.transaction.BundleTransactionCallback;

public interface DefaultBundleTransactionCallbacks {
  ImmutableList<BundleTransactionCallback> getDefaultCallbacks();
}
