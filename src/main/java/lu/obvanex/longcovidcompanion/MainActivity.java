/*
 * Android activity whose behavior comes entirely from Capacitor's BridgeActivity; it declares no
 * members.
 */
package lu.obvanex.longcovidcompanion;

import com.getcapacitor.BridgeActivity;

/**
 * Any custom behavior must be added by overriding BridgeActivity methods here.
 */
public class MainActivity extends BridgeActivity {}
