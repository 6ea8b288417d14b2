/*
 * Joins the generated internal stub contract with the template results methods interface,
 * declaring nothing further.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentTemplateSearchResultsCoreExtInternalMethodsStubI;

public interface DocumentTemplateSearchResultsCoreExtInternalMethods
  extends DocumentTemplateSearchResultsCoreExtInternalMethodsStubI,
		  DocumentTemplateSearchResultsCoreExtMethods
{
}
