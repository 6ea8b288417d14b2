/*
 * Unites the template criteria extension's internal methods, the shared template criteria
 * internals and the public entity type in one interface without new members.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.pl.domain.document.impl.DocumentTemplateSearchCriteriaInternal;

import gw.bc.document.entity.DocumentTemplateSearchCriteriaCoreExt;

public interface DocumentTemplateSearchCriteriaCoreExtInternal
  extends DocumentTemplateSearchCriteriaCoreExtInternalMethods, DocumentTemplateSearchCriteriaInternal,
          DocumentTemplateSearchCriteriaCoreExt
{
}
