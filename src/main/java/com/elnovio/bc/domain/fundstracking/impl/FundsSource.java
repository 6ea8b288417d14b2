/*
 * Trackable that also reports which kind of funds source it is.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import gw.bc.fundstracking.typekey.FundsSourceType;

public interface FundsSource extends Trackable {
  public FundsSourceType getFundsSourceType();
}
