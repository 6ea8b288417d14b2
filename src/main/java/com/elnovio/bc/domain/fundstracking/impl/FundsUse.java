/*
 * Trackable that can report which funds-use type it is.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import gw.bc.fundstracking.typekey.FundsUseType;

public interface FundsUse extends Trackable {

  public FundsUseType getFundsUseType();

}
