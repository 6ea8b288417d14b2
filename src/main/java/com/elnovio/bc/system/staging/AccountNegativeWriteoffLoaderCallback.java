/*
 * Answers the hooks of NegativeWriteoffLoaderCallback with the account variants of each entity
 * type, column and prefix, so the writeoff, its context, the owner and the transaction handled are
 * all account-level ones. Every method here returns a fixed value and keeps no state.
 */
package com.elnovio.bc.system.staging;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.AcctNegativeWriteoff;
import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffContext;
import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffTxn;
import gw.bc.accounting.transaction.typekey.Transaction;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

public class AccountNegativeWriteoffLoaderCallback extends NegativeWriteoffLoaderCallback {

  public String getName() {
    return "AccountNegativeWriteoffLoaderCallback";
  }

  public String getDescription() {
    return "Creates the AccountNegativeWriteoffTxn, AccountNegativeWriteoffContext, and LineItems for each AcctNegativeWriteoff";
  }

  /**
   * Prefix string handed to the base class; it differs from the 'dp:' prefix the disbursement
   * callback puts on transaction numbers.
   */
  protected String uniqueTransactionPrefix() { return "anwo:"; }

  protected Transaction transactionSubtypeKey() { return Transaction.TC_ACCOUNTNEGATIVEWRITEOFFTXN.get(); }

  protected IEntityType transactionType() { return AccountNegativeWriteoffTxn.TYPE.get(); }

  protected IEntityPropertyInfo transactionWriteoffChannelColumn() {
    return AccountNegativeWriteoffTxn.WRITEOFFCHANNEL_PROP.get();
  }

  protected IEntityType contextType() {
    return AccountNegativeWriteoffContext.TYPE.get();
  }

  protected DynamicEntityPropertyInfoReference<?> contextPublicIDColumn() {
    return AccountNegativeWriteoffContext.PUBLICID_DYNPROP;
  }

  protected DynamicEntityPropertyInfoReference<?> contextSubtypeColumn() {
    return AccountNegativeWriteoffContext.SUBTYPE_DYNPROP;
  }

  protected IEntityPropertyInfo contextToTransactionColumn() {
    return AccountNegativeWriteoffContext.TRANSACTION_PROP.get();
  }

  /**
   * The context points back both to its writeoff and to the account that owns the TAccounts.
   */
  protected IEntityPropertyInfo contextToWriteoffColumn() {
    return AccountNegativeWriteoffContext.ACCTNEGATIVEWRITEOFF_PROP.get();
  }

  protected IEntityPropertyInfo contextToTAccountOwnerColumn() {
    return AccountNegativeWriteoffContext.ACCOUNT_PROP.get();
  }

  protected IEntityType writeoffType() {
    return AcctNegativeWriteoff.TYPE.get();
  }

  /**
   * The writeoff's account column links each writeoff to the account acting as TAccount owner.
   */
  protected IEntityPropertyInfo writeoffToTAccountOwnerColumn() {
    return AcctNegativeWriteoff.ACCOUNT_PROP.get();
  }

  protected IEntityType typeOfTAccountOwner() {
    return Account.TYPE.get();
  }

  /**
   * The account's TAccounts are reached through its hidden TAccount container, the same link the
   * disbursement line items use.
   */
  protected IEntityPropertyInfo tAccountOwnerToTAccountContainerColumn() {
    return Account.HIDDENTACCOUNTCONTAINER_PROP.get();
  }
  protected DynamicEntityPropertyInfoReference<?> tAccountOwnerPublicIDProperty() {
    return Account.PUBLICID_DYNPROP;
  }

}
