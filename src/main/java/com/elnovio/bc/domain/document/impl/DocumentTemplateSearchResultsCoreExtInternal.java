/*
 * Unites the template results extension's internal methods, the shared template results internals
 * and the public entity type in one interface without new members.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.pl.domain.document.impl.DocumentTemplateSearchResultsInternal;

import gw.bc.document.entity.DocumentTemplateSearchResultsCoreExt;

public interface DocumentTemplateSearchResultsCoreExtInternal
  extends DocumentTemplateSearchResultsCoreExtInternalMethods, DocumentTemplateSearchResultsInternal,
          DocumentTemplateSearchResultsCoreExt
{
}
