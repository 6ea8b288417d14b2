/*
 * Concrete template search criteria class built wholly from its generated stub.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentTemplateSearchCriteriaCoreExtStub;

public class DocumentTemplateSearchCriteriaCoreExtImpl
  extends DocumentTemplateSearchCriteriaCoreExtStub
{
}
