/*
 * Mutable holder for one billing instruction whose text form is the instruction's; concatenating
 * with an empty string makes a null instruction print as "null" instead of throwing.
 */
package gw.api.web.accounting;

import gw.bc.accounting.billinginstruction.entity.BillingInstruction;

/**
 * API for Gosu text generation
 */
public class BillingInstructionReference
{
  private BillingInstruction _billingInstruction;

  public BillingInstructionReference( BillingInstruction billingInstruction )
  {
    _billingInstruction = billingInstruction;
  }

  public BillingInstruction getBillingInstruction()
  {
    return _billingInstruction;
  }

  public void setBillingInstruction( BillingInstruction billingInstruction )
  {
    _billingInstruction = billingInstruction;
  }

  public String toString()
  {
    return "" + _billingInstruction;
  }
}
