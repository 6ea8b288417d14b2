/*
 * AcctCorrespondenceEntry implementation whose behavior comes entirely from its stub superclass.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.AcctCorrespondenceEntryStub;

public class AcctCorrespondenceEntryImpl extends AcctCorrespondenceEntryStub implements
    AcctCorrespondenceEntryInternal {

}
