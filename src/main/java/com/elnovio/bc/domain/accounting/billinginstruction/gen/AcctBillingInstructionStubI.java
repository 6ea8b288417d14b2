/*
 * Declares the AcctBillingInstruction entity type and its Account link reference, which both the
 * Account accessors and the AccountID accessors in the stub use.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.accounting.billinginstruction.entity.AcctBillingInstruction;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface AcctBillingInstructionStubI extends BillingInstruction {

  public static EntityTypeReference<AcctBillingInstruction> TYPE = new EntityIntrinsicTypeReference("entity.AcctBillingInstruction");

  /**
   * This is a link reference, so the stub casts getFieldValue to Account and casts
   * getRawFieldValue to Key.
   */
  public static EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");

  public Account getAccount();

  public void setAccount(Account value);

}
