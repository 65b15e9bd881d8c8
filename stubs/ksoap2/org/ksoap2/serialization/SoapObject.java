package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ksoap2 (see org.ksoap2.SoapEnvelope): a SOAP request, the method in its namespace
 * with its parameters in the order they were added.
 */
public class SoapObject {
	final String namespace;
	final String name;
	final List<String[]> parameters = new ArrayList<String[]>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	/** Takes the property's name and value as they are now. */
	public void addProperty(PropertyInfo property) {
		parameters.add(new String[] { property.name, String.valueOf(property.value) });
	}
}
