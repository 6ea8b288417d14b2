/*
 * Reads and writes the BillingInstructionDate field of AccountGeneral through the field store
 * inherited from the account billing instruction implementation.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.AcctBillingInstructionImpl;

import java.util.Date;

public abstract class AccountGeneralStub extends AcctBillingInstructionImpl implements AccountGeneralInternalStubI {

  /**
   * The stored value is cast to Date, and a null value passes through the cast unchanged.
   */
  public Date getBillingInstructionDate() {
    return (Date) getFieldValue(BILLINGINSTRUCTIONDATE_PROP.get());
  }

  public void setBillingInstructionDate(Date value) {
    setFieldValue(BILLINGINSTRUCTIONDATE_PROP.get(), value);
  }

}
