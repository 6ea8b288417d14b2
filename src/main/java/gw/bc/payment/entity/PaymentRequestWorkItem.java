/*
 * Joins the generated payment-request work item stub with BCWorkItem, adding no members, published
 * to Gosu.
 */
package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.PaymentRequestWorkItemStubI;
import com.elnovio.bc.system.batchprocessing.BCWorkItem;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface PaymentRequestWorkItem extends PaymentRequestWorkItemStubI, BCWorkItem {
}
