package support;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Before;

/**
 * Base of the tests: each starts on a fresh copy of the seed (the folder in the system property
 * "seed") in bin/data under the working directory (target/work, both set in the pom), reads its console input from given lines and keeps
 * what is printed.
 */
public abstract class CasDeTest {
	private static final String[] FICHIERS = {"Utilisateur", "Module", "Promotion", "QCM", "Session", "Rendu"};
	private final PrintStream sortieInitiale = System.out;
	private final InputStream entreeInitiale = System.in;
	private ByteArrayOutputStream sortie;

	@Before
	public void copierSeed() throws IOException {
		Path data = Paths.get("bin/data");
		Files.createDirectories(data);
		for(String f : FICHIERS) {
			Files.copy(Paths.get(System.getProperty("seed"), f + ".xml"), data.resolve(f + ".xml"), StandardCopyOption.REPLACE_EXISTING);
		}
		sortie = new ByteArrayOutputStream();
		System.setOut(new PrintStream(sortie, true, UTF_8));
	}

	@After
	public void restaurer() {
		System.setOut(sortieInitiale);
		System.setIn(entreeInitiale);
	}

	/**
	 * Every controller opens its own Scanner on System.in, so the stream hands out one line per
	 * read: no Scanner takes lines meant for the next one.
	 */
	protected static void entree(String... lignes) {
		final byte[] octets = (String.join("\n", lignes) + "\n").getBytes(UTF_8);
		System.setIn(new InputStream() {
			private int pos = 0;

			@Override
			public int read() {
				return pos < octets.length ? octets[pos++] & 0xff : -1;
			}

			@Override
			public int read(byte[] b, int off, int len) {
				if(pos >= octets.length)
					return -1;
				int n = 0;
				while(n < len && pos < octets.length) {
					b[off + n++] = octets[pos];
					if(octets[pos++] == '\n')
						break;
				}
				return n;
			}
		});
	}

	protected String sortie() {
		return sortie.toString(UTF_8);
	}

	protected static String lire(String fichier) throws IOException {
		return Files.readString(Paths.get("bin/data", fichier), UTF_8);
	}
}
