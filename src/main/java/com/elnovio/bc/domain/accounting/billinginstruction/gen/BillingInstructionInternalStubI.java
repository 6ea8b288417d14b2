/*
 * Internal interface for BillingInstruction that adds write access to Subtype, LoadCommandID and
 * Executed, along with the Charges add and remove methods that the public interface leaves out. It
 * also pulls in the currency, editable and validatable internal contracts.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.accounting.billinginstruction.typekey.BillingInstruction;
import gw.bc.accounting.entity.Charge;

public interface BillingInstructionInternalStubI extends BillingInstructionStubI, InCurrencySiloInternal, EditableInternal, ValidatableInternal {

  public void setSubtype(BillingInstruction value);

  public void setLoadCommandID(Long value);

  public Boolean isExecuted();

  public void setExecuted(Boolean value);

  public void addToCharges(Charge toAdd);

  public void removeFromCharges(Charge toRemove);

}
