/*
 * Binds the template criteria extension methods to their owning DocumentTemplateSearchCriteria by
 * handing it to the generated stub; the only code here is that constructor.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentTemplateSearchCriteriaCoreExtMethodsStub;

import gw.pl.document.entity.DocumentTemplateSearchCriteria;

public class DocumentTemplateSearchCriteriaCoreExtMethodsImpl 
  extends DocumentTemplateSearchCriteriaCoreExtMethodsStub
  implements DocumentTemplateSearchCriteriaCoreExtInternalMethods
{

  public DocumentTemplateSearchCriteriaCoreExtMethodsImpl (DocumentTemplateSearchCriteria documentTemplateSearchCriteria)
  {
    super(documentTemplateSearchCriteria);
  }

}
