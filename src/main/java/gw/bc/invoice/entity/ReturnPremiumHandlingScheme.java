/*
 * Declares allocate, taking distribution items and an AllocationPool. ReturnPremiumPlan's
 * getReturnPremiumHandlingSchemeFor picks one scheme, or null, from invoice items.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.ReturnPremiumHandlingSchemeStubI;

import gw.api.web.payment.AllocationPool;
import gw.bc.payment.entity.BaseDistItem;
import gw.lang.PublishInGosu;

import java.util.List;

@PublishInGosu
public interface ReturnPremiumHandlingScheme extends ReturnPremiumHandlingSchemeStubI {
  void allocate(List<BaseDistItem> distItems, AllocationPool allocationPool);
}
