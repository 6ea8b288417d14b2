/*
 * Joins the generated new-payment work item stub with BCWorkItem, adding no members, and publishes
 * it to Gosu.
 */
package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.NewPaymentWorkItemStubI;
import com.elnovio.bc.system.batchprocessing.BCWorkItem;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface NewPaymentWorkItem extends NewPaymentWorkItemStubI, BCWorkItem {}
