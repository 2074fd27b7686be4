package selrerio;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: starts the stand-in website of stubs/ once for the run, the way the README starts
 * it, points the JVM's HTTP proxy at it, and finds the windows the program opens.
 */
public class DiningSiteStandIn {

	/**
	 * Stays null until a start() call has seen the site accept a connection; it is kept as text
	 * for the proxy property.
	 */
	private static String port;

	/**
	 * Synchronized so that tests calling it at the same time cannot launch two sites.
	 */
	public static synchronized void start() throws Exception {
		if (port == null) {
			int freePort = freePort();
			Process site = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/DiningSite.java",
					"stubs/menus.csv", "" + freePort).inheritIO().start();
			Runtime.getRuntime().addShutdownHook(new Thread(site::destroy));
			// Polls every 200 ms and fails once the process has exited or after about 300 refused
			// connections.
			for (int tries = 0; ; tries++) {
				try (Socket socket = new Socket("localhost", freePort)) {
					break;
				} catch (IOException notYet) {
					if (!site.isAlive() || tries > 300) throw new IllegalStateException("the stand-in website did not start");
					Thread.sleep(200);
				}
			}
			// Set only after a connection succeeds, so a failed start leaves it null and the next
			// call tries again.
			port = "" + freePort;
		}
		// Runs on every call, which puts the proxy back after a test has pointed it at a dead
		// port.
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", port);
	}

	/**
	 * Port 0 lets the operating system pick a port, which is closed again on return, so tests also
	 * use the result as a port where connections fail.
	 */
	public static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/** The lines of stubs/menus.csv for this hall and meal today, split into their fields. */
	public static List<String[]> foodsToday(String hall, String meal) throws IOException {
		// Gives a lowercase name such as "monday", the form the csv day field uses.
		String today = LocalDate.now().getDayOfWeek().name().toLowerCase();
		List<String[]> foods = new ArrayList<>();
		for (String line : Files.readAllLines(Paths.get("stubs/menus.csv"))) {
			String[] food = line.split("\\|");
			if ((food[0].equals("*") || food[0].equals(today)) && food[1].equals(hall) && food[2].equals(meal)) foods.add(food);
		}
		return foods;
	}

	public static Frame showingFrame(String title) throws InterruptedException {
		// Makes 100 tries 100 ms apart, about ten seconds.
		for (int tries = 0; tries < 100; tries++) {
			for (Frame frame : Frame.getFrames()) {
				if (frame.isShowing() && frame.getTitle().equals(title)) return frame;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no window titled " + title);
	}

	/** Waits for a message dialog, closes it and returns its message. */
	public static String showingDialogMessage() throws Exception {
		for (int tries = 0; tries < 100; tries++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					// Takes the first JOptionPane in the dialog; the string concatenation turns a
					// null message into "null".
					String message = "" + components(window, JOptionPane.class).get(0).getMessage();
					// Disposes the dialog on the event thread and waits, so the next call does not
					// find the same dialog.
					SwingUtilities.invokeAndWait(window::dispose);
					return message;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no dialog shown");
	}

	/**
	 * Searches depth-first and adds each match before its children; the container itself is never
	 * included.
	 */
	public static <T> List<T> components(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (java.awt.Component component : container.getComponents()) {
			if (type.isInstance(component)) found.add(type.cast(component));
			if (component instanceof Container) found.addAll(components((Container) component, type));
		}
		return found;
	}
}
