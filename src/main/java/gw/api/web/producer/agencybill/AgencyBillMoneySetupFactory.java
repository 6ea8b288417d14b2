/*
 * Builds the setup wrappers (AgencyBillMoneyReceivedSetup subclasses) for agency bill payments,
 * promised money and zero-amount money, either around a money entity created here or around
 * existing money being edited. Each new-money method creates the entity in the given bundle with
 * the producer's currency, sets producer and received date, sets a zero amount or syncs from a
 * source, then wraps it. Editing methods first move the money into the caller's bundle, then wrap
 * it directly if unexecuted, or wrap a modifying copy if executed. Location overloads delegate
 * with the location's bundle. A static block exposes the private moved-payment method through a
 * friend accessor.
 */
package gw.api.web.producer.agencybill;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.web.producer.agencybill.AgencyBillMoneySetupFactoryInternal;
import com.elnovio.bc.domain.payment.impl.AgencyBillMoneyRcvdImpl;
import com.elnovio.bc.domain.payment.impl.PromisedMoneyImpl;
import com.elnovio.bc.domain.producer.agencybill.impl.ZeroDollarAMRImpl;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.web.payment.PaymentInstrumentFactory;
import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.PaymentEntry;
import gw.bc.payment.entity.PromisedMoney;
import gw.bc.payment.entity.SuspensePayment;
import gw.bc.producer.agencybill.entity.ZeroDollarAMR;
import gw.bc.producer.entity.Producer;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bundle;

import pcf.api.Location;

@PublishInGosu
public class AgencyBillMoneySetupFactory {

  static {
    // Runs once at class initialization, so the internal accessor can reach the private
    // createMovedPaymentMoney only after this class has been loaded.
    AgencyBillMoneySetupFactoryInternal.FRIEND_ACCESSOR.init(new AgencyBillMoneySetupFactoryInternal.FriendAccess() {
      @Override
      public AgencyBillPaymentMoneySetup createMovedPaymentMoney(AgencyBillMoneyRcvd originalPayment, Producer toProducer, Bundle bundle) {
        return AgencyBillMoneySetupFactory.createMovedPaymentMoney(originalPayment, toProducer, bundle);
      }
    });
  }


  public static AgencyBillPaymentMoneySetup createEditingPaymentMoney(AgencyBillMoneyRcvd moneyToEdit, Location location) {
    return createEditingPaymentMoney(moneyToEdit, location.getBundle());
  }

  public static AgencyBillPaymentMoneySetup createEditingPaymentMoney(AgencyBillMoneyRcvd moneyToEdit, Bundle bundle) {
    // The cast holds because an AgencyBillMoneyRcvd reaches the AgencyBillMoneyRcvd branch in both
    // createSetupForExecuted and createSetupForSaved.
    return (AgencyBillPaymentMoneySetup) createEditingMoney(moneyToEdit, bundle);
  }

  private static AgencyBillMoneyReceivedSetup createEditingMoney(BaseMoneyReceived moneyToEdit, Bundle bundle) {
    // Money held in another bundle is added to the caller's bundle, and the returned copy replaces
    // the argument so that all later work happens in that bundle.
    if (!bundle.equals(moneyToEdit.getBundle())) {
      moneyToEdit = (BaseMoneyReceived) bundle.add(moneyToEdit);
    }
    // Executed money cannot be wrapped directly because the setup constructor rejects executed
    // money and money whose distribution is executed, so a modifying copy is wrapped instead.
    if (isExecuted(moneyToEdit)) {
      return createSetupForExecuted(moneyToEdit, bundle);
    } else {
      return createSetupForSaved(moneyToEdit);
    }
  }

  public static AgencyBillPromisedMoneySetup createEditingPromisedMoney(PromisedMoney moneyToEdit, Location location) {
    return createEditingPromisedMoney(moneyToEdit, location.getBundle());
  }

  public static AgencyBillPromisedMoneySetup createEditingPromisedMoney(PromisedMoney moneyToEdit, Bundle bundle) {
    return (AgencyBillPromisedMoneySetup) createEditingMoney(moneyToEdit, bundle);
  }

  /**
   * Create an {@link AgencyBillPaymentMoneySetup} wrapping a new AgencyBillMoneyRcvd entity in the location's bundle
   */
  public static AgencyBillPaymentMoneySetup createNewPaymentMoney(Producer producer, Location location) {
    return createNewPaymentMoney(producer, location.getBundle());
  }

  /**
   * Create an {@link AgencyBillPaymentMoneySetup} wrapping a new AgencyBillMoneyRcvd entity in the given bundle
   */
  public static AgencyBillPaymentMoneySetup createNewPaymentMoney(Producer producer, Bundle bundle) {
    // The new money starts at zero in the producer's currency, with the current time as its
    // received date.
    AgencyBillMoneyRcvdImpl money = (AgencyBillMoneyRcvdImpl) BCEntities.create(AgencyBillMoneyRcvd.TYPE, producer.getCurrency(), bundle.getBundle());
    money.setProducer(producer);
    money.setReceivedDate(DateTimeUtil.getNow());
    money.setAmount(MonetaryAmountsInternal.zeroOf(producer.getCurrency()));

    return new AgencyBillPaymentMoneySetup(money);
  }

  public static AgencyBillPaymentMoneySetup createNewPaymentMoney(PaymentEntry paymentEntry, Bundle bundle) {
    // Fails with NullPointerException before any entity is created if the entry has no producer.
    Preconditions.checkNotNull(paymentEntry.getProducer());
    AgencyBillMoneyRcvdImpl money = (AgencyBillMoneyRcvdImpl) BCEntities.create(AgencyBillMoneyRcvd.TYPE, paymentEntry.getProducer().getCurrency(), bundle.getBundle());
    money.setProducer(paymentEntry.getProducer());
    // After sync, the received date is set from the entry's payment date rather than from the
    // current time.
    money.sync(paymentEntry);
    money.setReceivedDate(paymentEntry.getPaymentDate());
    money.setDescription(paymentEntry.getDescription());

    return new AgencyBillPaymentMoneySetup(money);
  }

  public static AgencyBillPaymentMoneySetup createNewPaymentMoney(SuspensePayment suspensePayment, Producer producer, Bundle bundle) {
    // Fails before any entity is created; the suspense payment itself is not null-checked here.
    Preconditions.checkNotNull(producer);
    AgencyBillMoneyRcvdImpl money = (AgencyBillMoneyRcvdImpl) BCEntities.create(AgencyBillMoneyRcvd.TYPE, producer.getCurrency(), bundle.getBundle());
    money.setProducer(producer);
    money.sync(suspensePayment);
    money.setReceivedDate(suspensePayment.getPaymentDate());
    money.setDescription(suspensePayment.getDescription());

    return new AgencyBillPaymentMoneySetup(money);
  }

  private static AgencyBillPaymentMoneySetup createMovedPaymentMoney(AgencyBillMoneyRcvd originalPayment, Producer toProducer, Bundle bundle) {
    Preconditions.checkNotNull(toProducer);
    // Currency comes from the target producer, not from the original payment.
    AgencyBillMoneyRcvdImpl movedMoney = (AgencyBillMoneyRcvdImpl) BCEntities.create(AgencyBillMoneyRcvd.TYPE, toProducer.getCurrency(), bundle.getBundle());
    movedMoney.setProducer(toProducer);
    movedMoney.sync(originalPayment);
    movedMoney.setReceivedDate(originalPayment.getReceivedDate());
    movedMoney.setDescription(originalPayment.getDescription());
    // Links the new money back to the payment it was moved from, after its fields have been copied
    // over.
    movedMoney.setMovedFromPMR(originalPayment);
    return new AgencyBillPaymentMoneySetup(movedMoney);
  }

  /**
   * Create an {@link AgencyBillPromisedMoneySetup} wrapping a new promised money entity in the location's bundle
   */
  public static AgencyBillPromisedMoneySetup createNewPromisedMoney(Producer producer, Location location) {
    return createNewPromisedMoney(producer, location.getBundle());
  }

  /**
   * Create an {@link AgencyBillPromisedMoneySetup} wrapping a new promised money entity in the given bundle
   */
  public static AgencyBillPromisedMoneySetup createNewPromisedMoney(Producer producer, Bundle bundle) {
    PromisedMoneyImpl money = (PromisedMoneyImpl) BCEntities.create(PromisedMoney.TYPE, producer.getCurrency(), bundle.getBundle());
    money.setPromisingProducer(producer);
    money.setReceivedDate(DateTimeUtil.getNow());
    money.setAmount(MonetaryAmountsInternal.zeroOf(producer.getCurrency()));

    return new AgencyBillPromisedMoneySetup(money);
  }

  /**
   * Create an {@link AgencyBillPaymentMoneySetup} wrapping a new ZeroDollarAMR entity in the location's bundle
   */
  public static AgencyBillPaymentMoneySetup createNewZeroDollarMoney(Producer producer, Location location) {
      return createNewZeroDollarMoney(producer, location.getBundle());
  }

  /**
   * Create an {@link AgencyBillPaymentMoneySetup} wrapping a new ZeroDollarAMR entity in the given bundle
   */
  public static AgencyBillPaymentMoneySetup createNewZeroDollarMoney(Producer producer, Bundle bundle) {
    // Unlike a normal payment, this money starts with the producer unapplied payment instrument
    // set before the producer is assigned.
    ZeroDollarAMRImpl money = (ZeroDollarAMRImpl) BCEntities.create(ZeroDollarAMR.TYPE, producer.getCurrency(), bundle.getBundle());
    money.setAmount(MonetaryAmountsInternal.zeroOf(producer.getCurrency()));
    money.setPaymentInstrument(PaymentInstrumentFactory.getProducerUnappliedPaymentInstrument());
    money.setProducer(producer);
    money.setReceivedDate(DateTimeUtil.getNow());

    return new AgencyBillPaymentMoneySetup(money);
  }

  /**
   * Traced by case: no distribution and executed money gives true; a distribution gives the
   * distribution's own executed flag, so executed money whose distribution is not executed gives
   * false.
   */
  private static boolean isExecuted(BaseMoneyReceived moneyToEdit) {
    return (moneyToEdit.getBaseDist() == null && moneyToEdit.isExecuted()) || (moneyToEdit.getBaseDist() != null && moneyToEdit.getBaseDist().isExecuted());
  }

  private static AgencyBillMoneyReceivedSetup createSetupForExecuted(BaseMoneyReceived moneyToEdit, Bundle bundle) {
    // The setup wraps the modifying money, not the executed original; the type test looks at the
    // original and the result is cast to the same type.
    BaseMoneyReceived modifyingMoney = InternalMethods.asBaseMoneyReceivedInternal(moneyToEdit).createModifyingMoney(bundle.getBundle());
    if (moneyToEdit instanceof PromisedMoney) {
      return new AgencyBillPromisedMoneySetup((PromisedMoney) modifyingMoney);
    } else if (moneyToEdit instanceof AgencyBillMoneyRcvd) {
      return new AgencyBillPaymentMoneySetup((AgencyBillMoneyRcvd) modifyingMoney);
    } else {
      // Only PromisedMoney and AgencyBillMoneyRcvd can be edited, and PromisedMoney is tested
      // first; any other money type throws here.
      throw new UnsupportedOperationException(BCDisplayKeys.Java_Error_AgencyBillMoneyReceivedSetup_EditingNonAgencyBill.localize(moneyToEdit));
    }
  }

  /**
   * Unexecuted money is wrapped as is, so any distribution already attached becomes the saved
   * distribution that prepareDistribution adds back to the bundle.
   */
  private static AgencyBillMoneyReceivedSetup createSetupForSaved(BaseMoneyReceived moneyToEdit) {
    if (moneyToEdit instanceof PromisedMoney) {
      return new AgencyBillPromisedMoneySetup((PromisedMoney) moneyToEdit);
    } else if (moneyToEdit instanceof AgencyBillMoneyRcvd) {
      return new AgencyBillPaymentMoneySetup((AgencyBillMoneyRcvd) moneyToEdit);
    } else {
      throw new UnsupportedOperationException(BCDisplayKeys.Java_Error_AgencyBillMoneyReceivedSetup_EditingNonAgencyBill.localize(moneyToEdit));
    }
  }



}
