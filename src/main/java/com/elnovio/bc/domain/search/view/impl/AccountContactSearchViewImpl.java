/*
 * Concrete AccountContactSearchView class that joins the generated stub base to its internal
 * interface, adding no members.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.AccountContactSearchViewStub;

public class AccountContactSearchViewImpl
    extends AccountContactSearchViewStub
    implements AccountContactSearchViewInternal
{
}
