/*
 * Stand-in for the dining services website, which can't be reached here. It is not part of the
 * program: it serves the resident page and each hall's weekly menu page, rendered from a menus
 * file, in the layout that HTMLParser and FoodFinder read.
 *
 * Start: java stubs/DiningSite.java stubs/menus.csv 8080
 * The program then runs with -Dhttp.proxyHost=localhost -Dhttp.proxyPort=8080, so its requests
 * for the site reach this server as its HTTP proxy. Pages are chosen by the URL's path alone.
 *
 * menus file: one food a line, fields split by |: day (monday to sunday, or * for every day),
 * hall, meal, name, serving size, the 21 values in Food's index order, ingredients.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class DiningSite {

	static String[] hallNames = {"cobeen", "Cobeen Hall", "mccormick", "McCormick Hall",
			"schroeder", "Schroeder Hall", "straz", "Straz Tower"};

	// "monday" closes the week again, as the page of each day ends where the next one begins.
	static String[] days = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday", "monday"};

	static String[] meals = {"breakfast", "lunch", "dinner"};

	static List<String[]> foods = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		for (String line : Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8)) {
			if (!line.isBlank()) {
				foods.add(line.split("\\|", -1));
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[1])), 0);
		server.createContext("/", DiningSite::answer);
		server.start();
		System.out.println("Dining site stand-in listening on port " + args[1]);
	}

	static void answer(HttpExchange exchange) throws java.io.IOException {
		String path = exchange.getRequestURI().getPath();
		String page = null;
		if (path.equals("/resident.html")) {
			page = residentPage();
		}
		for (int i = 0; i < hallNames.length; i += 2) {
			if (path.equals("/" + weekLink(hallNames[i]))) {
				page = weekPage(hallNames[i]);
			}
		}
		byte[] body = (page == null ? "Not found" : page).getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	// Links that begin with W are the site's own, relative ones.
	static String weekLink(String hall) {
		return "Week_" + hall + ".html";
	}

	static String residentPage() {
		StringBuilder page = new StringBuilder("<html><body><h1>Resident Dining</h1>\n");
		for (int i = 0; i < hallNames.length; i += 2) {
			page.append("<h3>" + hallNames[i + 1] + "</h3>\n");
			page.append("<a href=\"" + weekLink(hallNames[i]) + "\"><img src=\"menu.gif\" alt=\"menu\"></a>\n");
		}
		return page.append("</body></html>\n").toString();
	}

	static String weekPage(String hall) {
		StringBuilder page = new StringBuilder("<html><body><h1>Weekly menu</h1>\n");
		StringBuilder data = new StringBuilder();
		for (int d = 0; d < days.length; d++) {
			page.append("<a name=\"" + days[d] + "\"></a><h2>" + days[d] + "</h2>\n<table>\n");
			for (String meal : meals) {
				page.append("<tr><th>" + meal.toUpperCase() + "</th></tr>\n");
				for (int f = 0; f < foods.size(); f++) {
					String[] food = foods.get(f);
					if ((food[0].equals("*") || food[0].equals(days[d])) && food[1].equals(hall) && food[2].equals(meal)) {
						// Every food and day gets a key of its own, 16 characters long.
						String key = String.format("nutrkey%02d%07d", d, f);
						page.append("<tr><td class=\"menuitem\"><span class=\"item\" onclick=\"nf('" + key
								+ "')\" onmouseover=\"pcls(this);\">" + food[3] + "</span></td></tr>\n");
						data.append("aData['" + key + "']=new Array('" + String.join("','", java.util.Arrays.copyOfRange(food, 4, 27)) + "');\n");
					}
				}
			}
			page.append("</table>\n");
		}
		page.append("<!-- JAVASCRIPT DATA -->\n<script type=\"text/javascript\">\n").append(data);
		return page.append("</script>\n</body></html>\n").toString();
	}
}
