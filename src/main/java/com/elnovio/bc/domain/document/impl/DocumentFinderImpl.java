/*
 * Supplies the billing document finder. init registers a new instance with PLDependencies.
 * performDBSearch searches only for DocumentSearchCriteriaCoreExt criteria: it converts them to
 * their internal view, asks that view to build the document query, and returns the query's
 * processor.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.DocumentFinder;
import com.elnovio.pl.domain.document.impl.DocumentFinderBaseImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryBeanResult;
import gw.bc.document.entity.DocumentSearchCriteriaCoreExt;

public class DocumentFinderImpl
        extends DocumentFinderBaseImpl
        implements DocumentFinder {
    public DocumentFinderImpl() {
    }

    public static void init() {
        PLDependencies.setDocumentFinder(new DocumentFinderImpl());
    }

    public IQueryBeanResult performDBSearch(Object criteria_) {
        // A null argument or any other criteria type returns null rather than throwing, so callers
        // must handle a null result.
        if (criteria_ != null && (criteria_ instanceof DocumentSearchCriteriaCoreExt)) {
            DocumentSearchCriteriaCoreExt searchCriteria = (DocumentSearchCriteriaCoreExt) criteria_;
            Query q = InternalMethods.asDocumentSearchCriteriaInternal(searchCriteria).findDocuments();
            return q.getProcessor();
        } else {
            return null;
        }
    }
}
