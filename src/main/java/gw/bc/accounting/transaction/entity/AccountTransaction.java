package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountTransactionStubI;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.UnappliedFund;
import gw.lang.PublishInGosu;

/**
 * Abstract base type for Account Transactions.
 */
@PublishInGosu
public interface AccountTransaction extends AccountTransactionStubI {
  /**
   * The Account associated with this transaction.
   */
  public Account getAccount();

  /**
   * The UnappliedFund associated with this transaction, if any.
   */
  public UnappliedFund getUnappliedFund();

}
