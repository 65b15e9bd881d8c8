/*
 * Drives Search3 and Search4 against PanchelectionServer on a free local port. startService points
 * the JVM's HTTP proxy at it, so the requests HttpTransportSE sends go to it, and holds AsyncTask
 * work on a paused executor that search releases. Tests compare the toast, the result text with
 * the reply's header appended, and the rows; errorsShowTheirTexts swaps in failing servers.
 */
package com.example.ukp2014;

import static android.os.Looper.getMainLooper;
import static com.example.ukp2014.Screens.launch;
import static com.example.ukp2014.Screens.pick;
import static com.example.ukp2014.Screens.press;
import static com.example.ukp2014.Screens.result;
import static com.example.ukp2014.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import panchelection.PanchelectionServer;

/** Search3 and Search4: results from the web service, here its stand-in reached through the proxy setting. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
	private PanchelectionServer service;
	private PausedExecutorService executor;

	@Before
	public void startService() throws Exception {
		// Port 0 lets the server take a free port, read back through port() for the proxy setting.
		service = new PanchelectionServer(0);
		useProxyPort(service.port());
		executor = new PausedExecutorService();
		// Background work of the screens' tasks waits on this executor until runAll, so a test
		// decides when the reply arrives.
		ShadowPausedAsyncTask.overrideExecutor(executor);
	}

	@After
	public void stopService() {
		service.stop();
		executor.shutdownNow();
		// The proxy properties are JVM-wide, so leaving them set would route later tests' HTTP
		// through a stopped server.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	private static void useProxyPort(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/** Presses button1, lets the web service task finish and returns the latest toast. */
	private String search(ListActivity screen) {
		press(screen);
		// runAll finishes the background call and the looper idle then runs the completion on the
		// main thread, which shows the toast; without either step the toast read here would still
		// be from an earlier press.
		executor.runAll();
		shadowOf(getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void search3Zila() throws Exception {
		ListActivity screen = launch(3);
		assertTrue(screen.onCreateOptionsMenu(new RoboMenu(screen)));
		pick(screen, 1, 1);
		assertEquals("2 CANDIDATES FOUND", search(screen));
		// The lookUp header "2 CANDIDATES FOUND" is both toasted and appended to the selection in
		// the result view.
		assertEquals("DISTRICT: Dehradun\nDIST WARD: 1\n2 CANDIDATES FOUND", result(screen));
		assertEquals(Arrays.asList("Ramesh Chand\nGopal Chand\nLion\n900\nWON\n", "Sunita Devi\nBhagat Singh\nPot\n636\nLOST\n"),
				rows(screen));
		View row = screen.getListAdapter().getView(1, null, screen.getListView());
		// Unlike Search2's first row, this row shows an image, so the images array Search3 passes
		// covers position 1.
		assertEquals(View.VISIBLE, row.findViewById(R.id.row_image).getVisibility());
	}

	@Test
	public void search3Kshetra() throws Exception {
		ListActivity screen = launch(4);
		pick(screen, 2, 1, 1);
		assertEquals("2 CANDIDATES FOUND", search(screen));
		// Search3 names the block without its id but keeps the ward's, as in 1-Manglaur.
		assertEquals("DISTRICT: Haridwar\nBLOCK NAME: Roorkee\nBLOCK WARD: 1-Manglaur\n2 CANDIDATES FOUND", result(screen));
		assertEquals(Arrays.asList("Naresh Verma\nGopal Chand\nLion\n2668\nWON\n", "Kusum Lata\nBhagat Singh\nPot\n470\nLOST\n"),
				rows(screen));
	}

	@Test
	public void search3Gram() throws Exception {
		ListActivity screen = launch(5);
		pick(screen, 2, 2, 2);
		assertEquals("2 CANDIDATES FOUND", search(screen));
		assertEquals("DISTRICT: Haridwar\nBLOCK NAME: Laksar\nPANCHAYAT NAME: 2-Bhogpur\n2 CANDIDATES FOUND", result(screen));
		assertEquals(Arrays.asList("Pankaj Saini\nKedar Singh\nPot\n2474\nWON\n", "Sarita Devi\nMahipal Bisht\nLamp\n1423\nLOST\n"),
				rows(screen));
	}

	@Test
	public void search4Zila() throws Exception {
		ListActivity screen = launch(6);
		assertTrue(screen.onCreateOptionsMenu(new RoboMenu(screen)));
		pick(screen, 2, 2);
		assertEquals("2 CANDIDATES FOUND", search(screen));
		assertEquals("DISTRICT: Haridwar\nDIST WARD: 2\n2 CANDIDATES FOUND", result(screen));
		assertEquals(Arrays.asList("Harish Rana\nKedar Singh\nPot\n1038\nWON\n", "Savitri Panwar\nMahipal Bisht\nLamp\n705\nLOST\n"),
				rows(screen));
	}

	@Test
	public void checksLeaveTheButtonUsable() throws Exception {
		ListActivity kshetra = launch(4);
		assertEquals("PLZ SELECT DISTRCIT", press(kshetra));
		pick(kshetra, 1);
		assertEquals("PLZ SELECT BLOCK NAME", press(kshetra));
		pick(kshetra, 1, 1);
		assertEquals("PLZ SELECT BLOCK WARD NO", press(kshetra));
		pick(kshetra, 0, 2);
		assertEquals("PLZ SELECT DISTRCIT", press(kshetra));
		// A failed check leaves button1 enabled, so the user can correct the selection and press
		// again.
		assertTrue(kshetra.findViewById(R.id.button1).isEnabled());

		ListActivity gram = launch(5);
		pick(gram, 1, 1);
		assertEquals("PLZ SELECT PANCHAYAT NAME", press(gram));
		pick(gram, 0, 2);
		assertEquals("PLZ SELECT DISTRCIT", press(gram));

		ListActivity zila = launch(6);
		assertEquals("PLZ SELECT DISTRCIT", press(zila));
		pick(zila, 1);
		assertEquals("PLZ SELECT DISTRICT WARD NO", press(zila));
	}

	@Test
	public void errorsShowTheirTexts() throws Exception {
		HttpServer faulty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// Every path on this server answers HTTP 500 with a SOAP fault; HttpTransportSE reads the
		// fault from the error stream and throws an IOException carrying its faultstring.
		faulty.createContext("/", exchange -> {
			byte[] fault = ("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
					+ "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>Counting in progress</faultstring>"
					+ "</soap:Fault></soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(500, fault.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(fault);
			}
		});
		faulty.start();
		useProxyPort(faulty.getAddress().getPort());
		ListActivity search4 = launch(6);
		pick(search4, 1, 1);
		// Search4 toasts the error's text, while Search3 toasts its fixed message and appends it
		// to the result view.
		assertEquals("Counting in progress", search(search4));
		ListActivity search3 = launch(5);
		pick(search3, 1, 1, 1);
		assertEquals("SOME ERROR OCCURED", search(search3));
		assertEquals("DISTRICT: Dehradun\nBLOCK NAME: Vikasnagar\nPANCHAYAT NAME: 1-Dhalipur\nSOME ERROR OCCURED", result(search3));
		faulty.stop(0);

		int closedPort;
		// The socket is closed at the end of the try block, leaving a port nobody listens on, so
		// the connection fails.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			closedPort = socket.getLocalPort();
		}
		useProxyPort(closedPort);
		ListActivity zila = launch(3);
		pick(zila, 1, 1);
		assertEquals("SOME ERROR OCCURED", search(zila));
		assertEquals("DISTRICT: Dehradun\nDIST WARD: 1\nSOME ERROR OCCURED", result(zila));
		// A failed call leaves no rows; Screens.rows also returns empty when no adapter is set.
		assertEquals(0, rows(zila).size());
	}
}
