/*
 * Implements the credit reversal accessors on top of AbstractEditableRetireableBeanProxy. Column,
 * link and array properties are read and written by passing the property info from a
 * CreditReversalStubI constant to the base class's generic field methods and casting the result.
 * Approval state does not go through those constants. Every approval accessor fetches the entity
 * delegate registered for Approvable, casts it to ApprovableInternal and forwards the call.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.system.approval.ApprovalHandler;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.activity.entity.CreditReversalApprActivity;
import gw.entity.IArrayPropertyInfo;
import gw.pl.approval.entity.Approvable;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;

public abstract class CreditReversalStub extends AbstractEditableRetireableBeanProxy implements CreditReversalInternalStubI {


			/**
			 * Each getter resolves its constant with get() on every call and casts the stored
			 * value. A value of another type raises ClassCastException.
			 */
			public Long getLoadCommandID(){ return (Long) getFieldValue( LOADCOMMANDID_PROP.get());	}

					public void setLoadCommandID(Long value){ setFieldValue(LOADCOMMANDID_PROP.get(),value);	}

						public gw.bc.accounting.entity.Credit getCredit(){ return (gw.bc.accounting.entity.Credit) getFieldValue( CREDIT_PROP.get());	}

								public void setCredit(gw.bc.accounting.entity.Credit value){ setFieldValue(CREDIT_PROP.get(),value);	}

						/**
						 * Reads the same CREDIT_PROP property as getCredit, but through
						 * getRawFieldValue, and returns it as a Key. setCreditID writes that
						 * property with the same setFieldValue call that setCredit uses, so the
						 * two setters overwrite each other.
						 */
						public Key getCreditID(){ return (Key) getRawFieldValue(  CREDIT_PROP.get());	}
				public void setCreditID(Key value){ setFieldValue(CREDIT_PROP.get(),value);	}

						public java.util.Date getCreditReversalDate(){ return (java.util.Date) getFieldValue( CREDITREVERSALDATE_PROP.get());	}

					public void setCreditReversalDate(java.util.Date value){ setFieldValue(CREDITREVERSALDATE_PROP.get(),value);	}

						public CreditReversalApprActivity[] getActivitiesCreatedByAppr(){ return (CreditReversalApprActivity[]) (CreditReversalApprActivity[]) getFieldValue( ACTIVITIESCREATEDBYAPPR_PROP.get());	}

			/**
			 * Membership changes go through the base class's addArrayElement and
			 * removeArrayElement, keyed by the same array property the getter reads.
			 */
			public void addToActivitiesCreatedByAppr(CreditReversalApprActivity value){ addArrayElement((IArrayPropertyInfo) ACTIVITIESCREATEDBYAPPR_PROP.get(), value); }

		public void removeFromActivitiesCreatedByAppr(CreditReversalApprActivity value){ removeArrayElement((IArrayPropertyInfo) ACTIVITIESCREATEDBYAPPR_PROP.get(), value);}

	/**
	 * Unlike the other accessors, the property comes from the caller rather than a constant. The
	 * base lookup's result is cast to CreditReversalApprActivity.
	 */
	public CreditReversalApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo property){ return (CreditReversalApprActivity) getAssociativeArrayValue(property); }

						/**
						 * The delegate is looked up again on each call. Every approval getter and
						 * setter therefore acts on whatever getEntityDelegate returns for
						 * Approvable at that moment.
						 */
						public java.util.Date getApprovalDate(){ return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalDate();	}

					public void setApprovalDate(java.util.Date value){ ((ApprovableInternal) getEntityDelegate(Approvable.class)).setApprovalDate(value);	}

							public ApprovalStatus getApprovalStatus(){ return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalStatus();	}

							public void setApprovalStatus(ApprovalStatus value){ ((ApprovableInternal) getEntityDelegate(Approvable.class)).setApprovalStatus(value);	}

						public User getRequestingUser(){ return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getRequestingUser();	}

					public void setRequestingUser(User value){ ((ApprovableInternal) getEntityDelegate(Approvable.class)).setRequestingUser(value);	}

						public Key getRequestingUserID(){ return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getRequestingUserID();	}

				public void setRequestingUserID(Key value){ ((ApprovableInternal) getEntityDelegate(Approvable.class)).setRequestingUserID(value);	}

			/**
			 * The handler, approving-user lookup and approval check are forwarded unchanged, and
			 * the given Key is passed to the delegate as is.
			 */
			public ApprovalHandler getApprovalHandler(){ return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalHandler();	}

		public UserGroupPair getApprovingUser(Key userID){ return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovingUser(userID);	}

		public ApprovalResult requiresApproval(Key id){ return ((ApprovableInternal) getEntityDelegate(Approvable.class)).requiresApproval(id);	}
}
