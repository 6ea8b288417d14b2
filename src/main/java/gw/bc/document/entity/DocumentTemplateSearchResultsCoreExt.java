package gw.bc.document.entity;

import com.elnovio.bc.domain.document.impl.DocumentTemplateSearchResultsCoreExtMethods;

import gw.pl.document.entity.DocumentTemplateSearchResults;

/**
 * Defines additional methods on DocumentTemplateSearchResults
 */
public interface DocumentTemplateSearchResultsCoreExt extends DocumentTemplateSearchResultsCoreExtMethods, DocumentTemplateSearchResults {
}
