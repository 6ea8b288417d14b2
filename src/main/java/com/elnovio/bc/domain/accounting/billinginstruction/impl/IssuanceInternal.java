/*
 * Joins the generated internal stub interface and the Issuance entity interface into one type.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.IssuanceInternalStubI;

import gw.bc.accounting.billinginstruction.entity.Issuance;

public interface IssuanceInternal extends IssuanceInternalStubI, Issuance{
  
}
