/*
 * Joins the generated internal stub interface and the NewRenewal entity interface into one type.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.NewRenewalInternalStubI;

import gw.bc.accounting.billinginstruction.entity.NewRenewal;

public interface NewRenewalInternal extends NewRenewalInternalStubI, NewRenewal{

}
