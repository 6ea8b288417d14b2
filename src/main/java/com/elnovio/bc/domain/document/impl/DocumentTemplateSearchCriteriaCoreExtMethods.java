/*
 * Template criteria methods contract formed only by the generated stub interface.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentTemplateSearchCriteriaCoreExtMethodsStubI;

public interface DocumentTemplateSearchCriteriaCoreExtMethods
  extends DocumentTemplateSearchCriteriaCoreExtMethodsStubI 
{
}
