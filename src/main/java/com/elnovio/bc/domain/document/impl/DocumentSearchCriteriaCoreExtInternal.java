/*
 * Unites the criteria extension's internal methods, the shared document search criteria internals
 * and the public entity type in one interface without new members.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.pl.domain.document.impl.DocumentSearchCriteriaInternal;

import gw.bc.document.entity.DocumentSearchCriteriaCoreExt;

public interface DocumentSearchCriteriaCoreExtInternal
  extends DocumentSearchCriteriaCoreExtInternalMethods, DocumentSearchCriteriaInternal,
          DocumentSearchCriteriaCoreExt
{
}
