/*
 * Publishes the generated suspense-payment work item stub to Gosu, adding no members.
 */
package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.SuspensePaymentWorkItemStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface SuspensePaymentWorkItem extends SuspensePaymentWorkItemStubI {}
