/*
 * Resyncs one account, producer or policy period with a messaging destination, found by its public
 * ID. Each method queries the entity by public ID and throws a localized BadIdentifierException
 * when nothing matches. It then passes the destination ID and the entity's internal ID value to
 * the BC messaging helper. Helper failures for a missing batch server or a timeout become
 * BatchProcessException with the same message, and every other exception is wrapped in
 * RuntimeException.
 */
package gw.api.webservice.bc.messagingTools;

import com.elnovio.bc.system.integration.messaging.dispatch.BCMessagingHelper;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.NoBatchServerException;
import com.elnovio.pl.system.exception.TimeoutException;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.webservice.exception.BadIdentifierException;
import gw.api.webservice.exception.BatchProcessException;
import gw.api.webservice.messagingTools.MessagingToolsImpl;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.producer.entity.Producer;
import gw.lang.PublishInGosu;

/**
 * The BC specific implementation for the messaging tools API.
 */
@PublishInGosu
public class BCMessagingToolsImpl extends MessagingToolsImpl {

  public void resyncAccount(int destId, String accountPublicId) throws BadIdentifierException, BatchProcessException {
    @SuppressWarnings("unchecked")
    Query<Account> query = new Query(Account.TYPE.get());
    query.compare(Account.PUBLICID_PROP.get(), Relop.Equals, accountPublicId);
    // getFirstResult gives null when no row matches, which the check below relies on to report the
    // lookup failure.
    Account account = query.select().getFirstResult();

    if (account == null) {
      throw new BadIdentifierException(BCDisplayKeys.Java_MessagingTools_AccountLookupFailure.localize(accountPublicId));
    }

    try {
      getBCMessagingHelper().resyncAccount(destId, account.getID().getValue());
    } catch (NoBatchServerException e) {
      // These two catches must stay above the Exception catch, since Java rejects a subtype catch
      // placed after its supertype.
      throw new BatchProcessException(e.getMessage());
    } catch (TimeoutException e) {
      throw new BatchProcessException(e.getMessage());
    } catch (Exception e) {
      // Any other failure, checked ones included, leaves as an unchecked RuntimeException, so the
      // throws clause lists only the two web-service exceptions.
      throw new RuntimeException(e);
    }
  }

  /**
   * Same lookup, null check and exception mapping as resyncAccount, applied to producers.
   */
  public void resyncProducer(int destID, String producerPublicId) throws BadIdentifierException, BatchProcessException {
    @SuppressWarnings("unchecked")
    Query<Producer> query = new Query(Producer.TYPE.get());
    query.compare(Producer.PUBLICID_PROP.get(), Relop.Equals, producerPublicId);
    Producer producer = query.select().getFirstResult();

    if (producer == null) {
      throw new BadIdentifierException(BCDisplayKeys.Java_MessagingTools_ProducerLookupFailure.localize(producerPublicId));
    }

    try {
      getBCMessagingHelper().resyncProducer(destID, producer.getID().getValue());
    } catch (NoBatchServerException e) {
      throw new BatchProcessException(e.getMessage());
    } catch (TimeoutException e) {
      throw new BatchProcessException(e.getMessage());
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same flow again for policy periods, using the policy period lookup failure message.
   */
  public void resyncPolicyPeriod(int destID, String policyPeriodPublicId) throws BadIdentifierException, BatchProcessException {
    @SuppressWarnings("unchecked")
    Query<PolicyPeriod> query = new Query(PolicyPeriod.TYPE.get());
    query.compare(PolicyPeriod.PUBLICID_PROP.get(), Relop.Equals, policyPeriodPublicId);
    PolicyPeriod policyPeriod = query.select().getFirstResult();

    if (policyPeriod == null) {
      throw new BadIdentifierException(BCDisplayKeys.Java_MessagingTools_PolicyPeriodLookupFailure.localize(policyPeriodPublicId));
    }

    try {
      getBCMessagingHelper().resyncPolicyPeriod(destID, policyPeriod.getID().getValue());
    } catch (NoBatchServerException e) {
      throw new BatchProcessException(e.getMessage());
    } catch (TimeoutException e) {
      throw new BatchProcessException(e.getMessage());
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Resolved on every call from the platform dependencies; the cast fails with ClassCastException
   * if the registered helper is not a BCMessagingHelper.
   */
  private BCMessagingHelper getBCMessagingHelper() {
    return (BCMessagingHelper) PLDependencies.getMessagingHelper();
  }

}
