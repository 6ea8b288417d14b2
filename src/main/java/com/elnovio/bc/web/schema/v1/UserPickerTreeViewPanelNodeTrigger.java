/*
 * Converts a UserPickerTreeViewPanel element into a TreeViewPanel that contains its own
 * tv_organization variable and a TreeView with id tree bound to it. The variable is built from the
 * removed organizationView expression. Clicking a User element calls
 * CurrentLocation.pickValueAndCommit, not a page navigation.
 */
package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.current.TreeViewNode;
import com.elnovio.pl.web.schema.current.VariableNode;
import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

public class UserPickerTreeViewPanelNodeTrigger implements PCFUpgradeTrigger
{

  @Override
  public void upgrade( PLXMLNode rootNode )
  {
    if( rootNode instanceof UserPickerTreeViewPanelNode )
    {
      rootNode.setElementName( "TreeViewPanel" );
            
      // The attribute is read through the "organizationView" declaration on UserGroupTreeViewNode,
      // before it is removed below.
      String organizationView = (String)rootNode.getAttributeValue( UserGroupTreeViewNode.ORGANIZATION_VIEW );
      rootNode.removeAttributeValue( UserGroupTreeViewNode.ORGANIZATION_VIEW.getAttributeName() );

      VariableNode varNode = new VariableNode();
      varNode.setAttributeValue( VariableNode.NAME, "tv_organization" );
      varNode.setAttributeValue( VariableNode.INITIAL_VALUE, 
        "gw.api.admin.OrganizationTreeNode.createNode(" + organizationView + ")" );
      
      TreeViewNode treeView = new TreeViewNode();
      treeView.setAttributeValue( TreeViewNode.ID, "tree" );
      treeView.setAttributeValue( TreeViewNode.VALUE, "tv_organization" );
      treeView.setAttributeValue( TreeViewNode.ELEMENT_NAME, "element" );
      treeView.setAttributeValue( TreeViewNode.ELEMENT_LABEL, "element" );
      treeView.setAttributeValue( TreeViewNode.CAN_CLICK_ELEMENT, "element typeis User" );
      treeView.setAttributeValue( TreeViewNode.ON_CLICK_ELEMENT, "CurrentLocation.pickValueAndCommit(element as User)" );
            
      // The variable is appended before the tree view, so it comes first among the panel's
      // children.
      rootNode.addChild( varNode );
      rootNode.addChild( treeView );
    }

  }

}
