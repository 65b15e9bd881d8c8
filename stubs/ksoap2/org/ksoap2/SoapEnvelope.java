package org.ksoap2;

/**
 * Stand-in for the ksoap2 library, which no registry here serves: only the members that the
 * screens call. This one holds the SOAP version constant.
 */
public class SoapEnvelope {
	public static final int VER11 = 110;
}
