/*
 * Binds the result extension methods to their owning DocumentSearchResult through the generated
 * stub, adding no behavior beyond that constructor.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentSearchResultCoreExtMethodsStub;

import gw.pl.document.entity.DocumentSearchResult;

public class DocumentSearchResultCoreExtMethodsImpl 
  extends DocumentSearchResultCoreExtMethodsStub
  implements DocumentSearchResultCoreExtInternalMethods
{

  public DocumentSearchResultCoreExtMethodsImpl (DocumentSearchResult documentSearchResult)
  {
    super(documentSearchResult);
  }

}
