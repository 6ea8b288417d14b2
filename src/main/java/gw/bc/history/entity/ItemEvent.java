/*
 * Declares the item event entity interface and a Guava predicate that selects item events by
 * policy role.
 */
package gw.bc.history.entity;

import com.google.common.base.Predicate;
import com.elnovio.bc.domain.history.gen.ItemEventStubI;

import gw.bc.account.typekey.PolicyRole;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface ItemEvent extends ItemEventStubI {
  public static class RolePredicate implements Predicate<ItemEvent> {
    private PolicyRole _policyRole;
    public RolePredicate (PolicyRole policyRole) {
      _policyRole = policyRole;
    }

    @Override
    public boolean apply(ItemEvent itemEvent) {
      // Checks the policy, to and from commissions in that order and stops at the first match; a
      // null commission is skipped, never compared.
      return (itemEvent.getPolicyCommission() != null && itemEvent.getPolicyCommission().getRole().equals(_policyRole)) ||
          (itemEvent.getToPolicyCommission() != null && itemEvent.getToPolicyCommission().getRole().equals(_policyRole)) ||
          (itemEvent.getFromPolicyCommission() != null && itemEvent.getFromPolicyCommission().getRole().equals(_policyRole));
    }
  }

}
