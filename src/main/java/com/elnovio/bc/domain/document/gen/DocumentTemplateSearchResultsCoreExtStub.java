/*
 * Entity class that adds the template-results internal extension interface to
 * DocumentTemplateSearchResultsImpl without overriding any of its behaviour.
 */
package com.elnovio.bc.domain.document.gen;

import com.elnovio.bc.domain.document.impl.DocumentTemplateSearchResultsCoreExtInternal;
import com.elnovio.pl.domain.document.impl.DocumentTemplateSearchResultsImpl;

public class DocumentTemplateSearchResultsCoreExtStub extends DocumentTemplateSearchResultsImpl implements DocumentTemplateSearchResultsCoreExtInternal {
}
