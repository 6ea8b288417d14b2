/*
 * Payment item that can be grouped, giving its payment, payer account and the amount the group
 * counts.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.elnovio.commons.entity.BundleProvider;

import gw.bc.account.entity.Account;
import gw.bc.payment.entity.DirectBillPayment;
import gw.pl.currency.MonetaryAmount;

public interface GroupablePaymentItem extends BundleProvider {

  DirectBillPayment getDirectBillPayment();

  Account getPayerAccount();

  MonetaryAmount getTrackableAmount();

}
