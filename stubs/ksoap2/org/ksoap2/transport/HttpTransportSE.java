package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Stand-in for ksoap2 (see org.ksoap2.SoapEnvelope): POSTs a SOAP 1.1 request over HTTP and hands
 * the reply to the envelope. The JDK's HttpURLConnection does the work, so the http.proxyHost and
 * http.proxyPort settings apply, and an unknown host throws UnknownHostException.
 */
public class HttpTransportSE {
	private final String url;
	private final int timeout;

	/** timeout: for connecting and for reading, in milliseconds. */
	public HttpTransportSE(String url, int timeout) {
		this.url = url;
		this.timeout = timeout;
	}

	/** Sends the envelope's request; a fault or an HTTP error status throws. */
	public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(envelope.requestBytes());
			}
			int status = connection.getResponseCode();
			InputStream reply = status < 400 ? connection.getInputStream() : connection.getErrorStream();
			if (reply == null) {
				throw new IOException("HTTP status " + status);
			}
			try (InputStream in = reply) {
				envelope.readResponse(in);
			}
			if (status >= 400) {
				throw new IOException("HTTP status " + status);
			}
		} finally {
			connection.disconnect();
		}
	}
}
