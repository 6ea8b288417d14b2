/*
 * Template results methods contract formed only by the generated stub interface.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentTemplateSearchResultsCoreExtMethodsStubI;

public interface DocumentTemplateSearchResultsCoreExtMethods
  extends DocumentTemplateSearchResultsCoreExtMethodsStubI 
{
}
