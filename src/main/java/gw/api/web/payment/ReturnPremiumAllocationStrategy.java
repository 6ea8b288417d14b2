package gw.api.web.payment;

import gw.bc.invoice.typekey.ReturnPremiumAllocateMethod;
import gw.bc.system.util.LinkedImplementation;
import gw.lang.PublishInGosu;

/**
 * Allocation strategy for return premium, linked to a ReturnPremiumAllocateMethod
 */
@PublishInGosu
public interface ReturnPremiumAllocationStrategy extends AllocationStrategy, LinkedImplementation<ReturnPremiumAllocateMethod> {
}
