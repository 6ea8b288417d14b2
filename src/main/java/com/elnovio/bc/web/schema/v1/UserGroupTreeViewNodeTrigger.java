/*
 * Converts a UserGroupTreeView element into a plain TreeView bound to a variable named
 * tv_organization. That variable is built from the element's organizationView expression and
 * inserted as the first child of the tree's parent. Clicking a User element goes to
 * UserDetailPage.
 */
package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.current.TreeViewNode;
import com.elnovio.pl.web.schema.current.VariableNode;
import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

public class UserGroupTreeViewNodeTrigger implements PCFUpgradeTrigger
{
  @Override
  public void upgrade( PLXMLNode rootNode )
  {
    if( rootNode instanceof UserGroupTreeViewNode )
    {
      rootNode.setElementName( "TreeView" );

      // Read before removal, because the variable's initial value is built from this expression.
      String organizationView = (String) rootNode.getAttributeValue( UserGroupTreeViewNode.ORGANIZATION_VIEW );
      rootNode.removeAttributeValue( UserGroupTreeViewNode.ORGANIZATION_VIEW.getAttributeName() );
       
      // An existing id is kept; tree is used only when none is set.
      if( rootNode.getAttributeValue( TreeViewNode.ID ) == null )
      {
        rootNode.setAttributeValue( TreeViewNode.ID, "tree" );
      }
      rootNode.setAttributeValue( TreeViewNode.VALUE, "tv_organization" );
      rootNode.setAttributeValue( TreeViewNode.ELEMENT_NAME, "element" );
      rootNode.setAttributeValue( TreeViewNode.ELEMENT_LABEL, "element" );
      rootNode.setAttributeValue( TreeViewNode.CAN_CLICK_ELEMENT, "element typeis User" );
      rootNode.setAttributeValue( TreeViewNode.ON_CLICK_ELEMENT, "UserDetailPage.go(element as User)" );
      
      // The variable goes in at index 0 of the parent, so it comes before the tree view that reads
      // tv_organization. For example, with organizationView org, its initial value is
      // gw.api.admin.OrganizationTreeNode.createNode(org).
      VariableNode varNode = new VariableNode();
      varNode.setAttributeValue( VariableNode.NAME, "tv_organization" );
      varNode.setAttributeValue( VariableNode.INITIAL_VALUE, 
        "gw.api.admin.OrganizationTreeNode.createNode(" + organizationView + ")" );
      ((PLXMLNode)rootNode.getParent()).addChild( varNode, 0 );
    }
  }

}
