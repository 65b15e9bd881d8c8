package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for ksoap2 (see org.ksoap2.SoapEnvelope): writes a SOAP 1.1 request and reads the
 * reply that HttpTransportSE hands it.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {
	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";

	/** When set, the parameters are written in the method's namespace, as .asmx services read them. */
	public boolean dotNet;
	private SoapObject request;
	private Object response;

	/** Only SOAP 1.1 (VER11) is written. */
	public SoapSerializationEnvelope(int version) {
	}

	public void setOutputSoapObject(SoapObject request) {
		this.request = request;
	}

	/** The content of the reply's result element. */
	public Object getResponse() {
		return response;
	}

	/** The request as the bytes of a SOAP 1.1 envelope. */
	public byte[] requestBytes() {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"")
				.append(SOAP).append("\"><soap:Body>");
		String method = dotNet ? request.name : "n0:" + request.name;
		xml.append('<').append(method).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
				.append(escape(request.namespace)).append("\">");
		for (String[] parameter : request.parameters) {
			xml.append('<').append(parameter[0]).append('>').append(escape(parameter[1]))
					.append("</").append(parameter[0]).append('>');
		}
		xml.append("</").append(method).append("></soap:Body></soap:Envelope>");
		return xml.toString().getBytes(StandardCharsets.UTF_8);
	}

	/** Reads a reply: a fault, or a body without a response element, throws. */
	public void readResponse(InputStream in) throws IOException {
		Element body;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			body = (Element) factory.newDocumentBuilder().parse(in)
					.getElementsByTagNameNS(SOAP, "Body").item(0);
		} catch (Exception e) {
			throw new IOException("Unreadable SOAP reply: " + e.getMessage(), e);
		}
		Element content = body == null ? null : (Element) body.getElementsByTagNameNS("*", "*").item(0);
		if (content == null) {
			throw new IOException("SOAP reply without a body");
		}
		if ("Fault".equals(content.getLocalName())) {
			Node faultstring = content.getElementsByTagName("faultstring").item(0);
			throw new IOException(faultstring == null ? "SOAP fault" : faultstring.getTextContent());
		}
		Node result = content.getElementsByTagNameNS("*", "*").item(0);
		response = result == null ? null : result.getTextContent();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
