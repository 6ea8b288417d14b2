package gw.api.web.accounting;

import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.typekey.ChargeHoldStatus;

import java.util.List;

public class HeldChargesUtil
{
  /**
   * For use in the Charges Tab, to avoid joins coming from charge->invoiceitem->invoicedueddate->invoice.  This
   * method fires only a single query to find the charges held for final audit, final audit unbilled or manual hold.
   */
  public static List<Charge> findAllHeldCharges()
  {
    // Queries the charge table alone for the three hold statuses through one IN clause. All
    // matches are loaded into a list, so the result size is not bounded.
    final Query<Charge> query = new QueryImpl<Charge>( Charge.TYPE.get() );
    final TableObject chargeTable = query.getPrimaryTableObject();
    chargeTable.getRestriction().compareValueListWithInClause( Charge.HOLDSTATUS_PROP.get(), new ChargeHoldStatus[]{
      ChargeHoldStatus.TC_FINALAUDIT.get(),
      ChargeHoldStatus.TC_FINALAUDITUNBILLED.get(),
      ChargeHoldStatus.TC_MANUAL.get( )
    });

    return CollectionUtil.buildListFromIterator( query.getProcessor().iterator() );
  }
}
