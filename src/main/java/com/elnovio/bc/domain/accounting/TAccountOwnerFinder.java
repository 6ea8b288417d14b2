package com.elnovio.bc.domain.accounting;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.TableObject;

import gw.bc.accounting.config.entity.TAccountPattern;
import gw.entity.ILinkPropertyInfo;

import java.math.BigDecimal;

/**
 * An interface for an object that knows how to find combinations of TAccountOwner and {@link TAccountBalance}
 * to find a set of owners that meet some threshold/predicate on the balances of their associated TAccounts.
 */
public interface TAccountOwnerFinder {

  /**
   * Restrict the query to return only owners of the given {@link TAccountPattern} with the given balance
   * threshold.
   *
   * @param taccountOwnerExpression an expression to build on to return the TAccountOwner
   * @param accountOwnerLinkField a field on the T.  If we need to restrict the balance of a relationship,
   *   this value is the link to it.  Can be null.
   * @param accountPattern matched against type key field for the single tAccount pattern owned (or accumulated by
   *   accountPattern) or a multi tAccount pattern.
   * @param isSingle if true, then we are trying to match on balances of a single tAccount.  Otherwise, we are
   *   trying to match on a sum of balances.
   * @param balanceOperator if isSingle, then this is the operator with which to compare balances to amounts.
   *   Otherwise, this is ignored.
   * @param amount if isSingle, then the balances is matched against this value using balanceOperator.
   *   Otherwise, this is the lower bound against the sum of balances with inclusive comparison
   *   (<code>::lowerBound &lt;= balance::</code>).
   * @param balanceAmountsMustBePositive pass true to ensure that the ChargeTAccountPatterns' balances will be positive.
   */
  public void restrictTAccountBalance(TableObject taccountOwnerExpression,
                                      ILinkPropertyInfo accountOwnerLinkField,
                                      TAccountPattern accountPattern,
                                      boolean isSingle,
                                      Relop balanceOperator,
                                      BigDecimal amount,
                                      boolean balanceAmountsMustBePositive);
}
