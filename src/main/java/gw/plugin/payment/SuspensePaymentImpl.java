/*
 * Applies a suspense payment to a single policy period, account or producer found from the
 * identifier it carries, and otherwise leaves the payment unapplied. Each lookup turns one
 * expected exception into null. apply calls applyTo only with a non-null target, and only after
 * that target has been added to the payment's bundle.
 */
package gw.plugin.payment;

import com.elnovio.bc.domain.account.impl.AccountInternal;
import com.elnovio.bc.domain.producer.ProducerFinder;
import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.payment.entity.SuspensePayment;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;

/**
 * Default suspense payment plugin: a suspense payment is applied to the policy period, account or
 * producer it names, when exactly one matches; otherwise it stays in suspense. The target found is
 * added to the payment's bundle, where the money received for it is made.
 */
public class SuspensePaymentImpl implements ISuspensePayment {

  /**
   * Identifiers are tried in a fixed order: policy number, then account number, then producer
   * name. Only the first non-null one is looked up, so a payment carrying both a policy and an
   * account number whose policy is not found is not applied to the account.
   */
  public void apply(SuspensePayment pmt) {
    if (pmt.getPolicyNumber() != null) {
      PolicyPeriod policyPeriod = findPolicyPeriodToApply(pmt.getPolicyNumber());
      if (policyPeriod != null) {
        // applyTo gets the instance that bundle.add returns, so the payment is applied to the
        // target as held in the payment's own bundle.
        pmt.applyTo((PolicyPeriod) pmt.getBundle().add(policyPeriod));
      }
    } else if (pmt.getAccountNumber() != null) {
      Account account = findAccountToApply(pmt.getAccountNumber());
      if (account != null) {
        pmt.applyTo((Account) pmt.getBundle().add(account));
      }
    } else if (pmt.getProducerName() != null) {
      Producer producer = producerNamed(pmt.getProducerName());
      if (producer != null) {
        pmt.applyTo((Producer) pmt.getBundle().add(producer));
      }
    }
  }

  public Account findAccountToApply(String accountNumberFromDocList) {
    try {
      return AccountInternal.finder.getAccountFromNumber(accountNumberFromDocList);
    } catch (IllegalStateException e) {
      return null;
    }
  }

  public PolicyPeriod findPolicyPeriodToApply(String policyNumberFromDocList) {
    try {
      return PolicyPeriod.finder.getPolicyPeriodFromNumber(policyNumberFromDocList);
    } catch (UserDisplayableException e) {
      return null;
    }
  }

  public Producer findProducerToApply(String producerCodeFromDocList) {
    Query<ProducerCode> query = new Query<ProducerCode>(ProducerCode.TYPE.get());
    query.compare(ProducerCode.CODE_PROP.get(), Relop.Equals, producerCodeFromDocList);
    IQueryBeanResult<ProducerCode> codes = query.select();
    // A producer is returned only when exactly one producer code matches; zero or several matches
    // yield null.
    return codes.getCount() == 1 ? codes.getFirstResult().getProducer() : null;
  }

  private static Producer producerNamed(String name) {
    try {
      return new ProducerFinder().getProducerFromName(name);
    } catch (MultipleMatchesException e) {
      return null;
    }
  }
}
