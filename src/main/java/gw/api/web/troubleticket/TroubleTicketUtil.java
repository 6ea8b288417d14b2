package gw.api.web.troubleticket;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.producer.entity.Producer;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.pl.persistence.core.Bean;

/**
 * Static helpers only; the private constructor prevents instances.
 */
public class TroubleTicketUtil {

  private TroubleTicketUtil() {

  }

  public static String getCloseTicketConfirmationMessage(TroubleTicket troubleTicket) {
    // The confirmation text depends only on whether the ticket still has open activities.
    if (InternalMethods.asTroubleTicketInternal(troubleTicket).hasOpenActivities()) {
      return BCDisplayKeys.Java_TroubleTicket_ConfirmClose_ActivitiesOpen.localize();
    } else {
      return BCDisplayKeys.Java_TroubleTicket_ConfirmClose.localize();
    }
  }

  /**
   * Gets an appropriate display name for a related entity.  In most cases that
   * is simply {@link gw.pl.persistence.core.Bean#getDisplayName()}, however
   * insurance policies require special treatment since the Gosu model breaks the entity
   * into a {@link Policy} and
   * {@link gw.bc.account.entity.PolicyPeriod}.
   *
   * @param relatedEntity a related entity as defined by {@link TroubleTicket#getRelatedEntity()}.
   * @return The appropriate display name.
   */
  public static String getRelatedEntityDisplayName(Bean relatedEntity) {
    // Only Policy gets special handling. A PolicyPeriod or any other bean uses its own display
    // name. A null entity throws NullPointerException at the final call.
    if (relatedEntity instanceof Policy) {
      final Policy policy = (Policy) relatedEntity;
      // A policy with no period falls back to its own display name.
      if (policy.getLatestPolicyPeriod() == null) {
        // Some policies have no policy period.
        return policy.getDisplayName();
      } else {
        return policy.getLatestPolicyPeriod().getDisplayName();
      }
    } else {
      return relatedEntity.getDisplayName();
    }
  }

  /**
   * Gets an appropriate display name for the type of a related entity.
   *
   * @param relatedEntity a related entity as defined by {@link TroubleTicket#getRelatedEntity()}.
   * @return The appropriate display name.
   */
  public static String getRelatedEntityTypeDisplayName(Bean relatedEntity) {
    // Only Account, Policy, PolicyPeriod and Producer are supported. Any other type throws
    // UnsupportedOperationException naming its class, and null throws NullPointerException while
    // that message is built.
    if (relatedEntity instanceof Account) {
      return BCDisplayKeys.Java_TroubleTicket_RelatedEntity_Account.localize();
    } else if (relatedEntity instanceof Policy) {
      return BCDisplayKeys.Java_TroubleTicket_RelatedEntity_Policy.localize();
    } else if (relatedEntity instanceof PolicyPeriod) {
      return BCDisplayKeys.Java_TroubleTicket_RelatedEntity_PolicyPeriod.localize();
    } else if (relatedEntity instanceof Producer) {
      return BCDisplayKeys.Java_TroubleTicket_RelatedEntity_Producer.localize();
    } else {
      throw new UnsupportedOperationException("Could not determine display name for a trouble ticket related entity of type:" + relatedEntity.getClass().getName());
    }
  }
}
