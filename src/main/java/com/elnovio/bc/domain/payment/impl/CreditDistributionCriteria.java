/*
 * Narrows account distribution criteria to invoice items whose amount is strictly greater than
 * zero, on top of the parent's implicit restrictions.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.pl.persistence.path.PathUtil;

import gw.api.database.Relop;
import gw.api.path.Paths;
import gw.api.restriction.RestrictionBuilder;
import gw.bc.account.entity.Account;
import gw.bc.invoice.entity.InvoiceItem;

import java.math.BigDecimal;

import javax.annotation.Nonnull;

class CreditDistributionCriteria extends AccountDistributionCriteria {

  public CreditDistributionCriteria(@Nonnull Account account) {
    super(account);
  }

  @Override
  protected void addImplicitRestrictions(RestrictionBuilder<InvoiceItem> builder) {
    // The parent's restrictions are applied first and kept. Items of 0 or -50, for example, fail
    // the greater-than-zero test.
    super.addImplicitRestrictions(builder);
    //only include invoice items with a positive amount
    builder.compare(Paths.make(PathUtil.makePropertyReference(InvoiceItem.TYPE, InvoiceItem.AMOUNT_AMT_PROP, BigDecimal.class)), Relop.GreaterThan, BigDecimal.ZERO);    
  }

}
