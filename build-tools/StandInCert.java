import java.io.IOException;
import java.nio.file.*;
import java.util.*;

/**
 * Stand-in for the app's servers (stubs/server): its TLS material.
 * Build step (exec-maven-plugin, phase generate-test-resources; a Java single-file program, nothing to compile):
 * makes the stand-in's TLS material with keytool, only when missing or older than the host list.
 *   out/standin.p12     PKCS12 key store: self-signed RSA key + cert, SAN = every name of the host list
 *   out/truststore.p12  PKCS12 trust store: that cert only (-Djavax.net.ssl.trustStore=...)
 *   out/hosts           hosts file for the -Djdk.net.hosts.file alternative (127.0.0.1 + the non-wildcard names)
 *   out/hosts-deny      hosts file with localhost only (guard next to the proxy: nothing else resolves)
 * Usage: java StandInCert.java <hosts.txt> <outDir> <storePassword>
 */
public class StandInCert {
    public static void main(String[] a) throws Exception {
        Path list = Paths.get(a[0]), out = Paths.get(a[1]);
        String pass = a[2];
        List<String> names = new ArrayList<>();
        for (String l : Files.readAllLines(list)) {
            l = l.trim();
            if (!l.isEmpty() && !l.startsWith("#")) names.add(l);
        }
        Path ks = out.resolve("standin.p12"), ts = out.resolve("truststore.p12"), pem = out.resolve("standin.pem");
        Path hosts = out.resolve("hosts");
        long listTime = Files.getLastModifiedTime(list).toMillis();
        if (Files.exists(ks) && Files.exists(ts) && Files.exists(hosts) && Files.exists(out.resolve("hosts-deny"))
                && Files.getLastModifiedTime(ks).toMillis() >= listTime) {
            System.out.println("[standin] TLS material up to date in " + out);
            return;
        }
        Files.createDirectories(out);
        for (Path p : List.of(ks, ts, pem, hosts)) Files.deleteIfExists(p);
        StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
        for (String n : names) san.append(",dns:").append(n);
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        run(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
            "-dname", "CN=stand-in", "-ext", san.toString(), "-ext", "BC=ca:false",
            "-keystore", ks.toString(), "-storetype", "PKCS12", "-storepass", pass, "-keypass", pass);
        run(keytool, "-exportcert", "-rfc", "-alias", "standin", "-keystore", ks.toString(), "-storepass", pass,
            "-file", pem.toString());
        run(keytool, "-importcert", "-noprompt", "-alias", "standin", "-file", pem.toString(),
            "-keystore", ts.toString(), "-storetype", "PKCS12", "-storepass", pass);
        StringBuilder h = new StringBuilder("# generated from " + list + "\n127.0.0.1 localhost\n::1 localhost\n");
        for (String n : names) if (!n.contains("*") && !n.equals("localhost")) h.append("127.0.0.1 ").append(n).append('\n');
        Files.writeString(hosts, h);
        // "deny" hosts file: only localhost resolves, so a client that bypasses the proxy fails locally
        Files.writeString(out.resolve("hosts-deny"), "127.0.0.1 localhost\n::1 localhost\n");
        System.out.println("[standin] wrote " + ks + ", " + ts + ", " + hosts + " (" + san + ")");
    }

    static void run(String... cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }
}
