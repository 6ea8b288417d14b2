/*
 * Adds query restrictions that keep only owners having a T-account of a given pattern whose stored
 * balance meets a comparison. The owner table is joined to its container, and the container is
 * matched to its T-accounts through a subquery.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.TAccountOwnerFinder;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.TableObject;

import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.TAccount;
import gw.entity.ILinkPropertyInfo;

import java.math.BigDecimal;

class TAccountOwnerFinderImpl implements TAccountOwnerFinder
{
  @Override
  public void restrictTAccountBalance(TableObject tAccountOwnerTable,
                                      ILinkPropertyInfo linkToTAccountContainer,
                                      TAccountPattern tAccountPattern,
                                      boolean falseIfTAccountPatternConstant,
                                      Relop balanceRelop,
                                      BigDecimal balanceRHS,
                                      boolean falseIfBalanceConstant)
  {
    // Register the desired balance query information on the table object
    TableObject tAccountContainerTable = tAccountOwnerTable.join(linkToTAccountContainer);
    TableObject tAccountTable =
        tAccountContainerTable.getRestriction().reverseJoinThroughSubquery(TAccount.TACCOUNTCONTAINER_PROP.get());
    tAccountTable.getRestriction().compareEquals(TAccount.TACCOUNTPATTERN_PROP.get(), tAccountPattern, falseIfTAccountPatternConstant);
    // Compares the balance column with balanceRHS using balanceRelop; for example, greater-than
    // with 0 keeps owners whose account of that pattern has a positive balance.
    tAccountTable.getRestriction().compare(TAccount.BALANCEDENORM_AMT_PROP.get(), balanceRelop, balanceRHS, falseIfBalanceConstant);
  }
}
