/*
 * Entity class that adds the template-criteria internal extension interface to
 * DocumentTemplateSearchCriteriaImpl without overriding any of its behaviour.
 */
package com.elnovio.bc.domain.document.gen;

import com.elnovio.bc.domain.document.impl.DocumentTemplateSearchCriteriaCoreExtInternal;
import com.elnovio.pl.domain.document.impl.DocumentTemplateSearchCriteriaImpl;

public class DocumentTemplateSearchCriteriaCoreExtStub extends DocumentTemplateSearchCriteriaImpl implements DocumentTemplateSearchCriteriaCoreExtInternal {
}
