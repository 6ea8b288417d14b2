/*
 * Immutable holder for the list of money received keys belonging to one account.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;

import gw.pl.persistence.core.Key;

@VisibleForTesting
final class NewPaymentMoniesForAccount
{
  final ImmutableList<Key> moneyRcvdKeys;

  NewPaymentMoniesForAccount( ImmutableList<Key> moneyRcvdKeys )
  {
    this.moneyRcvdKeys = moneyRcvdKeys;
  }
}
