/*
 * Shared command codes, key names and flags for the xaction service. The login and logout codes
 * appear twice, both times with the values -1 and -2.
 */
package com.talnerix.xaction.service;

public interface XActionConstants {

	int XACTION_COMMAND_LOGIN = -1;
	int XACTION_COMMAND_LOGOUT = -2;

	
	String KEY_UID     = "uid";
	String KEY_UUID    = "uuid";
	String KEY_VISIT_IP = "visitIp";
	String KEY_IDENTITYID   = "identityId";
	
	String KEY_ACTION_CMD = "xaction.cmd";   
	
	String KEY_ACTION_PATH = "xaction.path"; 
	
	int   CMD_VALIDATE_TOKEN = 1;   
	
	int  CMD_LOGIN  = -1;
	int  CMD_LOGOUT = -2;
	
	int XACTION_SIGNOUT_NOTIFICATION = 1; 
	
	/**
	 * Only bit 27 is set, giving the value 134217728.
	 */
	int XACTION_NEEDAUTH_COMMAND = 1 << 27;    
}
