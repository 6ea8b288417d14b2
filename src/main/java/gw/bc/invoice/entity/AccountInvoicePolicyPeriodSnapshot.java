/*
 * Exposes the policy period snapshot stub as an entity interface, adding no members.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.AccountInvoicePolicyPeriodSnapshotStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AccountInvoicePolicyPeriodSnapshot extends AccountInvoicePolicyPeriodSnapshotStubI {}
