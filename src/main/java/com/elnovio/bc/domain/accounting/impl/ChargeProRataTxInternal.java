/*
 * Internal contract for a charge pro-rata transaction, adding collapse to a date and a
 * planned-status test.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.ChargeProRataTxInternalStubI;

import gw.bc.accounting.entity.ChargeProRataTx;

import java.util.Date;

public interface ChargeProRataTxInternal extends ChargeProRataTxInternalStubI, ChargeProRataTx {

  void collapse(Date collapseDate);

  boolean isPlanned();
}
