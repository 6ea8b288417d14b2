/*
 * Declares a Gosu-visible plugin contract with one method for each of seven entity types; each
 * method takes that entity and returns its generated number as a String, and the interface itself
 * holds no state.
 */
package gw.plugin.numbergenerator;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.invoice.entity.Invoice;
import gw.bc.producer.entity.ProducerStatement;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.lang.PublishInGosu;

/**
 * Number generator plugin interface
 */
@PublishInGosu
public interface INumberGenerator extends InternalPlugin {
    /**
     * Each method receives the entity being numbered, so an implementation can build the number
     * from that entity's own fields.
     */
    public String generateAccountNumber(Account account);
    public String generateDisbursementNumber(Disbursement disbursement);
    public String generateInvoiceNumber(Invoice invoice);
    public String generateStatementNumber(ProducerStatement statement);
    public String generateTransactionNumber(Transaction transaction);
    public String generateTroubleTicketNumber(TroubleTicket troubleTicket);
    public String generateCollateralRequirementNumber(CollateralRequirement collRqmt);
}
