/*
 * Joins the generated internal stub contract with the template criteria methods interface,
 * declaring nothing further.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentTemplateSearchCriteriaCoreExtInternalMethodsStubI;

public interface DocumentTemplateSearchCriteriaCoreExtInternalMethods
  extends DocumentTemplateSearchCriteriaCoreExtInternalMethodsStubI,
		  DocumentTemplateSearchCriteriaCoreExtMethods
{
}
