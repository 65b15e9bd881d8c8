package org.ksoap2.serialization;

/** Stand-in for ksoap2 (see org.ksoap2.SoapEnvelope): one named parameter of a SOAP request. */
public class PropertyInfo {
	String name;
	Object value;

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	/** Every parameter is written as its text, whatever the type. */
	public void setType(Object type) {
	}
}
