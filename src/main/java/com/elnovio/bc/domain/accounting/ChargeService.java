/*
 * Declares a Startable service contract that gives a collection of charge patterns, or one pattern
 * for a given code string.
 */
package com.elnovio.bc.domain.accounting;

import com.elnovio.pl.system.dependency.Startable;

import gw.bc.accounting.config.entity.ChargePattern;

import java.util.Collection;

public interface ChargeService extends Startable {

  public Collection<ChargePattern> getAllChargePatterns();

  public ChargePattern getChargePattern(String chargePatternCode);

}
