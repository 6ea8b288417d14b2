/*
 * Internal write-off reversal contract that combines the generated stub interface with
 * activity-based approval.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.approval.ActivityApprovableInternal;
import com.elnovio.bc.domain.accounting.gen.WriteoffReversalInternalStubI;

import gw.bc.accounting.entity.WriteoffReversal;
import gw.bc.activity.entity.WtoffRevApprActivity;

public interface WriteoffReversalInternal extends WriteoffReversalInternalStubI, WriteoffReversal, ActivityApprovableInternal<WtoffRevApprActivity> {}
