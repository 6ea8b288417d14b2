/* Stand-in for the host platform: the host-internal side of document template search results. */
package com.elnovio.pl.domain.document.impl;

import gw.pl.document.entity.DocumentTemplateSearchResults;

public interface DocumentTemplateSearchResultsInternal extends DocumentTemplateSearchResults {
}
