/*
 * Turns a payment entry into one of three money records: direct-bill money received, a suspense
 * payment, or agency-bill money received. Setting an account or policy number also looks up the
 * matching account or policy period and links it. The direct-bill path fills in a missing account
 * from the invoice or policy payer before it checks for one, then picks an unapplied fund. The two
 * syncFields methods copy data into this entry, either from another entry or from an agency split
 * item.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.elnovio.bc.domain.account.impl.AccountInternal;
import com.elnovio.bc.domain.payment.gen.PaymentEntryStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.domain.invoice.InvoicePayer;
import gw.api.web.payment.DirectBillPaymentFactory;
import gw.api.web.producer.agencybill.AgencyBillMoneySetupFactory;
import gw.api.web.producer.agencybill.AgencyBillPaymentMoneySetup;
import gw.api.web.producer.agencybill.AgencySplitPayment;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.invoice.entity.Invoice;
import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.PaymentEntry;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.payment.entity.SuspensePayment;
import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IPropertyAccessor;

import org.apache.commons.lang.StringUtils;

public class PaymentEntryImpl extends PaymentEntryStub
    implements PaymentEntryInternal, PaymentEntryImplCallback
{
  @Override
  public void initNew()
  {
    super.initNew();
    // A new entry's payment date defaults to the system clock's current date-time, so later money
    // records always get a date.
    setPaymentDate(PLDependencies.getSystemClock().getDateTime());
  }

  @Override
  public DirectBillMoneyRcvd createDirectBillMoneyReceived()
  {
    // This must run before the state check: an entry that has only an invoice or a policy period
    // can still get its account from the payer.
    setAccountIfNecessary();

    Preconditions.checkState(getAccount() != null, BCDisplayKeys.Java_Error_PaymentEntry_NoAccountSet.localize());

    // The fund used is the entry's own unapplied fund if it has one. Otherwise it is the invoice
    // stream's fund, and failing that, a fund taken from the account.
    UnappliedFund unappliedFund = getAppropriateUnappliedFund();

    DirectBillMoneyRcvd moneyRcvd = DirectBillPaymentFactory.createAndExecuteMoneyReceivedFromPaymentReceipt(unappliedFund, this, getPaymentDate(), getDescription());

    // The policy period and invoice are copied onto the money record after the factory has created
    // and executed it.
    moneyRcvd.setPolicyPeriod(getPolicyPeriod());
    moneyRcvd.setInvoice(getInvoice());

    return moneyRcvd;
  }

  /**
   * The invoice payer wins over the policy's default payer. The account is set only when that
   * payer is an account. In every other case the account stays null, and the caller's check then
   * fails.
   */
  private void setAccountIfNecessary()
  {
    Account account = getAccount();
    PolicyPeriod policy = getPolicyPeriod();
    Invoice invoice = getInvoice();
    if (account == null)
    {
      InvoicePayer payer = null;
      if (invoice != null)
      {
        payer = invoice.getPayer();
      }
      else if (policy != null)
      {
        payer = policy.getDefaultPayer();
      }
      if (payer != null && payer.isAccount())
      {
        setAccount((Account) payer);
      }
    }
  }

  private UnappliedFund getAppropriateUnappliedFund()
  {
    UnappliedFund unapplied = getUnappliedFund();
    if (unapplied == null)
    {
      if (getInvoice() != null)
      {
        unapplied = getInvoice().getInvoiceStream().getUnappliedFund();
      }
      else
      {
        unapplied = getUnappliedFromAccount();
      }
    }
    return unapplied;
  }

  private UnappliedFund getUnappliedFromAccount()
  {
    UnappliedFund unapplied = null;
    Account account = getAccount();
    // For policy-level billing with designated unapplied funds, the policy's designated fund for
    // this account is used. If there is no policy period, or no designated fund is found, the code
    // falls back to the account's default fund.
    if (account.isPolicyLevelBillingWithDesignatedUnapplied())
    {
      PolicyPeriod policyPeriod = getPolicyPeriod();
      if (policyPeriod != null)
      {
        unapplied = policyPeriod.getPolicy().getDesignatedUnappliedFund(account);
      }
    }
    if (unapplied == null)
    {
      unapplied = account.getDefaultUnappliedFund();
    }
    return unapplied;
  }

  @Override
  public SuspensePayment createSuspensePayment()
  {
    // A suspense payment may be made only when no invoice is set.
    Preconditions.checkState(getInvoice() == null);

    // The new entity shares this entry's bundle and takes its currency from the amount, so the
    // amount must not be null here.
    SuspensePayment newSuspensePayment = BCEntities.create(SuspensePayment.TYPE, getAmount().getCurrency(), getBundle());
    newSuspensePayment.setAccountNumber(getAccountNumber());
    newSuspensePayment.setPolicyNumber(getPolicyNumber());
    newSuspensePayment.setAmount(getAmount());
    newSuspensePayment.setPaymentInstrument(getPaymentInstrument());
    newSuspensePayment.setPaymentDate(getPaymentDate());
    newSuspensePayment.setDescription(getDescription());
    // Every field is copied before the entity's own createSuspensePayment runs.
    newSuspensePayment.createSuspensePayment();
    return newSuspensePayment;
  }

  @Override
  public PaymentMoneyReceived createAgencyMoneyReceived()
  {
    Preconditions.checkState(getProducer() != null, BCDisplayKeys.Java_Error_PaymentEntry_NoProducerSet.localize());

    // The factory builds the agency money from this entry's data. The money is executed before it
    // is returned.
    AgencyBillPaymentMoneySetup moneySetup = AgencyBillMoneySetupFactory.createNewPaymentMoney(this, getBundle());
    AgencyBillMoneyRcvd money = moneySetup.getMoney();
    money.execute();
    return money;
  }

  @Override
  public void setAccountNumber(String accountNumber)
  {
    super.setAccountNumber(accountNumber);
    accountNumber = getAccountNumber(); // use the value as stored by the superclass setter
    Account account = null;
    // A null number sets the account to null, so the entry does not keep a stale account.
    if (accountNumber != null)
    {
      account = AccountInternal.finder.getAccountFromNumber(accountNumber);
    }
    setAccount(account);
  }

  @Override
  public void setPolicyNumber(String policyNumber)
  {
    super.setPolicyNumber(policyNumber);
    policyNumber = getPolicyNumber(); // use the value as stored by the superclass setter
    PolicyPeriod policyPeriod = null;
    if (policyNumber != null)
    {
      policyPeriod = PolicyPeriod.finder.getPolicyPeriodFromNumber(policyNumber);
    }
    setPolicyPeriod(policyPeriod);
  }

  @Override
  public boolean isUnusedEntry()
  {
    // An entry counts as unused only when every identifying field is empty, and blank number
    // strings count as empty. The payment date, description and payment instrument are not
    // checked.
    return getProducer() == null &&
        StringUtils.isBlank(getAccountNumber()) &&
        getAccount() == null &&
        StringUtils.isBlank(getPolicyNumber()) &&
        getPolicyPeriod() == null &&
        getInvoice() == null &&
        getAmount() == null &&
        getRefNumber() == null;
  }
  
  @Override
  public void syncFields(PaymentEntry other)
  {
    // Reflects over every PaymentEntry type property and keeps only the entity property infos.
    Iterable<IEntityPropertyInfo> properties = Iterables.filter(PaymentEntry.TYPE.get().getTypeInfo().getProperties(), IEntityPropertyInfo.class);
    for ( IEntityPropertyInfo property : properties)
    {
      if ( shouldSyncProperty( property) )
      {
        IPropertyAccessor accessor = property.getAccessor();
        // The other entry's value is written onto this entry through the property accessor.
        accessor.setValue(this, accessor.getValue( other ));
      }
    }
  }

  private boolean shouldSyncProperty( IEntityPropertyInfo property )
  {
    // Only explicit data-model properties that are not denormalized are copied. Any other property
    // keeps this entry's own value.
    return EntityUtil.isExplicitDatamodelProperty(property) && !InternalMethods.asIEntityPropInfoInternal(property).isDenorm();
  }
  
  @Override
  public void syncFields(AgencySplitPayment.AgencySplitPaymentItem splitItem)
  {
    // Only the producer and amount are copied. Every other field of this entry stays as it was.
    setProducer(splitItem.getProducer());
    setAmount(splitItem.getAmount());
  }

}
