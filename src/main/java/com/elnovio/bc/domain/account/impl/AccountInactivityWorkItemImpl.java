/*
 * Concrete account inactivity work item. The queue sets its account ID and the worker reads its
 * account.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.AccountInactivityWorkItemStub;

public class AccountInactivityWorkItemImpl extends AccountInactivityWorkItemStub implements AccountInactivityWorkItemInternal {
}
