/*
 * Builds new, uncommitted write-off entities of several kinds, all in the one bundle fixed when
 * the factory is constructed, so everything a single factory creates is saved or discarded
 * together. Each create method makes the entity through BCEntities.create with the currency of the
 * source object, casts it to its implementation class to reach internal setters, and links it to
 * its source. Where a kind needs it, the method also sets the T-account container that the
 * write-off posts against. Nothing here commits the bundle; the caller does.
 */
package gw.api.web.accounting;

import com.elnovio.bc.domain.accounting.impl.AcctNegativeWriteoffImpl;
import com.elnovio.bc.domain.accounting.impl.ChargeGrossWriteoffImpl;
import com.elnovio.bc.domain.accounting.impl.ItemCommissionWriteoffImpl;
import com.elnovio.bc.domain.accounting.impl.ItemGrossWriteoffImpl;
import com.elnovio.bc.domain.accounting.impl.ProdNegativeWriteoffImpl;
import com.elnovio.bc.domain.accounting.impl.ProdWriteoffContainerImpl;
import com.elnovio.bc.domain.commission.impl.ChargeCommissionWriteoffImpl;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.web.navigation.Location;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.AcctNegativeWriteoff;
import gw.bc.accounting.entity.ChargeGrossWriteoff;
import gw.bc.accounting.entity.GrossWriteoff;
import gw.bc.accounting.entity.ItemCommissionWriteoff;
import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.accounting.entity.ProdNegativeWriteoff;
import gw.bc.accounting.entity.ProdWriteoffContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.commission.entity.ChargeCommissionWriteoff;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;

import javax.annotation.Nullable;

public class WriteOffFactory
{
  /**
   * Shared by every create method; set once in the constructor and never replaced.
   */
  private final Bundle _bundle;

  // ~ Constructors --------------------------------------------------------------------------------------------------

  public WriteOffFactory(Bundle bundle)
  {
    this._bundle = bundle;
  }

  public WriteOffFactory(KeyableBean bean)
  {
    // Places new write-offs in the same bundle as the given bean, so they are edited and committed
    // alongside it.
    this(bean.getBundle());
  }

  public WriteOffFactory(Location location)
  {
    // Uses the bundle of the current page location.
    this(location.getBundle());
  }

  // ~ Methods -------------------------------------------------------------------------------------------------------

  public GrossWriteoff createChargePatternWriteOff(TAccountOwner targetOfWriteOff)
  {
    // Only policy periods and accounts are accepted; any other owner fails here with a localized
    // error before any entity is created.
    ArgCheck.isTrue(
        targetOfWriteOff instanceof PolicyPeriod || targetOfWriteOff instanceof Account,
        BCDisplayKeys.Java_Error_Writeoff_MustBeAChargeOwner.localize());

    // The currency comes from the target owner, so the write-off's amounts match the owner's
    // currency.
    ChargeGrossWriteoffImpl writeoff = (ChargeGrossWriteoffImpl)
        BCEntities.create(ChargeGrossWriteoff.TYPE, targetOfWriteOff.getCurrency(), getBundle());
    // The container comes from the owner itself, not from any single charge.
    writeoff.setTAccountContainer(InternalMethods.asTAccountOwnerInternal(targetOfWriteOff).getContainer());
    return writeoff;
  }

  /**
   * Create an {@code ItemGrossWriteoff} from an {@code InvoiceItem}.
   */
  public ItemGrossWriteoff createInvoiceItemGrossWriteOff(WriteoffReason writeOffReason,
                                                          InvoiceItem invoiceItem,
                                                          @Nullable AgencyPaymentItem associatedPaymentItem)
  {
    ItemGrossWriteoffImpl writeoff = (ItemGrossWriteoffImpl)
        BCEntities.create(ItemGrossWriteoff.TYPE, invoiceItem.getCurrency(), getBundle());
    writeoff.setInvoiceItem(invoiceItem);
    // The container is taken from the item's charge, so the write-off posts against that charge's
    // T-accounts.
    writeoff.setTAccountContainer(invoiceItem.getCharge().getTAccountContainer());
    writeoff.setReason(writeOffReason);
    // Called only after the item, container and reason are set, so any amount it derives sees
    // those links already in place.
    writeoff.updateAmount();
    // May be null when no agency payment is involved.
    writeoff.setGrossAgencyPmntItem(associatedPaymentItem);
    return writeoff;
  }

  /**
   * Creates a {@code ChargeCommissionWriteoff} for the given charge commission
   * and amount.
   */
  public ChargeCommissionWriteoff createChargeCommissionWriteOff(ChargeCommission chargeCommission, MonetaryAmount amount)
  {
    ChargeCommissionWriteoffImpl chargeCommissionWriteoff = (ChargeCommissionWriteoffImpl)
        BCEntities.create(ChargeCommissionWriteoff.TYPE, chargeCommission.getCurrency(), getBundle());
    chargeCommissionWriteoff.setChargeCommission(chargeCommission);
    // The amount is taken as given; unlike the invoice-item kinds, no updateAmount call follows.
    chargeCommissionWriteoff.setAmount(amount);
    return chargeCommissionWriteoff;
  }

  /**
   * Create an {@code ItemCommissionWriteoff} from an {@code ItemCommission}.
   */
  public ItemCommissionWriteoff createInvoiceItemCommissionWriteOff(ItemCommission itemCommission,
                                                                    @Nullable AgencyPaymentItem associatedPaymentItem)
  {
    ItemCommissionWriteoffImpl itemCommissionWriteoff = (ItemCommissionWriteoffImpl)
        BCEntities.create(ItemCommissionWriteoff.TYPE, itemCommission.getCurrency(), getBundle());
    // May be null when no agency payment is involved.
    itemCommissionWriteoff.setCmsnAgencyPmntItem(associatedPaymentItem);
    itemCommissionWriteoff.setItemCommission(itemCommission);
    // Reaches the container through the commission's invoice item and that item's owner, not
    // through the commission itself.
    itemCommissionWriteoff.setTAccountContainer(
        InternalMethods.asTAccountOwnerInternal(InternalMethods.asInvoiceItemInternal(itemCommission.getInvoiceItem()).getTAccountOwner()).getContainer());
    // Runs after the item commission and container are linked, for the same reason as in the gross
    // invoice-item write-off.
    itemCommissionWriteoff.updateAmount();
    return itemCommissionWriteoff;
  }

  public ProdWriteoffContainer createProducerWriteOff(Producer producer)
  {
    ProdWriteoffContainerImpl writeoff = (ProdWriteoffContainerImpl)
        BCEntities.create(ProdWriteoffContainer.TYPE, producer.getCurrency(), getBundle());
    // Uses the producer's own T-account container.
    writeoff.setTAccountContainer(InternalMethods.asInvoicePayerInternal(producer).getTAccountContainer());
    writeoff.setProducer(producer);
    return writeoff;
  }

  public ProdNegativeWriteoff createProducerNegativeWriteOff(Producer producer)
  {
    // Unlike the producer write-off, no container is set here; only the producer is linked.
    ProdNegativeWriteoffImpl writeoff = (ProdNegativeWriteoffImpl)
        BCEntities.create(ProdNegativeWriteoff.TYPE, producer.getCurrency(), getBundle());
    writeoff.setProducer(producer);
    return writeoff;
  }

  public AcctNegativeWriteoff createAccountNegativeWriteOff(Account account)
  {
    AcctNegativeWriteoffImpl writeoff = (AcctNegativeWriteoffImpl)
        BCEntities.create(AcctNegativeWriteoff.TYPE, account.getCurrency(), getBundle());
    writeoff.setAccount(account);
    // Preselects the account's default unapplied fund; a caller can replace it later, for example
    // through UIWriteOffCreation.setUnappliedFund.
    writeoff.setUnappliedFund(account.getDefaultUnappliedFund());
    return writeoff;
  }

  private Bundle getBundle()
  {
    return _bundle;
  }
}
