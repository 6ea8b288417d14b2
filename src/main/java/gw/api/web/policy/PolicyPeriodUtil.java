/*
 * Helpers for policy-period pages. They format a contact's roles, check that each charge's invoice
 * items add up to the charge, and keep the session's recently viewed periods. They also flatten
 * commissions and their charge commissions into one display list, and validate agency-bill periods
 * created from the UI. The recently-viewed methods each cast the current web session to
 * BCWebSession and share the list it holds.
 */
package gw.api.web.policy;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.web.controller.BCWebSession;
import com.elnovio.bc.web.controller.SessionItem;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.financials.MonetaryAmounts;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.PolicyPeriodContact;
import gw.bc.account.entity.ProducerCodeRoleEntry;
import gw.bc.account.typekey.PolicyPeriodRole;
import gw.bc.accounting.billinginstruction.entity.NewPlcyPeriodBI;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.TAccountOwner;
import gw.pl.currency.MonetaryAmount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PolicyPeriodUtil {

  public static String getRolesForDisplay( PolicyPeriodContact policyPeriodContact ) {
    PolicyPeriodRole[] roles = InternalMethods.asPolicyPeriodContactInternal( policyPeriodContact ).getPolicyPeriodRoles();
    // Roles are joined with a comma and no space; StringUtils.join gives null for a null array and
    // an empty string for an empty one.
    return StringUtils.join( roles, "," );
  }

  public static void validateInvoiceItems( PolicyPeriod policyPeriod ) {
    // Stops at the first charge whose invoice item total differs from its amount and reports both
    // amounts rendered; later charges are not checked.
    for ( Charge charge : policyPeriod.getCharges() ) {
      MonetaryAmount invoiceItemTotal = charge.getInvoiceItemTotal();
      if ( !invoiceItemTotal.equals( charge.getAmount() ) ) {
        throw new UserDisplayableException( BCDisplayKeys.Java_Charge_InvoiceItemsNotValid, MonetaryAmounts.render( invoiceItemTotal ), MonetaryAmounts.render( charge.getAmount() ) );
      }
    }
  }

  @SuppressWarnings( "unchecked" )
  public static void addToRecentlyViewedPolicyPeriods( PolicyPeriod policyPeriod ) {
    BCWebSession session = ( BCWebSession )PLDependencies.getWebController().getSession();
    session.mostRecentPolicyPeriods().add( policyPeriod );
  }

  public static SessionItem<PolicyPeriod> getMostRecentlyViewedPolicyPeriod() {
    BCWebSession session = ( BCWebSession )PLDependencies.getWebController().getSession();
    return session.mostRecentPolicyPeriods().getMostRecentItem();
  }

  public static List<SessionItem<PolicyPeriod>> getRecentlyViewedPolicyPeriods() {
    BCWebSession session = ( BCWebSession )PLDependencies.getWebController().getSession();
    return session.mostRecentPolicyPeriods().toList();
  }

  /**
   * Returns an array composed of the policy period's policy commissions, each followed by its commissionable charges.
   */
  public static TAccountOwner[] findAllPolicyCommissionsWithChargeDetails( final PolicyPeriod policyPeriod ) {
    // The result mixes types, with each policy commission followed straight away by its sorted
    // charge commissions, for example [PC1, CC1a, CC1b, PC2, CC2a]. That is why the list holds the
    // shared type TAccountOwner.
    final List<TAccountOwner> combined = new ArrayList<TAccountOwner>();
    final PolicyCommission[] policyCommissions = policyPeriod.getAllPolicyCommissions();
    for( final PolicyCommission policyCommission : policyCommissions ) {
      combined.add(policyCommission);

      // There's no inherent order to the ChargeCommissions, so to get them
      // to sort how we want (first by the Charge displayname and then by
      // BillingInstruction displayname) we're going to have to
      // do it ourselves.
      final List<ChargeCommission> chargeCommissions = new ArrayList<ChargeCommission>(Arrays.asList(policyCommission.getCommissionableCharges()));
      Collections.sort(chargeCommissions, new Comparator<ChargeCommission>() {
        @Override
        public int compare(final ChargeCommission o1, final ChargeCommission o2) {
          final Charge c1 = o1.getCharge();
          final Charge c2 = o2.getCharge();

          // Ties on the charge display name fall back to the billing instruction's display name,
          // so two charges both named "Premium" are ordered by their instructions' names. Pairs
          // equal on both keys keep their original order, since Collections.sort is stable.
          int retVal = c1.getDisplayName().compareTo(c2.getDisplayName());
          if(retVal == 0) {
            return c1.getBillingInstruction().getDisplayName().compareTo(c2.getBillingInstruction().getDisplayName());
          } else {
            return retVal;
          }
        }
      });

      combined.addAll(chargeCommissions);
    }

    // convert to an array
    return combined.toArray( new TAccountOwner[ combined.size() ] );
  }

  public static void validatePolicyPeriodCreatedFromUI( NewPlcyPeriodBI policyBillingInstruction ) throws UserDisplayableException {
    // Only agency-bill periods are checked; any other period passes without validation.
    if ( policyBillingInstruction.getPolicyPeriod().isAgencyBill() ) {
      validateAgencyBillPolicyPeriod( policyBillingInstruction );
    }
  }

  private static void validateAgencyBillPolicyPeriod( NewPlcyPeriodBI policyBillingInstruction ) throws UserDisplayableException {
    // If agency bill, the PolicyPeriod must be up front linked to a
    // Primary ProducerCode that itself is linked to a Producer that itself has
    // an AgencyBillPlan.
    ProducerCodeRoleEntry producerCodeRoleEntry = policyBillingInstruction.getPrimaryProducerCodeRoleEntry();
    // A missing entry and an entry without a producer both report no primary producer. A producer
    // that exists but has no agency bill plan reports an invalid primary producer instead.
    if ( (producerCodeRoleEntry == null) || (producerCodeRoleEntry.getProducer() == null) ) {
      throw new UserDisplayableException( BCDisplayKeys.Java_PolicyPeriodCreationValidationError_NoPrimaryProducer );
    } else if( producerCodeRoleEntry.getProducer().getAgencyBillPlan() == null ) {
      throw new UserDisplayableException( BCDisplayKeys.Java_PolicyPeriodCreationValidationError_InvalidPrimaryProducer );
    }
  }

  /**
   * Package-private; empties the same session list that the other recently-viewed methods read and
   * add to.
   */
  static void clearPolicyPeriodsMRUList() {
    BCWebSession session = ( BCWebSession )PLDependencies.getWebController().getSession();
    session.mostRecentPolicyPeriods().clear();
  }

}
