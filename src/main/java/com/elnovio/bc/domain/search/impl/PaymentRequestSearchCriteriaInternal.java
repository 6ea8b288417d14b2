/*
 * Merges the generated internal stub with the public search entity, adding no members.
 */
package com.elnovio.bc.domain.search.impl;

public interface PaymentRequestSearchCriteriaInternal extends com.elnovio.bc.domain.search.gen.PaymentRequestSearchCriteriaInternalStubI, gw.bc.search.entity.PaymentRequestSearchCriteria
{
}
