package panchelection;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the results web service Panchelection.asmx, which can't be had here. It answers
 * getDistCand, getblkCand and getPradhanCand on 127.0.0.1 from results.csv beside this file: a
 * header, then one record per candidate, fields split by "," and records by "--". An unknown
 * method or a missing parameter gets a SOAP fault. The app reaches it through the HTTP proxy
 * setting. Run alone from the project's root: java stubs/results-service/panchelection/PanchelectionServer.java PORT
 */
public class PanchelectionServer {
	public static final String DATA = "stubs/results-service/panchelection/results.csv";
	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final Map<String, List<String>> PARAMETERS = Map.of(
			"getDistCand", List.of("dist_cd", "dist_ward_no"),
			"getblkCand", List.of("dist_cd", "block_cd", "blk_ward_no"),
			"getPradhanCand", List.of("dist_cd", "block_cd", "pan_cd"));

	private final List<String> results;
	private final HttpServer server;

	/** Starts serving on 127.0.0.1 at the port, or at a free one when it is 0. */
	public PanchelectionServer(int port) throws IOException {
		results = Files.readAllLines(Paths.get(DATA), StandardCharsets.UTF_8);
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/Panchelection.asmx", this::answer);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		int status = 200;
		String body;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element soapBody = (Element) factory.newDocumentBuilder().parse(exchange.getRequestBody())
					.getElementsByTagNameNS(SOAP, "Body").item(0);
			Element request = (Element) soapBody.getElementsByTagNameNS("*", "*").item(0);
			String method = request.getLocalName();
			List<String> names = PARAMETERS.get(method);
			if (names == null) {
				throw new IllegalArgumentException("Unknown method " + method);
			}
			StringBuilder key = new StringBuilder(method);
			for (String name : names) {
				NodeList value = request.getElementsByTagNameNS("*", name);
				if (value.getLength() == 0) {
					throw new IllegalArgumentException("Missing parameter " + name);
				}
				key.append(',').append(value.item(0).getTextContent().trim());
			}
			body = "<" + method + "Response xmlns=\"http://panchayat.nic.ua/\"><" + method + "Result>"
					+ escape(lookUp(key + ",")) + "</" + method + "Result></" + method + "Response>";
		} catch (Exception e) {
			status = 500;
			body = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
					+ escape(String.valueOf(e.getMessage())) + "</faultstring></soap:Fault>";
		}
		byte[] reply = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP
				+ "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(status, reply.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply);
		}
	}

	/** The reply text for the lines that start with the key: a header, then their records. */
	private String lookUp(String key) {
		List<String> records = new ArrayList<String>();
		for (String line : results) {
			if (line.startsWith(key)) {
				records.add(line.substring(key.length()));
			}
		}
		if (records.isEmpty()) {
			return "NO CANDIDATES FOUND";
		}
		return records.size() + " CANDIDATES FOUND--" + String.join("--", records);
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	public static void main(String[] args) throws IOException {
		PanchelectionServer server = new PanchelectionServer(Integer.parseInt(args[0]));
		System.out.println("Panchelection.asmx stand-in on 127.0.0.1:" + server.port());
	}
}
