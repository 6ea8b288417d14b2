/*
 * Concrete template search results class built wholly from its generated stub.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentTemplateSearchResultsCoreExtStub;

public class DocumentTemplateSearchResultsCoreExtImpl
  extends DocumentTemplateSearchResultsCoreExtStub
{
}
