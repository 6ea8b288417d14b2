/*
 * Line item entity that adds getSignedAmount, which returns a MonetaryAmount.
 */
package gw.bc.accounting.entity;

import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

@PublishInGosu
public interface LineItem extends com.elnovio.bc.domain.accounting.gen.LineItemStubI  {

  public MonetaryAmount getSignedAmount ( );

}
