/*
 * Builds an SQL SUM over line item amounts, counting rows on the given ledger side as positive and
 * all others as negative.
 */
package com.elnovio.bc.system.database.dbchecks;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;

import gw.bc.accounting.entity.LineItem;
import gw.pl.accounting.typekey.LedgerSide;

import java.util.List;

/**
 * Base class for the the loader accounting checks used in the AccountingDBCheckBuilder
*/
public abstract class AccountingDBCheckBuilderBase extends BCDBCheckBuilderBase {

  protected static String getLineItemAmountSum(String lineItemAlias, LedgerSide ledgerSide) {
    // A null or empty alias leaves the type and amount columns unqualified.
    String prefix = Strings.isNullOrEmpty(lineItemAlias) ? "" : lineItemAlias + ".";
    String type = prefix + getColumnName(LineItem.TYPE_PROP.get());
    String amount = prefix + getColumnName(LineItem.AMOUNT_AMT_PROP.get());
    List<Pair> whenThenList = ImmutableList.of(new Pair(StandardCheckerSQLBuilder.INSTANCE.getTypeKeyValue(ledgerSide), amount));
    // Example: a row of 100 on the given side and a row of 30 on another side sum to 70.
    return "SUM(" + getDBSupport().buildCaseExpression(type, whenThenList, "-" + amount) + ")";
  }
}
