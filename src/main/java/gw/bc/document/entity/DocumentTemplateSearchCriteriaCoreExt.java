package gw.bc.document.entity;

import com.elnovio.bc.domain.document.impl.DocumentTemplateSearchCriteriaCoreExtMethods;

import gw.pl.document.entity.DocumentTemplateSearchCriteria;

/**
 * Defines additional methods on DocumentTemplateSearchCriteria
 */
public interface DocumentTemplateSearchCriteriaCoreExt extends DocumentTemplateSearchCriteriaCoreExtMethods, DocumentTemplateSearchCriteria {
}
