package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.ReturnPremiumPlanStubI;

import gw.bc.invoice.typekey.ReturnPremiumHandlingCondition;
import gw.lang.PublishInGosu;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * <i>Return Premium Plans</i> define the behavior of the Billing System when it encounters <i>Return premiums</i>
 * that would manifest as one or more items <i>with negative amount due</i> on an account.
 *
 * <p>The Return Premium Plan divides up the resulting return premiums into one or more <i>handling schemes</i>.
 * Handling Schemes define an {@code allocate()} method that defines how return premiums are to be distributed.</p>
 *
 * <p>Multiple Handling Schemes in one Return Premium Plan are prioritized such that
 * the first Handling Scheme satisfying the conditions is used to allocate the return premiums.</p>
 */
@PublishInGosu
public interface ReturnPremiumPlan extends ReturnPremiumPlanStubI {

  /**
   * Identifies the first matching {@link #getReturnPremiumHandlingSchemes()} based on {@code invoiceItems}.
   *
   * @param invoiceItems the invoice items used to match a handling scheme's condition
   * @return the first {@link ReturnPremiumHandlingScheme} matching the given {@code invoiceItems}; may be {@code null}
   */
  @Nullable
  ReturnPremiumHandlingScheme getReturnPremiumHandlingSchemeFor(@Nonnull Iterable<InvoiceItem> invoiceItems);

  /**
   * @return the handling schemes of this plan.
   */
  @Override
  ReturnPremiumHandlingScheme[] getReturnPremiumHandlingSchemes();

  /**
   * Adds a BC return premium handling scheme to this plan.
   *
   * @param condition the condition to be handled by the scheme
   */
  ReturnPremiumHandlingScheme addHandlingSchemeFor(@Nonnull ReturnPremiumHandlingCondition condition);

  /**
   * Removes the given BC return premium handling scheme from this plan.
   *
   * @param handlingScheme a handling scheme
   */
  void removeHandlingScheme(@Nonnull ReturnPremiumHandlingScheme handlingScheme);

  /**
   * @return the priority of the default handling scheme
   */
  int getDefaultHandlingSchemePriority();

  /**
   * Increases the priority of the return premium handling scheme. A priority is used to determine the order
   * of application of return premium handling schemes to matching invoice items for return premium allocation.
   *
   * @param handlingScheme a handling scheme
   */
  void increaseHandlingSchemePriority(@Nonnull ReturnPremiumHandlingScheme handlingScheme);

  /**
   * Decreases the priority of the return premium handling scheme. A priority is used to determine the order
   * of application of return premium handling schemes to matching invoice items for return premium allocation.
   *
   * @param handlingScheme a handling scheme
   */
  void decreaseHandlingSchemePriority(@Nonnull ReturnPremiumHandlingScheme handlingScheme);
}
