/*
 * Binds the template results extension methods to their owning DocumentTemplateSearchResults by
 * passing it to the generated stub; the constructor is its only code.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentTemplateSearchResultsCoreExtMethodsStub;

import gw.pl.document.entity.DocumentTemplateSearchResults;

public class DocumentTemplateSearchResultsCoreExtMethodsImpl 
  extends DocumentTemplateSearchResultsCoreExtMethodsStub
  implements DocumentTemplateSearchResultsCoreExtInternalMethods
{

  public DocumentTemplateSearchResultsCoreExtMethodsImpl (DocumentTemplateSearchResults documentTemplateSearchResults)
  {
    super(documentTemplateSearchResults);
  }

}
