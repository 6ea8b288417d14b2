/*
 * One line of a producer statement summary, pairing a display key with a monetary amount. The
 * static block registers a factory with the internal friend accessor, so code outside this class
 * can create entries even though the constructor is protected.
 */
package gw.api.domain.producer;

import com.elnovio.bc.api.domain.producer.ProducerStatementSummaryEntryInternal;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

@PublishInGosu
public class ProducerStatementSummaryEntry
{
  private final DisplayKey _item;
  private final MonetaryAmount _amount;

  static
  {
    ProducerStatementSummaryEntryInternal.FRIEND_ACCESSOR.init(new ProducerStatementSummaryEntryInternal.FriendAccess() {
      @Override
      public ProducerStatementSummaryEntry createEntry(DisplayKey item, MonetaryAmount amount) {
        return new ProducerStatementSummaryEntry(item, amount);
      }});
  }

  protected ProducerStatementSummaryEntry(DisplayKey item, MonetaryAmount amount)
  {
    _item = item;
    _amount = amount;
  }

  public String getItem()
  {
    // The key is stored and localized only when read.
    return _item.localize();
  }

  public MonetaryAmount getAmount() {
    return _amount;
  }
}
