/*
 * Finds or creates the single stored immutable payment instrument for each of five fixed payment
 * methods (cash, check, responsive, account unapplied, producer unapplied). The public static
 * getters pass one method or a preset group of methods to getOrCreatePaymentInstruments on the
 * shared factory instance. That method queries immutable instruments whose method is in the group,
 * and it creates and commits only those that are absent. The method groups are static sets that
 * getInstance fills on the call that creates the instance. perfOverride, reached through the
 * friend accessor registered in the static block, can replace that instance.
 */
package gw.api.web.payment;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.web.payment.PaymentInstrumentFactoryInternal;
import com.elnovio.bc.domain.payment.impl.PaymentInstrumentImpl;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.typekey.PaymentMethod;
import gw.pl.persistence.core.Bundle;

import java.util.Collection;
import java.util.Set;

public class PaymentInstrumentFactory {

  /**
   * Shared factory whose getOrCreatePaymentInstruments every getter runs; perfOverride can swap it
   * for a subclass.
   */
  private static PaymentInstrumentFactory _instance;

  protected PaymentInstrumentFactory() { }

  /**
   * Synchronized so that only one thread creates the instance and fills the method sets.
   */
  private static synchronized PaymentInstrumentFactory getInstance() {
    if (_instance == null) {
      _instance = new PaymentInstrumentFactory();
      // Runs only on the call that creates the instance here. Its own getInstance calls return at
      // once, because _instance is already set and the lock is reentrant.
      initializeImmutableSets();
    }
    return _instance;
  }

  static {
    // Hands the package-internal class a callback that can reach the private perfOverride.
    PaymentInstrumentFactoryInternal.FRIEND_ACCESSOR.init(new PaymentInstrumentFactoryInternal.FriendAccess() {
      @Override
      public void perfOverride(PaymentInstrumentFactory perfFactory) {
        PaymentInstrumentFactory.perfOverride(perfFactory);
      } 
    });
  }
  
  private static final PaymentMethod PAYMENT_METHOD_CASH = (PaymentMethod) PaymentMethod.TC_CASH.get();
  private static final PaymentMethod PAYMENT_METHOD_RESPONSIVE = (PaymentMethod) PaymentMethod.TC_RESPONSIVE.get();
  private static final PaymentMethod PAYMENT_METHOD_CHECK = (PaymentMethod) PaymentMethod.TC_CHECK.get();
  private static final PaymentMethod PAYMENT_METHOD_ACCOUNTUNAPPLIED = (PaymentMethod) PaymentMethod.TC_ACCOUNTUNAPPLIED.get();
  private static final PaymentMethod PAYMENT_METHOD_PRODUCERUNAPPLIED = (PaymentMethod) PaymentMethod.TC_PRODUCERUNAPPLIED.get();

  /**
   * Filled by initializeImmutableSets, not at class load, so they stay null until getInstance
   * first creates the instance.
   */
  private static Set<PaymentMethod> IMMUTABLE_PAYMENTMETHODS;
  private static Set<PaymentMethod> IMMUTABLE_ACCOUNT_PAYMENTMETHODS;
  private static Set<PaymentMethod> IMMUTABLE_PRODUCER_PAYMENTMETHODS;

  private static void initializeImmutableSets() {
    getInstance();
    IMMUTABLE_PAYMENTMETHODS = Sets.newHashSet(PAYMENT_METHOD_CASH, PAYMENT_METHOD_CHECK, PAYMENT_METHOD_RESPONSIVE,
        PAYMENT_METHOD_ACCOUNTUNAPPLIED, PAYMENT_METHOD_PRODUCERUNAPPLIED);

    getInstance();
    IMMUTABLE_ACCOUNT_PAYMENTMETHODS = Sets.newHashSet(PAYMENT_METHOD_CASH, PAYMENT_METHOD_CHECK, PAYMENT_METHOD_RESPONSIVE,
        PAYMENT_METHOD_ACCOUNTUNAPPLIED);
    getInstance();
    IMMUTABLE_PRODUCER_PAYMENTMETHODS = Sets.newHashSet(PAYMENT_METHOD_CASH, PAYMENT_METHOD_CHECK, PAYMENT_METHOD_RESPONSIVE,
        PAYMENT_METHOD_PRODUCERUNAPPLIED);
    getInstance();

    // The final value is a live union view of the account and producer sets, giving the same five
    // methods as the first assignment.
    IMMUTABLE_PAYMENTMETHODS = Sets.union(IMMUTABLE_ACCOUNT_PAYMENTMETHODS, IMMUTABLE_PRODUCER_PAYMENTMETHODS);
  }

  public static PaymentInstrument getCashPaymentInstrument() {
    return getOrCreatePaymentInstrument(PAYMENT_METHOD_CASH);
  }

  public static PaymentInstrument getResponsivePaymentInstrument() {
    return getOrCreatePaymentInstrument(PAYMENT_METHOD_RESPONSIVE);
  }

  public static PaymentInstrument getAccountUnappliedPaymentInstrument() {
    return getOrCreatePaymentInstrument(PAYMENT_METHOD_ACCOUNTUNAPPLIED);
  }

  public static PaymentInstrument getProducerUnappliedPaymentInstrument() {
    return getOrCreatePaymentInstrument(PAYMENT_METHOD_PRODUCERUNAPPLIED);
  }

  public static PaymentInstrument getCheckPaymentInstrument() {
    return getOrCreatePaymentInstrument(PAYMENT_METHOD_CHECK);
  }

  /**
   * getInstance() is evaluated before the argument, so the sets are filled before this field is
   * read.
   */
  public static Collection<PaymentInstrument> getImmutableAccountPaymentInstruments() {
    return getInstance().getOrCreatePaymentInstruments(IMMUTABLE_ACCOUNT_PAYMENTMETHODS.toArray(
        new PaymentMethod[IMMUTABLE_ACCOUNT_PAYMENTMETHODS.size()]));
  }

  public static Collection<PaymentInstrument> getImmutableProducerPaymentInstruments() {
    return getInstance().getOrCreatePaymentInstruments(IMMUTABLE_PRODUCER_PAYMENTMETHODS.toArray(
        new PaymentMethod[IMMUTABLE_PRODUCER_PAYMENTMETHODS.size()]));
  }

  public static Collection<PaymentInstrument> getAllImmutablePaymentInstruments() {
    return getInstance().getOrCreatePaymentInstruments(IMMUTABLE_PAYMENTMETHODS.toArray(
        new PaymentMethod[IMMUTABLE_PAYMENTMETHODS.size()]));
  }

  /**
   * Ensures that all immutable payment instruments exist.
   */
  public static void initializeSingletonPaymentInstruments() {
    // The query result is discarded. The call is made so that any missing instruments get created
    // and committed.
    getAllImmutablePaymentInstruments();
  }

  private static PaymentInstrument getOrCreatePaymentInstrument(PaymentMethod paymentMethod) {
    // getOnlyElement throws unless exactly one instrument comes back for the single method.
    return Iterables.getOnlyElement(getInstance().getOrCreatePaymentInstruments(paymentMethod));
  }

  /**
   * Returns one immutable instrument per distinct method passed in, merging stored rows with newly
   * created ones; passing CASH twice yields one result.
   */
  protected Collection<PaymentInstrument> getOrCreatePaymentInstruments(PaymentMethod ... paymentMethods) {
    // finding the immutable payment instruments matching these methods
    Query<PaymentInstrument> instrumentQuery = new QueryImpl<PaymentInstrument>(PaymentInstrument.TYPE.get());
    final TableObject paymentInstrument = instrumentQuery.getPrimaryTableObject();
    paymentInstrument.getRestriction().compareEquals(PaymentInstrument.IMMUTABLE_PROP.get(), true, false);
    paymentInstrument.getRestriction().compareValueListWithInClause(PaymentInstrument.PAYMENTMETHOD_PROP.get(), paymentMethods);

    // Runs the query and collects the matching stored instruments.
    Set<PaymentInstrument> instruments = Sets.newHashSet(instrumentQuery.getProcessor());

    // A sorted set removes repeated arguments. Each stored instrument then removes its own method
    // from it, so whatever is left has no stored instrument.
    Set<PaymentMethod> paymentMethodSet = Sets.newTreeSet(Lists.<PaymentMethod>newArrayList(paymentMethods));
    for(PaymentInstrument instrument:instruments) {
      // A failed remove means an earlier instrument already claimed this method, so two immutable
      // rows share it. For example, two stored CASH rows make the second remove return false and
      // throw.
      if (!paymentMethodSet.remove(instrument.getPaymentMethod()))
        throw new MultipleMatchesException("Multiple immutable PaymentInstruments with PaymentMethod " +
            instrument.getPaymentMethod() + " found.");
    }

    // For example, asking for CASH and CHECK when only CASH is stored leaves {CHECK}, so one CHECK
    // instrument is created here.
    if (!paymentMethodSet.isEmpty()) {
      // All new instruments go into one bundle and are committed together in a single commit.
      Bundle bundle = new EntityBundleImpl();
      for(PaymentMethod paymentMethod:paymentMethodSet) {
        PaymentInstrument instrument = BCEntities.create(PaymentInstrument.TYPE, bundle);
        instrument.setPaymentMethod(paymentMethod);
        ((PaymentInstrumentImpl) instrument).setImmutable(true);
        instruments.add(instrument);
      }
      bundle.commit();
    }
    return instruments;
  }

  /**
   * Replaces the shared instance. The method sets are not filled on this path.
   */
  private static void perfOverride(PaymentInstrumentFactory perfFactory) {
    _instance = perfFactory;
  }
}
